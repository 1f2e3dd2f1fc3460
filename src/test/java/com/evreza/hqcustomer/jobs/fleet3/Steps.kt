package com.evreza.hqcustomer.jobs.fleet3

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.support.App
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Calendar

/** Steps a user takes on the fleet video and oil screens, on top of the shared App driver. */

/** The bodies of the calls the app sent to [path] so far, oldest first (the app logs each request it sends). */
internal fun sent(path: String): List<JSONObject> = ShadowLog.getLogsForTag("NetDebug").map { it.msg }
    .filter { it.startsWith("request: ") && it.substringBefore(":{").endsWith("/$path") }
    .map { JSONObject(it.substringAfter("/$path:")) }

/** Waits until the server has answered every call the app sent. */
internal fun App.settle(): Activity {
    fun quiet(): Boolean {
        val logs = ShadowLog.getLogs().map { it.msg }
        return logs.count { it.startsWith("request: ") } <= logs.count { it.startsWith("transform: ") }
    }
    // an answer is logged just before the app handles it, and handling may send the next call
    return await { current.takeIf { quiet() && run { Thread.sleep(100); idle(); quiet() } } }
}

/** Taps the entry titled [title] in Home's function row. */
internal fun App.openHomeFunction(title: String): Activity {
    val row = view<RecyclerView>(R.id.recyclerView)
    return click(rows(row).first { it.findViewById<TextView>(R.id.function_title).text == title })
}

/** The rows of a list as laid out on screen. */
internal fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** Waits until [list] shows at least [count] rows. */
internal fun App.awaitRows(list: RecyclerView, count: Int = 1): List<View> = await { rows(list).takeIf { it.size >= count } }

/** Every text shown under [view], in layout order. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lets [seconds] pass on the app's clock, running what falls due. */
internal fun App.pass(seconds: Long): Activity {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    return idle()
}

/** Back: the screen closes and the one under it is current again. */
internal fun App.back(): Activity {
    current.onBackPressed()
    screens.removeAt(screens.size - 1).pause().stop().destroy()
    return idle()
}

/** Search bar → car search (request 3000): types [text], taps the first result; the result goes back to the screen. */
internal fun App.pickCar(text: String): Activity {
    val screen = current
    click(R.id.tv_search_input)
    val search = current
    type(R.id.et_search, text)
    click(awaitRows(view(R.id.list_search_result)).first())
    check(search.isFinishing)
    screens.removeAt(screens.size - 1).pause().stop().destroy()
    val answer = shadowOf(search)
    shadowOf(screen).receiveResult(search.intent, answer.resultCode, answer.resultIntent)
    return idle()
}

/** In the date dialog shown last, sets [day] and confirms. */
internal fun App.pickDay(day: Calendar): Activity {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    latestDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    return click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
}

/** The date picker of the dialog shown last. */
internal fun latestDatePicker(): DatePicker =
    findAll(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<DatePicker>().single()

private fun findAll(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** A finger tap at [x] on a timeline. */
internal fun App.tap(view: View, x: Float): Activity {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, 20f, 0))
    return idle()
}

/** Where [part] (0..1) of a timeline's span lies: its bar leaves 15 dp on each side. */
internal fun timelineX(view: View, part: Float): Float {
    val inset = 15 * view.resources.displayMetrics.density
    return inset + (view.width - 2 * inset) * part
}

internal fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

internal fun ymd(offset: Int, pattern: String = "yyyy-MM-dd"): String =
    java.text.SimpleDateFormat(pattern).format(day(offset).time)

package com.evreza.hqcustomer.jobs.statsmsg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.support.App
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** What these tests read off the screens and the taps they share (statistics and message jobs). */
internal object Screens {

    /** The shown texts under [view], depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** One line per shown row of a list. */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

    /** The paged list of the current screen. */
    fun list(app: App): MyXRecyclerView = find(app.current.window.decorView, MyXRecyclerView::class.java)!!

    fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The list screen's search row → SearchActivity (request 2000) → type [carNo] → tap the result → back. */
    fun pickCar(app: App, carNo: String) {
        val listScreen = app.current
        app.click(R.id.search)
        app.type(R.id.et_search, carNo)
        val result = app.await { app.view<RecyclerView>(R.id.list_search_result).getChildAt(0) }
        app.click(result)
        returnResult(app, listScreen)
    }

    /** Hands the finished screen's result to [to], as the system does, and makes [to] current again. */
    fun returnResult(app: App, to: android.app.Activity) {
        val done = app.current
        check(done.isFinishing)
        shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        app.screens.removeAt(app.screens.size - 1)
        app.idle()
    }

    /** In the date dialog shown last: scrolls to the day's month and taps the day. */
    fun tapDay(app: App, day: LocalDate) {
        val calendar = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.calendarList)
        val monthsBack = ChronoUnit.MONTHS.between(day.withDayOfMonth(1), LocalDate.now().withDayOfMonth(1)).toInt()
        calendar.scrollToPosition(11 - monthsBack)
        app.idle()
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == "${day.year}年${day.monthValue}月" }
        val cell = (1 until month.childCount).flatMap { row -> (month.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) } } }
            .first { (it as TextView).text == day.dayOfMonth.toString() }
        app.click(cell)
    }

    fun dialogClick(app: App, id: Int) = app.click(ShadowDialog.getLatestDialog().findViewById<View>(id))
}

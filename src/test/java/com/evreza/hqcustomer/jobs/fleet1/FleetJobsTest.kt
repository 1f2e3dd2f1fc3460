package com.evreza.hqcustomer.jobs.fleet1

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity
import com.evreza.hqcustomer.ui.trcucklink.alarm.AlarmActivity
import com.evreza.hqcustomer.ui.trcucklink.alarm.details.AlarmDetailsActivity
import com.evreza.hqcustomer.ui.trcucklink.alarm.handle.HandleActivity
import com.evreza.hqcustomer.ui.trcucklink.alarm.list.AlarmListActivity
import com.evreza.hqcustomer.ui.trcucklink.condition.HistoryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The fleet jobs from the start (login, Home's function row or the Monitor tab) against the stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class FleetJobsTest {
    private lateinit var standIn: StandIn
    private val app = App()

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun alarmStatsListDetailsThenHandling() {
        app.logInFromStart()
        tapFunction("报警统计")
        assertTrue(app.current is AlarmActivity)
        pickCar("鲁A12345")
        // today for car 1: 1001 normal; 1002, 1003 dangerous driving
        assertEquals(listOf("鲁A12345 普通报警1 故障报警0 危险报警2"), app.await { statsRows().takeIf { it.isNotEmpty() } })

        // a new range after a car is picked queries again (two days back: +1009, 1015 normal, +1010 dangerous)
        app.click(R.id.start_time_layout)
        pickDate(-2)
        pickDate(0)
        assertEquals(listOf("鲁A12345 普通报警3 故障报警0 危险报警3"), app.await { statsRows().takeIf { it[0] != "鲁A12345 普通报警1 故障报警0 危险报警2" } })

        tapRow(R.id.report_list, 0)
        val list = app.current as AlarmListActivity
        assertEquals(listOf("超速报警", "超速报警", "超速报警"), app.await { names().takeIf { it.size == 3 } })
        selectTab(2)
        assertEquals(listOf("分神驾驶", "急减速", "急加速"), app.await { names().takeIf { it[0] != "超速报警" } }.sorted())
        selectTab(0)   // from its cache
        assertEquals(listOf("超速报警", "超速报警", "超速报警"), names())
        assertEquals(listOf(false, true, true), handled())  // 1001 open; 1009, 1015 handled in the data

        tapRow(R.id.recycler_alarm_list, 0)
        val details = app.current as AlarmDetailsActivity
        app.idle()
        val rows = texts(R.id.details_list, R.id.text_key).zip(texts(R.id.details_list, R.id.text_value)).toMap()
        assertEquals("普通报警", rows["报警类型"])
        assertEquals("未处理", rows["处理状态"])
        assertEquals("36.64490,117.11670", rows["报警位置"])   // the geocoder stand-in: the point (car 1 in the data) as text
        assertEquals(View.VISIBLE, app.view<View>(R.id.btn_handle_submit).visibility)

        app.click(R.id.btn_handle_submit)
        assertEquals("普通报警处理中", app.view<TextView>(R.id.bar_tv_title).text)
        app.type(R.id.et_handle_description, "已联系司机")
        app.click(R.id.checkbox_handle_2)
        app.await { app.current.isFinishing.takeIf { it } }
        returnTo(details, HandleActivity::class.java, Activity.RESULT_OK)
        assertTrue(details.isFinishing)
        returnTo(list)
        assertEquals(listOf(true, true, true), app.await { handled().takeIf { it[0] } })   // the tab reloaded on return
        tapRow(R.id.recycler_alarm_list, 0)
        val handledRows = texts(R.id.details_list, R.id.text_key).zip(texts(R.id.details_list, R.id.text_value)).toMap()
        assertEquals("已解决", handledRows["处理方式"])          // the second action sends optType 3
        assertEquals("已联系司机", handledRows["处理描述"])
        assertEquals(View.GONE, app.view<View>(R.id.btn_handle_submit).visibility)
    }

    @Test
    fun breakdownListThenSolution() {
        app.logInFromStart()
        tapFunction("故障查询")
        // every fault of organisation 1 in the data
        awaitCount(R.id.recycler_view, 15)
        val codes = texts(R.id.recycler_view, R.id.tv_fault_code).groupingBy { it }.eachCount()
        assertEquals(mapOf("P0087" to 5, "P0299" to 5, "P20EE" to 4, "U0100" to 1), codes)
        pickCar("鲁A23456")
        awaitCount(R.id.recycler_view, 2)
        assertEquals(listOf("P0087", "P0087"), texts(R.id.recycler_view, R.id.tv_fault_code))
        assertEquals(listOf("鲁A23456", "鲁A23456"), texts(R.id.recycler_view, R.id.tv_car_name))

        tapRow(R.id.recycler_view, 0)
        assertEquals("故障详情", app.view<TextView>(R.id.bar_tv_title).text)
        assertEquals("鲁A23456", app.view<TextView>(R.id.tv_car_name).text)
        assertEquals("发动机", app.view<TextView>(R.id.tv_source).text)
        assertEquals("P0087", app.view<TextView>(R.id.tv_fault_code).text)
        // the stand-in's faultDefinition/getFaultSolution for P0087: its solution
        assertEquals("检查燃油滤清器是否堵塞、低压油路是否进气，必要时更换高压油泵。", app.await { app.view<TextView>(R.id.tv_detail).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun trackReplayFromTheMonitorRow() {
        app.logInFromStart()
        app.click(R.id.tabRadioFour)
        val cars = app.await { app.current.findViewById<RecyclerView>(R.id.claim_text).takeIf { it.getChildAt(0)?.findViewById<View>(R.id.history_condition) != null } }
        app.click(cars.getChildAt(0).findViewById<View>(R.id.history_condition))   // 鲁A12345
        val history = app.current as HistoryActivity
        assertEquals("鲁A12345", app.view<TextView>(R.id.tv_search_input).text)
        app.await { app.view<View>(R.id.rl_bottom_panel).takeIf { it.visibility == View.VISIBLE } }
        // today's track of car 1 in the data: 8 points (00:05 to 00:40, before now), the first one shown
        assertEquals(8, app.await { track().takeIf { it.isNotEmpty() } }.size)
        assertEquals(listOf(time(0), "0km/h", "650.0r/min"), readings())
        assertEquals("0.0", app.view<TextView>(R.id.tv_time).text)

        app.click(R.id.iv_play)                                   // play: a point a second
        tick(1)
        assertEquals(listOf(time(1), "45km/h", "1250.0r/min"), readings())
        app.click(R.id.tv_speed_rate)                              // 2x: two points a second
        assertEquals("2x", app.view<TextView>(R.id.tv_speed_rate).text)
        tick(1)
        assertEquals(time(2), readings()[0])
        tick(1)
        assertEquals(listOf(time(4), "66km/h", "1390.0r/min"), readings())
        assertEquals(4 * 100 / 7, app.view<SeekBar>(R.id.sb_seek).progress)
        app.click(R.id.iv_play)                                   // pause
        tick(3)
        assertEquals(time(4), readings()[0])
        seek(100)                                                  // the last point
        assertEquals(listOf(time(7), "0km/h", "650.0r/min"), readings())
        assertTrue(app.view<TextView>(R.id.tv_time).text.toString().toDouble() > 8)  // about 9 km east along the road
        assertTrue(!history.isFinishing)
    }

    // ---- rules the jobs rest on

    @Test
    fun alarmDateRangeRules() {
        app.logInFromStart()
        tapFunction("报警统计")
        val today = app.view<TextView>(R.id.end_time_tv).text.toString()
        assertEquals(today, app.view<TextView>(R.id.start_time_tv).text)    // today to today by default
        // without a car the range is kept and shown, and nothing is asked
        app.click(R.id.start_time_layout)
        pickDate(-2)
        pickDate(0)
        assertEquals("请选择车辆!", ShadowToast.getTextOfLatestToast())
        assertEquals(day(-2), app.view<TextView>(R.id.start_time_tv).text)
        assertEquals(0, app.view<RecyclerView>(R.id.report_list).adapter!!.itemCount)
        // the end alone is checked against the start: 32 days are refused, 30 taken
        app.click(R.id.end_time_tv)
        pickDate(30)
        assertEquals("时间区间最多31天", ShadowToast.getTextOfLatestToast())
        assertEquals(today, app.view<TextView>(R.id.end_time_tv).text)
        app.click(R.id.end_time_tv)
        pickDate(28)
        assertEquals(day(28), app.view<TextView>(R.id.end_time_tv).text)
    }

    @Test
    fun trackPositionAndReadingsRules() {
        app.logInFromStart()
        app.click(R.id.tabRadioFour)
        val cars = app.await { app.current.findViewById<RecyclerView>(R.id.claim_text).takeIf { it.getChildAt(0)?.findViewById<View>(R.id.history_condition) != null } }
        app.click(cars.getChildAt(0).findViewById<View>(R.id.history_condition))
        app.await { app.view<View>(R.id.rl_bottom_panel).takeIf { it.visibility == View.VISIBLE } }
        val bar = app.view<SeekBar>(R.id.sb_seek)
        // a drag maps the percent to a point: 72% of 7 legs is point 5
        seek(72)
        assertEquals(listOf(time(5), "58km/h", "1330.0r/min"), readings())
        assertEquals(5 * 100 / 7, bar.progress)
        // 4x past the end stops on the last point
        app.click(R.id.tv_speed_rate)
        app.click(R.id.tv_speed_rate)
        assertEquals("4x", app.view<TextView>(R.id.tv_speed_rate).text)
        app.click(R.id.iv_play)
        tick(3)
        assertEquals(time(7), readings()[0])
        assertEquals(100, bar.progress)
        // reset rewinds to the first point; the speed cycles back to 1x
        app.click(R.id.iv_reset)
        assertEquals(listOf(time(0), "0km/h", "650.0r/min"), readings())
        assertEquals(0, bar.progress)
        app.click(R.id.tv_speed_rate)
        assertEquals("1x", app.view<TextView>(R.id.tv_speed_rate).text)
    }

    // ---- helpers: taps a user makes

    private fun tapFunction(title: String) {
        val row = app.view<RecyclerView>(R.id.recyclerView)
        row.scrollToPosition(row.adapter!!.itemCount - 1)
        app.idle()
        app.click((0 until row.childCount).map { row.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.function_title).text == title })
    }

    /** The search bar → SearchActivity (request 3000): type, tap the result; its answer goes back to the caller. */
    private fun pickCar(text: String) {
        val caller = app.current
        app.click(R.id.tv_search_input)
        val search = app.current as SearchActivity
        app.type(R.id.et_search, text)
        val results = app.view<RecyclerView>(R.id.list_search_result)
        app.await { results.childCount.takeIf { it > 0 } }
        app.click(results.getChildAt(0))
        assertTrue(search.isFinishing)
        returnTo(caller, SearchActivity::class.java, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** Back on [screen]: the screens over it are gone, it resumes, and gets the result of [from] if any. */
    private fun returnTo(screen: Activity, from: Class<*>? = null, code: Int = 0, data: Intent? = null) {
        while (app.current !== screen) app.screens.removeAt(app.screens.size - 1)
        if (from != null) shadowOf(screen).receiveResult(Intent(screen, from), code, data)
        app.screens.last().pause().resume()
        app.idle()
    }

    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    private fun pickDate(dayOffset: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val day = Calendar.getInstance().apply { add(Calendar.DATE, dayOffset) }
        find(dialog.window!!.decorView, DatePicker::class.java)!!.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun selectTab(position: Int) {
        app.view<TabLayout>(R.id.tab_alarm_tabs).getTabAt(position)!!.select()
        app.idle()
    }

    private fun tapRow(listId: Int, position: Int) {
        app.click(app.view<RecyclerView>(listId).getChildAt(position))
    }

    /** What [read] finds in each row of the list, scrolling to each row as a user would. */
    private fun <T> rows(listId: Int, read: (View) -> T): List<T> {
        val list = app.view<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).mapNotNull {
            list.scrollToPosition(it)
            app.idle()
            list.findViewHolderForAdapterPosition(it)?.itemView?.let(read)   // none while an answer is being drawn
        }
    }

    private fun awaitCount(listId: Int, count: Int) = app.await { app.view<RecyclerView>(listId).adapter!!.itemCount.takeIf { it == count } }

    private fun texts(listId: Int, id: Int) = rows(listId) { it.findViewById<TextView>(id).text.toString() }

    private fun statsRows() = rows(R.id.report_list) { row ->
        listOf(R.id.car_name_tv, R.id.normal_alarm_tv, R.id.failure_alarm_tv, R.id.danger_alarm_tv)
            .joinToString(" ") { row.findViewById<TextView>(it).text }
    }

    private fun names() = texts(R.id.recycler_alarm_list, R.id.mmoi_item_alarm_list_name)

    private fun handled() = rows(R.id.recycler_alarm_list) { it.findViewById<View>(R.id.img_item_alarm_list_head).isSelected }

    /** Time, speed and engine speed of the point shown, from the readings panel. */
    private fun readings(): List<String> {
        val values = texts(R.id.rv_data, R.id.tv_value)
        return listOf(values[0].substringAfter(' '), values[1], values[2])
    }

    /** The track as the app received it; early in the day the stand-in moves its times to before now. */
    @Suppress("UNCHECKED_CAST")
    private fun track() = HistoryActivity::class.java.getDeclaredField("gpsList").apply { isAccessible = true }
        .get(app.current) as List<HistoryResponse.GpsListBean>

    private fun time(point: Int) = track()[point].timeStr.substringAfter(' ')

    private fun tick(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        app.idle()
    }

    /** A drag of the seek bar to [percent]. */
    private fun seek(percent: Int) {
        val bar = app.view<SeekBar>(R.id.sb_seek)
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, percent, true)
        app.idle()
    }
}

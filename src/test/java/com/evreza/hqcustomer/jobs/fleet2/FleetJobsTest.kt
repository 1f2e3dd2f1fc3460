package com.evreza.hqcustomer.jobs.fleet2

import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evreza.common.widget.ScoreView
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsActivity
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity
import com.evreza.hqcustomer.ui.trcucklink.driving.details.DrivingBehaviorDetailsActivity
import com.evreza.hqcustomer.ui.trcucklink.exception.list.ExceptionListActivity
import com.evreza.hqcustomer.ui.trcucklink.exception.list.details.ExceptionDetailsActivity
import com.evreza.hqcustomer.ui.trcucklink.info_setting.InfoSettingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Driving behaviour and its details, car info display settings, exceptions, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FleetJobsTest {
    private lateinit var standIn: StandIn
    private lateinit var app: App

    @Before
    fun start() {
        standIn = StandIn()
        app = App()
    }

    @After
    fun stop() {
        // Closes every screen, so nothing of this test keeps running into the next one.
        app.screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        app.idle()
        standIn.stop()
    }

    @Test
    fun drivingBehaviourByMonthAndCar() {
        app.logInFromStart()
        tap("驾驶行为")
        val thisMonth = awaitTexts(R.id.text_item_plate_number)
        assertEquals(rows("drivingBehavior/list", "month" to "0").map { it["carNo"].asString }, thisMonth)
        assertEquals(rows("drivingBehavior/list", "month" to "0").map { it["average"].asString }, texts(R.id.text_item_score))

        app.click(R.id.text_select_time)
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "${LocalDate.now().minusMonths(1).monthValue}月")
        val lastMonth = rows("drivingBehavior/list", "month" to "-1").map { it["average"].asString }
        app.await { texts(R.id.text_item_score).takeIf { it == lastMonth } }
        assertEquals("${LocalDate.now().minusMonths(1).monthValue}月", app.view<TextView>(R.id.text_select_time).text.toString())

        pickCar("鲁A12345")
        app.await { texts(R.id.text_item_plate_number).takeIf { it == listOf("鲁A12345") } }
        assertEquals("济南顺达物流有限公司", texts(R.id.text_item_group_name).single())
    }

    @Test
    fun drivingDetailsChartTabsAndPages() {
        // Car 1 gets 22 more 急加速 records today (23 this month), so that tab's list runs to a second page.
        standIn.stop()
        standIn = StandIn { data ->
            repeat(22) {
                data.getAsJsonArray("driving").add(JsonParser.parseString(
                    """{"id":${4900 + it},"terminalId":"864001000000001","day":0,"time":"${"%02d".format(it)}:30:00","warnType":2,"addr":"测试路${it + 1}号"}"""))
            }
        }
        app.logInFromStart()
        tap("驾驶行为")
        awaitTexts(R.id.text_item_plate_number)   // the opening list's answer, or it could land after the car's and replace it
        pickCar("鲁A12345")
        app.await { texts(R.id.text_item_plate_number).takeIf { it == listOf("鲁A12345") } }
        val average = texts(R.id.text_item_score).single()
        tapIn(app.view(R.id.list_driving_behavior), "鲁A12345")
        val details = app.await { app.current as? DrivingBehaviorDetailsActivity }

        assertEquals(average, app.view<TextView>(R.id.tv_average_tips).text.toString())
        // The chart: one bar per behaviour type with the month's score for the car.
        val chart = rows("drivingBehavior/chart", "terminalIds" to "864001000000001", "month" to "0")
        // A tab per column of the user's driving analysis grid.
        assertEquals(listOf("急减速", "急加速", "急打方向", "疲劳驾驶", "异常驾驶"), app.await { tabTitles().takeIf { it.isNotEmpty() } })
        assertEquals(chart.map { it["comments"].asString to it["score"].asInt }, scores(app.view(R.id.sv)))
        // The first tab's page lists this month's hard braking of the car, from the page the list starts at.
        val braking = rows("drivingBehavior/info", "terminalIds" to "864001000000001", "warnType" to "1", "month" to "0")
        val page = app.await { page(details, "急减速") }
        assertEquals(braking.map { it["alarmTime"].asString }, app.await {
            texts(page, R.id.tv_driving_details_time).takeIf { it.size == braking.size }
        })
        assertEquals(braking.map { it["address"].asString }, texts(page, R.id.tv_driving_details_positionstatus))

        // 急加速 holds more than a page of 20: pulling up adds the next page (this list counts pages from 0), each row once.
        tapIn(app.view(R.id.tab), "急加速")
        val accelerating = rows("drivingBehavior/info", "terminalIds" to "864001000000001", "warnType" to "2", "month" to "0", "pageSize" to "100")
        assertEquals(23, accelerating.size)
        val list = app.await { details.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("title") == "急加速" } }
        fun shown() = field<List<DrivingDetailsResponse.ListBean>>(list, "items").map { it.address }
        app.await { shown().takeIf { it.size == 20 } }
        list.requireView().findViewById<RecyclerView>(R.id.rlv).scrollToPosition(19)   // down to the last row
        app.idle()
        pullUp(list.requireView().findViewById(R.id.pull_refresh))
        app.await { shown().takeIf { it.size > 20 } }
        assertEquals(accelerating.map { it["address"].asString }.sorted(), shown().sorted())
    }

    @Test
    fun displaySettingsSavedAndCarDetailsReloaded() {
        app.logInFromStart()
        app.click(R.id.tabRadioFour)
        tap("鲁A12345")
        app.await { app.current as? CarDetailsActivity }
        val shown = listOf("车牌号", "VIN码", "终端号", "自编号", "定位时间", "行驶总里程", "当前位置", "搅拌筒转速及转向")
        assertEquals(shown, awaitTexts(R.id.details_key))

        openDisplaySettings()
        assertEquals(13, texts(R.id.info).size)
        assertEquals(listOf("车牌号", "vin码", "终端号", "自编号", "上报时间", "行驶总里程", "当前位置", "搅拌筒转速及转向"), checkedRows())

        tap("自编号")
        tap("仪表车速")
        app.click(R.id.confirm)
        app.await { app.current.isFinishing.takeIf { it } }
        back()
        // Saved on the server, and car details reloads its rows with the new choice.
        val saved = ask("gridColumn/showCarInfoSetting_client").asJsonObject
        assertEquals("1,1,1,0,1,1,1,1,1,0,0,0,0", saved["flags"].asString)
        val now = listOf("车牌号", "VIN码", "终端号", "定位时间", "行驶总里程", "当前位置", "仪表车速", "搅拌筒转速及转向")
        assertEquals(now, app.await { texts(R.id.details_key).takeIf { it == now } })

        // Every field switched off is a setting too: car details list no row, and the menu still opens the settings.
        openDisplaySettings()
        checkedRows().forEach { tap(it) }
        app.click(R.id.confirm)
        app.await { app.current.isFinishing.takeIf { it } }
        back()
        app.await { texts(R.id.details_key).takeIf { it.isEmpty() } }
        openDisplaySettings()
        assertEquals(emptyList<String>(), checkedRows())
    }

    /** The car details menu "more", third row: the display settings. */
    private fun openDisplaySettings() {
        app.click(R.id.btn_edit)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        app.click(clickable(textView(menu, "历史轨迹")!!))
        app.await { app.current as? InfoSettingActivity }
    }

    @Test
    fun exceptionCountsListAndDetailsWithTrack() {
        app.logInFromStart()
        tap("异常统计")
        val today = LocalDate.now().toString()
        val counts = rows("abnormityStats/getStatsListByWarnType", "startTime" to today, "endTime" to today)
        assertEquals(counts.map { it["carNo"].asString }, awaitTexts(R.id.plate_no_text_view))
        assertEquals(counts.map { it["abnormityNum"].asString }, texts(R.id.stat_text_view))

        // From yesterday to today, for one car.
        app.click(R.id.start_time_text_view)
        pickDate(LocalDate.now().minusDays(1))
        pickDate(LocalDate.now())
        app.await { field<List<Any>>(app.current, "dataList").takeIf { it.isNotEmpty() } }   // the range's answer first: each answer is added to the rows a pick cleared
        pickCar("鲁A23456")
        app.await { texts(R.id.plate_no_text_view).takeIf { it == listOf("鲁A23456") } }
        assertEquals(listOf("2"), texts(R.id.stat_text_view))

        tapIn(app.view(R.id.recycler_view), "鲁A23456")
        app.await { app.current as? ExceptionListActivity }
        val events = rows("abnormityStats/list", "terminalIds" to "864001000000002",
            "startTime" to "${LocalDate.now().minusDays(1)} 00:00:00", "endTime" to "$today 23:59:59")
        assertEquals(listOf("高油耗", "碰撞报警"), events.map { it["alarmName"].asString })
        assertEquals(events.map { it["alarmName"].asString }, awaitTexts(R.id.mExceptionTypeText))
        assertEquals(events.map { it["alarmTime"].asString }, texts(R.id.mExceptionDateText))

        tap("高油耗")
        val details = app.await { app.current as? ExceptionDetailsActivity }
        assertEquals("高油耗", app.view<TextView>(R.id.bar_tv_title).text.toString())
        val values = app.await { texts(R.id.mValueText).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("高油耗", events[0]["alarmTime"].asString, "42.5L/百公里", "33.8L/百公里", events[0]["address"].asString), values)
        // The track of the queried days: yesterday's five points, the distance summed from the first.
        val track = app.await { field<List<Any>>(details, "gpsList").takeIf { it.isNotEmpty() } }
        assertEquals(5, track.size)
        assertEquals(0.0, km(track.first()), 0.0)
        assertEquals(3.86, km(track.last()), 0.05)
        assertEquals(2, field<List<Any>>(details, "markers").size)
    }

    // ---- the rules the jobs rest on

    @Test
    fun drivingMonthsTabsAndPages() {
        app.logInFromStart()
        tap("驾驶行为")
        // 本月 and the five months before it, counted back across the new year.
        app.click(R.id.text_select_time)
        val months = (1..5).map { "${LocalDate.now().minusMonths(it.toLong()).monthValue}月" }
        assertEquals(listOf("本月") + months, texts(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_text))
        ShadowDialog.getLatestDialog().dismiss()

        tapIn(app.view(R.id.list_driving_behavior), "鲁A12345")
        val details = app.await { app.current as? DrivingBehaviorDetailsActivity }
        val braking = app.await { page(details, "急减速") }
        val rows = app.await { texts(braking, R.id.tv_driving_details_time).takeIf { it.isNotEmpty() } }
        // The list starts on its only page: pulling up asks for nothing more and repeats no row.
        pullUp(braking.findViewById(R.id.pull_refresh))
        assertEquals(rows, texts(braking, R.id.tv_driving_details_time))
        // A type the car has no record of: the page names it, and tapping the hint loads again.
        tapIn(app.view(R.id.tab), "异常驾驶")
        val empty = app.await { page(details, "异常驾驶")?.findViewById<TextView>(R.id.tv_empty) }
        assertEquals("暂无异常驾驶记录", app.await { empty.text.toString().takeIf { empty.visibility == View.VISIBLE } })
        app.click(empty)
        assertEquals("暂无异常驾驶记录", app.await { empty.text.toString().takeIf { empty.visibility == View.VISIBLE } })
    }

    @Test
    fun exceptionRetryDatesTypeFilterAndDetailRows() {
        app.logInFromStart()
        tap("异常统计")
        val today = awaitTexts(R.id.plate_no_text_view)
        // On the last page pulling up asks for nothing; a retry starts again at page 1: no row twice.
        pullUp(app.view(R.id.refresh_layout))
        app.click(R.id.tv_tip)
        // The retry empties the rows and asks again; its answer must be in before the next pick, or it could land after it.
        assertEquals(today, app.await {
            texts(R.id.plate_no_text_view).takeIf { field<List<Any>>(app.current, "dataList").isNotEmpty() && it.size == today.size }
        })
        // An end day before the start day finds nothing, and the empty view shows.
        app.click(R.id.end_time_text_view)
        pickDate(LocalDate.now().minusDays(1))
        app.await { app.view<View>(R.id.empty_view).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(emptyList<String>(), texts(R.id.plate_no_text_view))
        app.click(R.id.end_time_text_view)
        pickDate(LocalDate.now())
        app.await { texts(R.id.plate_no_text_view).takeIf { it == today } }

        // The type filter: one type, a type with none, then all again.
        tapIn(app.view(R.id.recycler_view), "鲁A12345")
        app.await { app.current as? ExceptionListActivity }
        assertEquals(listOf("GPS无信号", "离开区域"), awaitTexts(R.id.mExceptionTypeText).sorted())
        filter("离开区域")
        assertEquals(listOf("离开区域"), app.await { texts(R.id.mExceptionTypeText).takeIf { it.size == 1 } })
        filter("偷油")
        app.await { textView(app.current.window.decorView, "暂无 偷油 数据") }
        assertEquals(emptyList<String>(), texts(R.id.mExceptionTypeText))
        filter("全部")
        app.await { texts(R.id.mExceptionTypeText).takeIf { it.size == 2 } }

        // An area event shows its area and no track; a timed one its begin, end and duration.
        tap("离开区域")
        val area = app.await { app.current as? ExceptionDetailsActivity }
        val areaRows = app.await { texts(R.id.mTitleText).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("异常类型", "异常时间", "异常区域", "地理位置"), areaRows)
        assertEquals("济南东物流园", texts(R.id.mValueText)[2])
        assertEquals(0, field<List<Any>>(area, "gpsList").size)
        area.finish()
        back()
        tap("GPS无信号")
        app.await { texts(R.id.mTitleText).takeIf { it.firstOrNull() == "异常类型" && it.size == 5 } }
        assertEquals(listOf("异常类型", "开始时间", "结束时间", "持续时长", "地理位置"), texts(R.id.mTitleText))
        assertEquals("3分0秒", texts(R.id.mValueText)[3])
    }

    // ---- helpers

    /** The filter in the list's bar, then a type in its dialog (it opens once the types are in: tap until it shows). */
    private fun filter(type: String) {
        val filterText = app.view<ViewGroup>(R.id.mActionBarCenterLayout).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().last()
        }
        app.click(clickable(app.await {
            app.click(filterText)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { textView(it.window!!.decorView, type) }
        }))
    }

    /** A finger drags the list up past the trigger and lets go. */
    private fun pullUp(layout: PullToRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        app.idle()
    }

    /** The page of a behaviour type's tab. */
    private fun page(details: DrivingBehaviorDetailsActivity, title: String) =
        details.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("title") == title }?.view

    private fun km(point: Any) = (point.javaClass.getMethod("getTm").invoke(point) as Number).toDouble()

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(target: Any, name: String): T =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T

    private fun scores(view: ScoreView) = field<List<ScoreView.ScoreItem>>(view, "items").map { it.name to it.score }

    private fun tabTitles(): List<String> {
        val tabs = app.view<com.google.android.material.tabs.TabLayout>(R.id.tab)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Rows of the dialog-free settings list whose check mark shows. */
    private fun checkedRows(): List<String> {
        val list = app.view<RecyclerView>(R.id.setting_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.check).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.info).text.toString() }
    }

    /** Drops the screens that closed, so the one below is current again. */
    private fun back() {
        while (app.current.isFinishing) app.screens.removeAt(app.screens.size - 1)
        app.idle()
    }

    /** The search bar: SearchActivity (request 3000), type the plate, tap the result; its answer goes back to the screen. */
    private fun pickCar(plate: String) {
        val caller = app.current
        app.click(R.id.tv_search_input)
        val search = app.await { app.current as? SearchActivity }
        app.type(R.id.et_search, plate)
        val results = app.view<ViewGroup>(R.id.list_search_result)
        app.click(clickable(app.await { textView(results, plate) }))
        assertTrue(search.isFinishing)
        back()
        shadowOf(caller).receiveResult(Intent(caller, SearchActivity::class.java), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        app.idle()
    }

    /** The date picker the screen shows: set the day, then OK. */
    private fun pickDate(day: LocalDate) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        find(dialog.window!!.decorView) { it is DatePicker }!!.let { (it as DatePicker).updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** A logged-in call to the stand-in, for what it holds for zhangwei under the same filter. */
    private fun rows(path: String, vararg params: Pair<String, String>): List<JsonObject> {
        val data = ask(path, *params)
        val list = when {
            data.isJsonArray -> data.asJsonArray
            data.isJsonObject && data.asJsonObject.has("list") -> data.asJsonObject["list"].asJsonArray
            else -> return emptyList()
        }
        return list.map { it.asJsonObject }
    }

    private fun ask(path: String, vararg params: Pair<String, String>) = standIn.ask(path, *params)

    private fun tap(text: String) = app.click(clickable(app.await { textView(app.current.window.decorView, text) }))

    private fun tapIn(root: View, text: String) = app.click(clickable(app.await { textView(root, text) }))

    private fun textView(root: View, text: String) = find(root) { it is TextView && it !is android.widget.EditText && it.text.toString() == text }

    private fun clickable(view: View): View {
        var v = view
        while (!v.isClickable) v = v.parent as View
        return v
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun texts(id: Int) = texts(app.current.window.decorView, id)

    private fun texts(root: View, id: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id && v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun awaitTexts(id: Int) = app.await { texts(id).takeIf { it.isNotEmpty() } }
}

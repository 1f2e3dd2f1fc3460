/*
 * Exercises the Monitor tab's alarm screens under Robolectric against a StandIn server. Most tests
 * log in, open one alarm list from the tab, and read its rows as the user sees them, after laying
 * the list out. The date, type and car filter dialogs are driven by tapping views of the latest
 * dialog. Details pages are read through the resumed fragment's list, and paging and refresh are
 * triggered by scrolling and pulling. Expected labels and headers are computed from today's date
 * by the same helpers, and one test instead feeds pages straight into the dangerous-driving view
 * model.
 */
package com.evreza.hqcustomer.jobs.alarms

import android.app.Activity
import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.data.PageEntity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.main.MainActivity
import com.evreza.hqcustomer.ui.monitor.alarm.car.CarAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.car.details.DetailsActivity
import com.evreza.hqcustomer.ui.monitor.alarm.car.details.VideoActivity
import com.evreza.hqcustomer.ui.monitor.alarm.drive.details.DangerDriveDetailsActivity
import com.evreza.hqcustomer.ui.monitor.alarm.drive.details.DriveDetailsViewModel
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Monitor tab alarm jobs (car condition, driving, high oil, oil abnormal, their details and filters). */
@RunWith(RobolectricTestRunner::class)
class MonitorAlarmsTest {
    private lateinit var standIn: StandIn
    /**
     * JUnit creates a new test instance for each test, so each test gets its own App.
     */
    private val app = App()

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() = standIn.stop()

    // ---- jobs

    @Test
    fun carConditionAlarmsOfTodayThenOneType() {
        openFromMonitor(R.id.alarm_car)
        // With no filter chosen, the labels read today's date, all types and all five cars.
        assertEquals(listOf(dotted(0), "全部类型", "5辆车"), filterTexts())
        assertEquals(
            listOf("鲁A12345 车辆故障 1", "鲁A23456 车辆故障 1", "鲁A23456 车况异常 1", "鲁A45678 车辆故障 1", "鲁A45678 车况异常 1"),
            shownRows(app.view(R.id.list)))

        // Picking a type narrows the list, and the filter label takes the type's name.
        pickType("车况异常")
        assertEquals(listOf("鲁A23456 车况异常 1", "鲁A45678 车况异常 1"), awaitRows(2))
        assertEquals("车况异常", app.view<TextView>(R.id.start_date_group).text.toString())
    }

    @Test
    fun faultAndConditionDetailsPerCarByDay() {
        openFromMonitor(R.id.alarm_car)
        // From two days ago to today: eight rows, the first of which sums the first car's faults
        // to 11.
        pickDates(-2, 0)
        val rows = awaitRows(8)
        assertEquals("鲁A12345 车辆故障 11", rows[0])
        tapRow(app.view(R.id.list), 0)

        assertTrue(app.current is DetailsActivity)
        assertEquals("车牌号 鲁A12345", detailsCar())
        // On the first car, previous is disabled and next moves on through the detail pages.
        assertFalse(app.view<View>(R.id.previous_view).isEnabled)
        assertTrue(app.view<View>(R.id.next_view).isEnabled)
        // Fault page: today's header with one fault, then the header for two days ago with ten.
        // Days run newest first.
        assertEquals(listOf(header(0, 1), "U0100", header(-2, 10), "P0299", "P0299", "P0087", "P20EE", "P0299",
            "P0087", "P20EE", "P0299", "P0087"), faultRows(awaitPage(12)))

        // The next page shows the same car's condition alarms.
        app.click(R.id.next_view)
        assertEquals("车牌号 鲁A12345", detailsCar())
        assertTrue(app.view<View>(R.id.previous_view).isEnabled)
        val condition = shownRows(awaitPage(2))
        assertEquals(header(-1, 1), condition[0])
        // startsWith, because the row continues with text this test does not check.
        assertTrue(condition[1], condition[1].startsWith("机油压力过低 8分钟"))

        app.click(R.id.previous_view)
        assertFalse(app.view<View>(R.id.previous_view).isEnabled)
        // Going back shows the fault page again, starting with today's header.
        assertEquals(header(0, 1), shownRows(awaitPage(12))[0])
    }

    @Test
    fun drivingAlarmsOfTodayThenOneCar() {
        openFromMonitor(R.id.overspeed)
        assertEquals(listOf(dotted(0), "全部类型", "5辆车"), filterTexts())
        assertEquals(listOf("鲁A12345 危险驾驶 1", "鲁A12345 主动安全 1", "鲁A23456 主动安全 1"), shownRows(app.view(R.id.list)))

        // end_date_group opens the car dialog. check_all clears every selection, then one car is
        // ticked.
        app.click(R.id.end_date_group)
        app.click(dialogView<View>(R.id.check_all))
        app.click(dialogRow(R.id.car_list, "鲁A23456"))
        app.click(dialogView<View>(R.id.btn_confirm))
        assertEquals(listOf("鲁A23456 主动安全 1"), awaitRows(1))
        assertEquals("1辆车", app.view<TextView>(R.id.end_date_group).text.toString())
    }

    @Test
    fun dangerousDrivingDetailsPerCarByDay() {
        openFromMonitor(R.id.overspeed)
        val list = app.view<RecyclerView>(R.id.list)
        // The second row is of a type with no details screen yet, so it only shows a toast.
        tapRow(list, 1)
        assertEquals("该功能正在开发中", ShadowToast.getTextOfLatestToast())
        assertFalse(app.current is DangerDriveDetailsActivity)

        tapRow(list, 0)
        assertTrue(app.current is DangerDriveDetailsActivity)
        assertEquals("车牌号 鲁A12345", detailsCar())
        assertEquals(listOf(header(0, 2), "分神驾驶 视线偏离6秒", "急加速 加速度0.45g"), shownRows(awaitPage(3)))
    }

    @Test
    fun highOilAlarmsOfTodayThenTwoDays() {
        openFromMonitor(R.id.high_oil_alarm)
        // High oil has no type filter, so that label is hidden.
        assertFalse(app.view<View>(R.id.start_date_group).isShown)
        assertEquals(listOf("车牌号 鲁A23456 详情 42.7 L/100km", "车牌号 鲁A34567 详情 35.1 L/100km"), shownRows(app.view(R.id.list)))

        pickDates(-1, 0)
        // A two-day range shows both dates joined by a dash.
        assertEquals("${dotted(-1)}-${dotted(0)}", app.view<TextView>(R.id.car_group).text.toString())
        assertEquals(listOf("车牌号 鲁A23456 详情 38.5 L/100km"), awaitRows(1))
    }

    @Test
    fun oilAbnormalAlarmsOfTodayThenOneType() {
        openFromMonitor(R.id.oil_abnormal_alarm)
        assertEquals(listOf("车牌号 鲁A12345 卸油异常 1", "车牌号 鲁A45678 油量异常 1"), shownRows(app.view(R.id.list)))
        assertTrue("油量异常:" in texts(row(app.view(R.id.list), 0)))   // the label before the type

        // Picking a type narrows the list to the one row of that type.
        pickType("油量骤降")
        assertEquals(listOf("车牌号 鲁A12345 卸油异常 1"), awaitRows(1))
    }

    @Test
    fun faultVideoPlaysTheServersFile() {
        openFaultDetailsOfTwoDays()
        val page = awaitPage(12)
        // Row 1 has no video, so it shows a toast instead of opening the player.
        app.click(videoLink(page, 1))
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast())
        assertFalse(app.current is VideoActivity)

        // Row 3 plays the server's file. The file is then fetched to check that it is served as
        // mp4.
        app.click(videoLink(page, 3))
        val player = app.view<SuperPlayerView>(R.id.video_view)
        assertEquals(standIn.server.baseUrl + "sysimage/video/P0299.mp4", player.url)
        assertEquals(SuperPlayerView.STATE_PLAYING, player.state)
        val file = URL(player.url).openConnection() as HttpURLConnection
        assertEquals(200, file.responseCode)
        assertEquals("video/mp4", file.contentType)
    }

    // ---- rules the jobs rest on

    /** A day continued on the next page, and a pulled refresh, keep one header per day. */
    @Test
    fun dayHeadersOnceAcrossPagesAndAfterRefresh() {
        openFaultDetailsOfTwoDays()
        val faults = awaitPage(12)
        // Scrolling to the end loads one more row. It continues the day of ten, so no second
        // header for that day appears.
        swipeToEnd(faults)
        assertEquals(listOf(header(0, 1), header(-2, 10)), headers(awaitPage(13)))
        assertEquals("P20EE", faultRows(faults).last())
        // A pull refresh reloads the first page only: 12 rows again, with the same headers.
        assertEquals(listOf(header(0, 1), header(-2, 10)), headers(refresh(faults)))
        assertEquals(12, faults.adapter!!.itemCount)

        // Moves to the same car's condition page, which has a single day.
        app.click(R.id.next_view)
        assertEquals(listOf(header(-1, 1)), headers(refresh(awaitPage(2))))

        // Two pages further on is the second car, whose list again runs over a page boundary.
        repeat(2) { app.click(R.id.next_view) }
        assertEquals("车牌号 鲁A23456", detailsCar())
        val conditions = awaitPage(12)
        swipeToEnd(conditions)
        assertEquals(listOf(header(0, 1), header(-1, 10)), headers(awaitPage(13)))

        app.click(R.id.next_view)
        assertEquals("车牌号 鲁A34567", detailsCar())
        assertEquals(listOf(header(-1, 1)), headers(refresh(awaitPage(2))))
    }

    /** The sticky header shows the date and the day's count of the row at the top, scrolling down or back up. */
    @Test
    fun stickyHeaderShowsTheRowUnderIt() {
        openFaultDetailsOfTwoDays()
        val page = awaitPage(12)
        // Row 4 lies inside the day of ten. Row 1 is today's only fault. Row 2, the earlier day's
        // own header, already shows that day.
        assertEquals(listOf(day(-2), "10次"), stickyHeader(page, 4))
        assertEquals(listOf(day(0), "1次"), stickyHeader(page, 1))
        assertEquals(listOf(day(-2), "10次"), stickyHeader(page, 2))
        swipeToEnd(page)
        // After the next page loads, the last row still belongs to the day of ten.
        assertEquals(listOf(day(-2), "10次"), stickyHeader(awaitPage(13), 12))
    }

    /** A dangerous-driving page whose rows have no day count shows them without a header. */
    @Test
    fun dangerDrivePageWithoutDayCountDoesNotThrow() {
        val viewModel = DriveDetailsViewModel()
        val shown = mutableListOf<Any>()
        // observeForever collects every list the model posts, without a lifecycle owner.
        viewModel.itemsLiveData.observeForever { shown.addAll(it) }
        // Two pages on different days with no day count set must still arrive as plain rows, two
        // in all.
        viewModel.onPageLoaded(page(dangerRow("2026-01-02 10:00:00")))
        viewModel.onPageLoaded(page(dangerRow("2026-01-01 09:00:00")))
        assertEquals(2, shown.size)
        assertTrue(shown.all { it is DangerDriveDetailsItemEntity })
    }

    /** The date dialog needs a start; a start alone is one day; an earlier second tap starts over. */
    @Test
    fun dateDialogTakesAStartOrAStartAndAnEnd() {
        openFromMonitor(R.id.alarm_car)
        app.click(R.id.car_group)
        // Confirming without a start leaves the dialog open and shows a toast.
        app.click(dialogView<View>(R.id.btn_confirm))
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val tomorrow = LocalDate.now().plusDays(1)
        // Tomorrow's cell takes no taps. The check is skipped when tomorrow starts a new month.
        if (tomorrow.month == LocalDate.now().month) assertFalse(dayCell(tomorrow).hasOnClickListeners())

        // A single tapped day is taken as that one day.
        tapDay(-2)
        app.click(dialogView<View>(R.id.btn_confirm))
        assertEquals(dotted(-2), app.view<TextView>(R.id.car_group).text.toString())
        assertEquals(listOf("鲁A12345 车辆故障 10", "鲁A34567 车况异常 1"), awaitRows(2))

        // Taps -1, then -2: the earlier second tap starts over from -2, and 0 then ends the range.
        pickDates(-1, -2, 0)
        assertEquals("${dotted(-2)}-${dotted(0)}", app.view<TextView>(R.id.car_group).text.toString())
        assertEquals("鲁A12345 车辆故障 11", awaitRows(8)[0])
    }

    /** The car dialog searches, selects all or none, counts, and keeps at least one car. */
    @Test
    fun carDialogSearchesCountsAndNeedsOneCar() {
        openFromMonitor(R.id.alarm_car)
        app.click(R.id.end_date_group)
        // All five cars are selected when the dialog opens.
        assertEquals(listOf("取消全选", "已选5辆"), selection())
        // Searching narrows the list to the matching plate. The wait lasts until the adapter holds
        // one item.
        dialogView<TextView>(R.id.et_search).text = "A2345"
        assertEquals(listOf("鲁A23456"), app.await { dialogView<RecyclerView>(R.id.car_list).takeIf { it.adapter!!.itemCount == 1 }?.let { shownRows(it) } })

        app.click(dialogView<View>(R.id.check_all))
        assertEquals(listOf("全选", "已选0辆"), selection())
        app.click(dialogView<View>(R.id.btn_confirm))
        assertEquals("请至少选择一辆车", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Ticks the one car shown. Clearing the search then shows all five again and keeps the
        // single selection.
        app.click(dialogRow(R.id.car_list, "鲁A23456"))
        assertEquals(listOf("全选", "已选1辆"), selection())
        dialogView<TextView>(R.id.et_search).text = ""
        assertEquals(5, shownRows(dialogView(R.id.car_list)).size)
        val cars = ShadowDialog.getLatestDialog()   // the query it sends shows a loading dialog, shown last until the answer
        app.click(dialogView<View>(R.id.btn_confirm))
        assertFalse(cars.isShowing)
        assertEquals("1辆车", app.view<TextView>(R.id.end_date_group).text.toString())
        assertEquals(listOf("鲁A23456 车辆故障 1", "鲁A23456 车况异常 1"), awaitRows(2))
    }

    // ---- how a user gets there and what the screen shows

    /** Logs in, opens the Monitor tab, waits for its car list (the alarm buttons need it), taps [button]. */
    private fun openFromMonitor(button: Int): Activity {
        app.logInFromStart()
        app.click(R.id.tabRadioFour)
        // Waits until the Monitor tab's car list has rows.
        app.await { app.view<RecyclerView>(R.id.claim_text).adapter!!.itemCount.takeIf { it > 0 } }
        // until the list's first answer is in, a tap only asks the user to wait: tap again
        val screen = app.await { app.click(button).takeIf { it !is MainActivity } }
        // Then waits for the alarm list's first data rows.
        app.await { shownCount().takeIf { it > 0 } }
        return screen
    }

    /** Car condition alarms of the last three days, then the first car's faults. */
    private fun openFaultDetailsOfTwoDays() {
        assertTrue(openFromMonitor(R.id.alarm_car) is CarAlarmActivity)
        pickDates(-2, 0)
        awaitRows(8)
        tapRow(app.view(R.id.list), 0)
    }

    private fun day(offset: Long) = LocalDate.now().plusDays(offset).toString()

    private fun dotted(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

    /**
     * A day header as a details row shows it: the ISO date, then the count.
     */
    private fun header(offset: Long, count: Int) = "${day(offset)} 共${count}条"

    private fun filterTexts() = listOf(R.id.car_group, R.id.start_date_group, R.id.end_date_group)
        .map { app.view<TextView>(it).text.toString() }

    private fun detailsCar() = texts(app.view(R.id.details_car)).filter { it != "：" }.joinToString(" ")

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }
        .map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    private val time = Regex("\\d\\d:\\d\\d:\\d\\d")

    /** A row's texts without its labels ("车牌号:", "：") and clock times (the stand-in moves today's to the past). */
    private fun rowText(row: View) = texts(row)
        .filterNot { it.endsWith(":") || it.endsWith("：") || time.containsMatchIn(it) }.joinToString(" ")

    /** Every row of the list as the user sees it when scrolling down. */
    private fun shownRows(list: RecyclerView): List<String> {
        // Lays the list out first, so that row views exist to be read. Each row is then scrolled
        // to the top in turn.
        layOut(list)
        return (0 until list.adapter!!.itemCount).map { rowText(row(list, it)) }
    }

    private fun layOut(list: RecyclerView) {
        // Runs posted work first, so adapter updates are applied before measuring.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring at the current size and laying out again creates views for the rows scrolled
        // into place.
        list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(list.height, MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
    }

    /** Rows of data in the alarm list (an empty list shows one "no data" row). */
    private fun shownCount() = (app.view<RecyclerView>(R.id.list).adapter as BaseListAdapter<*, *>).dataCount

    /**
     * Returns rows only once the data count matches, so a list still showing the previous filter's
     * rows is never read.
     */
    private fun awaitRows(count: Int): List<String> =
        app.await { app.view<RecyclerView>(R.id.list).takeIf { shownCount() == count }?.let { shownRows(it) } }

    /** The list of the details pager's current page, once it holds [count] rows. */
    private fun awaitPage(count: Int): RecyclerView = app.await {
        (app.current as FragmentActivity).supportFragmentManager.fragments
            .filter { it.isResumed }.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list) }
            ?.takeIf { it.adapter!!.itemCount == count }
    }

    /**
     * Day headers are the rows that contain 共.
     */
    private fun headers(list: RecyclerView) = shownRows(list).filter { it.contains("共") }

    /**
     * A fault code: P or U followed by four hexadecimal digits.
     */
    private val faultCode = Regex("[PU][0-9A-F]{4}")

    /** Day headers as they show, fault rows as their codes. */
    private fun faultRows(list: RecyclerView) = shownRows(list).map { faultCode.find(it)?.value ?: it }

    /** The user's swipe up to the last row, which asks for the next page. */
    private fun swipeToEnd(list: RecyclerView) {
        // Scrolls to the last row. Two seconds of looper time let the smooth scroll finish and the
        // next-page request go out.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Row [position] scrolled to the top of the list. */
    private fun row(list: RecyclerView, position: Int): View {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        layOut(list)
        // !! fails the test if the row was not laid out.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(list: RecyclerView, position: Int) = app.click(row(list, position))

    /** The user's pull down on the list, until the list is reloaded. */
    private fun refresh(list: RecyclerView): RecyclerView {
        (list as XRecyclerView).refresh()
        // refresh() returns at once; the wait lasts until the list stops refreshing.
        return app.await { list.takeIf { !it.isRefreshing } }
    }

    private fun videoLink(list: RecyclerView, position: Int): View = row(list, position).findViewById(R.id.tv_video_details)

    /** The date and count the sticky header draws with row [position] at the top. */
    private fun stickyHeader(list: RecyclerView, position: Int): List<String> {
        row(list, position)
        val drawn = mutableListOf<String>()
        // A canvas that records drawn text and ignores rectangles, so the header's text can be
        // read without rendering.
        val canvas = object : Canvas() {
            override fun drawRect(r: Rect, paint: Paint) {}
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
            }
        }
        // Decoration 0 is the sticky header; it is drawn over the list with the row already placed
        // at the top.
        list.getItemDecorationAt(0).onDrawOver(canvas, list, RecyclerView.State())
        return drawn
    }

    // ---- dialogs

    private fun <V : View> dialogView(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

    private fun dialogRow(listId: Int, text: String): View {
        val list = dialogView<RecyclerView>(listId)
        layOut(list)
        // Only laid-out children are searched, so the row must be on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    private fun selection() = listOf(R.id.check_all, R.id.selected_count).map { dialogView<TextView>(it).text.toString() }

    private fun pickType(label: String) {
        app.click(R.id.start_date_group)
        app.click(dialogRow(R.id.abnormal_type_list, label))
        app.click(dialogView<View>(R.id.btn_confirm))
    }

    private fun pickDates(vararg offsets: Long) {
        app.click(R.id.car_group)
        // Days are tapped in the given order, and the order matters, as the date dialog test
        // shows.
        offsets.forEach { tapDay(it) }
        app.click(dialogView<View>(R.id.btn_confirm))
    }

    private fun tapDay(offset: Long) = app.click(dayCell(LocalDate.now().plusDays(offset)))

    private fun dayCell(date: LocalDate): TextView {
        val calendar: Dialog = ShadowDialog.getLatestDialog()
        // Finds the month block whose first child is its title, then the day by its number within
        // that block only, since day numbers repeat across months.
        val month = views(calendar.findViewById(R.id.calendarList)).filterIsInstance<ViewGroup>()
            .first { (it.getChildAt(0) as? TextView)?.text == "${date.year}年${date.monthValue}月" }
        return views(month).filterIsInstance<TextView>().first { it.text == date.dayOfMonth.toString() }
    }

    // ---- pages handed to the dangerous-driving view model

    private fun dangerRow(beginTime: String) = DangerDriveDetailsItemEntity().apply { this.beginTime = beginTime }

    /**
     * Wraps the rows in one page, as the view model's onPageLoaded takes them.
     */
    private fun page(vararg rows: DangerDriveDetailsItemEntity) = PageEntity<DangerDriveDetailsItemEntity>().apply {
        list = rows.toMutableList()
    }
}

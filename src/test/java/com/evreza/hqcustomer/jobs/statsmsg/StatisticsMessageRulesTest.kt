package com.evreza.hqcustomer.jobs.statsmsg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.util.map.MarkerManager
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.jobs.statsmsg.Screens.dialogClick
import com.evreza.hqcustomer.jobs.statsmsg.Screens.list
import com.evreza.hqcustomer.jobs.statsmsg.Screens.pickCar
import com.evreza.hqcustomer.jobs.statsmsg.Screens.returnResult
import com.evreza.hqcustomer.jobs.statsmsg.Screens.rows
import com.evreza.hqcustomer.jobs.statsmsg.Screens.tapDay
import com.evreza.hqcustomer.jobs.statsmsg.Screens.texts
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.statistics.behavior.BadDriveBehaviorListActivity
import com.evreza.hqcustomer.ui.statistics.event.AbnormalEventDetailsActivity
import com.evreza.hqcustomer.ui.statistics.event.AbnormalEventListActivity
import com.evreza.hqcustomer.ui.statistics.event.AbnormalEventListViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Paths
import java.time.LocalDate

/** The rules the statistics and message jobs rest on: the message day, paging, the car filter, and screens opened without their entry. */
@RunWith(RobolectricTestRunner::class)
class StatisticsMessageRulesTest {
    /**
     * Nullable, so stop does nothing if start did not get as far as a StandIn;
     * pagesOfTenLoadOnAtTheBottomUntilTheLast replaces it with one that reads edited data.
     */
    private var standIn: StandIn? = null
    private val app = App()

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() {
        standIn?.stop()
    }

    /**
     * The fragment for the pager's current index, then the first RecyclerView under its view,
     * depth first; null while that fragment has no view yet.
     */
    private fun messagePage(pager: ViewPager): RecyclerView? =
        (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.view?.let { Screens.find(it, RecyclerView::class.java) }

    /**
     * Gives an empty list before the page exists, so callers' takeIf checks fail and await keeps
     * polling.
     */
    private fun shownMessages(pager: ViewPager) = messagePage(pager)?.let { rows(it) } ?: emptyList()

    private fun count() = app.view<TextView>(R.id.list_summary_count).text.toString()

    /** The page the event list got last (a new one with each answer). */
    private fun eventPage() = ViewModelProvider(app.current as AbnormalEventListActivity)[AbnormalEventListViewModel::class.java].pageData.value

    /**
     * Counts loaded data rows through the adapter's dataCount, not the RecyclerView's itemCount.
     */
    private fun itemCount(list: RecyclerView) = (list.adapter as BaseListAdapter<*, *>).dataCount

    /** What a user does to reach the bottom of a list: scroll to its last row and let go. */
    private fun scrollToEnd(list: RecyclerView) {
        // Jumps to the adapter's last position, including any rows the list adds beyond the data.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.idle()
        // Sends the idle state only after the layout has run, so whatever the list does when a
        // scroll settles sees the last row on screen.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun messageDayDefaultsAndTheDialogsSingleStartDate() {
        val main = app.logInFromStart()
        app.click(R.id.tabRadioTwo)
        // Waits until all five type rows are laid out, because the taps below pick rows by index.
        val types = app.await { main.findViewById<RecyclerView>(R.id.type_list)?.takeIf { it.childCount == 5 } }
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        // 高油耗 (type "2") starts at yesterday: 7005 (鲁A34567, yesterday), not today's 7004 (鲁A23456)
        app.click(types.getChildAt(1))
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "高油耗" in it } }.contains("鲁A34567"))
        // 油量异常 (type "3") starts at today: 7006
        app.click(types.getChildAt(2))
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "油量异常下降" in it } }.contains("鲁A45678"))
        // confirm without a day: a hint, the dialog stays, the list is as it was
        app.click(main.findViewById(R.id.iv_right))
        dialogClick(app, R.id.btn_confirm)
        // Checks the toast text, and below that the dialog is still showing, to prove the confirm
        // was refused rather than applied.
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // each tap picks a new start (no range): two days ago, then yesterday → yesterday, when type 3 had nothing
        tapDay(app, LocalDate.now().minusDays(2))
        tapDay(app, LocalDate.now().minusDays(1))
        dialogClick(app, R.id.btn_confirm)
        // Waits for the empty row itself, so a list still showing the earlier 油量异常 row cannot
        // pass.
        assertEquals(listOf("暂无数据"), app.await { shownMessages(pager).takeIf { it == listOf("暂无数据") } })
        // the day applies to every page: 保养提醒 shows yesterday's 7010 (鲁A56789), not today's 7009
        app.click(types.getChildAt(4))
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "保养提醒" in it } }.contains("鲁A56789"))
    }

    @Test
    fun pagesOfTenLoadOnAtTheBottomUntilTheLast() {
        // A copy of the stand-in's data with 10 more of today's 急加速 records and 安全驾驶 messages for 鲁A12345.
        standIn!!.stop()
        // Only data.json goes into the temp directory, and the property points the next server at
        // it.
        val dir = Files.createTempDirectory("stats-msg-data")
        val data = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/server/data/data.json")), Charsets.UTF_8)).asJsonObject
        for (n in 1..10) {
            // For n = 3 this adds driving record 9103 and message 9203, both dated "00:03:00"
            // today.
            data.getAsJsonArray("driving").add(record(9100 + n, n, "warnType" to 2))
            data.getAsJsonArray("messages").add(record(9200 + n, n, "type" to "1", "alarmFrom" to "4", "warnType" to 2, "alarmName" to "急加速"))
        }
        Files.write(dir.resolve("data.json"), data.toString().toByteArray())
        System.setProperty("stub.data", dir.toString())
        try {
            standIn = StandIn()
        } finally {
            // Cleared in finally, even when start fails, so later StandIns read the default data.
            System.clearProperty("stub.data")
        }
        val main = app.logInFromStart()
        // messages: 12 of type 1 today
        app.click(R.id.tabRadioTwo)
        val pager = app.await { main.findViewById<ViewPager>(R.id.vp_content) }
        val messages = app.await { messagePage(pager)?.takeIf { itemCount(it) > 0 } } as MyXRecyclerView
        // 12 = the 2 messages already in the data plus the 10 added; the first page holds ten.
        assertEquals(10, itemCount(messages))
        scrollToEnd(messages)
        app.await { itemCount(messages).takeIf { it == 12 } }
        assertEquals("已经到底了", (messages.defaultFootView as com.jcodecraeer.xrecyclerview.LoadingMoreFooter).text.toString())
        scrollToEnd(messages)
        // The second scroll at the end must load nothing: the count stays at 12.
        app.idle()
        assertEquals(12, itemCount(messages))
        // bad driving: 12 急加速 today, the count from the server's total
        app.click(R.id.tabRadioFive)
        // Ten tiles in their fixed order; index 0 is 急加速.
        val tiles = app.await { main.findViewById<RecyclerView>(R.id.drive_list)?.takeIf { it.childCount == 10 } }
        app.click(tiles.getChildAt(0))
        val drives = list(app)
        app.await { itemCount(drives).takeIf { it == 10 } }
        // The count shows the server's total of 12 while only the first ten rows are loaded.
        assertEquals("12条", count())
        scrollToEnd(drives)
        app.await { itemCount(drives).takeIf { it == 12 } }
    }

    /**
     * The given fields are added last, so they can replace the defaults; numbers stay JSON numbers
     * and everything else is written as a string.
     */
    private fun record(id: Int, minute: Int, vararg fields: Pair<String, Any>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("terminalId", "864001000000001")
        addProperty("day", 0)
        addProperty("time", "00:%02d:00".format(minute))
        for ((k, v) in fields) if (v is Number) addProperty(k, v) else addProperty(k, v.toString())
    }

    @Test
    fun carFilterComesFromSearchAndStaysOnRefresh() {
        val main = app.logInFromStart()
        app.click(R.id.tabRadioFive)
        // Six abnormal tiles; index 3 is 停车超时 in their fixed order.
        val tiles = app.await { main.findViewById<RecyclerView>(R.id.list_abnormal)?.takeIf { it.childCount == 6 } }
        app.click(tiles.getChildAt(3))
        app.await { count().takeIf { it == "1条" && rows(list(app)).single().contains("鲁A34567") } }
        // Kept so returnResult can hand each search result back to this list screen.
        val listScreen = app.current
        // a search left without a pick changes nothing
        app.click(R.id.search)
        app.click(R.id.tv_cancel)
        // returnResult checks that the search screen finished, so a cancel that left it open fails
        // here.
        returnResult(app, listScreen)
        assertEquals("1条", count())
        assertEquals("", app.view<TextView>(R.id.tv_search_value).text.toString())
        // a car without such events: none, and a pull to refresh keeps the car
        pickCar(app, "鲁A12345")
        app.await { count().takeIf { it == "0条" } }
        // The page object held before the refresh; requiring a different one afterwards proves a
        // new answer came, because the count alone reads "0条" both before and after.
        val shown = eventPage()
        list(app).refresh()
        app.await { count().takeIf { it == "0条" && eventPage() !== shown } }
        assertEquals(listOf("暂无数据"), rows(list(app)))
        // a car from the search history narrows the list as a typed search does
        pickCar(app, "鲁A34567")
        app.await { count().takeIf { it == "1条" } }
        app.click(R.id.search)
        val history = app.view<RecyclerView>(R.id.list_search_history)
        // Taps the history row whose only text is 鲁A12345, which the earlier pick put there.
        app.click(app.await { (0 until history.childCount).map { history.getChildAt(it) }.firstOrNull { texts(it) == listOf("鲁A12345") } })
        returnResult(app, listScreen)
        app.await { count().takeIf { it == "0条" } }
        assertEquals("鲁A12345", app.view<TextView>(R.id.tv_search_value).text.toString())
    }

    @Test
    fun screensOpenedWithoutTheirEntryCloseAndAnEventWithoutPositionGetsNoMarker() {
        val context = RuntimeEnvironment.getApplication()
        // Each screen is opened with a bare intent: it must finish and toast "参数错误".
        for (screen in listOf(BadDriveBehaviorListActivity::class.java, AbnormalEventListActivity::class.java, AbnormalEventDetailsActivity::class.java)) {
            val opened = app.open(Intent(context, screen))
            assertTrue(screen.simpleName, opened.isFinishing)
            assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
        }
        // The event carries only a name, with no position.
        val event = AbnormalEventItemEntity().apply { alarmName = "碰撞报警" }
        val details = app.open(Intent(context, AbnormalEventDetailsActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("keyAbnormalEventEntity", event) })) as AbnormalEventDetailsActivity
        assertEquals("碰撞报警", app.view<TextView>(R.id.tv_title).text.toString())
        // A property declared with by lazy keeps its Lazy in a field named after it plus
        // $delegate; reading value creates the helper if the activity has not done so yet.
        val helper = AbnormalEventDetailsActivity::class.java.getDeclaredField("markerHelper\$delegate")
            .apply { isAccessible = true }.get(details) as Lazy<*>
        assertTrue((helper.value as MarkerManager).markers.isEmpty())
        // The map stays visible even though it has no marker.
        assertEquals(View.VISIBLE, app.view<View>(R.id.map_view).visibility)
    }
}

package com.evreza.hqcustomer.jobs.statsmsg

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.util.map.MarkerManager
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.jobs.statsmsg.Screens.dialogClick
import com.evreza.hqcustomer.jobs.statsmsg.Screens.list
import com.evreza.hqcustomer.jobs.statsmsg.Screens.pickCar
import com.evreza.hqcustomer.jobs.statsmsg.Screens.rows
import com.evreza.hqcustomer.jobs.statsmsg.Screens.tapDay
import com.evreza.hqcustomer.jobs.statsmsg.Screens.texts
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.statistics.event.AbnormalEventDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Statistics and message jobs from the start: zhangwei (organisation 1, cars 鲁A12345..鲁A56789) logs in and
 * taps through; what shows is the stand-in's data.json for today (day 0) or the picked day.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsMessageJobsTest {
    private lateinit var standIn: StandIn
    private val app = App()

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() = standIn.stop()

    private fun statisticsTab() = app.logInFromStart().also { app.click(R.id.tabRadioFive) }

    private fun tile(listId: Int, name: String) = app.await {
        app.view<RecyclerView>(listId).let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { name in texts(it) } }
    }

    /** The rows of the message page on screen. */
    private fun shownMessages(pager: ViewPager): List<String> {
        val page = (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.view ?: return emptyList()
        return rows(Screens.find(page, RecyclerView::class.java)!!)
    }

    /** The count over a bad-driving or abnormal list. */
    private fun count() = app.view<TextView>(R.id.list_summary_count).text.toString()

    @Test
    fun overviewShowsTodaysFiguresAndTiles() {
        val main = statisticsTab()
        // the four answers come in any order: wait until each part shows something
        val shown = app.await {
            texts(main.window.decorView).takeIf { "349.7" in it && "车辆总数" in it && "5" in it && "GPS无信号" in it && "急加速" in it }
        }
        // 5 cars: status 1-2 driving, 3-4 stopped, 5 offline; today's oil rows of 鲁A12345/23456/34567 summed
        val counts = texts(main.findViewById(R.id.statistics_car_counts))
        assertEquals(listOf("5", "车辆总数", "2", "行驶", "2", "停车", "1", "离线"), counts)
        assertTrue(shown.containsAll(listOf("349.7", "124.8", "9.8")))
        // today's driving records by type, in the tiles' fixed order; today's abnormal records by type
        assertEquals(listOf("2 急加速", "0 急超车", "0 兜圈频繁", "1 急减速", "0 异常驾驶", "1 怠速过长", "0 急右转", "0 空挡滑行", "1 急打方向", "1 疲劳驾驶"),
            rows(main.findViewById(R.id.drive_list)))
        assertEquals(listOf("1 GPS无信号", "0 无人看车报警", "0 碰撞报警", "1 停车超时", "1 低电量报警", "1 拖车报警"),
            rows(main.findViewById(R.id.list_abnormal)))
    }

    @Test
    fun intervalDetailsNarrowedToPickedCar() {
        statisticsTab()
        app.click(app.await { app.current.findViewById<View?>(R.id.more) })
        assertEquals(listOf(
            "车牌号 鲁A12345 里程 186.4公里 油耗 58.3L 发动机时长 4小时20分",
            "车牌号 鲁A23456 里程 120.8公里 油耗 51.6L 发动机时长 3小时30分",
            "车牌号 鲁A34567 里程 42.5公里 油耗 14.9L 发动机时长 2小时0分"), app.await { rows(list(app)).takeIf { it.size == 3 } })
        pickCar(app, "鲁A23456")
        assertEquals(listOf("车牌号 鲁A23456 里程 120.8公里 油耗 51.6L 发动机时长 3小时30分"), app.await { rows(list(app)).takeIf { it.size == 1 && "鲁A23456" in it[0] } })
        assertEquals("鲁A23456", app.view<TextView>(R.id.tv_search_value).text.toString())
    }

    @Test
    fun badDrivingListNarrowedToPickedCar() {
        statisticsTab()
        app.click(tile(R.id.drive_list, "急加速"))
        val all = app.await { rows(list(app)).takeIf { it.size == 2 } }
        assertEquals(listOf("急加速", "2条"), listOf(app.view<TextView>(R.id.list_summary_name).text.toString(), count()))
        assertTrue(all[0].startsWith("车牌号: 鲁A23456") && all[1].startsWith("车牌号: 鲁A12345"))
        pickCar(app, "鲁A23456")
        app.await { count().takeIf { it == "1条" } }
        assertTrue(rows(list(app))[0].startsWith("车牌号: 鲁A23456"))
    }

    @Test
    fun abnormalListNarrowedToPickedCar() {
        statisticsTab()
        app.click(tile(R.id.list_abnormal, "停车超时"))
        val all = app.await { rows(list(app)).takeIf { r -> r.any { "鲁A34567" in it } } }
        assertTrue(all.single().startsWith("车牌号 ： 鲁A34567"))
        assertEquals("1条", count())
        // 鲁A12345 had no parking timeout today
        pickCar(app, "鲁A12345")
        app.await { count().takeIf { it == "0条" } }
        assertEquals(listOf("暂无数据"), rows(list(app)))
        assertEquals("鲁A12345", app.view<TextView>(R.id.tv_search_value).text.toString())
    }

    @Test
    fun abnormalEventOnTheMap() {
        statisticsTab()
        app.click(tile(R.id.list_abnormal, "停车超时"))
        // the row once it is drawn (before the answer the list shows its empty row)
        val details = app.click(app.await { list(app).getChildAt(0)?.takeIf { "鲁A34567" in texts(it) } }) as AbnormalEventDetailsActivity
        assertEquals("停车超时", app.view<TextView>(R.id.tv_title).text.toString())
        // AMap draws nothing here (no native library); the marker the activity placed keeps its position:
        // record 2001 has no own position, so the stand-in puts it near 鲁A34567 (36.6023, 117.0418).
        val helper = AbnormalEventDetailsActivity::class.java.getDeclaredField("markerHelper\$delegate")
            .apply { isAccessible = true }.get(details) as Lazy<*>
        val marker = (helper.value as MarkerManager).markers.single()
        assertEquals(36.6086, marker.position.latitude, 1e-6)
        assertEquals(117.0384, marker.position.longitude, 1e-6)
    }

    @Test
    fun messageTypesAsTabsForThePickedDay() {
        val main = app.logInFromStart()
        app.click(R.id.tabRadioTwo)
        val types = main.findViewById<RecyclerView>(R.id.type_list)
        assertEquals(listOf("安全驾驶", "高油耗", "油量异常", "卸油异常", "保养提醒"), app.await { rows(types).takeIf { it.size == 5 } })
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        // today's 安全驾驶 messages, newest first
        assertEquals(listOf("急加速", "疲劳驾驶"), app.await { shownMessages(pager).takeIf { it.size == 2 } }.map { it.split(" ")[0] })
        app.click(types.getChildAt(4))
        assertEquals(4, pager.currentItem)
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "保养提醒" in it } }.contains("鲁A34567"))
        // the date dialog: yesterday
        app.click(main.findViewById(R.id.iv_right))
        tapDay(app, LocalDate.now().minusDays(1))
        dialogClick(app, R.id.btn_confirm)
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "鲁A56789" in it } }.startsWith("保养提醒"))
        app.click(types.getChildAt(0))
        assertTrue(app.await { shownMessages(pager).singleOrNull()?.takeIf { "超速报警" in it } }.contains("鲁A12345"))
    }
}

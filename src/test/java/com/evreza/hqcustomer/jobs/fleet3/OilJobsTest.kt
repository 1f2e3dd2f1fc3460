/*
 * Drives the oil-analysis screen end to end through the shared App driver and checks both what it
 * shows and which requests it sends. Each test logs in, opens the function by its Home title,
 * picks a car through the search bar, and waits for the chart's curves before asserting. The chart
 * and legend offer no getters, so chart() reads DragramDataView's private fields by reflection and
 * swatch() reads a legend row's background colour. Request bodies come from sent(), which parses
 * the app's logged requests.
 */
package com.evreza.hqcustomer.jobs.fleet3

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.evreza.common.widget.DragramDataView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.trcucklink.oil.DragramActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Oil analysis run from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class OilJobsTest {
    /**
     * Created fresh before each test and stopped after it, so no recorded request or server state
     * carries over between tests.
     */
    private lateinit var standIn: StandIn
    private val app = App()

    @Before fun start() { standIn = StandIn() }
    @After fun stop() = standIn.stop()

    private val figureIds = intArrayOf(R.id.distance_text_view, R.id.oil_per_100km_text_view, R.id.add_oil_text_view,
        R.id.engine_work_time_text_view, R.id.work_time_text_view, R.id.idle_time_text_view,
        R.id.interval_oil_text_view, R.id.running_oil_text_view, R.id.idle_text_view)
    /**
     * A getter, so every read takes the nine texts from the current screen again; this is what
     * lets await at the second test's car pick see the figures change.
     */
    private val figures get() = figureIds.map { app.view<TextView>(it).text.toString() }

    /** What the chart draws: its curves, time labels and which curves show (it offers no getters). */
    private fun chart(id: Int): Triple<List<List<Float>>, List<String>, List<Boolean>> {
        val view = app.view<DragramDataView>(id)
        // getDeclaredField only finds fields declared on DragramDataView itself, so renaming
        // dataLists, labels or bufferVisible there makes this throw NoSuchFieldException.
        fun field(name: String) = DragramDataView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        @Suppress("UNCHECKED_CAST")
        return Triple(field("dataLists") as List<List<Float>>, field("labels") as List<String>, (field("bufferVisible") as BooleanArray).toList())
    }

    /**
     * Throws ClassCastException if the swatch's background is not a ColorDrawable.
     */
    private fun swatch(row: android.view.View, id: Int) = (row.findViewById<android.view.View>(id).background as ColorDrawable).color

    @Test
    fun oilAnalysis_nineFiguresAndFourCurves_legendToggles_chartTapOpensTheCurves() {
        app.logInFromStart()
        app.openHomeFunction("油耗分析")
        assertEquals(ymd(-1), app.view<TextView>(R.id.subtitle).text.toString())
        app.pickCar("鲁A12345")
        // takeIf yields null while the curve list is empty, so await keeps waiting until the
        // curves have loaded.
        app.await { chart(R.id.ctDragramView).first.takeIf { it.isNotEmpty() } }
        // car 101 yesterday: 412.7 km, 130.2 L of which 2.8 L idle, 300 L added, engine 540 min of which 35 idle
        assertEquals(listOf("412.7公里", "31.5L/100km", "300.0L", "9.00小时", "8.42小时", "0.58小时", "130.2L", "127.4L", "2.8L"), figures)
        val speed = listOf(0f, 52f, 88f, 76f, 64f, 30f, 0f)
        val rev = listOf(65f, 130f, 155f, 145f, 138f, 110f, 65f)
        val level = listOf(90f, 88f, 86f, 84f, 82f, 81f, 81f)
        val cost = listOf(2f, 21f, 31.5f, 27.9f, 24.6f, 12.2f, 2f)
        val times = listOf("14:00", "14:10", "14:20", "14:30", "14:40", "14:50", "15:00")
        assertEquals(Triple(listOf(speed, rev, level, cost), times, listOf(true, true, true, true)), chart(R.id.ctDragramView))

        // the legend switches the rev curve off and on again
        val legend = rows(app.view(R.id.OilDragramLegendRv))
        assertEquals(listOf("车速", "转速", "剩余油量百分比", "瞬时油耗"), legend.map { texts(it).single() })
        // Kept so the test can check that the swatch gets its own colour back after the second
        // toggle.
        val revColour = swatch(legend[1], R.id.color_view)
        app.click(legend[1])
        assertEquals(listOf(true, false, true, true), chart(R.id.ctDragramView).third)
        // Rows are looked up again after each click rather than reused from legend, so the check
        // reads the views the list shows now.
        assertEquals(app.current.getColor(R.color.color_dragram_none), swatch(rows(app.view(R.id.OilDragramLegendRv))[1], R.id.color_view))
        app.click(rows(app.view(R.id.OilDragramLegendRv))[1])
        assertEquals(listOf(true, true, true, true), chart(R.id.ctDragramView).third)
        assertEquals(revColour, swatch(rows(app.view(R.id.OilDragramLegendRv))[1], R.id.color_view))

        // a tap on the chart opens the curve screen for the same car and day
        val chartView = app.view<DragramDataView>(R.id.ctDragramView)
        app.tap(chartView, chartView.width / 2f)
        assertTrue(app.current is DragramActivity)
        app.await { chart(R.id.dragram).first.takeIf { it.isNotEmpty() } }
        assertEquals(Triple(listOf(speed, rev, level, cost), times, listOf(true, true, true, true)), chart(R.id.dragram))
        // One request comes from the oil screen and one from the curve screen; equal bodies show
        // that both asked for the same car and day.
        val asked = sent("oil/getCurveDateByCanApp")
        assertEquals(2, asked.size)
        assertEquals(asked[0].toString(), asked[1].toString())
    }

    /** The legend's rows are shared by the oil and curve screens: a curve off stays off there; a new oil screen shows all four. */
    @Test
    fun curveHiddenOnTheOilScreenIsHiddenOnTheCurveScreen_aNewOilScreenShowsAllFour() {
        val main = app.logInFromStart()
        app.openHomeFunction("油耗分析")
        app.pickCar("鲁A12345")
        app.await { chart(R.id.ctDragramView).first.takeIf { it.isNotEmpty() } }
        val revColour = swatch(rows(app.view(R.id.OilDragramLegendRv))[1], R.id.color_view)
        app.click(rows(app.view(R.id.OilDragramLegendRv))[1])
        val chartView = app.view<DragramDataView>(R.id.ctDragramView)
        app.tap(chartView, chartView.width / 2f)
        app.await { chart(R.id.dragram).first.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(true, false, true, true), chart(R.id.dragram).third)

        // Pops and destroys every screen above Home, then opens a new oil screen; all four curves
        // showing there means the hidden state is not carried into a new oil screen.
        while (app.current !== main) app.screens.removeAt(app.screens.size - 1).pause().stop().destroy()
        app.openHomeFunction("油耗分析")
        assertEquals(listOf(true, true, true, true), chart(R.id.ctDragramView).third)
        assertEquals(revColour, swatch(rows(app.view(R.id.OilDragramLegendRv))[1], R.id.color_view))
    }

    @Test
    fun oilDay_storedUntilACarIsPicked_thenEachDayReloads_aDayWithoutRecordShowsDashes() {
        app.logInFromStart()
        app.openHomeFunction("油耗分析")
        app.click(R.id.subtitle)
        app.pickDay(day(-2))
        assertEquals(ymd(-2), app.view<TextView>(R.id.subtitle).text.toString())
        // Picking a day before any car sends nothing: the day is only kept and used once a car is
        // chosen.
        assertEquals(0, sent("oil/list").size)

        app.pickCar("鲁A12345")
        app.await { figures.takeIf { it[0] == "389.9公里" } }
        // Exactly one list request, with start and end both set to the picked day.
        assertEquals(listOf(ymd(-2), ymd(-2)), sent("oil/list").single().let { listOf(it.getString("startTime"), it.getString("endTime")) })
        assertEquals("0.50小时", figures[5])

        app.click(R.id.subtitle)
        app.pickDay(day(-20))
        app.await { figures.takeIf { it[0] == "--" } }
        assertEquals(List(9) { "--" }, figures)
        assertEquals("暂无记录!", ShadowToast.getTextOfLatestToast())
        // Over both day changes only one curve request goes out in total.
        assertEquals(1, sent("oil/getCurveDateByCanApp").size)
    }
}

package com.evreza.hqcustomer.jobs.homemonitor

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evreza.baselib.util.map.MarkerManager
import com.evreza.baselib.net.ServerConfig
import com.evreza.hqcustomer.R
import java.net.ServerSocket
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.VideoCarResponse
import com.evreza.hqcustomer.map.marker.CarMarkerController
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.carlist.CarListFragment
import com.evreza.hqcustomer.ui.carlist.CarListViewModel
import com.evreza.hqcustomer.ui.main.MainActivity
import com.evreza.hqcustomer.ui.monitor.alarm.car.CarAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.drive.DriveAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.highoil.HighOilAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.oilabnormal.OilAbnormalActivity
import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsActivity
import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsViewModel
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity
import com.evreza.hqcustomer.ui.monitor.search.SearchViewModel
import com.evreza.hqcustomer.ui.trcucklink.breakdown.BreakDownActivity
import com.evreza.hqcustomer.ui.trcucklink.condition.HistoryActivity
import com.evreza.hqcustomer.ui.trcucklink.driving.DrivingActivity
import com.evreza.hqcustomer.ui.trcucklink.info_setting.InfoSettingActivity
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.VideoMonitorLiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Monitor tab: the map with the user's cars, the car panel, today's alarm counts, car search and
 * car details, from the start.
 *
 * The map is AMap's real MapView. Under Robolectric it keeps its markers (positions, objects, icons) but
 * draws nothing, so a touch cannot be hit-tested against a marker (that runs in AMap's native engine).
 * A tap on a marker or on the map is therefore handed to the listeners the app gave the map, as AMap
 * does after its hit test ([tapMarker], [tapMap]).
 */
@RunWith(RobolectricTestRunner::class)
class MonitorJobsTest {
    private lateinit var standIn: StandIn
    private val app = App()

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() = standIn.stop()

    // ---- driving the app

    private fun openMonitor(): MainActivity {
        val main = app.logInFromStart()
        app.click(R.id.tabRadioFour)
        app.await { fragmentOrNull()?.takeIf { markers().isNotEmpty() } }
        return main
    }

    private fun fragmentOrNull() = (app.screens.last { it.get() is MainActivity }.get() as FragmentActivity)
        .supportFragmentManager.fragments.firstOrNull { it is CarListFragment && it.view != null } as CarListFragment?

    private fun fragment() = fragmentOrNull()!!

    private fun lazyField(owner: Any, name: String): Any =
        (owner.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(owner) as Lazy<*>).value!!

    private fun controller() = lazyField(fragment(), "markerManager") as CarMarkerController
    private fun allMarkers() = (lazyField(controller(), "markerLayer") as MarkerManager).markers
    private fun markers() = allMarkers().filter { !it.isRemoved }
    private fun map(): AMap = fragment().requireView().findViewById<MapView>(R.id.map_view).map

    /** The listeners the app set on the map, as AMap keeps them (its delegate's listener table). */
    private fun listeners(type: Class<*>): List<Any> {
        val delegate = AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }.get(map())
        val table = delegate.javaClass.declaredFields.first { it.type.name == "com.amap.api.mapcore.util.g" }
            .apply { isAccessible = true }.get(delegate)
        @Suppress("UNCHECKED_CAST")
        return table.javaClass.getMethod("a", Int::class.javaPrimitiveType).invoke(table, type.hashCode()) as List<Any>
    }

    private fun tapMarker(marker: Marker) {
        listeners(AMap.OnMarkerClickListener::class.java).forEach { (it as AMap.OnMarkerClickListener).onMarkerClick(marker) }
        settle()
    }

    private fun tapMap(at: LatLng) {
        listeners(AMap.OnMapClickListener::class.java).forEach { (it as AMap.OnMapClickListener).onMapClick(at) }
        settle()
    }

    /** Lets animations run out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun panel() = app.view<View>(R.id.card)
    private fun carList() = app.view<RecyclerView>(R.id.claim_text)
    private fun rowTexts(row: View): List<String> = texts(row)
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    // ---- the stand-in's own answers for the same user

    private fun server(path: String, vararg form: Pair<String, String>) = standIn.ask(path, *form)

    private fun serverCars() = server("monitor/getMonitorAppData", "pageNum" to "1", "pageSize" to "200")
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    // ---- jobs

    @Test
    fun theMapShowsTheUsersCarsWithThePanelAndTodaysAlarms() {
        openMonitor()
        val cars = serverCars()
        // a marker per car, where the car is, with the icon of its status
        assertEquals(cars.map { it["carNo"].asString }, markers().map { (it.`object` as CarItemEntity).carNo })
        markers().zip(cars).forEach { (marker, car) ->
            assertEquals(LatLng(car["lat"].asDouble, car["lng"].asDouble), marker.position)
            assertEquals(BitmapDescriptorFactory.fromResource((marker.`object` as CarItemEntity).mapLittleIcon), marker.icons[0])
        }
        // the panel lists the same cars: plate, status, engine speed
        val first = rowTexts(carList().getChildAt(0))
        assertEquals(listOf("车牌号:   ", cars[0]["carNo"].asString, cars[0]["carStatusTag"].asString), first.take(3))
        assertTrue(first.contains(cars[0]["revSpeedTag"].asString + "rpm"))
        assertEquals(cars.size, carList().adapter!!.itemCount)
        // today's alarm counts, once their own answer is in (it is asked for beside the cars)
        app.await { ViewModelProvider(fragment())[CarListViewModel::class.java].alarmCarNum.value }
        val counts = server("alarm/getAlarmCarNumApp").asJsonObject
        assertEquals(counts["oilAbnormal"].asString, app.view<TextView>(R.id.oil_abnormal_alarm_count).text.toString())
        assertEquals(counts["carCondAlarm"].asString, app.view<TextView>(R.id.alarm_car_count).text.toString())
        assertEquals(counts["highOil"].asString, app.view<TextView>(R.id.high_oil_alarm_count).text.toString())
        assertEquals(counts["drivingAlarm"].asString, app.view<TextView>(R.id.overspeed_count).text.toString())

        // a marker tap brings that car first and opens the panel on it; a map tap closes it
        val third = markers()[2]
        tapMarker(third)
        assertEquals((third.`object` as CarItemEntity).carNo, rowTexts(carList().getChildAt(0))[1])
        assertSame(third, controller().selectedMarker)
        val open = -(carList().getChildAt(0).height + app.view<View>(R.id.overview_divider).height).toFloat()
        assertEquals(open, panel().translationY, 0.5f)
        tapMap(LatLng(36.0, 117.0))
        assertEquals(0f, panel().translationY, 0.5f)
        assertEquals(null, controller().selectedMarker)

        // the alarm buttons open their screens
        mapOf(R.id.overspeed to DriveAlarmActivity::class.java, R.id.alarm_car to CarAlarmActivity::class.java,
            R.id.oil_abnormal_alarm to OilAbnormalActivity::class.java, R.id.high_oil_alarm to HighOilAlarmActivity::class.java)
            .forEach { (button, screen) ->
                app.view<View>(button).performClick()
                assertEquals(screen.name, started().component!!.className)
            }
        // a row's actions open live video, driving and history for that car; the row opens its details
        val row = carList().getChildAt(0)
        val car = cars.first { it["carNo"].asString == rowTexts(row)[1] }
        mapOf(R.id.realtime_monitor to VideoMonitorLiveActivity::class.java, R.id.driving_condition to DrivingActivity::class.java,
            R.id.history_condition to HistoryActivity::class.java).forEach { (action, screen) ->
            row.findViewById<View>(action).performClick()
            val intent = started()
            assertEquals(screen.name, intent.component!!.className)
            val terminalId = if (screen == VideoMonitorLiveActivity::class.java) intent.getParcelableExtra<VideoCarResponse.ListBean>("videocar")!!.terminalId
            else intent.getParcelableExtra<CarItemEntity>("keyCarItem")!!.terminalId
            assertEquals(car["terminalId"].asString, terminalId)
        }
        row.performClick()
        val details = started()
        assertEquals(CarDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(car["terminalId"].asString, details.getParcelableExtra<CarItemEntity>("keyCarItem")!!.terminalId)
    }

    @Test
    fun thePanelCanBeDraggedUpOverTheMap() {
        openMonitor()
        tapMarker(markers()[0])
        val parent = panel().parent as ViewGroup
        val topBefore = panel().top
        val x = parent.width / 2f
        var y = parent.height - 10f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) = parent.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        repeat(10) { y -= 20f; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
        settle()
        assertTrue("panel top ${panel().top} was $topBefore", panel().top < topBefore - 100)
    }

    @Test
    fun searchByThePerspectiveFieldKeepsHistoryAndSelectsTheCar() {
        val main = openMonitor()
        val cars = serverCars()
        val wanted = cars[3]
        app.click(R.id.search_car)
        var search = app.current as SearchActivity
        // the default perspective is the plate: typing part of it lists the matching cars
        app.type(R.id.et_search, wanted["carNo"].asString.takeLast(5))
        val results = app.view<RecyclerView>(R.id.list_search_result)
        app.await { results.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(listOf(wanted["carNo"].asString), (0 until results.childCount).map { texts(results.getChildAt(it)).joinToString("") })
        app.click(results.getChildAt(0))
        assertTrue(search.isFinishing)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult?.intent ?: Intent(main, SearchActivity::class.java),
            shadowOf(search).resultCode, shadowOf(search).resultIntent)
        app.screens.removeAt(app.screens.lastIndex)
        settle()
        // the picked car is first in the opened panel and selected on the map
        assertEquals(wanted["carNo"].asString, rowTexts(carList().getChildAt(0))[1])
        assertTrue(panel().translationY < 0)
        assertEquals(wanted["terminalId"].asString, (controller().selectedMarker!!.`object` as CarItemEntity).terminalId)

        // the next search shows the pick as a history chip (Room); clear empties it
        app.click(R.id.search_car)
        search = app.current as SearchActivity
        val history = app.view<RecyclerView>(R.id.list_search_history)
        app.await { history.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(wanted["carNo"].asString, texts(history.getChildAt(0)).joinToString(""))
        app.click(R.id.text_history_clear)
        app.await { history.adapter!!.itemCount.takeIf { it == 0 } }

        // of two searches typed at once only the latest answer is listed, and one that lands after
        // the field was cleared leaves the results hidden
        val model = ViewModelProvider(search)[SearchViewModel::class.java]
        app.type(R.id.et_search, wanted["carNo"].asString.take(2))
        app.type(R.id.et_search, wanted["carNo"].asString)
        val latest = app.await { model.searchResultLiveData.value }
        assertEquals(listOf(wanted["carNo"].asString), latest.map { it.carNo })
        app.type(R.id.et_search, wanted["carNo"].asString.take(2))
        app.type(R.id.et_search, "")
        app.await { model.searchResultLiveData.value?.takeIf { it !== latest } }
        assertEquals(View.GONE, app.view<View>(R.id.list_search_result).visibility)

        // switching the perspective to the own number: saved, the header reads it, the panel closes,
        // and the open monitor list redraws every row with it at once (no poll in between)
        assertEquals("车牌号", app.view<TextView>(R.id.btn_search).text.toString())
        app.click(R.id.btn_search)
        val types = app.view<RecyclerView>(R.id.list_search_type)
        val selfNo = (0 until types.childCount).map { types.getChildAt(it) }.first { texts(it).joinToString("") == "自编号" }
        app.click(selfNo)
        app.await { server("gridColumn/userDefaultPerspectiveClient").asJsonObject["flags"].asString.takeIf { it == "0,0,0,1,0" } }
        app.await { app.view<TextView>(R.id.btn_search).text.toString().takeIf { it == "自编号" } }
        assertEquals(View.GONE, app.view<View>(R.id.cl_search_type).visibility)
        val rows = main.findViewById<RecyclerView>(R.id.claim_text)
        app.await { (0 until rows.childCount).map { rowTexts(rows.getChildAt(it))[0] }.toSet().takeIf { it == setOf("自编号:   ") } }
        assertEquals(wanted["selfNo"].asString, rowTexts(rows.getChildAt(0))[1])
    }

    @Test
    fun carDetailsShowTheSetRowsAndTheMenuOpensItsScreens() {
        openMonitor()
        val row = carList().getChildAt(0)
        app.click(row)
        val details = app.current as CarDetailsActivity
        val list = app.view<RecyclerView>(R.id.list)
        app.await { list.adapter!!.itemCount.takeIf { it > 0 } }
        // one row per field the user's settings switch on, labelled by the app, valued from the recent data
        val setting = server("gridColumn/showCarInfoSetting_client").asJsonObject
        val flags = setting["flags"].asString.split(",")
        assertEquals(flags.count { it == "1" }, list.adapter!!.itemCount)
        val terminalId = (lazyField(details, "carItemExtra") as CarItemEntity).terminalId
        val recent = server("converge/getRecentlyData", "terminalId" to terminalId).asJsonObject
        val values = (0 until list.childCount).associate {
            list.getChildAt(it).findViewById<TextView>(R.id.details_key)!!.text.toString() to
                list.getChildAt(it).findViewById<TextView>(R.id.details_value)!!.text.toString()
        }
        assertEquals(recent["carNo"].asString, values["车牌号"])
        assertEquals(recent["vin"].asString, values["VIN码"])
        values["行驶总里程"]?.let { assertEquals(recent["totalMileageTag"].asString, it) } // the unit once, as the server sends it

        // the menu opens breakdown, history and display settings for this car
        listOf(BreakDownActivity::class.java, HistoryActivity::class.java, InfoSettingActivity::class.java).forEachIndexed { i, screen ->
            details.findViewById<View>(R.id.btn_edit).performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.menu_list)
            shadowOf(Looper.getMainLooper()).idle()
            menu.getChildAt(i).performClick()
            val intent = started()
            assertEquals(screen.name, intent.component!!.className)
            if (screen == InfoSettingActivity::class.java) {
                val keys = setting["fields"].asString.split(",").filterIndexed { k, _ -> flags[k] == "1" }
                assertEquals(keys, intent.getStringArrayListExtra("showInfoSetting"))
            } else {
                assertEquals(terminalId, intent.getParcelableExtra<CarItemEntity>("keyCarItem")!!.terminalId)
            }
        }
    }

    // ---- rules

    /** Before the display settings have loaded, the menu's settings item asks the user to try again. */
    @Test
    fun displaySettingsBeforeTheSettingsLoadShowTheToast() {
        openMonitor()
        val silent = ServerSocket(0)   // takes the call and never answers: the settings don't load
        ServerConfig.baseUrl = "http://127.0.0.1:${silent.localPort}/"
        app.click(carList().getChildAt(0))
        val details = app.current as CarDetailsActivity
        details.findViewById<View>(R.id.btn_edit).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.menu_list)
        shadowOf(Looper.getMainLooper()).idle()
        menu.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("暂未获取到车辆显示设置，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        silent.close()
    }

    /** Polling: the monitor reloads every 60 s and stops while another screen covers it; details poll every 30 s. */
    @Test
    fun monitorReloadsEveryMinuteAndDetailsEveryHalfMinute() {
        openMonitor()
        val looper = shadowOf(Looper.getMainLooper())
        val before = allMarkers().toList()
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals(before, allMarkers())
        looper.idleFor(Duration.ofSeconds(1))
        // the reload drew a fresh marker per car
        val reloaded = app.await { allMarkers().toList().takeIf { it.size == before.size && it.none { m -> m in before } } }

        app.click(carList().getChildAt(0))
        app.screens.last { it.get() is MainActivity }.pause().stop()   // covered, as on a device (App.open leaves it running)
        val details = app.current as CarDetailsActivity
        val model = ViewModelProvider(details)[CarDetailsViewModel::class.java]
        val shown = app.await { model.detailsLiveData.value }
        looper.idleFor(Duration.ofSeconds(29))
        assertSame(shown, model.detailsLiveData.value)
        looper.idleFor(Duration.ofSeconds(1))
        val next = app.await { model.detailsLiveData.value.takeIf { it !== shown } }
        // the monitor is stopped under the details screen: no reload meanwhile
        looper.idleFor(Duration.ofSeconds(61))
        app.await { model.detailsLiveData.value.takeIf { it !== next } }   // what was asked for meanwhile is answered
        assertEquals(reloaded, allMarkers())
    }

    /** Marker selection: one selected marker with the large icon; it keeps its car through a reload. */
    @Test
    fun markerSelectionMovesWithTheCarAndSurvivesAReload() {
        openMonitor()
        val (a, b) = markers()
        tapMarker(a)
        assertEquals(BitmapDescriptorFactory.fromResource((a.`object` as CarItemEntity).mapLargeIcon), a.icons[0])
        tapMarker(b)
        assertSame(b, controller().selectedMarker)
        assertEquals(BitmapDescriptorFactory.fromResource((a.`object` as CarItemEntity).mapLittleIcon), a.icons[0])
        assertEquals((b.`object` as CarItemEntity).carNo, rowTexts(carList().getChildAt(0))[1])
        // the next reload keeps b's car first and selected, on its new marker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val selected = app.await { controller().selectedMarker?.takeIf { it !== b } }
        assertFalse(selected.isRemoved)
        assertEquals(b.`object`, selected.`object`)
        assertEquals(BitmapDescriptorFactory.fromResource((b.`object` as CarItemEntity).mapLargeIcon), selected.icons[0])
        assertTrue(markers().none { it.isRemoved })   // a lookup finds only the markers on the map
        assertEquals((b.`object` as CarItemEntity).carNo, rowTexts(carList().getChildAt(0))[1])
        // a car without a video terminal shows a toast instead of opening live video
        val noCamera = markers().first { (it.`object` as CarItemEntity).videoTboxId.isNullOrEmpty() }
        tapMarker(noCamera)
        app.click(carList().getChildAt(0).findViewById<View>(R.id.realtime_monitor))
        assertEquals("该车未安装摄像头", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current is MainActivity)
    }
}

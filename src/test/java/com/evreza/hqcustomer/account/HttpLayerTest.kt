/*
 * Runs the app's two HTTP clients against a local StubServer under Robolectric. Each test starts a
 * fresh server, points ServerConfig at it and makes both clients share one cookie jar, so a
 * session set by either is seen by both. Calls are asynchronous: each test records a callback's
 * result in a variable and blocks in StandIn.await until that value is set. The tests cover login
 * and session loss, paging and filters, and the HTTP method of a plain request.
 */
package com.evreza.hqcustomer.account

import android.os.Looper
import androidx.room.Room
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ServerConfig
import com.evreza.baselib.observer.BaseObserver
import com.evreza.common.net.HttpRequester
import com.evreza.common.net.callback.JsonCallback
import com.evreza.hqcustomer.data.db.AppDatabase
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.data.entity.AlarmListResponse
import com.evreza.hqcustomer.data.entity.HomeBannerEntity
import com.evreza.hqcustomer.data.entity.trucklink.AlarmListRequest
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp.AlarmListModelImpl
import com.evreza.hqcustomer.ui.trcucklink.exception.list.contract.ExceptionListModelImpl
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue

/** Both HTTP clients against the stand-in server: the session, its loss, and paged, filtered lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpLayerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, so each test gets its own server address.
        server = StubServer.start(0)
        ServerConfig.baseUrl = server.baseUrl
        // as MyApplication does: both clients keep the session in the one persisted jar
        RetrofitHelper.setCookieJar(HttpRequester.getCookieJar())
    }

    @After
    fun stop() = server.stop()

    /**
     * code stays null until a callback runs, and await in the callers waits on it becoming
     * non-null.
     */
    private class Answer<T>(var code: Int? = null, var data: T? = null)

    /**
     * onError records only the code, so data stays null after a failed call.
     */
    private fun <T> observer(answer: Answer<T>) = object : BaseObserver<BaseData<T>>() {
        override fun onSuccess(data: BaseData<T>) {
            answer.data = data.data
            answer.code = data.code
        }

        override fun onError(code: Int, message: String?) {
            answer.code = code
        }
    }

    private fun banners(): Answer<List<HomeBannerEntity>> {
        val answer = Answer<List<HomeBannerEntity>>()
        HomeRepository.loadHomeBanners(observer(answer))
        StandIn.await { answer.code }
        return answer
    }

    /**
     * The cookie is read from the jar that start handed to both clients, so a session stored by
     * either client shows up here.
     */
    private fun sessionCookie() = HttpRequester.getCookieJar()
        .loadForRequest(HttpUrl.get(ServerConfig.baseUrl)).firstOrNull { it.name() == "SHIRO_SESSION_ID" }

    @Test
    fun aLoginSetsTheSessionThatTheOtherClientCarries() {
        // Before any login the banner call is refused with 401.
        assertEquals(401, banners().code)

        // A rejected login must not leave a session cookie behind in the shared jar.
        assertTrue(StandIn.login("admin", "wrong") != 200)
        assertEquals(null, sessionCookie())

        assertEquals(200, StandIn.login("admin", "admin123"))
        val answer = banners()
        assertEquals(200, answer.code)
        assertEquals(listOf("banner1.png", "banner2.png", "banner3.png"), answer.data!!.map { it.name })
        // The image path is expected to be the server base URL plus sysimage/banner/ plus the file
        // name.
        assertEquals(server.baseUrl + "sysimage/banner/banner1.png", answer.data!![0].bannerImagePath)
    }

    @Test
    fun aCallWithoutSessionEndsTheLoginAndTheOtherClientLogsInAgain() {
        var invalid = false
        BaseApplication.getInstance().setOnLoginInvalidListener(object : BaseApplication.OnLoginInvalidListener() {
            override fun onLoginInvalid() {
                invalid = true
            }
        })
        // The 401 must also reach the application-wide login-invalid listener.
        assertEquals(401, banners().code)
        assertTrue(invalid)

        // the last login, as UserRepository keeps it
        Room.databaseBuilder(BaseApplication.getInstance(), AppDatabase::class.java, "hqClient")
            .allowMainThreadQueries().build()
            .userDao().insertUser(UserEntityDB("admin", "admin123", lastLogin = true, autoLogin = true))
        // The alarm-list request below is sent without a session.
        var delivered = false
        val request = AlarmListRequest()
        request.alaFrom = AlarmListRequest.ALARM_NOMAL
        AlarmListModelImpl().fetchAlarmList(request, object : JsonCallback<AlarmListResponse>() {
            override fun onFinish() {}
            override fun handleError(tag: Any?, e: Exception?) {}
            override fun handleResult(success: Boolean, code: Int, msg: String?, tag: Any?, data: AlarmListResponse?) {
                delivered = true
            }
        })
        // The test waits until a non-empty session cookie appears in the jar, which shows that a
        // new login took place after the refused call.
        StandIn.await { sessionCookie()?.value()?.takeIf { it.isNotEmpty() } }
        // Callbacks posted to the main looper only run when it is idled. Idling it here makes sure
        // a late handleResult would have been seen before the check below.
        shadowOf(Looper.getMainLooper()).idle()
        // The refused request is not delivered to its caller, even after the new login.
        assertTrue(!delivered)
        // The banner client now succeeds with the session that the other client renewed.
        assertEquals(200, banners().code)
    }

    @Test
    fun listsArePagedAndFilteredByTheRequest() {
        assertEquals(200, StandIn.login("admin", "admin123"))
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // With a page size of 2 and three matching rows, pages 1 to 3 are expected to hold 2, 1
        // and 0 rows.
        val pages = (1..3).map { page ->
            var answer: AlarmListResponse? = null
            val request = AlarmListRequest()
            request.alaFrom = AlarmListRequest.ALARM_NOMAL
            request.terminalId = "864001000000001"
            request.startTime = "2000-01-01 00:00:00"
            request.endTime = "$today 23:59:59"
            request.pageNum = page
            request.pageSize = 2
            AlarmListModelImpl().fetchAlarmList(request, object : JsonCallback<AlarmListResponse>() {
                override fun onFinish() {}
                override fun handleError(tag: Any?, e: Exception?) {}
                override fun handleResult(success: Boolean, code: Int, msg: String?, tag: Any?, data: AlarmListResponse?) {
                    answer = data
                }
            })
            StandIn.await { answer }
        }
        assertEquals(listOf(2, 1, 0), pages.map { it.list.size })
        assertEquals(3, pages[0].total)
        // Only the first page reports a next page.
        assertEquals(listOf(true, false, false), pages.map { it.isHasNextPage })
        val rows = pages.flatMap { it.list }
        assertTrue(rows.all { it.terminalId == "864001000000001" && it.alarmFrom == 1 })
        // Three distinct ids mean no row appears on two pages.
        assertEquals(3, rows.map { it.id }.toSet().size)

        // the other client: an organisation's abnormal events of one type, with addresses from the geocoder
        val answer = Answer<PageEntity<AbnormalEventItemEntity>>()
        // The request names two terminals and event type 14. The assertions below expect exactly
        // two events, both from the first terminal.
        StatisticsRepository.loadAbnormalEvents("864001000000003,864001000000004", 14, "2000-01-01", today, 1, 10, observer(answer))
        StandIn.await { answer.code }
        val events = answer.data!!.list
        assertEquals(listOf("864001000000003", "864001000000003"), events.map { it.terminalId })
        assertTrue(events.all { it.address.isNotEmpty() })
    }

    /**
     * This test uses a bare JDK HttpServer, not the StubServer. It records each request method and
     * answers 404 with no body.
     */
    @Test
    fun aGetAsksWithAGet() {
        val methods = ConcurrentLinkedQueue<String>()
        val local = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        local.createContext("/") { exchange ->
            methods += exchange.requestMethod
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        local.start()
        try {
            // baseUrl is repointed at the bare server. The finally block stops that server, and
            // the StubServer from start is still stopped in stop.
            ServerConfig.baseUrl = "http://localhost:${local.address.port}/"
            ExceptionListModelImpl().loadMenuTypes(object : JsonCallback<ArrayList<ExceptionMenuResponse>>() {
                override fun onFinish() {}
                override fun handleError(tag: Any?, e: Exception?) {}
                override fun handleResult(success: Boolean, code: Int, msg: String?, tag: Any?, data: ArrayList<ExceptionMenuResponse>?) {}
            })
            // Only the method of the first request is checked. The 404 answer itself is ignored.
            assertEquals("GET", StandIn.await { methods.peek() })
        } finally {
            local.stop(0)
        }
    }
}

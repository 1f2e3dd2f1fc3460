/*
 * Drives the video screens end to end: the car list and its statuses, live channels, and replay by
 * day and channel, checking both what each screen shows and the requests it logs. Timed behaviour
 * such as heartbeats and flow counts is checked by moving the main looper's clock with pass() and
 * counting the logged requests. The replay timeline's drawn segments and label height are read by
 * reflection into ReplayTimeView's private fields. The last test builds a VideoTaskPresenter with
 * a scripted model and screen, with no activity involved, to check its polling.
 */
package com.evreza.hqcustomer.jobs.fleet3

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.utils.video.LiveTXCloudVideoView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.widget.BasePresenterVideoActivity
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.VideoMonitorLiveActivity
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.ReplayActivity
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.ReplayTimeView
import android.content.Context
import com.evreza.common.net.callback.JsonCallback
import com.evreza.hqcustomer.data.entity.trucklink.RecordTboxRequest
import com.evreza.hqcustomer.data.entity.trucklink.SendVideoTaskResponse
import com.evreza.hqcustomer.data.entity.trucklink.TboxVideoBean
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.ReplayView
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.VideoTaskApi
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.VideoTaskPresenter
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Cars with video → live video, replay, run from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class VideoJobsTest {
    private lateinit var standIn: StandIn
    private val app = App()

    @Before fun start() { standIn = StandIn() }
    @After fun stop() = standIn.stop()

    /**
     * Throws if the current screen is not a BasePresenterVideoActivity or has no video view, so
     * read it only while a live or replay screen is on top.
     */
    private val player get() = (app.current as BasePresenterVideoActivity<*>).getVideoView()!!.getPlayer()

    /** Home → 视频监控 → the first car → its channels. */
    private fun openLive(): VideoMonitorLiveActivity {
        app.logInFromStart()
        app.openHomeFunction("视频监控")
        // Waits for the first car row before clicking it, then for the channel rows, so callers
        // get a screen whose channels are already listed.
        val cars = app.awaitRows(app.view(R.id.recycler_view_video_car))
        app.click(cars.first())
        app.awaitRows(app.view(R.id.rv_channel))
        return app.current as VideoMonitorLiveActivity
    }

    @Test
    fun carsWithVideo_liveChannelPlaysBeatsAndStops() {
        app.logInFromStart()
        app.openHomeFunction("视频监控")
        val cars = app.view<RecyclerView>(R.id.recycler_view_video_car)
        // zhangwei's cars with a camera; each row's status comes in from tree/status
        app.await { rows(cars).takeIf { r -> r.size == 4 && r.none { texts(it).last() == "未知" } } }
        assertEquals(listOf("HQ2021001", "VIN：", "LZGJLGN41MX000001", "终端：", "TB1000001", "自编号：", "SD-001", "行驶在线"), texts(rows(cars)[0]))
        assertEquals(listOf("报警行驶在线", "停车在线", "离线"), rows(cars).drop(1).map { texts(it).last() })

        app.click(rows(cars)[0])
        assertTrue(app.current is VideoMonitorLiveActivity)
        // Waits for all five channels, so the label check below sees the full list.
        val channels = app.awaitRows(app.view(R.id.rv_channel), 5)
        assertEquals(listOf("倒车区", "右侧盲区", "前向区", "左侧盲区", "驾驶室区"), channels.map { texts(it).single() })
        app.click(channels[1])
        // the player gets the stream the server opened for channel 2
        app.await { player.playUrl }
        assertEquals("rtmp://127.0.0.1/live/864001000000001_2", player.playUrl)
        // Only one play request was sent, for the second row's channel 2.
        assertEquals(listOf(2), sent("videoClient/videoPlay").map { it.getInt("channel") })

        // the live player beats every 15 s (LiveTXCloudVideoView.HEARTBEAT_TIME)
        app.pass(15)
        // After 15 s one heartbeat has gone out, carrying the stream id; after another 15 s there
        // are two.
        assertEquals(listOf("864001000000001_2_0"), sent("videoClient/flashHeartBeat").map { it.getString("streamingMediaUId") })
        app.pass(15)
        assertEquals(2, sent("videoClient/flashHeartBeat").size)

        // Lets every open request be answered first, so closing the screen produces just the one
        // stop request checked below.
        app.settle()
        app.back()
        val stop = sent("videoClient/videoStop").single()
        assertEquals("864001000000001_2_0", stop.getString("streamingMediaUId"))
        // uId is checked only to be all digits, since its value is not fixed.
        assertTrue(stop.optString("uId").matches(Regex("\\d+")))
    }

    /** Live → 录像回放, yesterday, channel 倒车区: the day's segments of that channel. */
    private fun openReplayYesterday(): ReplayActivity {
        openLive()
        app.click(R.id.tv_right)
        app.click(R.id.tv_date)
        app.pickDay(day(-1))
        app.settle()
        // The first row of the channel list is the channel whose day of segments is then shown.
        app.click(rows(app.view(R.id.channel_list))[0])
        return app.current as ReplayActivity
    }

    /**
     * Re-reads the list on every access, so each check sees the rows shown at that moment.
     */
    private val segments get() = rows(app.view(R.id.replay_list)).map { texts(it) }

    /** The segments the timeline draws (it offers no getter). */
    private val drawn get() = ReplayTimeView::class.java.getDeclaredField("timeMap").apply { isAccessible = true }
        .get(app.view(R.id.duration_view)) as Map<*, *>?

    @Test
    fun replay_dayAndChannelListSegments_timelineTapPlaysFromThere() {
        openReplayYesterday()
        val day = ymd(-1)
        // A single list task covers the whole picked day, 00:00:00 to 24:00:00.
        val task = sent("videoReplay/sendVideoListTask").single()
        assertEquals(listOf("864001000000001", "$day 00:00:00", "$day 24:00:00"),
            listOf(task.getString("terminalID"), task.getString("fromDate"), task.getString("toDate")))
        // One list query is enough here, since the answer to the first query already holds the
        // day's recordings.
        assertEquals(1, sent("videoReplay/getVideoList").size)
        // yesterday's recordings of channel 1 (14:00-14:30 of 60 MB, 14:35-15:00 of 50 MB)
        assertEquals(listOf(listOf("14:00-14:30", "60.0MB"), listOf("14:35-15:00", "50.0MB")), segments)

        // a tap on the 24 h timeline at 14:15 plays from 14:15:00
        val timeline = app.view<android.view.View>(R.id.duration_view)
        // 855 / 1440 of the 24 h span is minute 855, that is 14:15; timelineX adds the 15 dp inset
        // on each side.
        app.tap(timeline, timelineX(timeline, 855 / 1440f))
        app.await { player.playUrl }
        assertEquals("rtmp://127.0.0.1/replay/864001000000001_1_${ymd(-1, "yyyyMMdd")}141500", player.playUrl)
        val play = sent("videoClient/videoHisPlay").single()
        // The play runs from the tapped 14:15:00 to the end of the segment it falls in, 14:30:00.
        assertEquals(listOf("$day 14:15:00", "$day 14:30:00", "1", "014100000001"),
            listOf(play.getString("beginTime"), play.getString("endTime"), play.getString("channel"), play.getString("simNo")))

        // flow counted every 5 s under the log id, heartbeat after 30 s and then every 10 s
        app.settle()
        // Steps one second at a time, each ending in the driver's idle(). Over 40 s a count every
        // 5 s gives 40 / 5 = 8 flows, and a heartbeat at 30 s and at 40 s gives 2.
        repeat(40) { app.pass(1) }
        val flows = sent("flowStat/countTerminalFlow")
        assertEquals(8, flows.size)
        val beats = sent("videoClient/flashHeartBeat").map { it.getString("streamingMediaUId") }
        assertEquals(listOf("his_864001000000001_1_${ymd(-1, "yyyyMMdd")}141500"), beats.distinct())
        assertEquals(2, beats.size)

        // a tap on the second segment replaces the stream
        app.click(rows(app.view(R.id.replay_list))[1])
        app.await { player.playUrl?.takeIf { it.endsWith("143500") } }
        // Switching segments stops the old play under the same uId the flow counts were sent with.
        assertEquals(flows.last().getString("uId"), sent("videoClient/videoHisStopPlay").single().getString("uId"))
        app.settle()
        app.back()
        val stop = sent("videoClient/videoStop").last()
        // The stream stopped on leaving is the second segment's, which starts at 14:35:00.
        assertEquals("his_864001000000001_1_${ymd(-1, "yyyyMMdd")}143500", stop.getString("streamingMediaUId"))
        assertTrue(stop.getString("uId").matches(Regex("\\d+")))
    }

    @Test
    fun replayTimelines_aTapPlaysOnlyInsideASegment_theSeekBarSpansThePickedSegment() {
        openReplayYesterday()
        val day = ymd(-1)
        val timeline = app.view<android.view.View>(R.id.duration_view)
        val seekBar = app.view<android.view.View>(R.id.uncertain_duration_view)
        // 13:00 and 14:32 lie outside the recordings: nothing is asked for
        app.tap(timeline, timelineX(timeline, 780 / 1440f))
        app.tap(timeline, timelineX(timeline, 872 / 1440f))
        assertEquals(0, sent("videoClient/videoHisPlay").size)
        // The seek bar stays hidden until a segment has been picked from the list.
        assertEquals(android.view.View.GONE, seekBar.visibility)

        // a segment tapped in the list plays whole; the seek bar then spans 14:35-15:00
        app.click(rows(app.view(R.id.replay_list))[1])
        app.await { player.playUrl }
        assertEquals("$day 14:35:00", sent("videoClient/videoHisPlay").single().getString("beginTime"))
        assertEquals(android.view.View.VISIBLE, seekBar.visibility)
        app.settle()
        // A quarter of 14:35-15:00 (25 min) is 6 min 15 s, so the tap lands at 14:41:15.
        app.tap(seekBar, timelineX(seekBar, 0.25f))
        app.await { player.playUrl?.takeIf { it.endsWith("144115") } }
        // Seeking inside the segment is sent as a stop-play request whose beginTime is the new
        // position.
        assertEquals("$day 14:41:15", sent("videoClient/videoHisStopPlay").single().getString("beginTime"))

        // another channel shows its own segments from the same answer; the seek bar goes
        app.click(rows(app.view(R.id.channel_list))[1])
        // Switching channel only filters the list already received: no second list task goes out,
        // as the count below confirms.
        assertEquals(listOf(listOf("14:00-15:00", "120.0MB")), segments)
        assertEquals(android.view.View.GONE, seekBar.visibility)
        app.click(rows(app.view(R.id.channel_list))[2])
        assertEquals(emptyList<List<String>>(), segments)
        assertTrue(drawn.isNullOrEmpty())
        assertEquals(1, sent("videoReplay/sendVideoListTask").size)
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun replayTimelinesOnADenseScreen_theBarsReachDownToTheHourLabels() {
        openReplayYesterday()
        app.click(rows(app.view(R.id.replay_list))[1])
        app.await { player.playUrl }
        app.settle()
        for (id in listOf(R.id.duration_view, R.id.uncertain_duration_view)) {
            val view = app.view<android.view.View>(id)
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Read by reflection because ReplayTimeView keeps labelHeight private; the pixel row
            // is derived from it so the check follows the density.
            val labelHeight = ReplayTimeView::class.java.getDeclaredField("labelHeight").apply { isAccessible = true }.getInt(view)
            // the labels' baseline is a label height above the bottom; the bar is drawn just above them
            assertTrue(bitmap.getPixel(view.width / 2, view.height - 2 * labelHeight - 2) != 0)
        }
    }

    @Test
    fun replayDay_pickerRunsFrom30YearsBackToToday_aDayWithoutRecordingsSaysSo() {
        openReplayYesterday()
        app.click(R.id.tv_date)
        val picker = latestDatePicker()
        val today = day(0)
        // The picker's latest day is today and its earliest year is 30 years before this one.
        assertEquals(ymd(0), java.text.SimpleDateFormat("yyyy-MM-dd").format(picker.maxDate))
        assertEquals(today.get(java.util.Calendar.YEAR) - 30, java.util.Calendar.getInstance().apply { timeInMillis = picker.minDate }.get(java.util.Calendar.YEAR))
        // two days ago car 101 recorded nothing
        app.pickDay(day(-2))
        app.settle()
        assertEquals(ymd(-2), app.view<TextView>(R.id.tv_date).text.toString())
        assertEquals("${ymd(-2)} 00:00:00", sent("videoReplay/sendVideoListTask").last().getString("fromDate"))
        // Picking a day with no recordings still sends a list task for that day, then shows a
        // toast and leaves both the list and the timeline empty.
        assertEquals("终端暂无视频!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<List<String>>(), segments)
        assertTrue(drawn.isNullOrEmpty())
    }

    @Test
    fun offlineCar_pickedInTheSearchBar_noLiveStreamNoRecordingQuery() {
        app.logInFromStart()
        app.openHomeFunction("视频监控")
        app.awaitRows(app.view(R.id.recycler_view_video_car))
        app.pickCar("鲁A56789")
        app.settle()
        // The car search sends a car-list request with the picked car's vehicle code, and the list
        // narrows to that single car.
        assertEquals("HQ2021005", sent("cars/list").last().getString("vehicleCode"))
        val cars = app.view<RecyclerView>(R.id.recycler_view_video_car)
        app.await { rows(cars).singleOrNull()?.takeIf { texts(it).last() == "离线" } }

        app.click(rows(cars).single())
        val channels = app.awaitRows(app.view(R.id.rv_channel), 2)
        assertEquals("终端未在线", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        app.click(channels[0])
        // Tapping a channel of an offline car only shows a toast; no live stream is requested.
        assertEquals("801终端未在线", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, sent("videoClient/videoPlay").size)

        app.click(R.id.tv_right)
        org.robolectric.shadows.ShadowToast.reset()   // the live screen's toast of the same text is still the latest
        app.click(rows(app.view(R.id.channel_list))[0])
        assertEquals("801终端未在线", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The replay screen likewise refuses the channel, and no recording list task is sent.
        assertEquals(0, sent("videoReplay/sendVideoListTask").size)
    }

    @Test
    fun videoListPoll_every3sAtMost10Retries_aNewTaskDropsTheOldPoll() {
        val polls = mutableListOf<String>()
        val messages = mutableListOf<String?>()
        var seq = 0
        val terminal = object : VideoTaskApi {
            // Answers at once with a seqId that rises by one per task, so each task polls under
            // its own key.
            override fun sendVideoTask(request: RecordTboxRequest, callback: JsonCallback<SendVideoTaskResponse>) =
                callback.handleResult(true, 200, "", null, Gson().fromJson("{ret:1,seqId:${++seq},terminalId:'T'}", SendVideoTaskResponse::class.java))

            // the terminal never finishes its list (state 2)
            override fun queryVideoList(key: String, callback: JsonCallback<List<List<Any>>>) {
                polls += key
                // Always state 2, so the list never completes and the presenter keeps retrying
                // until it gives up.
                callback.handleResult(true, 200, "", null, listOf(listOf(mapOf("state" to 2))))
            }
        }
        val screen = object : ReplayView {
            override fun showVideoList(list: ArrayList<TboxVideoBean>?) = Unit
            override fun getTerminalId() = "鲁A12345"
            override fun getOnlineSimNo() = "14100000001"
            override fun showResult(result: Any?, message: String?) { messages += message }
            override fun showLoading2() = Unit
            override fun hideLoading2() = Unit
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
        }
        // The model comes from createModel, so overriding it feeds the presenter the scripted
        // terminal without any network.
        val presenter = object : VideoTaskPresenter() { override fun createModel() = terminal }
        presenter.attachView(screen)

        val looper = shadowOf(Looper.getMainLooper())
        // Only moves the looper clock; no activity is involved, so the driver's idle() is not
        // needed.
        fun pass(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))
        presenter.sendVideoTask(RecordTboxRequest())
        // sendVideoTask polls once at once; the key carries the new seqId 1, the terminal id and
        // the SIM number.
        assertEquals(listOf("1,1,T,鲁A12345,14100000001"), polls)
        pass(2)
        assertEquals(1, polls.size)
        pass(1)
        // The next poll waits 3 s: nothing new after 2 s, one more after 3 s.
        assertEquals(2, polls.size)
        // another day or channel: the pending retry of task 1 is dropped
        presenter.sendVideoTask(RecordTboxRequest())
        pass(3)
        // After the new task no further poll of task 1 happens; every later key carries seqId 2.
        assertEquals(listOf("1,2,T,鲁A12345,14100000001"), polls.drop(2).distinct())
        pass(60)
        // 11 polls of task 2: the first one plus 10 retries, then polling stops.
        assertEquals(11, polls.count { it.startsWith("1,2,") })
        // Only one message reaches the screen, after task 2's retries run out; task 1, dropped by
        // the new task, reports nothing.
        assertEquals(listOf<String?>("未查询到记录"), messages)
    }
}

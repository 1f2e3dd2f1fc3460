/*
 * Lets the user pick a day and one video channel of a vehicle terminal, lists that day's recorded
 * segments, and plays a chosen segment from its start or from a point picked on a timeline.
 * Picking a date or a first channel calls requestRecords, which goes to VideoTaskPresenter; the
 * results come back through showVideoList, which groups them by channel and refreshes the list and
 * the timeline. Taps on the list or on either timeline lead to startPlayback, which fills the
 * shared hisPlayRequest and hands it to PlaybackPresenter; the presenter later calls showPlayUrl.
 * The callbacks share selectedChannelId, selectedIndex, dateText and replayList, and they depend
 * on initData having set these up first.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.snackbar.Snackbar;
import com.evreza.baselib.utils.video.LiveTXCloudVideoView;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.util.AudioFocusUtils;
import com.evreza.common.util.DateUtils;
import com.evreza.common.util.DebugLog;
import com.evreza.common.util.DensityUtils;
import com.evreza.common.util.ToastUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ChannelSimpleBean;
import com.evreza.hqcustomer.data.entity.trucklink.HisPlayRequest;
import com.evreza.hqcustomer.data.entity.trucklink.HisStopAndReplayRequest;
import com.evreza.hqcustomer.data.entity.trucklink.RecordTboxRequest;
import com.evreza.hqcustomer.data.entity.trucklink.TboxVideoBean;
import com.evreza.hqcustomer.data.entity.trucklink.VideoChannelItemBean;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.PlaybackPresenter;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.PlaybackView;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.ReplayView;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.replay.playback.VideoTaskPresenter;
import com.evreza.hqcustomer.widget.BasePresenterVideoActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperViewHolder;

// 录像回放
public class ReplayActivity extends BasePresenterVideoActivity<VideoTaskPresenter> implements View.OnClickListener, ReplayView, PlaybackView {

    /**
     * Its layout params switch between full screen and a ratio-sized box in
     * onConfigurationChanged.
     */
    private FrameLayout videoContainer;
    private LiveTXCloudVideoView videoView;
    private TextView dateView;
    private RecyclerView replayRecycler;
    private RecyclerView channelRecycler;
    private ChannelAdapter channelAdapter;
    private ReplayAdapter replayAdapter;
    /**
     * Day timeline fed by applyTimeMap; taps report a block's start and end as milliseconds since
     * midnight.
     */
    private ReplayTimeView replayTimeView;
    /**
     * Shown only after a segment is chosen, with its range set by showTimeRange; hidden again on
     * every channel tap or date change.
     */
    private UncertaintyReplayTimeView uncertainTimeView;

    private Calendar calendar;
    /**
     * selectedDate seeds the date picker; dateText is the yyyy-MM-dd prefix for request bounds and
     * every computed stream begin time.
     */
    private Date selectedDate;
    private String dateText;
    private String dateFormat = "yyyy-MM-dd";
    /**
     * This is the same list object replayAdapter holds, so it is only ever changed in place
     * (clear, addAll) and then followed by notifyDataSetChanged.
     */
    private List<TboxVideoBean> replayList = new ArrayList<>();
    /**
     * All segments of the last fetched day, keyed by channel id; while it is empty, a channel tap
     * fetches again instead of filtering locally.
     */
    private Map<Integer, List<TboxVideoBean>> replayListByChannel = new HashMap<>();
    private List<VideoChannelItemBean> channels; // 视频通道

    /**
     * -1 until a channel is tapped, so a fetch made before that leaves replayList empty unless
     * some segment carries channel -1.
     */
    private int selectedChannelId = -1; // 当前选中的通道id
    /**
     * Position in replayAdapter's data, or -1 for none; ReplayAdapter uses it to mark the playing
     * row, and onChooseTime needs it to know which segment to play.
     */
    private int selectedIndex = -1; // 当前选中的视频列表下标

    private VideoCarResponse.ListBean videoCar;

    private PlaybackPresenter playController;
    /**
     * One request object reused by every startPlayback and by onVideoDisconnected, so fields from
     * earlier calls stay until overwritten; a video with an empty simNo keeps the previous simNo.
     */
    private HisPlayRequest hisPlayRequest = new HisPlayRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replay;
    }

    @Override
    protected void initData() {
        setBarTitleText("录像回放");

        videoCar = getIntent().getParcelableExtra("videocar");
        channels = getIntent().getParcelableArrayListExtra("videoChannelList");

        // The playback presenter is attached before any listener can call startPlayback.
        playController = new PlaybackPresenter();
        playController.attachView(this);

        videoView = findViewById(R.id.video_view);
        channelRecycler = findViewById(R.id.channel_list);
        dateView = findViewById(R.id.tv_date);
        videoContainer = findViewById(R.id.container);
        replayRecycler = findViewById(R.id.replay_list);
        replayTimeView = findViewById(R.id.duration_view);
        uncertainTimeView = findViewById(R.id.uncertain_duration_view);

        // Views are looked up first because the listeners and adapters use them; initDate runs
        // before the lists so dateText is set before any request or timeline tap.
        initListeners();
        initDate();
        initChannelList();
        initReplayList();
    }

    @Override
    protected VideoTaskPresenter createPresenter() {
        return new VideoTaskPresenter();
    }

    @Override
    public void showVideoList(ArrayList<TboxVideoBean> videoTaskResponseList) {
        // Both the flat list and the per-channel map are rebuilt from scratch on every result, so
        // a new day or an empty result replaces the old data.
        replayList.clear();
        replayListByChannel.clear();
        if (videoTaskResponseList != null && videoTaskResponseList.size() > 0) {
            replayList.addAll(videoTaskResponseList);
            for (TboxVideoBean video: videoTaskResponseList) {
                // Groups segments by channel. For channels 1, 1, 2 with channel 2 selected, the
                // map becomes {1:[a,b], 2:[c]} and the list ends up as [c].
                if (replayListByChannel.get(video.getChannelId()) == null) {
                    List<TboxVideoBean> videos = new ArrayList<>();
                    videos.add(video);
                    replayListByChannel.put(video.getChannelId(), videos);
                } else {
                    replayListByChannel.get(video.getChannelId()).add(video);
                }
            }
            // The visible list is narrowed to the selected channel; other channels stay cached in
            // the map for later channel taps.
            replayList.clear();
            List<TboxVideoBean> videos = replayListByChannel.get(selectedChannelId);
            if (videos != null) {
                replayList.addAll(videos);
            }
        } else {
            ToastUtils.show(context, "终端暂无视频!");
        }

        // Runs even for an empty result, so the timeline is cleared as well.
        applyTimeMap(replayList);
        replayAdapter.notifyDataSetChanged();
        // Rebinding the channel strip re-highlights the selected channel and shows its hint again.
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTerminalId() {
        return videoCar.getCarNo();
    }

    @Override
    public void showPlayUrl(String url) {
        // The loading indicator is shown before the stream starts; the refresh of the list updates
        // the playing marker for selectedIndex.
        showLoading2();
        DebugLog.log("播放地址:" + url);
        videoView.play(url);
        replayAdapter.notifyDataSetChanged();
    }

    private void initListeners() {
        dateView.setOnClickListener(this);
        videoView.setPlayStateListener(this);
        replayTimeView.setChooseAreaListener(new ReplayTimeView.ChooseAreaListener() {

            @Override
            public void onChooseArea(int start, int end, float appendPercent, Object item) {
                List<TboxVideoBean> videos = replayAdapter.getData();
                selectedIndex = -1;
                for (TboxVideoBean video: videos) {
                    selectedIndex ++;
                    String startTime = DateUtils.convertDateFormat(video.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                    startTime = DateUtils.convertDateFormat(startTime, "HH:mm:ss");
                    String[] startItems = startTime.split(":");
                    // Milliseconds since midnight, e.g. 10:05:30 gives 36,000,000 + 300,000 +
                    // 30,000 = 36,330,000.
                    int videoStart = Integer.parseInt(startItems[0]) * 60 * 60 * 1000 + Integer.parseInt(startItems[1]) * 60 * 1000 +  Integer.parseInt(startItems[2]) * 1000;     // 视频开始时间
                    String endTime = DateUtils.convertDateFormat(video.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    endTime = DateUtils.convertDateFormat(endTime, "HH:mm:ss");
                    String[] endItems = endTime.split(":");
                    // An end of 00:00:00 means the segment runs into midnight; it is treated as
                    // 23:59:59 (86,399,000 ms) so the end stays after the start within the same
                    // day.
                    if (TextUtils.equals(endItems[0], "00") && TextUtils.equals(endItems[1], "00") && TextUtils.equals(endItems[2], "00")) {
                        endItems[0] = "23";
                        endItems[1] = "59";
                        endItems[2] = "59";
                    }
                    int videoEnd = Integer.parseInt(endItems[0]) * 60 * 60 * 1000 + Integer.parseInt(endItems[1]) * 60 * 1000 +  Integer.parseInt(endItems[2]) * 1000;       // 视频结束时间

                    if (start == videoStart && end == videoEnd) {
                        // Opens the fine timeline on this segment before playback starts.
                        showTimeRange(video);

                        // The tap's fraction of the whole day is turned into an offset from the
                        // segment start in milliseconds. For 10:00:00–10:10:00 and a tap at
                        // 10:05:00 the offset is 300,000, so playback starts at 10:05:00.
                        appendPercent = 24f * 3600 * 1000 * appendPercent - videoStart;

                        // Absolute time of day in milliseconds for the tapped point inside the
                        // segment.
                        int selectedStart = (int) (videoStart + appendPercent);

                        String[] startTimes = DateUtils.splitDuration(selectedStart);
                        // Entries 0 to 2 are used as hour, minute and second, giving a "yyyy-MM-dd
                        // HH:mm:ss" begin time on the selected day.
                        String streamBegin = dateText + " " + startTimes[0] + ":" + startTimes[1] + ":" + startTimes[2];

                        startPlayback(video, streamBegin);

                        break;

                    }
                }
            }
        });
        uncertainTimeView.setChooseTimeListener(new UncertaintyReplayTimeView.ChooseTimeListener() {
            @Override
            public void onChooseTime(int startTime) {
                String[] startTimes = DateUtils.splitDuration(startTime);
                String streamBegin = dateText + " " + startTimes[0] + ":" + startTimes[1] + ":" + startTimes[2];

                // Needs a segment chosen first, either from a list row or from a block on the day
                // timeline.
                if (selectedIndex >= 0) {
                    TboxVideoBean video = replayAdapter.getItem(selectedIndex);
                    startPlayback(video, streamBegin);
                } else {
                    ToastUtils.show(ReplayActivity.this, "没有可以播放的信息");
                }
            }
        });
    }

    @Override
    public int getFlow() {
        return 0;
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoDisconnected() {
        // 视频播放断开
        playController.stopAndReplay(new HisStopAndReplayRequest(hisPlayRequest));
    }

    @Override
    public void onStopped() {

    }

    private void initChannelList() {
        // A null channel extra leaves the strip empty.
        final List<ChannelSimpleBean> channelList = new ArrayList<>();
        if (channels != null) {
            for (VideoChannelItemBean bean: channels) {
                channelList.add(new ChannelSimpleBean(bean));
            }
        }

        channelRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        channelAdapter = new ChannelAdapter(this, channelList, R.layout.item_channel_simple, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Selection is reset and the new channel id stored before the online check, so an
                // offline tap still changes the selected channel.
                selectedIndex = -1;
                selectedChannelId = channelList.get(position).getChannelId();
                uncertainTimeView.setVisibility(View.GONE);

                // Only online states 1 to 4 inclusive allow a request or list change.
                if (videoCar.getVideoOnLineState() < 1 || videoCar.getVideoOnLineState() > 4) {
                    ToastUtils.show(context, "801终端未在线");
                    return;
                }
                // The first tap, or any tap after an empty result, goes to the network; later taps
                // filter the cached map without a request.
                if (replayListByChannel == null || replayListByChannel.isEmpty()) {
                    requestRecords();
                } else {
                    replayList.clear();
                    List<TboxVideoBean> videoList = replayListByChannel.get(selectedChannelId);
                    if (videoList != null) {
                        replayList.addAll(videoList);
                    }
                    applyTimeMap(replayList);
                    replayAdapter.notifyDataSetChanged();
                    channelAdapter.notifyDataSetChanged();
                }
            }
        });
        channelRecycler.setAdapter(channelAdapter);
    }

    private class ChannelAdapter extends ClickAdapter<ChannelSimpleBean> {

        public ChannelAdapter(Context context, List<ChannelSimpleBean> datas, int layoutId, OnItemClickListener onItemClickListener) {
            super(context, datas, layoutId, onItemClickListener);
        }

        @SuppressLint({"ResourceType", "SetTextI18n"})
        @Override
        public void convert(SuperViewHolder holder, int viewType, int adapterPosition, ChannelSimpleBean item) {
            TextView nameView = holder.findViewById(R.id.name_view);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
            // Holders are recycled, so the layout's original left margin is saved once in a tag.
            // Position 0 gets 20dp and every other position gets the saved margin back; without
            // the tag, a holder reused from position 0 would keep 20dp.
            if (nameView.getTag(R.id.name_view) == null) {
                nameView.setTag(R.id.name_view, lp.leftMargin);
            }
            lp.leftMargin = adapterPosition == 0 ? DensityUtils.dp2px(20f) : (Integer) nameView.getTag(R.id.name_view);
            nameView.setLayoutParams(lp);
            nameView.setText(item.getChannelName());
            if (item.getChannelId() == selectedChannelId) {
                nameView.setTextColor(Color.parseColor("#3ACCE1"));
                nameView.setBackgroundResource(R.drawable.bg_channel_choosen);

                // Runs on every bind of the selected item, so each notifyDataSetChanged shows the
                // hint again.
                showChannelHint(item.getChannelName());
            } else {
                nameView.setTextColor(Color.parseColor("#454F63"));
                nameView.setBackgroundResource(R.drawable.bg_channel_unchoose);
            }
        }
    }

    private void initDate() {
        // Starts on today's date.
        calendar = Calendar.getInstance();
        selectedDate = calendar.getTime();
        dateText = DateUtils.formatMillis(selectedDate.getTime(), dateFormat);
        dateView.setText(dateText);
    }

    private void initReplayList() {
        replayRecycler.setLayoutManager(new LinearLayoutManager(this));
        replayAdapter = new ReplayAdapter(this, replayList, R.layout.item_replay, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Set before playback so that showPlayUrl's refresh marks this row as playing.
                selectedIndex = position;

                TboxVideoBean video = replayList.get(position);
                // A null begin time makes startPlayback use the segment's own begin time.
                startPlayback(video, null);

                String startTime = DateUtils.convertDateFormat(video.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                startTime = DateUtils.convertDateFormat(startTime, "HH:mm:ss");
                String[] items = startTime.split(":");
                int videoStart = Integer.parseInt(items[0]) * 60 * 60 * 1000 + Integer.parseInt(items[1]) * 60 * 1000 +  Integer.parseInt(items[2]) * 1000;     // 视频开始时间

                // Moves the day timeline's selection to this segment's start.
                replayTimeView.setSelectTimeStart(videoStart);

                showTimeRange(video);
            }
        });
        replayRecycler.setAdapter(replayAdapter);
    }

    private class ReplayAdapter extends ClickAdapter<TboxVideoBean> {

        public ReplayAdapter(Context context, List<TboxVideoBean> datas, int layoutId, OnItemClickListener onItemClickListener) {
            super(context, datas, layoutId, onItemClickListener);
        }

        @SuppressLint({"ResourceType", "SetTextI18n"})
        @Override
        public void convert(SuperViewHolder holder, int viewType, int adapterPosition, TboxVideoBean item) {
            holder.setText(R.id.time, item.getTimeRange());
            holder.setText(R.id.size, item.getSizeStr() + "MB");
            // Only the row at selectedIndex shows the playing marker and the chosen icon.
            holder.setVisibility(R.id.playing, adapterPosition == selectedIndex ? View.VISIBLE : View.GONE);
            holder.setImageResource(R.id.pic, adapterPosition == selectedIndex ? R.mipmap.ic_playback_choon : R.mipmap.ic_playback_choon_no);
        }
    }

    private void showChannelHint(String name) {
        String hint = getString(R.string.v2_00013, name);
        // 5000 is passed as a custom duration in milliseconds.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), hint, 5000);
        snackbar.show();
    }

    private void showTimeRange(TboxVideoBean video) {
        // Shows the fine timeline spanning exactly this segment, using the same start and end
        // rules as the day timeline.
        uncertainTimeView.setVisibility(View.VISIBLE);
        String startTime = DateUtils.convertDateFormat(video.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
        startTime = DateUtils.convertDateFormat(startTime, "HH:mm:ss");
        String[] startItems = startTime.split(":");
        int videoStart = Integer.parseInt(startItems[0]) * 60 * 60 * 1000 + Integer.parseInt(startItems[1]) * 60 * 1000 +  Integer.parseInt(startItems[2]) * 1000;     // 视频开始时间

        String endTime = DateUtils.convertDateFormat(video.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        endTime = DateUtils.convertDateFormat(endTime, "HH:mm:ss");
        String[] endItems = endTime.split(":");
        if (TextUtils.equals(endItems[0], "00") && TextUtils.equals(endItems[1], "00") && TextUtils.equals(endItems[2], "00")) {
            endItems[0] = "23";
            endItems[1] = "59";
            endItems[2] = "59";
        }
        int videoEnd = Integer.parseInt(endItems[0]) * 60 * 60 * 1000 + Integer.parseInt(endItems[1]) * 60 * 1000 +  Integer.parseInt(endItems[2]) * 1000;     // 视频结束时间


        uncertainTimeView.setTimeRange(videoStart, videoEnd);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            Calendar latestDate = Calendar.getInstance();
            Calendar earliestDate = Calendar.getInstance();
            // The picker allows dates from 30 years ago up to today.
            earliestDate.set(Calendar.YEAR, latestDate.get(Calendar.YEAR) - 30);
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // A new date clears the segment selection, hides the fine timeline and fetches
                    // that day's records; showVideoList then replaces the cached map.
                    selectedDate = date;
                    dateText = DateUtils.formatMillis(date.getTime(), dateFormat);
                    selectedIndex = -1;
                    dateView.setText(dateText);
                    uncertainTimeView.setVisibility(View.GONE);

                    requestRecords();
                }
            });
            // 时间选择器
            pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            pickerBuilder.setRangDate(earliestDate, latestDate);
            TimePickerView datePicker = pickerBuilder.build();
            // The picker opens on the date chosen last.
            calendar.setTime(selectedDate);
            datePicker.setDate(calendar);
            datePicker.setTitleText("日期选择");
            datePicker.show();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the player fills the screen and the title bar is hidden.
        boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLand) {
            // The fullscreen flags and the hidden title bar together give the player the whole
            // screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar != null) {
                actionBar.setVisibility(View.GONE);
            }

            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(p);

        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar != null) {
                actionBar.setVisibility(View.VISIBLE);
            }

            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            // Zero width and height with a dimension ratio let ConstraintLayout size the container
            // from its constraints and the ratio.
            p.width = 0;
            p.height = 0;
            p.dimensionRatio = "w,1:1.875";
            videoContainer.setLayoutParams(p);

        }
    }

    @Override
    public LiveTXCloudVideoView getVideoView() {
        return videoView;
    }

    @Override
    public String getOnlineSimNo() {
        return videoCar.getOnlineSimNo();
    }

    @Override
    public void showResult(Object tag, String msg) {
        super.showResult(tag, msg);
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The stream is stopped before the base class tears the activity down.
        playController.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio focus is marked paused while in the background and released from that state in
        // onResume.
        AudioFocusUtils.setPaused(context, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioFocusUtils.setPaused(context, false);
    }

    /**
     * 开始回放
     */
    private void startPlayback(TboxVideoBean video, String streamBegin) {
        // Every field is set before sending because the same request object is reused between
        // calls.
        hisPlayRequest.setTerminalId(videoCar.getTerminalId());
        String simNo = video.getSimNo();
        if (!TextUtils.isEmpty(simNo)) {
            // Left-pads to 12 characters, e.g. "123456789" becomes "000123456789"; longer values
            // are left unchanged.
            while (simNo.length() < 12) {
                simNo = "0" + simNo;
            }
            hisPlayRequest.setSimNo(simNo);
        }
        hisPlayRequest.setChannel(video.getChannelId() + "");
        // An empty or null streamBegin plays from the segment's start; the end is always the
        // segment's end.
        hisPlayRequest.setBeginTime(TextUtils.isEmpty(streamBegin) ? video.getBeginTime() : streamBegin);
        hisPlayRequest.setEndTime(video.getEndTime());
        hisPlayRequest.setStreamType(video.getStreamType());
        // Without a uId or a stream media id from an earlier start there is no session yet, so a
        // new one is started; otherwise the existing session is stopped and replayed with the new
        // request.
        if (TextUtils.isEmpty(playController.getUId()) || TextUtils.isEmpty(playController.getStreamMediaId())) {
            playController.startPlayback(hisPlayRequest);
        } else {
            playController.stopAndReplay(new HisStopAndReplayRequest(hisPlayRequest));
        }

    }

    /**
     * 请求录像列表（视频任务）
     */
    private void requestRecords() {
        // Asks for the whole selected day with a fixed stream type and channel number; the answer
        // arrives in showVideoList.
        RecordTboxRequest request = new RecordTboxRequest();
        DebugLog.log("TerminalId:" + videoCar.getTerminalId());
        request.setTerminalID(videoCar.getTerminalId());
        request.setFromDate(dateText + " 00:00:00");
        request.setToDate(dateText + " 24:00:00");
        request.setStreamType("1");
        request.setChannelNo("0");
        presenter.sendVideoTask(request);
    }

    private void applyTimeMap(List<TboxVideoBean> videos) {
        // Maps each segment's start to its length in milliseconds for the day timeline, e.g.
        // 10:00:00–10:10:00 gives key 36,000,000 with value 600,000. Two segments with the same
        // start keep only the later one, and an empty list clears the timeline.
        Map<Integer, Integer> timeMap = new HashMap<>();
        for (TboxVideoBean video: videos) {
            String startTime = DateUtils.convertDateFormat(video.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
            startTime = DateUtils.convertDateFormat(startTime, "HH:mm:ss");
            String[] startItems = startTime.split(":");
            int videoStart = Integer.parseInt(startItems[0]) * 60 * 60 * 1000 + Integer.parseInt(startItems[1]) * 60 * 1000 +  Integer.parseInt(startItems[2]) * 1000;     // 视频开始时间

            String endTime = DateUtils.convertDateFormat(video.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            endTime = DateUtils.convertDateFormat(endTime, "HH:mm:ss");
            String[] endItems = endTime.split(":");
            if (TextUtils.equals(endItems[0], "00") && TextUtils.equals(endItems[1], "00") && TextUtils.equals(endItems[2], "00")) {
                endItems[0] = "23";
                endItems[1] = "59";
                endItems[2] = "59";
            }
            int videoEnd = Integer.parseInt(endItems[0]) * 60 * 60 * 1000 + Integer.parseInt(endItems[1]) * 60 * 1000 +  Integer.parseInt(endItems[2]) * 1000;     // 视频结束时间

            timeMap.put(videoStart, videoEnd - videoStart);
        }

        replayTimeView.setTimeMap(timeMap);
    }
}

/*
 * Shows one alarm, passed in as the parcelable extra "alarm_details", as a list of label/value
 * rows and lets an unhandled alarm be sent to HandleActivity. initData picks a label array by
 * handling state and fills the shared items list. It binds that list to DetailsAdapter, then
 * starts an AMap reverse geocode whose callback rewrites the last row with the resolved address.
 * The handle button starts HandleActivity for result with request code 2, and a RESULT_OK reply
 * closes this screen too.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.base.mvp.BaseView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DetailsItem;
import com.evreza.hqcustomer.ui.trcucklink.alarm.details.mvp.AlarmDetailsPresenter;
import com.evreza.hqcustomer.ui.trcucklink.alarm.handle.HandleActivity;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class AlarmDetailsActivity extends ActionBarActivity<AlarmDetailsPresenter> implements BaseView {
    private Button handleButton;
    private RecyclerView detailsList;
    /**
     * Read from the launching intent in initData and dereferenced at once, so the extra must be
     * present when this screen starts.
     */
    private AlarmListResponse.ListBean alarm;
    /**
     * Row data shared by the adapter and the geocode callback; the location row must stay last,
     * because the callback updates items.get(size - 1).
     */
    private List<DetailsItem> items = new ArrayList<>();
    private DetailsAdapter adapter;

    private GeocodeSearch geocodeSearch;

    @Override
    protected AlarmDetailsPresenter createPresenter() {
        return new AlarmDetailsPresenter();
    }

    @Override
    protected void initData() {
        setBarTitleText("报警详情");
        handleButton = findViewById(R.id.btn_handle_submit);
        detailsList = findViewById(R.id.details_list);
        getIntent().getStringExtra("alarm_car");
        alarm = getIntent().getParcelableExtra("alarm_details");
        String[] keys;
        // The unhandled label array is used only when the alarm is not handled (state 1) and not
        // from source 6; only then is the handle button made visible, otherwise this code leaves
        // it as the layout declares.
        if (alarm.getHandleState() != 1 && alarm.getAlarmFrom() != 6) {
            keys = getResources().getStringArray(R.array.alarm_details_keys);
            handleButton.setVisibility(View.VISIBLE);
        } else {
            keys = getResources().getStringArray(R.array.alarm_details_keys_handled);
        }
        UserDefaultPerspectiveCache cache = UserDefaultPerspectiveCache.getInstance();
        // Row 0's label is replaced with the user's default perspective name, and its value comes
        // from the same cache for this alarm.
        if (keys.length > 0) keys[0] = cache.getDefaultPerspectiveName();
        items.add(new DetailsItem(keys[0], cache.getCurrentValue(alarm)));
        items.add(new DetailsItem(keys[1], alarm.getOrgName()));
        items.add(new DetailsItem(keys[2], alarm.getAlarmTypeStr()));
        // Falls back to the alarm source text when the alarm name is empty.
        items.add(new DetailsItem(keys[3], TextUtils.isEmpty(alarm.getAlarmName()) ? alarm.getAlarmFromStr() : alarm.getAlarmName()));
        items.add(new DetailsItem(keys[4], alarm.getBeginTime()));
        items.add(new DetailsItem(keys[5], alarm.getEndTime()));
        items.add(new DetailsItem(keys[6], alarm.getHandleStateStr()));
        items.add(new DetailsItem(keys[7], alarm.getHandleModelStr()));
        // Same condition as the handled branch above, so keys[8] to keys[10] are read only from
        // the handled array; each array needs entries for every index used here plus a final
        // location label.
        if (alarm.getHandleState() == 1 || alarm.getAlarmFrom() == 6) {
            items.add(new DetailsItem(keys[8], alarm.getHandleUser()));
            items.add(new DetailsItem(keys[9], alarm.getHandleTime()));
            items.add(new DetailsItem(keys[10], alarm.getHandleDesc()));
        }
        // Starts with the raw location text, which a successful reverse geocode later overwrites.
        items.add(new DetailsItem(keys[keys.length - 1], alarm.getAlaLocation()));
        // Source 6 gets fault source and code inserted at positions 4 and 5, pushing begin time
        // and later rows down; for example an unhandled source-6 alarm uses the handled layout
        // with 12 rows, grows to 14, and location stays last at index 13.
        if (alarm.getAlarmFrom() == 6) {
            items.add(4, new DetailsItem("故障源", alarm.getFaultSource()));
            items.add(5, new DetailsItem("故障码", alarm.getFaultCode()));
        }
        detailsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same items list, so later edits show after notifyDataSetChanged.
        adapter = new DetailsAdapter(this, items, R.layout.item_trucklink_alarm_details, null);
        detailsList.setAdapter(adapter);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        // 请求逆编码
        LatLonPoint latLn = new LatLonPoint(alarm.getLat(), alarm.getLng());
        // Looks up the address within 50 metres of the alarm's latitude and longitude, read as
        // AMap coordinates; the answer arrives asynchronously in geocodeListener.
        RegeocodeQuery query = new RegeocodeQuery(latLn, 50, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trucklink_alarm_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the launch in onClick, and HandleActivity returns RESULT_OK only
        // after a successful submission.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_handle_submit:
                Intent intent = new Intent(this, HandleActivity.class);
                // HandleActivity reads the alarm back under this same key.
                intent.putExtra("alarm_details", alarm);
                startActivityForResult(intent, 2);
                break;
        }
    }

    private GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {

        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            // 1000 is AMap's success code; on any other code the location row keeps its raw text.
            if (rCode == 1000) {
                Log.e("zhangsan", "onRegeocodeSearched: " + result.getRegeocodeAddress().getFormatAddress());
                items.get(items.size() - 1).setValue(result.getRegeocodeAddress().getFormatAddress());
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        }
    };

    private class DetailsAdapter extends ClickAdapter<DetailsItem> {
        public DetailsAdapter(Context context, List<DetailsItem> datas, int layoutId, OnItemClickListener listener) {
            super(context, datas, layoutId, listener);
        }

        @Override
        public void convert(SuperViewHolder viewHolder, int position, int layoutId, DetailsItem model) {
            viewHolder.setText(R.id.text_key, model.getKey());
            viewHolder.setText(R.id.text_value, model.getValue());
        }
    }
}

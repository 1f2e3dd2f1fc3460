/*
 * Shows the driving-analysis detail screen for one vehicle and month, both taken from the
 * launching intent. initData asks the presenter for column settings. showColumns either builds
 * placeholder score items from the comma-separated fields and names or falls back to
 * loadBehaviorTypes, and both paths then request the chart. showChart fills the score view and
 * builds one tab fragment per entry in the shared scores list. That list is filled by the earlier
 * callbacks, so the chart result must arrive after columns or types.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.widget.ScoreView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;
import com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter.DrivingBehaviorPresenter;
import com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter.DrivingBehaviorView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 驾驶分析明细
 */
public class DrivingBehaviorDetailsActivity extends ActionBarActivity<DrivingBehaviorPresenter> implements DrivingBehaviorView {

    private TextView averageView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ScoreView scoreView;

    /**
     * Read from the "driving_bean" extra and dereferenced in initData and in later callbacks, so
     * the intent must carry it.
     */
    private DrivingListResponse.ListBean drivingBean;
    /**
     * Is -1 when the extra is absent; passed unchanged to the chart request and to every tab
     * fragment.
     */
    private int month;
    /**
     * Filled with zero-score items by showColumns or showBehaviorTypes; its names and codes later
     * become the tab titles and each tab's warn type.
     */
    private List<ScoreView.ScoreItem> scores = new ArrayList<>();
    private DrivingPagerAdapter pagerAdapter;
    /**
     * showChart appends to this list without clearing it, and the pager adapter keeps the same
     * instance.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_behavior_details;
    }

    @Override
    protected DrivingBehaviorPresenter createPresenter() {
        return new DrivingBehaviorPresenter();
    }

    @Override
    protected void initData() {
        setBarTitleText("驾驶分析明细");
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);
        averageView = findViewById(R.id.tv_average_tips);
        scoreView = findViewById(R.id.sv);
        // Linked before any adapter exists; the tabs take their titles from the adapter attached
        // in showChart.
        tabLayout.setupWithViewPager(viewPager);

        drivingBean = getIntent().getParcelableExtra("driving_bean");
        month = getIntent().getIntExtra("month", -1);

        averageView.setText(String.valueOf(drivingBean.getAverage()));

        // First step of the columns, then chart, then tabs chain.
        presenter.loadColumns();
    }

    @Override
    public void showChart(ArrayList<DefinitionResponse> result) {
        // A null or empty chart result leaves the score view and the pager untouched, so no tabs
        // appear.
        if (null != result && result.size() > 0) {
            List<ScoreView.ScoreItem> items = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                // Each chart entry becomes an item with comments as its label, warn_type turned
                // into a string as its code, and the returned score.
                items.add(new ScoreView.ScoreItem(result.get(i).getComments(), result.get(i).getWarn_type() + "", result.get(i).getScore()));
            }
            // Replaces the zero-score placeholders that showColumns set with the chart's scores.
            scoreView.setScore(items);

            // Tabs are sized from scores, not from the chart items; for example, three column
            // names give three tabs even if the chart returns five entries.
            String[] titles = new String[scores.size()];
            int index = 0;
            for (ScoreView.ScoreItem item : scores) {
                // Each tab gets the terminal id, the item code as its warn type, the month, and
                // the item name as its title.
                fragments.add(DrivingDetailsFragment.newInstance(drivingBean.getTerminalId(), item.code, month, item.name));
                titles[index] = item.name;
                index++;
            }

            pagerAdapter = new DrivingPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
        }
    }


    /**
     * Left empty because each DrivingDetailsFragment loads its own detail list.
     */
    @Override
    public void showDetails(DrivingDetailsResponse result, String code, int id) {
    }

    @Override
    public void showBehaviorTypes(List<DrivingBehaviorTypeBean> result) {
        // A null or empty list adds nothing, but the chart is still requested below.
        if (null != result && result.size() > 0) {
            for (DrivingBehaviorTypeBean item : result) {
                Log.e("TAG", item.toString());
                // The warn type becomes the code string and the score starts at 0 until the chart
                // arrives.
                scores.add(new ScoreView.ScoreItem(item.getComments(), String.valueOf(item.getWarnType()), 0));
            }

        }

        presenter.loadChart(drivingBean.getTerminalId(), "", month);
    }

    @Override
    public void showColumns(DrivingColumnResponse result) {
        // Both strings must be non-empty; otherwise the code falls back to the server's behavior
        // type list.
        if (null != result && !TextUtils.isEmpty(result.getFields()) && !TextUtils.isEmpty(result.getNames())) {
            // For example, fields "a,b" and names "x,y" give the items (x, a, 0) and (y, b, 0).
            String[] fields = result.getFields().split(",");
            String[] names = result.getNames().split(",");

            // If the counts differ, no items are added, but the score view is still set and the
            // chart still loads.
            if (fields.length == names.length) {
                for (int i = 0; i < names.length; i++) {
                    scores.add(new ScoreView.ScoreItem(names[i], fields[i], 0));
                }
            }

            scoreView.setScore(scores);
            // Fields is known to be non-empty here, so the whole comma-separated list is passed.
            presenter.loadChart(drivingBean.getTerminalId(), !TextUtils.isEmpty(result.getFields())
                    ? result.getFields() : "", month);
        } else {
            presenter.loadBehaviorTypes();
        }
    }

}

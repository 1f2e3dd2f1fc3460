/*
 * Shows one breakdown record passed in from the list screen and asks for its suggested fix.
 * initData reads the row from the Intent and fills the text views from it and from the perspective
 * cache. It then sends the row's fault code, terminal id and engine type to the presenter. The
 * presenter answers through showSolution, which puts the description into the detail text view.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreza.common.base.ActionBarActivity;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;
import com.evreza.hqcustomer.data.entity.BreakdownSolutionResponse;
import com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp.BreakdownSolutionPresenter;
import com.evreza.hqcustomer.ui.trcucklink.breakdown.details.mvp.BreakdownSolutionView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class BreakdownDetailsActivity extends ActionBarActivity<BreakdownSolutionPresenter> implements BreakdownSolutionView {
  private SuperPlayerView playerView;
  /**
   * Set once in initData from the Intent extra; never reassigned afterwards.
   */
  private BreakDownResponse.RowsBean breakdownRow;
  private TextView perspectiveNameView, valueView, beginTimeView, faultCodeView, faultSourceView, solutionView;

  @Override
  protected BreakdownSolutionPresenter createPresenter() {
    return new BreakdownSolutionPresenter();
  }

  @Override
  public void showSolution(BreakdownSolutionResponse response) {
    // Called by the presenter when the solution lookup succeeds; only the desccn field is shown.
    solutionView.setText(response.getDesccn());
  }

  public void onClick(View v) {
    switch (v.getId()) {
      default:
        break;
    }
  }

  @Override
  protected void initData() {
    setBarTitleText("故障详情");
    perspectiveNameView = findViewById(R.id.tv_perspective_name);
    valueView = findViewById(R.id.tv_car_name);
    beginTimeView = findViewById(R.id.tv_data);
    faultSourceView = findViewById(R.id.tv_source);
    faultCodeView = findViewById(R.id.tv_fault_code);
    solutionView = findViewById(R.id.tv_detail);

    TextView solutionTagView = findViewById(R.id.tv_solution_tag);
    playerView = findViewById(R.id.player_view);
    ImageView coverView = findViewById(R.id.iv_cover);
    TextView videoTitleView = findViewById(R.id.tv_video_title);

    // The activity must be started with this extra, since the lines below dereference the row
    // directly.
    breakdownRow = getIntent().getParcelableExtra("breakdown_details");
    UserDefaultPerspectiveCache cache = UserDefaultPerspectiveCache.getInstance();
    perspectiveNameView.setText(cache.getDefaultPerspectiveName());
    valueView.setText(cache.getCurrentValue(breakdownRow));
    beginTimeView.setText(breakdownRow.getBeginTime());
    faultSourceView.setText(breakdownRow.getFaultsource());
    faultCodeView.setText(breakdownRow.getFaultcode());

    // The answer arrives later through showSolution; the fields above are already filled from the
    // row.
    presenter.fetchSolution(breakdownRow.getFaultcode(), breakdownRow.getTerminalId(), breakdownRow.getEngineType());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_breakdown_details;
  }
}

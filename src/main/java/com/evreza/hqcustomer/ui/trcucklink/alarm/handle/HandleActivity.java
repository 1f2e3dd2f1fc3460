/*
 * Submits a handling decision for one alarm received as the "alarm_details" extra. initData
 * prefills a HandleRequest with the alarm's id, terminal, warn type and begin time. Each of three
 * buttons sets an operation type plus the typed description and submits through HandlePresenter.
 * On success it returns RESULT_OK and finishes, which also closes the details screen that launched
 * it; failures only show a toast.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.handle;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.util.ToastUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HandleRequest;
import com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp.HandlePresenter;
import com.evreza.hqcustomer.ui.trcucklink.alarm.handle.mvp.HandleView;

public class HandleActivity extends ActionBarActivity<HandlePresenter> implements HandleView {

    private EditText descriptionInput;
    /**
     * Built once and reused, so each tap overwrites optType and the description before sending
     * again.
     */
    private HandleRequest request;
    private AlarmListResponse.ListBean alarm;

    @Override
    protected HandlePresenter createPresenter() {
        return new HandlePresenter();
    }

    @Override
    protected void initData() {
        alarm = getIntent().getParcelableExtra("alarm_details");
        setBarTitleText(alarm.getAlarmTypeStr() + "处理中");
        descriptionInput = findViewById(R.id.et_handle_description);
        request = new HandleRequest();
        // String concatenation turns the numeric id and warn type into the string fields the
        // request expects.
        request.setAlarmIds("" + alarm.getId());
        request.setTermianlIds(alarm.getTerminalId());
        request.setWarnTypes(alarm.getWarnType() + "");
        request.setBeginTimes(alarm.getBeginTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handle;
    }

    @Override
    public void showResult(Object resultObject, String resultMsg) {
        super.showResult(resultObject, resultMsg);
        // Shows the server or exception message, or a default error text when that message is
        // empty.
        ToastUtils.show(this, TextUtils.isEmpty(resultMsg) ? getString(R.string.msg_default_error_message) : resultMsg);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The three buttons map to optType "1", "3" and "2" in that order, each sending the
            // current description.
            case R.id.checkbox_handle_1:
                request.setOptType("1");
                request.setHandleDesc(descriptionInput.getText().toString());
                presenter.submitHandle(request);
                break;
            case R.id.checkbox_handle_2:
                request.setOptType("3");
                request.setHandleDesc(descriptionInput.getText().toString());
                presenter.submitHandle(request);
                break;
            case R.id.checkbox_handle_3:
                request.setOptType("2");
                request.setHandleDesc(descriptionInput.getText().toString());
                presenter.submitHandle(request);
                break;
        }
    }

    @Override
    public void onHandleSuccess() {
        ToastUtils.show(this, "该条报警处理成功");
        // The details screen started this one with request code 2 and finishes itself on this
        // result.
        setResult(RESULT_OK);
        finish();
    }
}

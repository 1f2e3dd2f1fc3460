/*
 * Presenter for the display-setting screen: it turns the list of currently shown fields into one
 * editable row per known field, and turns the edited rows back into a save request.
 * buildSettingList follows the order of Constant.CAR_DETAILS_INFO_SETTING; saveSettings joins the
 * rows into three comma lists and hands them to the model, then shows a toast on failure or calls
 * the view's onSaveSuccess.
 */
package com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp;

import com.evreza.common.base.mvp.BasePresenter;
import com.evreza.common.net.callback.JsonCallback;
import com.evreza.common.util.ToastUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.Constant;
import com.evreza.hqcustomer.data.entity.request.InsertGridColumnRequest;
import com.evreza.hqcustomer.data.entity.trucklink.CarInfoShowSettingBean;

import java.util.ArrayList;
import java.util.List;

public class InfoSettingPresenter extends BasePresenter<InfoSettingModel, InfoSettingView> {

    public List<CarInfoShowSettingBean> buildSettingList(List<String> currentSetting) {
        List<CarInfoShowSettingBean> list = new ArrayList<>();
        for (String field : Constant.CAR_DETAILS_INFO_SETTING) {
            CarInfoShowSettingBean bean = new CarInfoShowSettingBean();
            bean.setField(field);
            // Names come from the key-value map; a field without an entry there gets a null name.
            bean.setName(Constant.CAR_INFO_SETTING_KEY_VALUE.get(field));
            // A field is marked shown only if it appears in the passed list, so entries there that
            // are not known fields are ignored.
            bean.setShow(currentSetting.contains(field));
            list.add(bean);
        }
        return list;
    }

    @Override
    protected InfoSettingModel createModel() {
        return new InfoSettingModelImpl();
    }

    public void saveSettings(List<CarInfoShowSettingBean> data) {
        if (isViewAttached()) {
            StringBuilder nameSb = new StringBuilder();
            StringBuilder fieldSb = new StringBuilder();
            StringBuilder flagSb = new StringBuilder();
            for (CarInfoShowSettingBean bean : data) {
                nameSb.append(bean.getName()).append(",");
                fieldSb.append(bean.getField()).append(",");
                flagSb.append(bean.isShow() ? "1" : "0").append(",");
            }
            // Drops the trailing comma, e.g. rows a shown and b hidden give fields "a,b" and flags
            // "1,0"; data must be non-empty, since with no rows substring(0, -1) throws.
            String names = nameSb.substring(0, nameSb.length() - 1);
            String fields = fieldSb.substring(0, fieldSb.length() - 1);
            String flags = flagSb.substring(0, flagSb.length() - 1);
            InsertGridColumnRequest request = new InsertGridColumnRequest("showCarInfoSetting_client", fields, names, flags);
            getModel().saveGridColumn(request, new JsonCallback<String>() {
                @Override
                public void handleError(Object tag, Exception e) {
                    ToastUtils.showToast(getContext(), R.string.save_fail);
                }

                @Override
                public void handleResult(boolean success, int statusCode, String statusMessage, Object tag, String data) {
                    if (success) {
                        getView().onSaveSuccess();
                    } else {
                        ToastUtils.showToast(getContext(), statusMessage);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }
}

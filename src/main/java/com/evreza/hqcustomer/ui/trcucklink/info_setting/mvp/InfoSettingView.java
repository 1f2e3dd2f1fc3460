/*
 * View contract with one callback fired after the settings save successfully.
 */
package com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp;

import com.evreza.common.base.mvp.BaseView;

public interface InfoSettingView extends BaseView {

    void onSaveSuccess();
}

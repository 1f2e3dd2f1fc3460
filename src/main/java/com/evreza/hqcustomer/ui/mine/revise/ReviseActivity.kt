package com.evreza.hqcustomer.ui.mine.revise

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.activity.BaseBarActivity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.ObserverInputBinding

class ReviseActivity : BaseBarActivity<ObserverInputBinding, ReviseViewModel>() {

    override fun getBarView(): View = mBinding.layoutTitle.tvTitle

    override fun getLayoutId(): Int = R.layout.activity_password_revise

    override fun createViewModel(): ReviseViewModel = ViewModelProvider(this).get(ReviseViewModel::class.java)

    override fun doClick(v: View) {
        super.doClick(v)
        if (v.id == R.id.confirm_button) {
            // Raw text of all three fields is passed on. The match and format checks are done in
            // the view model.
            viewModel.changePassword(mBinding.edOldPwd.text.toString(), mBinding.edNewPwd.text.toString(), mBinding.edNewPwdConfirm.text.toString())
        }
    }

    override fun loadData() {
        // ReviseObserver is a single shared object, and any value posted to result triggers it.
        viewModel.result.observe(this, ReviseObserver)
    }

    override fun initView() {
        mBinding.confirmButton.bindInputs(mBinding.edOldPwd, mBinding.edNewPwd, mBinding.edNewPwdConfirm)
    }
}

/*
 * Password-change screen: the confirm click sends the three input fields to
 * ReviseViewModel.changePassword, and ReviseObserver watches the view model's result so that any
 * emitted value logs the user out.
 */
package com.evreza.hqcustomer.ui.mine.revise

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.activity.BaseBarActivity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.ObserverInputBinding

class ReviseActivity : BaseBarActivity<ObserverInputBinding, ReviseViewModel>() {

    override fun getTitleView(): View = mBinding.titleBinding.tvTitle

    override fun getLayoutId(): Int = R.layout.activity_revise

    override fun createViewModel(): ReviseViewModel = ViewModelProvider(this).get(ReviseViewModel::class.java)

    override fun doClick(v: View) {
        super.doClick(v)
        if (v.id == R.id.confirm_button) {
            // The arguments go in the order old password, new password, then confirmation,
            // matching changePassword's parameters.
            viewModel.changePassword(mBinding.firstInput.text.toString(), mBinding.secondInput.text.toString(), mBinding.thirdInput.text.toString())
        }
    }

    override fun loadData() {
        // This activity is the lifecycle owner, so LiveData only delivers the result, and so the
        // logout, while the screen is at least started.
        viewModel.result.observe(this, ReviseObserver)
    }

    override fun initView() {
        mBinding.confirmButton.bindInputs(mBinding.firstInput, mBinding.secondInput, mBinding.thirdInput)
    }
}

/*
 * Drives the settings screen: it shows the saved default perspective name, the app version and two
 * colored agreement links, and sends taps to a logout confirmation, a perspective picker,
 * agreement web pages or the password screen. Picking a perspective goes through
 * PerspectiveViewModel.saveDefaultPerspective. When selectedPosition later changes, the observer
 * set up in initData writes the matching name into the binding and sends a local broadcast. The
 * picker items and that name lookup both read the same lazily loaded perspectiveNames, so a picked
 * index maps back to the same entry.
 */
package com.evreza.hqcustomer.ui.settings

import com.evreza.baselib.net.ServerConfig
import com.evreza.hqcustomer.data.api.ApiConfig
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evreza.baselib.fragment.BaseFragment
import com.evreza.baselib.ui.activity.WebViewActivity
import com.evreza.baselib.util.AppUtil
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.common.widget.dialog.CommonDialog
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.TruckLinkBaseBinding
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.ui.mine.revise.ReviseActivity

class SettingsFragment : BaseFragment<TruckLinkBaseBinding, PerspectiveViewModel>() {
    private val perspectiveNames: List<String> by lazy {
        viewModel.loadPerspectiveNames()
    }
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(requireContext()) }

    /**
     * Built on the first confirm_view tap and reused afterwards, with ConfirmClickListener on the
     * right button. Because onDestroy calls dismiss on it, the lazy delegate also creates the
     * dialog there if it was never shown.
     */
    private val confirmDialog by lazy {
        CommonDialog(requireContext()).apply {
            setContent(getString(R.string.logout))
            setRightListener(ConfirmClickListener)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_page
    }

    private fun setPrivacyAgreementText() {
        var privacyText = getString(R.string.app_privacy_user_agreement)
        // The span covers indices 1 up to length - 1, so the first and last characters stay
        // uncolored; in a 6-character string, indices 1 through 4 get app_color.
        val spannableString = SpannableString(privacyText)
        //隐私政策中变色部分设定
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_color)), 1, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.privacyAgreementView.text = spannableString
    }

    private fun setUserAgreementText() {
        var agreementText = getString(R.string.app_user_agreement_title)
        // Same span range as the privacy text: only the first and last characters keep the default
        // color.
        val spannableString = SpannableString(agreementText)
        //用户协议中变色部分设定
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_color)), 1, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.userAgreementView.text = spannableString
    }

    private var perspectivePicker: CommonDialog? = null
    private fun showPerspectivePicker() {
        // A new dialog is created on each tap, and the field keeps only the latest one, which is
        // the one onDestroy dismisses.
        perspectivePicker = CommonDialog(requireContext(), 4).also {
            it.setTitle("选择默认视角")
            it.setListItems(perspectiveNames, object : CommonDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The on-screen name is not changed here; it updates only once the view model
                    // publishes selectedPosition.
                    viewModel.saveDefaultPerspective(position)
                }
            })
            it.setCancelText(resources.getString(R.string.cancel))
            it.show()
        }
    }

    override fun initViews() {
        mBinding.titleInclude.ivBack.visibility = View.GONE
        // The first name comes from the cache; later changes arrive through the selectedPosition
        // observer in initData.
        mBinding.setAddress(UserDefaultPerspectiveCache.getInstance().getDefaultPerspectiveName())
        mBinding.setVersion(AppUtil.getVersionCodeString())
        setUserAgreementText()
        setPrivacyAgreementText()
    }

    override fun onFragmentShow() {
        StatusBarUtils.initFragmentBar(this, true, R.color.app_color, false)
    }

    override fun doClick(view: View) {
        // Base handling runs first, then the view id picks the action; ids not listed get no
        // further handling here.
        super.doClick(view)
        when (view.id) {
            R.id.confirm_view -> {
                confirmDialog.show()
            }
            R.id.address_detail_view -> {
                showPerspectivePicker()
            }
            R.id.user_agreement_view -> {
                WebViewActivity.start(
                        requireContext(),
                        ServerConfig.baseUrl + ApiConfig.USER_AGREEMENT,
                        getString(R.string.app_user_agreement)
                )
            }
            R.id.privacy_agreement_view -> {
                WebViewActivity.start(
                        requireContext(),
                        ServerConfig.baseUrl + ApiConfig.PRIVACY_AGREEMENT,
                        getString(R.string.app_privacy_agreement)
                )
            }
            R.id.modify_password_view -> {
                startActivity(Intent(requireContext(), ReviseActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        perspectivePicker?.dismiss()
        confirmDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Reapplies the status bar styling whenever the fragment becomes visible again after being
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onFragmentShow()
        }
    }

    override fun createViewModel(): PerspectiveViewModel {
        return ViewModelProvider(this).get(PerspectiveViewModel::class.java)
    }

    override fun initData() {
        viewModel.selectedPosition.observe(this) {
            mBinding.setAddress(perspectiveNames[it])
            // The broadcast carries no extras; receivers can only match on the action string,
            // which is the broadcast class's fully qualified name.
            broadcastManager.sendBroadcast(Intent(ChangeUserDefaultPerspectiveBroadcast::class.java.name))
        }
    }

}

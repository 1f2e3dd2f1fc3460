/*
 * Login screen that fills the form from the last stored user, can log in on its own, and on first
 * launch holds the form behind a terms dialog. loadData registers observers on LoginViewModel's
 * userEntity and loginResult before any load starts. It then either shows the dialog or loads the
 * local user. Agreeing in the dialog marks the first launch done, ticks the consent box and
 * triggers the same load. A stored user with autoLogin set starts a silent login unless the
 * launching intent turned auto-login off. A successful login opens MainActivity and closes this
 * screen.
 */
package com.evreza.hqcustomer.ui.login

import com.evreza.baselib.net.ServerConfig
import com.evreza.hqcustomer.data.api.ApiConfig
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.ui.activity.WebViewActivity
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.InputValidator
import com.evreza.common.widget.dialog.CommonDialog
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.AbstractLoginBinding
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import com.evreza.hqcustomer.ui.main.MainActivity

/**
 * 登录 Activity
 */
class LoginActivity : BaseActivity<AbstractLoginBinding, LoginViewModel>() {
    /**
     * Built lazily, so a CommonDialog is created only when the agreement dialog is first shown.
     */
    private val agreementDialog: CommonDialog by lazy {
        CommonDialog(this)
    }

    /**
     * Stays true unless the launching intent passes keyAutoLogin as false; it is read in
     * shouldInit and checked when a stored user arrives.
     */
    private var autoLogin = true

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun shouldInit(): Boolean {
        autoLogin = intent.getBooleanExtra("keyAutoLogin", true)
        if (!autoLogin) {
            // When the intent disables auto-login, UserRepository.clearAutoLogin is called as
            // well, so more than this screen's own flag changes.
            viewModel.clearAutoLogin()
        }
        return super.shouldInit()
    }

    override fun loadData() {
        viewModel.userEntity.observe(this, Observer { entity: UserEntityDB? ->
            if (entity != null) {
                mBinding.setUser(entity)
                mBinding.executePendingBindings()
                // Both the intent flag and the stored user's flag must be set. login(false) stays
                // silent, so an unticked consent box just leaves the form filled in.
                if (autoLogin && entity.autoLogin) {
                    login(false)
                }
            }
        })

        // Any emitted login response, whatever it contains, opens MainActivity and finishes this
        // screen.
        viewModel.loginResult.observe(this, Observer {
            ActivityUtils.startActivity(this, MainActivity::class.java)
            finish()
        })

        // 第一次启动应用，需显示协议
        if (viewModel.isFirstLogin()) {
            // On first launch the local user is not loaded until the user agrees in the dialog.
            showAgreementDialog()
        } else {
            viewModel.loadLocalUser()
        }
    }

    override fun initView() {
        InputValidator(mBinding.loginButton).watch(mBinding.accountInput, mBinding.passwordInput)
        mBinding.agreeCheckBox.isChecked = viewModel.isAgreeProtocol()
    }

    private fun showAgreementDialog() {
        agreementDialog.setTitle(getString(R.string.dialog_title_tips))
        val agreement = getString(R.string.agreement_dialog_content)
        val richContent = SpannableString(agreement)
        //设置字体颜色
        val userAgreementIdx = agreement.indexOf("《用户协议》")
        // The span runs from index+1 to index+5, which covers the four characters between the
        // book-title marks of the six-character 《用户协议》, so the marks themselves stay unstyled.
        if (userAgreementIdx > -1) {
            //设置高亮样式
            val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            //设置字体点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //处理字体的点击事件
                    openUserAgreement()
                }
            }
            //设置高亮文本
            richContent.setSpan(highlightSpan, userAgreementIdx + 1, userAgreementIdx + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            //设置点击事件
            richContent.setSpan(clickableSpan, userAgreementIdx + 1, userAgreementIdx + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val privacyPolicyIdx = agreement.indexOf("《隐私政策》")
        // Same offsets as above for 《隐私政策》. If the phrase is missing from the string resource,
        // that part of the text stays plain.
        if (privacyPolicyIdx > -1) {
            //设置高亮样式
            val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
            //设置字体点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //处理字体的点击事件
                    openPrivacyPolicy()
                }
            }
            //设置高亮文本
            richContent.setSpan(highlightSpan, privacyPolicyIdx + 1, privacyPolicyIdx + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            //设置点击事件
            richContent.setSpan(clickableSpan, privacyPolicyIdx + 1, privacyPolicyIdx + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        agreementDialog.setRichContent(richContent)
        // Declining closes the screen without calling markNotFirstLogin, so isFirstLogin still
        // holds and the dialog shows again on the next launch.
        agreementDialog.setLeftButton(getString(R.string.label_exit)) {
            agreementDialog.dismiss()
            finish()
        }
        agreementDialog.setRightButton(getString(R.string.label_agree)) {
            agreementDialog.dismiss()
            viewModel.markNotFirstLogin()
            mBinding.agreeCheckBox.isChecked = true
            viewModel.loadLocalUser()
        }
        agreementDialog.show()
    }

    override fun doClick(view: View) {
        super.doClick(view)
        when (view.id) {
            R.id.bt_login -> login(true)
            R.id.user_agreement -> openUserAgreement()
            R.id.privacy_agreement -> openPrivacyPolicy()
            R.id.iv_password_visible -> {
                // 切换密码明文/密文显示
                val isSelected = mBinding.passwordVisibleImage.isSelected
                mBinding.passwordVisibleImage.isSelected = !isSelected
                mBinding.passwordInput.inputType = if (isSelected) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
        }
    }

    private fun login(showError: Boolean) {
        // Login is refused while the consent box is unticked; the toast appears only for a button
        // press, not for an automatic login.
        if (!mBinding.agreeCheckBox.isChecked) {
            if (showError) {
                showToast(R.string.error_not_agree_protocol)
            }
            return
        }
        // Consent is saved before the request is sent, so initView ticks the box on later launches
        // through isAgreeProtocol.
        viewModel.agreeToProtocol()
        viewModel.login(mBinding.accountInput.text.toString(), mBinding.passwordInput.text.toString())
    }

    /**
     * 打开用户协议
     */
    private fun openUserAgreement() {
        // The page URL is the server base URL with the agreement path appended.
        WebViewActivity.start(this, ServerConfig.baseUrl + ApiConfig.USER_AGREEMENT, getString(R.string.label_user_agreement))
    }

    /**
     * 打开隐私政策
     */
    private fun openPrivacyPolicy() {
        WebViewActivity.start(this, ServerConfig.baseUrl + ApiConfig.PRIVACY_AGREEMENT, getString(R.string.label_privacy_policy))
    }

}

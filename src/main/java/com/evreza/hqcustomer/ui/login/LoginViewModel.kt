/*
 * Backs LoginActivity. It validates login input and sends the request through UserRepository,
 * loads the last logged-in user, and reads or writes the consent and first-launch flags in
 * UserCacheUtils. Results reach the activity only through the userEntity and loginResult LiveData
 * fields.
 */
package com.evreza.hqcustomer.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.UserRepository
import com.evreza.hqcustomer.data.db.user.UserEntityDB
import com.evreza.hqcustomer.data.entity.LoginResponse
import com.evreza.hqcustomer.data.sp.UserCacheUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 登录 Activity VM
 */
class LoginViewModel : StateViewModel() {
    val userEntity = MutableLiveData<UserEntityDB>()
    val loginResult = MutableLiveData<LoginResponse>()

    /**
     * 登录
     * @param userName 用户名
     * @param password 密码
     */
    fun login(userName: String, password: String) {
        // Empty fields are rejected before any network call, with the account checked first, so
        // only one message shows at a time.
        if (TextUtils.isEmpty(userName)) {
            showMessageRes(R.string.error_input_account)
            return
        }
        if (TextUtils.isEmpty(password)) {
            showMessageRes(R.string.error_input_pwd)
            return
        }
        UserRepository
                .login(userName, password, "", object : ResultObserver<BaseData<LoginResponse>>(this) {
                    override fun onSuccess(t: BaseData<LoginResponse>) {
                        super.onSuccess(t)
                        // Only success is handled here. The data part of the response is posted,
                        // and the activity treats that as a completed login.
                        loginResult.value = t.data
                    }
                })
    }

    /**
     * 同意协议
     */
    fun agreeToProtocol() {
        UserCacheUtils.cache.setAgreeProtocol(true)
    }

    /**
     * 清除自动登录标识
     */
    fun clearAutoLogin() {
        UserRepository.clearAutoLogin()
    }

    /**
     * 标记不再是第一次登录
     */
    fun markNotFirstLogin() {
        UserCacheUtils.cache.setFirstLogin(false)
    }

    /**
     * 加载本地用户数据
     */
    fun loadLocalUser() {
        UserRepository.loadLastLoginUser(object : Observer<UserEntityDB> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: UserEntityDB) {
                userEntity.value = t
            }

            override fun onError(e: Throwable) {
                // A failed load posts null, which LoginActivity ignores, so the form stays empty.
                userEntity.value = null
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * 是否同意了协议
     */
    fun isAgreeProtocol(): Boolean {
        return UserCacheUtils.cache.isAgreeProtocol()
    }

    /**
     * 是否第一次登录
     */
    fun isFirstLogin(): Boolean {
        return UserCacheUtils.cache.isFirstLogin()
    }
}

/*
 * Checks a new password locally, then asks UserRepository to change it and posts "success" to
 * result once the call succeeds.
 */
package com.evreza.hqcustomer.ui.mine.revise

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.account.UserRepository

class ReviseViewModel : StateViewModel() {

    val result = MutableLiveData<Any>()

    fun changePassword(oldPwd: String, pwd: String, pwd2: String) {
        // The mismatch check runs before the format check, so differing entries show only the
        // mismatch message. After it passes, pwd2 equals pwd and needs no format check of its own.
        if (!TextUtils.equals(pwd, pwd2)) {
            showMessage("两次输入的密码不一致，请检查")
            return
        }

        // 6-15 non-blank characters, not only letters, only digits or only symbols
        if (!Regex("^(?![A-Za-z]+\$)(?!\\d+\$)(?![\\W_]+\$)\\S{6,15}\$").matches(pwd)) {
            showMessage("密码至少需要包含字母,数字,特殊符号的其中两项，请检查")
            return
        }

        UserRepository.changePassword(oldPwd, pwd, pwd2, object : ResultObserver<BaseData<Any>>(this) {
            // An empty response also counts as success, so both callbacks post the same value.
            override fun onEmpty() {
                super.onEmpty()
                result.value = "success"
            }

            override fun onSuccess(entity: BaseData<Any>) {
                super.onSuccess(entity)
                result.value = "success"
            }
        })
    }
}

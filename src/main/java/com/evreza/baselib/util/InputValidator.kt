/*
 * Keeps a view enabled only while every watched EditText holds text. Each EditText given to watch
 * is stored and gets this object as its TextWatcher. After any edit the whole list is checked
 * again, so the view state and the optional callback match all fields, not only the one just
 * edited.
 */
package com.evreza.baselib.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * 输入框校验构造函数
 *
 * 使用方法
 * private val validator = InputValidator(confirmBtn)
 * validator.watch(nameEt, ageEt)
 */
class InputValidator(observerView: View) : TextWatcher {

    private val observedView = observerView
    private val editTexts = mutableListOf<EditText>()

    private var onStateChange: ((Boolean) -> Unit)? = null

    /**
     * With no watched fields the loop is skipped, so the view is enabled and true is reported.
     */
    private fun updateButtonState() {
        for (editText in editTexts) {
            if (TextUtils.isEmpty(editText.text)) {
                //只要发现空输入就不做后续输入框校验
                observedView.isEnabled = false
                onStateChange?.invoke(false)
                return
            }
        }
        observedView.isEnabled = true
        onStateChange?.invoke(true)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        updateButtonState()
    }

    fun watch(vararg args: EditText) {
        args.forEach {
            editTexts.add(it)
            it.addTextChangedListener(this)
        }
        // Checks once right away so the view matches text already present before any edit; passing
        // the same EditText twice stores it and registers the listener twice.
        updateButtonState()
    }
}

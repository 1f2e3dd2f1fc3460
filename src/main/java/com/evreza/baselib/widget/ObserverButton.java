/*
 * Text view used as a button that is enabled only while every bound EditText holds non-blank text.
 * bindInputs registers fields and attaches a shared watcher; each edit then calls
 * refreshEnabledState, which rescans all bound fields. Style attributes choose the default text
 * color and background at construction.
 */
package com.evreza.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.evreza.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 监听EditText输入状态变化的Button
 * </p>
 */
public class ObserverButton extends AppCompatTextView {

    private List<EditText> editTexts;
    private boolean defaultUi;
    private boolean defaultBg;
    private TextWatcher textWatcher;

    public ObserverButton(Context context) {
        this(context, null);
    }

    public ObserverButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObserverButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editTexts = new ArrayList<>();
        defaultUi = true;
        defaultBg = false;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshEnabledState();
            }
        };

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ObserverButton);
        // Without the attributes, defaultUI counts as true and defaultBgResource as false, so the
        // default look applies.
        defaultUi = typedArray.getBoolean(R.styleable.ObserverButton_defaultUI, true);
        defaultBg = typedArray.getBoolean(R.styleable.ObserverButton_defaultBgResource, false);
        typedArray.recycle();

        if (defaultUi || defaultBg) {
            setTextColor(context.getResources().getColorStateList(R.color.btn_text_color));
        }
        // defaultUI takes priority; the plain background is used only when defaultUI is false and
        // defaultBgResource is true.
        if (defaultUi) {
            setBackgroundResource(R.drawable.btn_bg_color);
        } else if (defaultBg) {
            setBackgroundResource(R.drawable.btn_bg);
        }

    }

    /**
     * Stops at the first blank field; with no bound fields the button ends up enabled.
     */
    public void refreshEnabledState() {
        boolean hasContent = true;
        for (EditText editText : editTexts) {
            // Trimming makes whitespace-only input count as empty, e.g. "  " disables the button.
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                hasContent = false;
                break;
            }
        }

        if (hasContent) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    /**
     * Fields are appended, so repeated calls add to the bound list. The state set here covers
     * every bound field, earlier ones included, and later edits recheck all of them. Passing no
     * fields rechecks the fields already bound.
     */
    public void bindInputs(EditText... editTexts) {
        boolean hasContent = true;
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(textWatcher);
            // The same field bound twice appears twice in the list.
            this.editTexts.add(editText);
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                hasContent = false;
            }
        }
        // When every newly passed field has text, earlier fields may still be blank, so the full
        // recheck runs; otherwise disabling at once is already correct.
        if (hasContent) {
            refreshEnabledState();
        } else {
            setEnabled(false);
        }
    }

    /**
     * Only fields bound after this call get the new watcher, because bindInputs attaches
     * whichever watcher is current at that moment.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        // A replacement that never calls refreshEnabledState leaves fields bound afterward without
        // automatic rechecks.
        this.textWatcher = textWatcher;
    }

}

/*
 * A single-line, centred TextView styled as a tag: 12 sp text in the app text colour, 10 dp side
 * padding, 5 px top and bottom padding, and a background drawable. Text wider than 310 dp is cut
 * off using marquee ellipsizing. Both constructors apply these values after any XML attributes, so
 * they override the same attributes set in XML.
 */
package com.evreza.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class FlowTextView extends TextView {

    public FlowTextView(Context context) {
        super(context);
        initView();
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setTextColor(getResources().getColor(R.color.textColor));
        setTextSize(12);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setPadding(DensityUtils.dpToPx(10), 5, DensityUtils.dpToPx(10), 5);
        setMaxWidth(DensityUtils.dpToPx(310));
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setBackgroundResource(R.drawable.flow_tv_bg);

    }
}

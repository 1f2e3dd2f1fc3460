/*
 * Draws a thin horizontal bar whose length is the current percentage of the view width, in the
 * btnBlue color. setProgress stores the value and asks for a redraw.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evreza.common.R;

public class WebViewProgressBar extends View {
    private Paint paint;
    /**
     * Percentage of the width to fill, expected in 0..100.
     */
    private int progress = 1;

    public WebViewProgressBar(Context context) {
        super(context);
        initPaint(context);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.btnBlue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer math truncates, so width 1080 at progress 37 gives 39960/100 = 399px; the
        // rectangle is 5px tall and stroked with a 5px line.
        canvas.drawRect(0, 0, getWidth() * progress / 100, 5, paint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}

/*
 * Covers the whole view with a translucent white layer and strokes a thin blue ring at its centre.
 * It then erases the inside of the ring to full transparency, which leaves a circular window
 * through the layer. The view's size is captured on the first draw and used for every later draw.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class CircleShaderView extends View {

    private Paint paint;
    private boolean isFirst = true;
    private int wid;
    private int hei;

    public int getWid() {
        return wid;
    }

    public CircleShaderView(Context context) {
        this(context, null);
    }

    public CircleShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(0xFF1B90FF);
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeWidth(3);//宽度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height are read only once, so if the view is later resized, the ring keeps its
        // first position and radius.
        if (isFirst) {
            isFirst = false;
            wid = this.getWidth();
            hei = this.getHeight();
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawColor(0x90FFFFFF);//填充背景色
        // The radius is a third of the width: in a view 300 px wide and 200 px tall, the ring is
        // centred at (150, 100) with radius 100.
        canvas.drawCircle(wid / 2, hei / 2, wid / 3, paint);//画圆圈

        paint.setStyle(Paint.Style.FILL);//实心
        // CLEAR sets the covered pixels to transparent. The fill radius is 3 px smaller than the
        // ring, so the stroke drawn just before it survives.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(wid / 2, hei / 2, wid / 3 - 3, paint);//挖空中心区域
    }

}

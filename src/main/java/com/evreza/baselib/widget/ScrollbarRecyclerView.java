/*
 * RecyclerView that paints a horizontal scroll indicator along its bottom edge: a track barLength
 * wide and a thumb half that length sliding across it. A scroll listener stores the current
 * horizontal offset, and dispatchDraw reads it after the children are drawn to place the thumb.
 * The track is centred on the screen width rather than the view width.
 */
package com.evreza.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.R;
import com.evreza.baselib.util.DpUtils;

/**
 * <pre>
 * 底部居中绘制横向滚动指示条的RecyclerView
 * </pre>
 */
public class ScrollbarRecyclerView extends RecyclerView {

    private Paint barPaint;
    private Paint trackPaint;
    private int barWidth;
    private int barLength;
    private int barColor;
    private int barBgColor;
    private RectF trackRect;
    private RectF barRect;

    /**
     * Changed only by the scroll listener, so it stays 0 until the first scroll.
     */
    private int scrollOffset = 0;
    private int barStartX;

    public ScrollbarRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super paints the indicator over the items.
        super.dispatchDraw(canvas);
        if (canvas == null) {
            return;
        }

        // Maximum horizontal scroll distance; zero or less means the content fits without
        // scrolling.
        int offsetRange = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        int startX = barStartX;
        float viewStartX = startX;

        // With nothing to scroll, only the thumb is drawn at the track's left end, without the
        // track.
        if (offsetRange <= 0) {
            barRect.set(viewStartX, getMeasuredHeight() - barWidth, viewStartX + barLength / 2f, getMeasuredHeight());
            // A corner radius of half the thickness gives rounded ends.
            canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);
            return;
        }

        trackRect.set(startX, getMeasuredHeight() - barWidth, barStartX + barLength, getMeasuredHeight());
        canvas.drawRoundRect(trackRect, barWidth / 2f, barWidth / 2f, trackPaint);

        // Example: barLength 100, offsetRange 400, scrollOffset 200 gives 0.5, so the thumb spans
        // barStartX+25 to barStartX+75; at offset 400 it reaches the track end at barStartX+100.
        float offsetPercent = (float) scrollOffset / offsetRange;
        viewStartX = viewStartX + barLength / 2f * offsetPercent;
        barRect.set(viewStartX, getMeasuredHeight() - barWidth, viewStartX + barLength / 2f, getMeasuredHeight());
        canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);
    }

    public ScrollbarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollbarRecyclerView);
        // Dimensions are read in pixels and truncated to int; defaults convert 38dp and 4dp.
        barLength = (int) typedArray.getDimension(R.styleable.ScrollbarRecyclerView_bar_length, DpUtils.dp2px(38.0F));
        barWidth = (int) typedArray.getDimension(R.styleable.ScrollbarRecyclerView_bar_width, DpUtils.dp2px(4.0F));
        typedArray.getDimension(R.styleable.ScrollbarRecyclerView_bar_margin, DpUtils.dp2px(11.0F));
        barBgColor = typedArray.getColor(R.styleable.ScrollbarRecyclerView_bar_bg_color, context.getResources().getColor(R.color.gray_d8));
        barColor = typedArray.getColor(R.styleable.ScrollbarRecyclerView_bar_color, context.getResources().getColor(R.color.color_3acce1));
        typedArray.recycle();

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(barBgColor);

        trackRect = new RectF();
        barRect = new RectF();

        int halfBarLength = barLength / 2;
        // Centres the track on the screen; e.g. screen width 1080 and barLength 100 give 490.
        barStartX = DpUtils.getScreenWidth(context) / 2 - barLength / 2;

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is the current horizontal scroll offset as computed by the layout;
                // dispatchDraw divides it by the current range.
                scrollOffset = recyclerView.computeHorizontalScrollOffset();
            }
        });
    }
}

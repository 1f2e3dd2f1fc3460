/*
 * A horizontal slider that snaps to whole integer steps and prints a text label for the current
 * step under the thumb. The constructor reads colors, bar widths, inset and range from XML. The
 * first onDraw pass caches the measured size and derives the pixel width of one step. Touch events
 * and setCurrentScale move currentScale, and redrawing places the bar, thumb and label from it.
 * setTextList replaces the range with one step per label and resets the position to 0.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;

import java.util.List;

/**
 * 带文字刻度的横向滑动条
 */
public class TextSeekBar extends View {

    /**
     * Notified with currentScale on touch-down, on drag steps and on release.
     */
    private OnScaleChangedListener callback;
    /**
     * X of the last position that counted as a whole step, so partial drag distance carries over
     * to the next move event.
     */
    private float lastTouchX;
    private Paint backPaint, progressPaint;
    private int backColor, progressColor;
    private int backWidth, progressWidth;
    private int viewHeight, viewWidth;
    /**
     * Horizontal inset in pixels, kept clear on both ends of the track so the thumb and labels
     * fit.
     */
    private int offset;
    /**
     * Makes the size-dependent setup in onDraw run only once, after layout has given the view a
     * width.
     */
    private boolean firstDraw = true;
    private Rect textBounds;
    // 当前刻度
    private int currentScale = 0;
    private int maxScale, minScale;
    // 每个刻度的宽度
    private float unitWidth;
    private Bitmap thumbBitmap;
    // 刻度显示文字
    private List<String> textList;

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read from the VerticalBarView styleable; bar widths and inset default to
        // 6dp and both ends of the range default to 0.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalBarView);
        backColor = a.getColor(R.styleable.VerticalBarView_backColor, getResources().getColor(R.color.pb_back));
        progressColor = a.getColor(R.styleable.VerticalBarView_progressColor, getResources().getColor(R.color.pb_pro));
        thumbBitmap = BitmapFactory.decodeResource(getResources(), a.getResourceId(R.styleable.VerticalBarView_thumb,
                R.drawable.seek_frame));
        this.offset = (int) a.getDimension(R.styleable.VerticalBarView_offset, DensityUtils.dp(6));
        this.backWidth = (int) a.getDimension(R.styleable.VerticalBarView_backWidth, DensityUtils.dp(6));
        this.progressWidth = (int) a.getDimension(R.styleable.VerticalBarView_proWidth, DensityUtils.dp(6));
        this.maxScale = a.getInteger(R.styleable.VerticalBarView_max, 0);
        this.minScale = a.getInteger(R.styleable.VerticalBarView_min, 0);
        a.recycle();

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setAntiAlias(true);
        backPaint.setColor(backColor);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setTextSize(DensityUtils.dp(14));
        textBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstDraw) {
            firstDraw = false;

            viewWidth = this.getWidth();
            viewHeight = this.getHeight();

            // A zero-length range would divide by zero, so the single step spans the whole track
            // instead.
            if (maxScale == minScale) {
                unitWidth = viewWidth - offset * 2;
            } else {
                unitWidth = (viewWidth - offset * 2.f) / ((maxScale - minScale));
            }

        }

        if (maxScale >= 0) {
            // Full-width background track, vertically centered, with corner radius equal to its
            // thickness.
            canvas.drawRoundRect(offset, (viewHeight - backWidth) / 2, viewWidth - offset, (viewHeight + backWidth) / 2, backWidth, backWidth, backPaint);
            // Filled part ends at offset + unitWidth * currentScale, which is also where the thumb
            // is centered.
            canvas.drawRoundRect(offset, (viewHeight - progressWidth) / 2, offset + unitWidth * currentScale, (viewHeight + progressWidth) / 2, progressWidth, progressWidth, progressPaint);

            Log.e("devtester", "onDraw: " + (thumbBitmap == null));
            if (thumbBitmap != null) {
                canvas.drawBitmap(thumbBitmap, offset + unitWidth * currentScale - thumbBitmap.getWidth() / 2, (viewHeight - thumbBitmap.getHeight()) / 2, progressPaint);
            }

            if (textList != null && textList.size() > 0) {
                if (currentScale < textList.size()) {
                    progressPaint.getTextBounds(textList.get(currentScale), 0, textList.get(currentScale).length(), textBounds);

                    // The first label is left-aligned and the last is right-aligned at the thumb,
                    // and the others are centered, so end labels stay inside the view; the
                    // baseline sits 2dp above the bottom edge.
                    if (currentScale == 0) {
                        canvas.drawText(textList.get(currentScale), offset + unitWidth * currentScale,
                                viewHeight - DensityUtils.dp(2), progressPaint);
                    } else if (currentScale == maxScale) {
                        canvas.drawText(textList.get(currentScale), offset + unitWidth * currentScale - textBounds.width(),
                                viewHeight - DensityUtils.dp(2), progressPaint);
                    } else {
                        canvas.drawText(textList.get(currentScale),
                                offset + unitWidth * currentScale - textBounds.width() / 2,
                                viewHeight - DensityUtils.dp(2), progressPaint);
                    }
                }
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Taps in the right or left inset jump to the range ends; otherwise the position
                // is floored to a step, so x=150 with offset 10 and unitWidth 70 gives (140)/70 =
                // 2.
                if (eventX >= viewWidth - offset) {
                    currentScale = maxScale;
                } else if (eventX <= offset) {
                    currentScale = minScale;
                } else {
                    currentScale = (int) ((eventX - offset) / unitWidth);
                }

                if (callback != null) {
                    callback.onScaleChanged(currentScale);
                }

                lastTouchX = eventX;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = eventX - lastTouchX;
                // 控制边界
                if (currentScale * unitWidth + moveX < 0) {
                    moveX = -currentScale * unitWidth;
                } else if ((currentScale) * unitWidth + moveX > viewWidth - offset * 2) {
                    moveX = viewWidth - offset * 2 - (currentScale) * unitWidth;
                }

                // Only whole steps are consumed; a move of 100px at 70px per step advances one
                // step and keeps 30px pending for later moves.
                lastTouchX = lastTouchX + (int) (moveX / unitWidth) * unitWidth;
                if ((int) (moveX / unitWidth) != 0) {
                    if (callback != null) {
                        callback.onScaleChanged(currentScale);
                    }
                }

                currentScale += (int) (moveX / unitWidth);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (callback != null) {
                    callback.onScaleChanged(currentScale);
                }
                break;
        }
        return true;
    }

    public void setCallback(OnScaleChangedListener callback) {
        this.callback = callback;
    }

    /**
     * Values are clamped into minScale..maxScale before redrawing.
     */
    public void setCurrentScale(int currentScale) {
        // 控制边界
        if (currentScale > maxScale) {
            this.currentScale = maxScale;
        } else if (currentScale < minScale) {
            this.currentScale = minScale;
        } else {
            this.currentScale = currentScale;
        }

        invalidate();
    }

    /**
     * A null or empty list only clears the labels; otherwise maxScale becomes size-1, unitWidth is
     * recomputed and the position resets to 0.
     */
    public void setTextList(List<String> textList) {
        this.textList = textList;

        if (this.textList != null && textList.size() > 0) {
            maxScale = textList.size() - 1;

            if (maxScale == minScale) {
                unitWidth = viewWidth - offset * 2;
            } else {
                unitWidth = (viewWidth - offset * 2.f) / ((maxScale - minScale));
            }
            currentScale = 0;

            invalidate();
        }
    }

    public interface OnScaleChangedListener {
        void onScaleChanged(int scale);
    }
}

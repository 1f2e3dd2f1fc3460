package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.evreza.common.util.DateUtils;

/**
 * 指定起止时间的录像回放时间轴
 * 在ReplayTimeView的基础上改为按给定的时间区间显示和选择播放时间
 */
public class UncertaintyReplayTimeView extends ReplayTimeView {

    private final int rangeBarColor = Color.parseColor("#FD9588");

    /**
     * 播放轴的播放开始时间
     */
    private long startTime = 0;
    /**
     * 播放轴的播放结束时间
     */
    private long endTime = 0;
    public UncertaintyReplayTimeView(Context context) {
        super(context);
    }

    public UncertaintyReplayTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UncertaintyReplayTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 通知接口，回传当前播放轴位置对应的时间
     */
    @Override
    protected void notifyChooseArea() {
        float drawLeft = getPaddingLeft() + leftInset;
        float drawRight = getWidth() - getPaddingRight() - rightInset;
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset;
        // Outside the bar nothing is reported and no state changes.
        if (cursorX < drawLeft || cursorX > drawRight) {
            return;
        }
        //获得此时条纹中的百分比
        float selectTickScale = (cursorX - drawLeft) / barWidth;
        if (chooseTimeListener != null) {
            // The position maps linearly from startTime to endTime. For example, with a start of
            // 3,600,000, an end of 7,200,000 and a scale of 0.25, the result is 4,500,000. The
            // cast limits the reported time to int range.
            chooseTimeListener.onChooseTime((int) (startTime + (endTime - startTime) * selectTickScale ));
        }
    }

    @Override
    protected void drawBarBackground(Canvas canvas) {
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textHeight + 20;
        float bottom = getHeight() - getPaddingBottom() - 2 * labelHeight;
        barPaint.setColor(rangeBarColor);
        canvas.drawRect(left, top, right, bottom, barPaint);
    }
    @Override
    protected void drawCursor(Canvas canvas) {
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        //如果超出范围就不画这么远了
        if (cursorX >= getPaddingLeft() && cursorX <= getWidth() - getPaddingRight()) {
            canvas.drawLine(cursorX, getPaddingTop() + textHeight, cursorX, getHeight() - getPaddingBottom(), cursorPaint);
            float drawLeft = getPaddingLeft() + leftInset;
            float drawRight = getWidth() - getPaddingRight() - rightInset;
            float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset;
            //这个是用来测量的所以每次都重复设置一下
            timeTextPaint.getTextBounds("HH:mm", 0, 4, timeTextBounds);
            if (cursorX >= drawLeft && cursorX <= drawRight) {
                //相对于总时长的比例
                float selectTickScale = (cursorX - drawLeft) / barWidth;
                //this.startTime是播放轴开始时间，(int) (selectTickScale * (this.endTime - this.startTime))是从开始时间起经过的时长
                String[] hhmm = DateUtils.splitDuration((int) (selectTickScale * (this.endTime - this.startTime)) + this.startTime);
                String text = hhmm[0] + ":" + hhmm[1];
                float textHHMMWidth = timeTextPaint.measureText(text);
                canvas.drawText(text, cursorX - textHHMMWidth / 2, getPaddingTop() - timeTextPaint.getFontMetrics().ascent, timeTextPaint);
            }
        }
    }

    @Override
    protected void drawTicks(Canvas canvas) {
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        float x = getPaddingLeft() + leftInset;
        float top = getPaddingTop() + textHeight + 20;
        float bottom = (getHeight() - getPaddingBottom() - 2 * labelHeight) * 0.7f;
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset) / 48f;
        for (int i = 0; i < 49; i++) {
            // Only the two end lines are thick. The span is arbitrary, so there are no 6-hour
            // major ticks.
            if (i != 0 && i != 48) {
                //首尾之外的刻度都用细线
                //奇数刻度画短线
                if (i % 2 != 0) {
                    tickPaint.setStrokeWidth(1 * density);
                    tickPaint.setColor(Color.parseColor("#78FFFFFF"));
                    canvas.drawLine(x, top, x, 0.7f * bottom, tickPaint);
                } else {
                    tickPaint.setStrokeWidth(1 * density);
                    tickPaint.setColor(Color.parseColor("#78FFFFFF"));
                    canvas.drawLine(x, top, x, bottom, tickPaint);
                }
            } else {
                tickPaint.setStrokeWidth(2 * density);
                tickPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawLine(x, top, x, bottom, tickPaint);
            }
            x += w;
        }
    }

    @Override
    protected void drawHourLabels(Canvas canvas) {
        // 获取开始时间 HH:mm
        String[] startParts = DateUtils.splitDuration(this.startTime);
        String startTimeDraw = startParts[0] + ":" + startParts[1];
        // 获取结束时间 HH:mm
        String[] endParts = DateUtils.splitDuration(this.endTime);
        String endTimeDraw = endParts[0] + ":" + endParts[1];
        // 绘制Bottom
        labelPaint.getTextBounds(startTimeDraw, 0, startTimeDraw.length(), labelBounds);
        // This is set before the bar is drawn, so the bar's bottom edge follows the start label's
        // height.
        labelHeight = labelBounds.height();
        canvas.drawText(startTimeDraw, getPaddingLeft(), getHeight() - labelBounds.height(), labelPaint);

        labelPaint.getTextBounds(endTimeDraw, 0, endTimeDraw.length(), labelBounds);
        canvas.drawText(endTimeDraw, getWidth() - getPaddingRight() - labelBounds.width(), getHeight() - labelBounds.height(), labelPaint);
        // This y is computed from the end label's bounds, which are still held in labelBounds.
        float playingWidth = labelPaint.measureText("播放中");
        canvas.drawText("播放中", (getPaddingLeft() + getWidth() - getPaddingRight() - playingWidth) / 2f, getHeight() - labelBounds.height(), labelPaint);
    }

    /**
     * 设置时间轴的起止时间并刷新
     *
     * @param startTime 时间的起始时间
     * @param endTime 时间的结束时间
     */
    public void setTimeRange(long startTime, long endTime) {
        // The order of the two values is not checked. If endTime is less than startTime, the
        // mapping runs backwards.
        this.startTime = startTime;
        this.endTime = endTime;
        invalidate();
    }

    private ChooseTimeListener chooseTimeListener;
    public interface ChooseTimeListener {
        /**
         * 回传选中的时间
         *
         * @param time 选中的时间
         */
        void onChooseTime(int time);
    }
    /**
     * 注册监听
     */
    public void setChooseTimeListener(ChooseTimeListener chooseTimeListener) {
        this.chooseTimeListener = chooseTimeListener;
    }
}

package com.evreza.hqcustomer.ui.trcucklink.video.channel.replay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingChild;

import com.evreza.common.util.DateUtils;
import com.evreza.common.util.DensityUtils;

import java.util.Map;

/**
 * 录像回放时间轴，由播放轴、小时标签、录像区间以及将一天划分为48段（每段30分钟）的刻度组成
 */
public class ReplayTimeView extends View implements NestedScrollingChild {
    /**
     * 测量的宽度
     */
    private int measuredWidth;
    /**
     * 测量的高度
     */
    private int measuredHeight;
    /**
     * 时间轴距离左边的距离
     */
    protected float leftInset;
    /**
     * 时间轴距离右边的距离
     */
    protected float rightInset;
    /**
     * dp与px之间的比例
     */
    protected float density;
    /**
     * 当前选中区间的颜色
     */
    private final int selectedColor = Color.parseColor("#fd9588");
    /**
     * 时间轴背景颜色
     */
    protected final int barBackgroundColor = Color.parseColor("#2e3acce1");
    /**
     * 录像区间的颜色
     */
    private final int barColor = Color.parseColor("#3acce1");
    /**
     * 区间颜色的paint
     */
    protected final Paint barPaint = new Paint();

    /**
     * 小时标签的颜色
     */
    private final int labelColor = Color.parseColor("#454f63");
    /**
     * 时间轴下方的小时标签
     */
    private final String[] hourLabels = new String[]{"0点", "6点", "12点", "18点", "24点"};
    /**
     * 小时标签画笔
     */
    protected final TextPaint labelPaint = new TextPaint();
    /**
     * 字符串宽高矩阵
     */
    protected final Rect labelBounds = new Rect();
    /**
     * 小时标签的高度
     * <p>
     * In pixels. The labels' baseline is one label height above the bottom, so the bar ends two
     * label heights above it.
     */
    protected int labelHeight = 0;
    /**
     * 主刻度的颜色
     */
    private final int tickMajorColor = Color.parseColor("#92a2c1");
    /**
     * 次要刻度的颜色
     */
    private final int tickMinorColor = Color.parseColor("#788C9DBE");
    /**
     * 刻度画笔
     */
    protected final Paint tickPaint = new Paint();
    /**
     * 播放轴画笔
     */
    protected final Paint cursorPaint = new Paint();
    /**
     * 播放轴颜色
     */
    private final int cursorColor = Color.parseColor("#454F63");
    /**
     * 当前是否有触摸操作
     */
    private boolean touching = false;
    protected final TextPaint timeTextPaint = new TextPaint();
    private final int timeTextColor = Color.parseColor("#454F63");
    /**
     * 时间文本矩阵
     */
    protected final Rect timeTextBounds = new Rect();
    /**
     * 按下时的坐标，用于判断拖动方向
     */
    private float downX;
    private float downY;
    /**
     * 回调时一并传回的附加对象
     */
    private Object other;
    /**
     * 当前选中区间的开始时间
     */
    private int selectedTime = -1;
    /**
     * 区间选择回调
     */
    private ChooseAreaListener chooseAreaListener;
    /**
     * 时间区间对象map，key为开始时间，value为时长
     */
    private Map<Integer, Integer> timeMap;

    public ReplayTimeView(Context context) {
        this(context, null);
    }

    public ReplayTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplayTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain here, so every creation path initialises the paints and
        // insets.
        initPaints();
    }
    /**
     * 将对应的时间转化成x轴上的位置
     *
     * @param time 一天内的毫秒数
     * @param parentWidth 时间轴的宽度
     * @return 返回此时间对应的x轴位置，超出一天时返回-1
     */
    private float timeToX(int time, float parentWidth) {
        // Valid input is milliseconds in [0, 24 h). For example, 12:00 is 43,200,000 ms, which
        // maps to 0.5 × parentWidth. Anything outside that range returns -1, and callers must
        // check for it.
        if (time < 0 || time >= 24 * 3600 * 1000) {
            Log.e("TAG", "无法计算当前时间位置，超出一天的时间");
            return -1f;
        }
        return ((float) time / (24f * 3600 * 1000)) * parentWidth;
    }
    /**
     * 绘制录像区间
     *
     * @param canvas 画布对象
     */
    private void drawTimeMap(Canvas canvas) {
        if (timeMap == null || timeMap.isEmpty()) {
            return;
        }
        barPaint.setColor(barColor);
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        // The extra space above the bar leaves room for the time text drawn above the cursor.
        float top = getPaddingTop() + textHeight + 20;
        float barBottom = getHeight() - getPaddingBottom() - 2 * labelHeight;
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset;
        for (Map.Entry<Integer, Integer> entry : timeMap.entrySet()) {
            float drawLeft = getPaddingLeft() + leftInset;
            float tickDrawLeft = timeToX(entry.getKey(), barWidth);
            if (tickDrawLeft >= 0) {
                // barPaint is shared, so the color must be set again for every entry. Otherwise
                // the selected color would leak onto the entries drawn after it.
                if (selectedTime == entry.getKey()) {
                    barPaint.setColor(selectedColor);
                } else {
                    barPaint.setColor(barColor);
                }
                // A duration maps through the same linear scale as a start time, which gives its
                // pixel width. A 30-minute entry (1,800,000 ms) on a 480 px bar is 10 px wide.
                float entryWidth = timeToX(entry.getValue(), barWidth);
                canvas.drawRect(drawLeft + tickDrawLeft, top, drawLeft + tickDrawLeft + entryWidth, barBottom, barPaint);
            }
        }
    }

    /**
     * 根据测量规格计算尺寸
     *
     * @param contentSize 控件设置的大小
     * @param measureSpec 测量规格对象
     * @return 真实值
     */
    private int measureDimension(int contentSize, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        // With wrap_content the content size is capped by the parent, so content 100 in an AT_MOST
        // 80 spec gives 80.
        if (specMode == MeasureSpec.AT_MOST) {
            //warp_content
            if (contentSize > specSize) {
                result = specSize;
            } else {
                result = contentSize;
            }
        } else if (specMode == MeasureSpec.EXACTLY) {
            //match_parent and 具体值 `dp`
            result = specSize;
        } else {
            //UNSPECIFIED
            result = contentSize;
        }
        return result;
    }
    /**
     * 初始化刻度的画笔宽高等参数
     */
    private void initPaints() {
        density = DensityUtils.getDensity(getContext());
        // The insets are 15 dp per side, which is 45 px each at density 3.
        leftInset = 15 * density;
        rightInset = 15 * density;
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTextSize(DensityUtils.sp2px(getContext(), 14));

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(2);

        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeJoin(Paint.Join.ROUND);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);
        cursorPaint.setStrokeWidth(2 * density);
        cursorPaint.setColor(cursorColor);

        timeTextPaint.setAntiAlias(true);

        timeTextPaint.setColor(timeTextColor);
        timeTextPaint.setTextSize(13 * density);
    }
    /**
     * 通知接口，并将当前值对应在的存储类的值回传
     */
    protected void notifyChooseArea() {
        //没有的值就不要传下去了
        if (timeMap == null || timeMap.isEmpty()) {
            return;
        }
        //先记下原选中值，未命中任何区间时恢复
        int previousSelectedTime = selectedTime;
        selectedTime = -1;
        float drawLeft = getPaddingLeft() + leftInset;
        float drawRight = getWidth() - getPaddingRight() - rightInset;
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset;
        if (cursorX < drawLeft || cursorX > drawRight) {
            selectedTime = previousSelectedTime;
            return;
        }
        // The cursor position is taken as a fraction of the bar. A cursor at drawLeft + barWidth/2
        // gives 0.5, which is 43,200,000 ms.
        float selectTickScale = (cursorX - drawLeft) / barWidth;
        //遍历寻找当前点击位置所在的区间，找到则选中并回调
        for (Map.Entry<Integer, Integer> entry : timeMap.entrySet()) {
            float cursorTime = 24f * 3600 * 1000 * selectTickScale;
            // Both ends are inclusive. When two entries touch, the shared boundary selects
            // whichever entry the map iterates first.
            if (cursorTime >= entry.getKey() && cursorTime <= entry.getKey() + entry.getValue()) {
                // The selection is updated even when no listener is registered.
                selectedTime = entry.getKey();
                if (chooseAreaListener != null) {
                    chooseAreaListener.onChooseArea(entry.getKey(), entry.getKey() + entry.getValue(), selectTickScale, other);
                }
                return;
            }
        }
        selectedTime = previousSelectedTime;
    }

    protected void drawBarBackground(Canvas canvas) {
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textHeight + 20;
        float bottom = getHeight() - getPaddingBottom() - 2 * labelHeight;
        barPaint.setColor(barBackgroundColor);
        canvas.drawRect(left, top, right, bottom, barPaint);
    }
    /**
     * 绘制播放轴
     *
     * @param canvas 画布对象
     */
    protected void drawCursor(Canvas canvas) {
        //只有触摸事件才会显示播放轴
        if (!touching) {
            return;
        }
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        //如果超出范围就不画这么远了
        if (cursorX >= getPaddingLeft() && cursorX <= getWidth() - getPaddingRight()) {
            canvas.drawLine(cursorX, getPaddingTop() + textHeight, cursorX, getHeight() - getPaddingBottom(), cursorPaint);
        }
        float drawLeft = getPaddingLeft() + leftInset;
        float drawRight = getWidth() - getPaddingRight() - rightInset;
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset;
        //这个是用来测量的所以每次都重复设置一下
        timeTextPaint.getTextBounds("HH:mm", 0, 4, timeTextBounds);
        if (cursorX >= drawLeft && cursorX <= drawRight) {
            float selectTickScale = (cursorX - drawLeft) / barWidth;
            String[] hhmm = DateUtils.splitDuration((int) (selectTickScale * (24f * 3600 * 1000)));
            String text = hhmm[0] + ":" + hhmm[1];
            float textHHMMWidth = timeTextPaint.measureText(text);
            //播放轴的X轴位置减去文字一半的宽度，使文字居中在播放轴上方
            canvas.drawText(text, cursorX - textHHMMWidth / 2, getPaddingTop() - timeTextPaint.getFontMetrics().ascent, timeTextPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This runs before every event, so a scrolling parent cannot steal the drag by default. A
        // vertical MOVE in onTouchEvent hands control back.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    protected void drawTicks(Canvas canvas) {
        float textHeight = timeTextPaint.getFontMetrics().descent - timeTextPaint.getFontMetrics().ascent;
        float x = getPaddingLeft() + leftInset;
        float top = getPaddingTop() + textHeight + 20;
        float bottom = (getHeight() - getPaddingBottom() - 2 * labelHeight) * 0.7f;
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - leftInset - rightInset) / 48f;
        // There are 49 lines for 48 half-hour segments. On a 480 px bar, w is 10 px.
        for (int i = 0; i < 49; i++) {
            // Every 12th line is a major tick at 0, 6, 12, 18 and 24 h. Odd lines are half-hour
            // marks drawn shorter, and the remaining even lines are full hours.
            if (i % 12 == 0) {
                tickPaint.setStrokeWidth(2 * density);
                tickPaint.setColor(tickMajorColor);
                canvas.drawLine(x, top, x, bottom, tickPaint);
            } else if (i % 2 != 0) {
                tickPaint.setStrokeWidth(1 * density);
                tickPaint.setColor(tickMinorColor);
                canvas.drawLine(x, top, x, 0.7f * bottom, tickPaint);
            } else {
                tickPaint.setStrokeWidth(1 * density);
                tickPaint.setColor(tickMinorColor);
                canvas.drawLine(x, top, x, bottom, tickPaint);
            }
            x += w;
        }
    }
    /**
     * 绘制小时标签
     *
     * @param canvas 画布对象
     */
    protected void drawHourLabels(Canvas canvas) {
        float space = getWidth() - getPaddingLeft() - getPaddingRight();
        for (String hourLabel : hourLabels) {
            space -= labelPaint.measureText(hourLabel);
        }
        //分段计算将总数分成4份，相当于将要绘制的条纹切成4份在中间保存空白区域
        space /= 4F;
        float x = 0;
        for (int i = 0; i < hourLabels.length; i++) {
            labelPaint.getTextBounds(hourLabels[i], 0, hourLabels[i].length(), labelBounds);
            //第一个标签从左内边距开始，其后的标签依次排在间隔和前一个标签之后
            if (i != 0) {
                x += space;
            }
            // The first label starts at paddingLeft + 10. Each later label starts after the
            // previous label's width plus one gap.
            x += (i == 0 ? (getPaddingLeft() + 10) : labelPaint.measureText(hourLabels[i - 1]));
            int h = labelBounds.bottom - labelBounds.top;
            // labelHeight only grows, so it keeps the tallest label seen across draws.
            if (h > labelHeight) {
                labelHeight = h;
            }
            canvas.drawText(hourLabels[i], x, getHeight() - h, labelPaint);
        }
    }

    //提供给外界获得回传的附加对象
    public Object getOther() {
        return other;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHourLabels(canvas);
        drawBarBackground(canvas);
        drawTimeMap(canvas);
        drawTicks(canvas);
        drawCursor(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = measureDimension(100, widthMeasureSpec);
        // With no size from the parent, the view is 100 px wide and 300 px plus vertical padding
        // high.
        measuredHeight = measureDimension(100 + getPaddingTop()  + 200 + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
    /**
     * 播放轴位置
     */
    protected float cursorX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cursorX = event.getX();
                downX = event.getX();
                downY = event.getY();
                touching = true;
                invalidate();
                // Returning true on DOWN is what keeps MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                //如果是正常的拖动
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    cursorX = event.getX();
                    touching = true;
                    invalidate();
                    return true;
                } else {
                    //在条纹上下移不是我们的职责需要交回
                    touching = false;
                    invalidate();
                    //通知父布局来处理这个事情
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            case MotionEvent.ACTION_UP:
                // notifyChooseArea uses the cursorX from the last DOWN or MOVE, not the UP
                // position.
                touching = false;
                notifyChooseArea();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:

                break;
            default:

                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChooseAreaListener(ChooseAreaListener chooseAreaListener) {
        this.chooseAreaListener = chooseAreaListener;
    }

    public void setOther(Object other) {
        this.other = other;
    }

    /**
     * 设置选中区间的开始时间并刷新
     *
     * @param selectedTime 选中区间的开始时间
     */
    public void setSelectTimeStart(int selectedTime) {
        // The value only highlights an entry when it equals one of the map's start keys exactly.
        this.selectedTime = selectedTime;
        invalidate();
    }

    /**
     * 设置录像区间并清空选中
     *
     * @param timeMap key为开始时间，value为时长
     */
    public void setTimeMap(Map<Integer, Integer> timeMap) {
        this.timeMap = timeMap;
        // Keys from the previous map may no longer exist, so the selection is reset.
        selectedTime = -1;
        invalidate();
    }
    /**
     * 回调当前选中区间的起止时间
     */
    public interface ChooseAreaListener {
        /**
         * @param startTime 当前选中时间体的开始时间
         * @param endTime 当前选中时间体的结束时间
         * @param scale 选中位置在时间轴上的比例(相对于24小时)
         * @param other 通过setOther设置的附加对象
         */
        void onChooseArea(int startTime, int endTime, float scale, Object other);
    }
}

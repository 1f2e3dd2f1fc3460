/*
 * Draws a line chart with several series inside fixed pixel paddings: a grid of yGridCount rows
 * and xGridCount columns, y labels running from minValue to maxValue, and x labels taken from
 * labels. setData copies in the series, the labels and one paint per colour, raises maxValue to
 * the largest sample, and requests a redraw. Samples from startIndex to endIndex are shown, two
 * per grid column, and a one-finger horizontal drag shifts that window once there are more than 48
 * labels. The value -1 marks a missing sample: it is plotted at the nearest earlier real value (or
 * 0), and any segment touching it is dashed.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evreza.common.R;
import com.evreza.common.bean.DragramTextColor;
import com.evreza.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图，多条折线，坐标为 y坐标min-max，x为时间
 */
public class DragramDataView extends View {

    private int paddingLeft = 70;
    private int paddingTop = 15;
    private int paddingRight = 60;
    private int paddingBottom = 50;

    private int viewWidth;
    private int viewHeight;
    private float yUnit = 0;
    private float xUnit = 0;

    private Paint axisPaint;//轴线画笔
    private List<Paint> linePaints;//线画笔
    private Paint dashedPaint;// 虚线画笔
    private Path dashedPath; // 虚线路径

    private List<List<Float>> dataLists;
    /**
     * Every flag starts false, so no series is plotted until setShowBuffer sets some of them.
     * onDraw indexes this array once for every line paint.
     */
    private boolean[] bufferVisible = new boolean[4];

    private boolean firstDraw = true;

    /**
     * setData only ever raises this bound and minValue is never changed, so the y scale can grow
     * but never shrinks.
     */
    private float maxValue = 10;
    private float minValue = 0;

    private Rect textBounds;// 保存字符串bound大小

    private int startIndex = 0;
    /**
     * With 24 columns at two samples each, the window from 0 to 48 spans 49 samples.
     */
    private int endIndex = 48;

    private int yGridCount = 25;
    private int xGridCount = 24;

    private List<String> labels;// x轴标签

    public DragramDataView(Context context) {
        this(context, null);
    }

    public DragramDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint = new Paint();//轴线画笔
        axisPaint.setColor(getResources().getColor(R.color.hintTextColor));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);//消除锯齿
        axisPaint.setTextSize(20);

        dataLists = new ArrayList<>();
        linePaints = new ArrayList<>();
        labels = new ArrayList<>();

        textBounds = new Rect();

        // 初始化虚线画笔
        dashedPaint = new Paint();
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(DensityUtils.dpToPx(2)); // 设置虚线宽度
        dashedPaint.setAntiAlias(true);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dpToPx(2), DensityUtils.dpToPx(2)}, 0));
        dashedPaint.setAlpha(128);

        // 初始化虚线路径
        dashedPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstDraw) {
            firstDraw = false;
            viewWidth = this.getMeasuredWidth();
            viewHeight = this.getMeasuredHeight();

            // 获取y轴刻度间隔
            yUnit = (viewHeight - paddingBottom - paddingTop) / (float) yGridCount;
            // 获取x轴刻度间隔
            xUnit = (viewWidth - paddingLeft - paddingRight) / (float) xGridCount;
        }

        // 画y轴刻度以及横向网格
        for (int i = 0; i <= yGridCount; i++) {
            // Lines are spaced from the bottom up: i = 0 sits on the x axis at paddingTop +
            // yGridCount * yUnit, and i = yGridCount sits at paddingTop.
            canvas.drawLine(
                    paddingLeft,
                    paddingTop + (yUnit * yGridCount - i * yUnit),
                    paddingLeft + xGridCount * xUnit,
                    paddingTop + (yUnit * yGridCount - i * yUnit),
                    axisPaint);
        }

        // 画x轴刻度以及纵向网格
        for (int i = 0; i <= xGridCount; i++) {
            // Only the two outer columns get full-height lines; each inner column gets a 10 px
            // tick rising from the x axis.
            if (i == 0 || i == xGridCount){
                canvas.drawLine(
                        paddingLeft + i * xUnit,
                        paddingTop,
                        paddingLeft + i * xUnit,
                        paddingTop + yGridCount * yUnit,
                        axisPaint);
            }else{
                canvas.drawLine(
                        paddingLeft + i * xUnit,
                        paddingTop + yGridCount * yUnit - 10f,
                        paddingLeft + i * xUnit,
                        paddingTop + yGridCount * yUnit,
                        axisPaint);
            }

        }


        drawYLabels(canvas);
        // 绘制x轴标签时，如果没有数据，不绘制
        if(dataLists.size() > 0 && dataLists.get(0).size() > 0){
            drawXLabels(canvas);
        }

        // The loop count comes from the paints, so dataLists and bufferVisible must each have at
        // least as many entries as there are line colours.
        for (int i = 0; i < linePaints.size(); i++) {
            if (bufferVisible[i]){
                drawCurve(canvas, dataLists.get(i), linePaints.get(i));
            }
        }
    }


    /**
     * 绘制曲线
     */
    private void drawCurve(Canvas canvas, List<Float> list, Paint paint) {
        float cy = 0;
        float lastCy = 0;
        int start = startIndex >= 0 ? startIndex : 0;

        for (int i = start; i <= endIndex && i < list.size(); i++) {
            // Each sample advances half a column: with startIndex 10, sample 14 is plotted at
            // paddingLeft + 2 * xUnit.
            float cx = paddingLeft + (i - startIndex) / 2f * xUnit;
            // A missing sample copies the y of the last real sample before it, searching back past
            // startIndex if needed; if every earlier sample is also missing, y for value 0 is
            // used.
            if(list.get(i) == -1){
                if(i != 0){
                    for(int j = i - 1; j >= 0; j--){
                        if(list.get(j) != -1){
                            // Values map linearly from minValue at the x axis to maxValue at
                            // paddingTop. Example: min 0, max 10, 25 rows of 19 px and a top
                            // padding of 15 put value 5 at 15 + 475 - 237.5 = 252.5.
                            cy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (list.get(j) - minValue) / (maxValue - minValue));
                            break;
                        }else if(j == 0){
                            cy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (0 - minValue) / (maxValue - minValue));
                        }
                    }
                }else {
                    cy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (0 - minValue) / (maxValue - minValue));
                }
            }else {
                cy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (list.get(i) - minValue) / (maxValue - minValue));
            }

            // The first visible sample and sample 0 get a lone point; every later sample gets a
            // segment back to the previous sample.
            if (i != startIndex && i != 0) {
                float lastx = paddingLeft + ((i - 1) - startIndex) / 2f * xUnit;
                // The previous sample's y is found with the same backward fallback, so the segment
                // starts exactly where the previous point was drawn.
                if (list.get(i - 1) == -1){
                    if(i - 1 != 0){
                        for (int j = i -2; j >= 0; j--) {
                            if(list.get(j) == -1){
                                if(j == 0){
                                    lastCy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (0 - minValue) / (maxValue - minValue));
                                }
                            }else {
                                lastCy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (list.get(j) - minValue) / (maxValue - minValue));
                                break;
                            }
                        }
                    }else {
                        lastCy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (0 - minValue) / (maxValue - minValue));
                    }
                }else {
                    lastCy = paddingTop + (yGridCount * yUnit - yGridCount * yUnit * (list.get(i - 1) - minValue) / (maxValue - minValue));
                }
                // The path is reset for each segment, so it holds only this one segment. The
                // dashed paint takes the series colour before drawing.
                if (list.get(i) == -1 || list.get(i - 1) == -1){
                    dashedPaint.setColor(paint.getColor());
                    dashedPath.reset();
                    dashedPath.moveTo(lastx, lastCy);
                    dashedPath.lineTo(cx, cy);
                    canvas.drawPath(dashedPath, dashedPaint);
                }else {
                    canvas.drawLine(lastx, lastCy, cx, cy, paint);//实线
                }
            } else {
                canvas.drawPoint(cx, cy, paint);
            }
        }
    }

    /**
     * 绘制Y轴标签
     * @param canvas
     */
    private void drawYLabels(Canvas canvas) {
        for (int i = 0; i < yGridCount; i++) {
            // Labels run from the top down, using integer arithmetic. With min 0 and max 10, i = 0
            // gives 10 and i = 1 gives 24 * 10 / 25 = 9. Because i stops before yGridCount, the
            // x-axis line itself gets no label.
            int curValue = (int) minValue + (yGridCount - i) * (int) (maxValue - minValue) / yGridCount;
            //获取字符串Rect，其中有字符串大小
            axisPaint.getTextBounds(String.valueOf(curValue), 0, String.valueOf(curValue).length(), textBounds);
            canvas.drawText(
                    String.valueOf(curValue),
                    paddingLeft - textBounds.width() - DensityUtils.dpToPx(2),
                    paddingTop + i * yUnit + textBounds.height() / 2f,
                    axisPaint);
        }
    }

    /**
     * 绘制X轴标签
     *
     * @param canvas
     */
    private void drawXLabels(Canvas canvas) {
        for (int i = 0; i <= xGridCount; i++) {
            // Column i sits at sample startIndex + 2i, and only even columns are labelled, so a
            // label appears every fourth sample: column 4 shows the label for startIndex + 8.
            if (i % 2 == 0) {
                // A label is skipped when either the first series or the label list is too short
                // to reach that sample.
                if (dataLists.get(0).size() > startIndex + i*2 && labels.size() > (startIndex + i*2)) {
                    axisPaint.getTextBounds(labels.get(startIndex + i*2), 0, labels.get(startIndex+ i*2).length(), textBounds);
                    canvas.drawText(
                            labels.get(startIndex + i*2),
                            paddingLeft + i * xUnit - textBounds.width() / 2,
                            viewHeight - paddingBottom + 20,
                            axisPaint);
                }
            }
        }
    }


    /**
     * 设置数据
     */
    public void setData(List<List<Float>> dataLists, List<String> labels, List<DragramTextColor> dragramTextColors) {
        this.dataLists.clear();
        // Only the outer lists are copied; each series list is still the caller's own object.
        this.dataLists.addAll(dataLists);

        this.labels.clear();
        this.labels.addAll(labels);

        this.linePaints.clear();
        for (DragramTextColor dragramTextColor : dragramTextColors) {
            Paint paint = new Paint();
            // The colour value is resolved as a colour resource id.
            paint.setColor(getResources().getColor(dragramTextColor.getColor()));
            paint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
            paint.setAntiAlias(true);
            linePaints.add(paint);
        }

        for (List<Float> list : this.dataLists) {
            for (float f : list) {
                if (f > maxValue && f > minValue) {
                    maxValue = f;
                }
            }
        }
        postInvalidate();
    }

    // 上一次触摸的x坐标
    private int lastTouchX;
    // 按下时的x坐标
    private int downTouchX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int pointCount = event.getPointerCount();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging works only with one pointer, and only when there are more labels than
                // the default 48-sample window.
                if (pointCount == 1 && labels.size() > 48) {
                    int indexCount = endIndex - startIndex;
                    // The finger distance is scaled from plot width to window span and truncated
                    // toward zero. Example: a 48-sample window, a 480 px plot and a 30 px drag to
                    // the right give 3 samples.
                    int moveIndex = (int) ((float) indexCount * (x - lastTouchX) / (xGridCount * xUnit));
                    if (moveIndex == 0) {
                        // When the drag is too short to shift a sample, x is reset to the last
                        // position, so short moves add up until they shift the chart.
                        x = lastTouchX;
                    }
                    // Dragging right moves the window toward earlier samples. Near the start it is
                    // clamped so startIndex is 0, keeping the window's span the same.
                    if (moveIndex > 0) {
                        if (startIndex - moveIndex >= 0) {
                            startIndex -= moveIndex;
                            endIndex -= moveIndex;
                        } else {
                            endIndex -= startIndex;
                            startIndex = 0;
                        }
                    } else {
                        // Dragging left moves the window toward later samples. Past the end it is
                        // clamped so endIndex is the last index of the first series, and
                        // startIndex moves by the same amount.
                        if (endIndex - moveIndex <= dataLists.get(0).size()) {
                            startIndex -= moveIndex;
                            endIndex -= moveIndex;
                        } else {
                            startIndex += (dataLists.get(0).size() - 1 - endIndex);
                            endIndex = dataLists.get(0).size() - 1;
                        }
                    }
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
                // A tap that did not drag is a click (the oil screen opens the full chart on it).
                if (Math.abs(x - downTouchX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // This is recorded on every event, down included, except a move too short to shift a
        // point, so each move is measured from the last position that shifted the chart.
        lastTouchX = x;
        //需要设置成true，否则down事件能够拦截，move事件不会被拦截
        return true;
    }

    public void setShowBuffer(boolean[] bufferVisible){
        // The caller's array is stored as is, so changes made to it later show up on the next
        // redraw.
        this.bufferVisible = bufferVisible;
        postInvalidate();
    }

}

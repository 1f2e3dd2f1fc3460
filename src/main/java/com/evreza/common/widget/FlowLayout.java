/*
 * Places children left to right and wraps to a new line when the next child, including its
 * margins, would pass the width inside the padding. onMeasure uses the same rule to total the line
 * heights and find the widest line for wrap_content sizes. onLayout regroups the visible children
 * into lines, records each line's height and width, and places each line by gravity: -1 left, 0
 * centre, 1 right. The generateLayoutParams overrides give every child MarginLayoutParams, which
 * the casts in both passes rely on. getsize returns the number of lines from the last layout pass.
 */
package com.evreza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.evreza.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @describe: 进行TextView布局显示
 */
public class FlowLayout extends ViewGroup {

    private int gravity;
    /**
     * These lists are cleared and rebuilt on every layout pass, so they only reflect the most
     * recent onLayout.
     */
    protected List<List<View>> lines = new ArrayList<List<View>>();
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    protected List<Integer> lineWidths = new ArrayList<Integer>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        gravity = tArray.getInt(R.styleable.FlowLayout_tag_gravity, -1);//默认居左
        // In RTL locales -1 (left) becomes 1 (right), 1 becomes -1, and centre stays
        // centred.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {//根据本地化语言修改居中方式
            if (gravity == -1) {
                gravity = 1;
            } else if (gravity == 1) {
                gravity = -1;
            }
        }
        tArray.recycle();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Margin params are needed even for children added without any, because both passes cast
        // to MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
    private List<View> currentLine = new ArrayList<>();
    public int getsize(){
        return lines.size();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        // currentLine still refers to the previous pass's last line, so it is emptied before it
        // collects the first line again.
        currentLine.clear();

        int width = getWidth();//容器宽度

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        //根据child的宽高将child信息分配
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;//不管处理GONE的，其余的添加margin和测量进现有的view
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // If the first visible child is already too wide, an empty line of height 0 is
            // recorded ahead of it and the child starts the next line.
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //换行 新建一行，容器宽高添加，将数据添加进去，0开始
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<View>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        //添加最后一行数据
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);

        lines.add(currentLine);
        //获取对其方式
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lines.size();

        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            // -1 居左，0 居中，1 居右
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Centring example: width 400, line width 200 and padding 10 on each side
                    // give left 100.
                    left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // The line is right-aligned, and its stored list is reversed in place, so the
                    // first child in the line ends up rightmost.
                    left = width - lineWidth - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // The advance adds the child's width and both margins, matching the sum used when
                // the line was grouped.
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = MeasureSpec.getSize(widthMeasureSpec);
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);

        int heightsize = MeasureSpec.getSize(heightMeasureSpec);
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still has to close the open line, otherwise the last line's
                // height would be left out.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            // Children are measured against the parent's full spec; their own margins are added
            // only in the line sums below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // This uses the same wrap rule as onLayout, except the wrapping child starts the new
            // line's width immediately.
            if (lineWidth + childWidth > widthsize - getPaddingLeft() - getPaddingRight()) {
                //对比得到最大宽度
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                //叠加当前高度，另起一行
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        //根据宽度模式调整宽度和高度值
        width = widthmode == MeasureSpec.EXACTLY ? widthsize : width + getPaddingLeft() + getPaddingRight();
        height = heightmode == MeasureSpec.EXACTLY ? heightsize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}

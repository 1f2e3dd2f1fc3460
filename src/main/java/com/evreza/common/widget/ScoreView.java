/*
 * Lays out scored items as stacked rows, and the measured height grows with the number of items.
 * setScore copies the list and asks for both a new layout and a redraw, because the row count
 * changes the height. onDraw sizes a shared name column from the widest name and a fixed score
 * column wide enough for "100".
 */
package com.evreza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶行为得分
 * <p>
 * One row per item: the name on the left, a bar filled to score out of 100, and the score on the
 * right.
 */
public class ScoreView extends View {

    private final List<ScoreItem> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixel sizes are taken once from the system display density when the view is built.
     */
    private final int rowHeight = DensityUtils.dp2px(36);
    private final int barHeight = DensityUtils.dp2px(8);
    private final int padding = DensityUtils.dp2px(15);

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(DensityUtils.dp(14));
        textPaint.setColor(getResources().getColor(R.color.textColor));
        backPaint.setColor(getResources().getColor(R.color.pb_back));
        barPaint.setColor(getResources().getColor(R.color.pb_pro));
    }

    public void setScore(List<ScoreItem> scores) {
        items.clear();
        if (scores != null) {
            items.addAll(scores);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is rows times row height plus vertical padding; 3 rows at density 2
        // give 3 × 72 = 216 px plus padding. resolveSize then keeps it within the parent's limit.
        int height = resolveSize(items.size() * rowHeight + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float nameWidth = 0;
        for (ScoreItem item : items) {
            nameWidth = Math.max(nameWidth, textPaint.measureText(String.valueOf(item.name)));
        }
        float scoreWidth = textPaint.measureText("100");
        // The bar fills the space between the name column and the score column, with the fixed 15
        // dp on each side of both; the view's horizontal padding is not used.
        float barLeft = padding + nameWidth + padding;
        float barRight = getWidth() - padding - scoreWidth - padding;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            ScoreItem item = items.get(i);
            float centerY = getPaddingTop() + rowHeight * i + rowHeight / 2f;
            // Shifting the centre by half of ascent plus descent puts the text's vertical middle
            // on the row centre.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(item.name), padding, baseline, textPaint);
            canvas.drawText(String.valueOf(item.score), barRight + padding, baseline, textPaint);
            // If the view is too narrow for a bar, only the two texts are drawn.
            if (barRight > barLeft) {
                rect.set(barLeft, centerY - barHeight / 2f, barRight, centerY + barHeight / 2f);
                canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, backPaint);
                // Scores are clamped to 0..100, so 150 fills the whole track and -5 fills none; a
                // score of 40 on a 200 px track ends the fill 80 px from barLeft.
                int score = Math.max(0, Math.min(100, item.score));
                rect.right = barLeft + (barRight - barLeft) * score / 100f;
                canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, barPaint);
            }
        }
    }

    /**
     * One behaviour type: its name, its code (the warn type) and its score.
     */
    public static class ScoreItem {
        public String name;
        public String code;
        public int score;

        public ScoreItem(String name, String code, int score) {
            this.name = name;
            this.code = code;
            this.score = score;
        }
    }
}

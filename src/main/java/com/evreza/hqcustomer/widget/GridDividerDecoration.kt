/*
 * Draws thin divider lines over a three-column grid whose item count comes from the
 * BaseListAdapter's dataCount. For each visible child with an adapter position, it draws a
 * right-edge line unless the child is in the third column or is the last item. It draws a
 * bottom-edge line unless the child is in the final row. No space is reserved, so the lines lie on
 * the items' own edges.
 */
package com.evreza.hqcustomer.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.adapter.BaseListAdapter

class GridDividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80707070")
            strokeWidth = 1f
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val mAdapter = parent.adapter as BaseListAdapter<*, *>
        val itemCount = mAdapter.dataCount
        if (itemCount > 0) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childView = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(childView)
                if (position == RecyclerView.NO_POSITION) continue
                // Example: 7 items give a last row of 1, so positions 0 to 5 get bottom lines. 9
                // items give a full last row of 3, again leaving positions 0 to 5.
                val lastRowFull = itemCount % 3 == 0
                val lastRowCount = if (lastRowFull) { 3 } else { itemCount % 3 }
                val right = childView.right
                val bottom = childView.bottom
                // Position % 3 == 2 is the third column. With 7 items, position 6 is also skipped
                // because it is the last item.
                if (position % 3 != 2 && position < itemCount - 1) {
                    // 右侧竖线
                    canvas.drawLine(
                        right.toFloat() - dividerPaint.strokeWidth / 2,
                        childView.top.toFloat(),
                        right.toFloat() - dividerPaint.strokeWidth / 2,
                        bottom.toFloat(),
                        dividerPaint
                    )
                }
                if (position < itemCount - lastRowCount) {
                    canvas.drawLine(
                        childView.left.toFloat(),
                        childView.bottom - dividerPaint.strokeWidth / 2,
                        childView.right.toFloat(),
                        childView.bottom - dividerPaint.strokeWidth / 2,
                        dividerPaint
                    )
                }
            }
        }
    }
}

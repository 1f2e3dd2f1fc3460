/*
 * Draws a pinned day header over the top of an alarm list and returns early when a refresh header
 * is the first child, the adapter has no items, or no day is found. onDrawOver takes the day from
 * the first visible child that has a bound position. It takes the count text from the day-count
 * row with the same day, searching all adapter items. A second pass finds the first visible
 * day-count row. If that row has the header's day and its bottom is within the header height, the
 * header is cut short by the overlap.
 */
package com.evreza.hqcustomer.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.common.util.DensityUtils
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.BaseAlarmDetailsItemEntity
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader

class AlarmDateHeaderDecoration : RecyclerView.ItemDecoration() {
    private val headerRect = Rect()
    /**
     * The header height in pixels is also the threshold at which the visible day-count row starts
     * shrinking the header.
     */
    private val headerHeight = DensityUtils.dp2px(60f)
    /**
     * The count of the top item's day, taken from that day's count row in the adapter.
     */
    private var countText: String = ""

    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F3F3F3")
        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Day-count rows give numsTime and detail rows give showDay. Any other item gives an empty
     * string, which onDrawOver treats as no header. The count lookup only matches when these
     * strings are equal.
     */
    private fun getItemDate(item: Any?): String {
        return when (item) {
            is AlarmNumInDayEntity -> item.numsTime
            is BaseAlarmDetailsItemEntity -> item.showDay
            else -> ""
        }
    }

    /**
     * For example, nums 3 gives "3次". Any other input, including the null that firstOrNull returns
     * when nothing matches, gives an empty string, so no count is drawn.
     */
    private fun getItemCountText(item: Any?): String {
        return if (item is AlarmNumInDayEntity) {
            "${item.nums}次"
        } else {
            ""
        }
    }

    /**
     * No space is reserved, so the header is drawn on top of the first rows instead of pushing
     * them down.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (parent.childCount <= 0) {
            return
        }
        val firstTopChild = parent.getChildAt(0)
        if (firstTopChild is ArrowRefreshHeader) {
            return
        }
        val mAdapter: BaseListAdapter<*, *> = parent.adapter as BaseListAdapter<*, *>
        val data = mAdapter.items
        if (data.isEmpty()) {
            return
        }
        var headerDate = ""
        val childCount = parent.childCount
        // Children whose holder is not a BaseViewHolder, or that have no bound position, are
        // skipped. The first child with a position decides the day.
        for (i in 0 until childCount) {
            val childPosition = (parent.getChildViewHolder(parent.getChildAt(i)) as? BaseViewHolder<*>)?.bindingPosition ?: RecyclerView.NO_POSITION
            if (childPosition != RecyclerView.NO_POSITION) {
                // 在Adapter中的位置
                headerDate = getItemDate(mAdapter.getItem(childPosition))
                // The search covers every adapter item, not just visible children, so the count is
                // still found after its row has scrolled off.
                countText = getItemCountText(data.firstOrNull { it is AlarmNumInDayEntity && it.numsTime == headerDate })
                break
            }
        }
        if (headerDate.isEmpty()) {
            return
        }
        var headerShrink = 0 // 上方View的y方向偏移量

        var nextDate = ""
        var bottom = 0
        for (i in 0 until childCount) {
            val childPosition = (parent.getChildViewHolder(parent.getChildAt(i)) as? BaseViewHolder<*>)?.bindingPosition ?: RecyclerView.NO_POSITION
            if (childPosition != RecyclerView.NO_POSITION) {
                val item = mAdapter.getItem(childPosition)
                if (item is AlarmNumInDayEntity) {
                    nextDate = item.numsTime
                    bottom = parent.getChildAt(i).bottom
                    break
                }
            }
        }
        // Example: a 180px header with the day-count row's bottom at 120 gives a shrink of 60, so
        // the header ends at 120. A row bottom of 0 shrinks the header to zero height.
        if (nextDate.isNotEmpty() && nextDate == headerDate && bottom <= headerHeight) {
            headerShrink = headerHeight - bottom
        }

        headerRect.left = parent.left
        headerRect.right = parent.right
        headerRect.top = 0
        // The top is fixed at 0, so the header stays pinned to the top of the canvas while only
        // its bottom moves.
        headerRect.bottom = headerRect.top + headerHeight - headerShrink
        canvas.drawRect(headerRect, backgroundPaint)

        textPaint.color = Color.parseColor("#454F63")
        textPaint.textSize = DensityUtils.sp2px(parent.context, 16).toFloat()
        textPaint.textAlign = Paint.Align.LEFT
        // Half the current header height is used as the text baseline, so the text moves up as the
        // header shrinks.
        canvas.drawText(headerDate, DensityUtils.dp2px(21f).toFloat(), headerRect.height().toFloat() / 2, textPaint)

        textPaint.color = Color.parseColor("#2c2f3c")
        textPaint.textSize = DensityUtils.sp2px(parent.context, 18).toFloat()
        textPaint.textAlign = Paint.Align.RIGHT
        // The count is right-aligned so that it ends 20dp inside the header's right edge.
        canvas.drawText(
            countText,
            headerRect.right.toFloat() - DensityUtils.dp2px(20f),
            headerRect.height().toFloat() / 2,
            textPaint
        )
    }
}

/*
 * Subclass of XRecyclerView that gives every instance one look. Both shorter constructors delegate
 * to the three-argument one, which picks the refresh and load-more indicator styles, pads the
 * footer and sets the footer's loading and end-of-list texts.
 */
package com.evreza.baselib.widget

import android.content.Context
import android.util.AttributeSet
import com.evreza.baselib.util.DpUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class MyXRecyclerView : XRecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // indicator style ids of XRecyclerView's ProgressStyle
        setLoadingMoreProgressStyle(7)
        setRefreshProgressStyle(5)
        // The safe call skips padding when there is no default footer; 8 dp above and below are
        // converted to pixels.
        defaultFootView?.setPadding(
            0,
            DpUtils.dp2px(8f),
            0,
            DpUtils.dp2px(8f)
        )
        setFootViewText("正在加载...", "已经到底了")
    }
}

/*
 * Slides a ConstraintLayout panel up from the parent's bottom edge by an offset kept between minus
 * maxOffset and zero. On ACTION_DOWN the intercept pass sizes maxOffset from the panel's header
 * and its list's first row. It then decides from drag direction, offset and list position whether
 * to take the gesture. onTouchEvent moves the panel with the finger and on release passes the
 * tracked velocity to a FlingAnimation, whose frames update offset and lay the panel out again.
 * When a fling ends, the state listener learns whether the panel is fully raised.
 */
package com.evreza.hqcustomer.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.ui.main.MainActivity
import kotlin.math.abs

class MonitorPageBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    /**
     * Largest upward travel in pixels, set on ACTION_DOWN. While it stays 0 (no list rows found),
     * the clamps in onTouchEvent pin offset to 0.
     */
    private var maxOffset = 0f
    private var offset = 0f
    private var lastTouchY = 0f
    private val mVelocityTracker by lazy {
        VelocityTracker.obtain()
    }
    /**
     * Stored by startFling so that the fling's frame callback, which gets no views, can lay out
     * the panel; frames before the first fling return early.
     */
    private var parentLayout: CoordinatorLayout? = null
    private var contentView: ConstraintLayout? = null

    private val flingAnimation by lazy {
        FlingAnimation(FloatValueHolder()).apply {
            // The lower bound is read from maxOffset again before each fling starts.
            setMinValue(-maxOffset)
            setMaxValue(0f)
            addUpdateListener(::updateAnimator)
            addEndListener(::endAnimator)
        }
    }

    // 动画结束时回调是否已滑到最大偏移位置
    private var stateListener: ((Boolean) -> Unit)? = null

    // 阻尼效果动画结束后回调
    private fun endAnimator(animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
        stateListener?.also {
            // Passes true only when the fling stopped exactly at the upper bound, e.g. offset
            // -1650 with maxOffset 1650.
            it(offset == -maxOffset)
        }
    }

    // 开始阻尼效果
    private fun startFling(parent: CoordinatorLayout, child: ConstraintLayout, yVelocity: Float) {
        parentLayout = parent
        contentView = child
        flingAnimation.run {
            // Cancelling first lets a new release restart the fling from the current offset.
            if (isRunning) {
                cancel()
            }
            setMinValue(-maxOffset)
            setStartVelocity(yVelocity)
            setStartValue(offset)
            start()
        }
    }

    // 阻尼效果动画过程中调用
    private fun updateAnimator(animation: DynamicAnimation<*>, value: Float, velocity: Float) {
        val parent = parentLayout ?: return
        val content = contentView ?: return
        offset = value
        onLayoutChild(parent, content, 0)
    }

    /**
     * 拦截事件
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                if (child.childCount > 1) {
                    val carListChild = child.getChildAt(1)
                    if (carListChild is RecyclerView && carListChild.id == R.id.claim_text) {
                        if (carListChild.childCount > 0) {
                            // Example: parent height 2000, first row 150 and header 200 give
                            // maxOffset 1650, so the raised panel shows 350 pixels, the header and
                            // one row.
                            maxOffset =
                                parent.height.toFloat() - carListChild.getChildAt(0).height - child[0].height
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastTouchY
                // Moves of 5 pixels or less are not intercepted, so they stay with the panel's
                // child views.
                if (abs(dy) > 5 && child.translationY < 0) {
                    // An upward drag is taken while the panel is not yet fully raised.
                    if (dy < 0 && offset > -maxOffset) {
                        return true
                    }

                    if (dy > 0) {
                        // When fully raised, a downward drag is taken only if row 0 is completely
                        // visible, so the list returns to its top before the panel moves down.
                        if (offset == -maxOffset) {
                            if (child.childCount > 1) {
                                val listView = child[1]
                                if (listView is RecyclerView) {
                                    val layoutManager = listView.layoutManager
                                    if (layoutManager is LinearLayoutManager &&
                                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                                    ) {
                                        return true
                                    }
                                }
                            }
                        } else {
                            if (offset < 0) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * 加载子布局
     * @param parent CoordinatorLayout 父容器
     * @param child View 需要在哪个父布局上做动画，则是将该参数View放置到CoordinatorLayout
     * @param layoutDirection Int 当前页面布局方向
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: ConstraintLayout, layoutDirection: Int): Boolean {
        // An offset of 0 puts the panel's top at the parent's bottom, and negative offsets raise
        // it by that many pixels; -1650 puts the top 1650 above that edge.
        val top = parent.bottom + offset.toInt()
        child.layout(0, top, child.measuredWidth, top + child.measuredHeight)
        return true
    }

    // 子布局宽度与父容器一致，高度为父容器高度加上额外高度
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Width matches the parent exactly, and height is the parent height plus
        // MainActivity.bottomBarHeight. Returning true skips the default measuring.
        child.measure(
            View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(parent.height + MainActivity.bottomBarHeight, View.MeasureSpec.EXACTLY)
        )
        return true
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: ConstraintLayout, ev: MotionEvent): Boolean {
        mVelocityTracker.addMovement(ev)
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                offset += (ev.y - lastTouchY)
                // At the upper bound the move is also handed to the panel's own onTouchEvent.
                if (offset < -maxOffset) {
                    offset = -maxOffset
                    child.onTouchEvent(ev)
                }
                if (offset > 0) {
                    offset = 0f
                }

                onLayoutChild(parent, child, 0)
                lastTouchY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                mVelocityTracker.run {
                    // Units of 1000 give pixels per second. The fling starts from the current
                    // offset with this y velocity, which is negative for upward motion.
                    computeCurrentVelocity(1000)
                    startFling(parent, child, yVelocity)
                }
            }
        }
        return super.onTouchEvent(parent, child, ev)
    }

    fun setStateListener(listener: (Boolean) -> Unit) {
        stateListener = listener
    }
}

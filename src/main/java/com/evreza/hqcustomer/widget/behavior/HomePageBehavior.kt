/*
 * Lays out every child of the CoordinatorLayout as one vertical stack that starts at topDistance,
 * and lets vertical drags move that stack. onInterceptTouchEvent records the down point and claims
 * vertical moves at either bound or between them. onTouchEvent then adds each move's delta to
 * topDistance and calls onLayoutChild again. On release, an offset above 0 or below minus the
 * child's height is animated back to that bound by animateTo, which also lays out again on every
 * frame.
 */
package com.evreza.hqcustomer.widget.behavior

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evreza.baselib.util.LogUtils
import kotlin.math.abs

class HomePageBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Created without values; animateTo sets the start and end values before each run, so this one
     * instance is reused.
     */
    private val mMoveAnimator by lazy {
        ValueAnimator.ofFloat()
    }

    //当前View上下滑动的距离
    private var topDistance = 0f

    /**
     * Position of the last ACTION_DOWN, which the intercept pass uses to tell vertical drags from
     * horizontal ones.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        var intercept = false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val distanceX = ev.x - touchDownX
                val distanceY = ev.y - touchDownY
                LogUtils.log("mTopDistance: $topDistance, distanceY: $distanceY ,child的top:${child.top}")
                //竖直方向移动的方向距离大于水平方向，则允许拦截
                if (abs(distanceY) > abs(distanceX)) {
                    //在可以滑动的临界点情况下
                    if (topDistance == 0f && distanceY <= 0) {
                        intercept = true
                    } else if (topDistance == -child.height.toFloat() && distanceY >= 0) {
                        intercept = true
                    } else if (topDistance > -child.height.toFloat() && topDistance < 0) {
                        intercept = true
                    }
                }

            }
        }
        return if (intercept) {
            true
        } else {
            super.onInterceptTouchEvent(parent, child, ev)
        }
    }

    /**
     * 加载子布局
     * @param parent CoordinatorLayout 父容器
     * @param child View 需要在哪个父布局上做动画，则是将该参数View放置到CoordinatorLayout
     * @param layoutDirection Int 当前页面布局方向
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        //定位子View的位置
        LogUtils.log("父容器的底部:${parent.bottom},高度:${parent.height}")
        // Children are stacked in index order, each top being the previous bottom, and bottoms are
        // clipped to the parent height. Example: parent height 1000, topDistance -100 and heights
        // 300 and 900 give the spans -100..200 and 200..1000 instead of 200..1100.
        var top = topDistance.toInt()
        for (index in 0 until parent.childCount) {
            val childView = parent.getChildAt(index)
            var bottom = top + childView.measuredHeight
            if (bottom > parent.height){
                bottom = parent.height
            }
            LogUtils.log("第${index+1}个View：${childView}:${top},${bottom}")
            childView.layout(0, top, childView.measuredWidth, bottom)
            top = bottom
        }
        // 返回true，则对layoutChild进行定位,LayoutParams指定的位置则无效
        return true
    }


    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val distanceY = ev.y - touchDownY
                //计算的是子View的top，不是Behavior View的top值，需要修改好好看看
                topDistance += distanceY
                onLayoutChild(parent, child, 0)
                // Resetting to the current y means the next move adds only its own delta; y 500
                // then 480 shifts topDistance by -20.
                touchDownY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                if (topDistance > 0) {
                    animateTo(0f, parent, child)
                } else if (topDistance < -child.height) {
                    animateTo(-child.height.toFloat(), parent, child)
                }
            }
        }

        return super.onTouchEvent(parent, child, ev)
    }

    private fun animateTo(to: Float, parent: CoordinatorLayout, child: View) {
        mMoveAnimator.setFloatValues(topDistance, to)
        // Dropping the listener from an earlier run leaves only one listener writing topDistance
        // per frame.
        mMoveAnimator.removeAllUpdateListeners()
        mMoveAnimator.addUpdateListener {
            topDistance = mMoveAnimator.animatedValue as Float
            onLayoutChild(parent, child, 0)
        }
        mMoveAnimator.start()
    }
}

/*
 * Wraps one scrolling child and turns vertical drags at its ends into refresh and load-more
 * requests, moving the child with the finger and showing hint text in a header or footer.
 * onInterceptTouchEvent takes over a gesture once it passes the slop in an allowed direction.
 * onTouchEvent then moves the child by half the drag and, on release, either starts an operation
 * or settles back. The refreshing and loadingMore flags block new gestures until finishRefresh or
 * finishLoadMore clears them, and settle returns the child to its place only once both flags are
 * false.
 */
package com.evreza.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;

/**
 * 下拉刷新、上拉加载布局
 * <p>
 * Wraps one scrolling child (the list). Pulling down while the list is at its top starts a refresh;
 * pulling up while it is at its bottom starts a load-more. Either runs until finishRefresh or
 * finishLoadMore, and no new pull starts meanwhile.
 */
public class PullToRefreshLayout extends FrameLayout {

    private OnPullRefreshListener listener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;

    private TextView headerView;
    private TextView footerView;
    private View contentView;

    private final int touchSlop;
    /**
     * The offset a pull must reach to trigger on release. It is also the height of the hint views
     * and the offset the list is held at while an operation runs.
     */
    private final int triggerDistance = DensityUtils.dp2px(60);
    private float downY;
    private boolean dragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The hints are added in the constructor, so children declared in XML are added after
        // them; getContentView skips past them.
        headerView = createHintView(context, Gravity.TOP);
        footerView = createHintView(context, Gravity.BOTTOM);
    }

    private TextView createHintView(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.hintTextColor));
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        return view;
    }

    /**
     * The list is the first child that is not one of the two hint views.
     */
    private View getContentView() {
        // The result is cached, so a child swapped in later is not picked up.
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Starts a refresh at once, as a finished pull would, whether or not pulling is allowed.
     */
    public void autoRefresh() {
        // Calls onRefresh even if a refresh or load-more is already running.
        startRefresh();
    }

    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            // settle runs after the flag is cleared, because it returns early while either flag is
            // set.
            settle();
            if (listener != null) listener.onRefreshStateChanged(false);
        }
    }

    public void finishLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            settle();
            if (listener != null) listener.onLoadMoreStateChanged(false);
        }
    }

    /**
     * Ends whichever of refresh and load-more is running.
     */
    public void finishLoading() {
        finishRefresh();
        finishLoadMore();
    }

    private void startRefresh() {
        refreshing = true;
        // Holds the list one trigger distance down, below the header, until the operation
        // finishes.
        showHint(headerView, "正在刷新…", triggerDistance);
        if (listener != null) {
            listener.onRefreshStateChanged(true);
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        showHint(footerView, "正在加载…", -triggerDistance);
        if (listener != null) {
            listener.onLoadMoreStateChanged(true);
            listener.onLoadMore();
        }
    }

    private void showHint(TextView hint, String text, int offset) {
        hint.setText(text);
        hint.setVisibility(VISIBLE);
        View content = getContentView();
        if (content != null) content.animate().translationY(offset).setDuration(150).start();
    }

    /**
     * Moves the list back into place once nothing runs.
     */
    private void settle() {
        // While the other operation still runs, the list and both hints are left as they are.
        if (refreshing || loadingMore) return;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
        View content = getContentView();
        if (content != null) content.animate().translationY(0).setDuration(150).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        // No gesture is intercepted while an operation runs, so the list keeps scrolling normally.
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(content, ev.getY() - downY);
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    /**
     * A pull starts past the touch slop: down at the list's top, up at its bottom.
     */
    private boolean startsDrag(View content, float dy) {
        // && binds tighter than ||, so this means down past the slop with refresh allowed and the
        // list at its top, or up past the slop with load-more allowed and the list at its bottom.
        return dy > touchSlop && canRefresh && !content.canScrollVertically(-1)
                || dy < -touchSlop && canLoadMore && !content.canScrollVertically(1);
    }

    /**
     * Also gets the touches a list that takes none (an empty one) lets through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContentView();
        if (content == null || refreshing || loadingMore) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
            // Taking the down event is what lets later moves arrive here when the list consumes
            // none of them.
            return true;
        }
        if (!dragging) {
            dragging = startsDrag(content, event.getY() - downY);
            if (!dragging) {
                return true;
            }
        }
        // Half the finger's distance, limited to the allowed direction.
        float offset = (event.getY() - downY) / 2;
        // With a 120 px trigger (60 dp at density 2), a 300 px downward drag gives 150, which is
        // capped at 240. When refresh is off the upper bound is 0, so any downward offset becomes
        // zero.
        offset = Math.max(canLoadMore ? -2 * triggerDistance : 0,
                Math.min(canRefresh ? 2 * triggerDistance : 0, offset));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                if (offset > 0) {
                    headerView.setVisibility(VISIBLE);
                    headerView.setText(offset >= triggerDistance ? "释放立即刷新" : "下拉刷新");
                } else if (offset < 0) {
                    footerView.setVisibility(VISIBLE);
                    footerView.setText(-offset >= triggerDistance ? "释放加载更多" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a lift past the trigger starts an operation; a cancel or a short pull just
                // settles back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance) {
                    startRefresh();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && -offset >= triggerDistance) {
                    startLoadMore();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }
}

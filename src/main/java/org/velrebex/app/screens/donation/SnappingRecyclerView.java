package org.velrebex.app.screens.donation;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.velrebex.core.misc.util.logging.STMLog;

/**
 * RecyclerView with optional center item focus and snap.
 * <p>
 * If enabled, scrolling will center the nearest item.
 */
public class SnappingRecyclerView extends RecyclerView {

    public interface OnViewSnapListener {
        // Notifies listener that view has snapped.
        void onViewSnap(View view, int position);
    }

    private static final int MINIMUM_SCROLL_EVENT_OFFSET_MS = 20;

    private OnViewSnapListener mOnViewSnapListener;
    private boolean mSnapEnabled = false;
    private boolean mUserScrolling = false;
    private boolean mScrolling = false;
    private int mScrollState;
    private long lastScrollTime = 0;
    /**
     * Handler() binds to the looper of the thread that builds this view.
     */
    private Handler mHandler = new Handler();
    private int currentScrollPosition = -1;
    private boolean mScaleUnfocusedViews = false;
    private boolean mShouldSnap = true;
    private int mShouldScrollPositionToCenter = -1;
    private OnScrollListener mSnapScrollListener;

    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Set snap listener.
    public void setOnViewSnapListener(OnViewSnapListener onViewSnapListener) {
        mOnViewSnapListener = onViewSnapListener;
    }

    /**
     * Enable/disable snap.
     *
     * @param snapEnabled boolean to enable snap interaction.
     */
    public void setSnapEnabled(boolean snapEnabled) {
        mSnapEnabled = snapEnabled;

        if (mSnapEnabled) {
            // Add layout change listener. This is used here because we want
            // to add views focus on load.

            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // This acts only once bounds match the previous layout. The listener then
                    // removes itself, so the initial snap happens once per setSnapEnabled(true).
                    if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
                        // Layout has settled
                        removeOnLayoutChangeListener(this);

                        // Update Views after layout
                        updateViews();

                        // Ensure we center the view after all view smoothing has occurred
                        // Get handler from this recyclerView and wait some time to scroll
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(mShouldSnap) {
                                    STMLog.INSTANCE.verbose("snapping to center view");
                                    scrollViewToCenter(getCenterView());
                                } else {
                                    STMLog.INSTANCE.debug("snapping disabled!");
                                }
                            }
                        }, MINIMUM_SCROLL_EVENT_OFFSET_MS);
                    }
                }
            });

            addOnScrollListener(mSnapScrollListener = new OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateViews();
                    super.onScrolled(recyclerView, dx, dy);

                    // Will scroll position to center if it was waiting for the scroll to end
                    findAndScrollViewToCenter(mShouldScrollPositionToCenter);
                    mShouldScrollPositionToCenter = -1;
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Dragging counts as a user scroll only when no fling is running. Idle snaps
                    // only after a user scroll, then clears both flags. Settling marks a fling.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                        // User started dragging while no fling is running.
                        if (!mScrolling) {
                            mUserScrolling = true;
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // Snap to the center view after a user scroll.
                        if (mUserScrolling) {
                            scrollViewToCenter(getCenterView());
                        }

                        mUserScrolling = false;
                        mScrolling = false;

                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // Fling detected.
                        mScrolling = true;
                    }

                    mScrollState = newState;

                }
            });

        } else {
            // Disable listener
            removeOnScrollListener(mSnapScrollListener);
        }

    }

    // Enable snap. Indicate whether views away from center should be scaled down.
    public void setSnapEnabled(boolean snapEnabled, boolean scaleUnfocusedViews) {
        mScaleUnfocusedViews = scaleUnfocusedViews;
        setSnapEnabled(snapEnabled);
    }

    // Update margins and scaling of visible views
    private void updateViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            setMarginsForChild(view);

            if (mScaleUnfocusedViews) {
                // Scale items based on scroll position.
                float percentage = getPercentageFromCenter(view);
                // The scale is 1.0 at center and 0.3 at percentage 1. Example: width 1000, a child
                // 200 wide centered at 300 gives offset 200, maxOffset 700, about 0.29, and a
                // scale of about 0.8.
                float scale = 1 - (0.7f * percentage);

                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }

    // Sets margins for child to control centering of items.
    private void setMarginsForChild(View view) {
        int size = getLayoutManager().getItemCount() - 1;

        int start = 0;
        int end = 0;

        // Half the width of padding before the first item and after the last item lets both ends
        // reach the center. A single item gets both. RTL swaps the sides.
        if (getChildPosition(view) == 0) {
            start = getMeasuredWidth() / 2;
        }

        if (getChildPosition(view) == size) {
            end = (getMeasuredWidth() / 2);
        }

        int direction = ViewCompat.getLayoutDirection(view);

        if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
            ((MarginLayoutParams) view.getLayoutParams()).setMargins(end, 0, start, 0);
        } else {
            ((MarginLayoutParams) view.getLayoutParams()).setMargins(start, 0, end, 0);
        }

        // This runs for every child on every scroll callback, so each scroll step requests a
        // layout.
        view.requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If snap enabled
        if (mSnapEnabled) {
            long currentScrollTime = System.currentTimeMillis();

            // A touch event less than 20 ms after the previous one, while a fling is flagged and
            // the state is dragging, counts as a user scroll. The next idle state then snaps.
            if (mScrolling && mScrollState == SCROLL_STATE_DRAGGING &&
                    (currentScrollTime - lastScrollTime < MINIMUM_SCROLL_EVENT_OFFSET_MS)) {
                // Rapid touch events while dragging during a fling count as user scrolling.
                mUserScrolling = true;
            }

            lastScrollTime = currentScrollTime;

            View view = getChildClosestToPosition((int) event.getX());

            // Scroll to center view when ACTION_UP input is detected.
            if (!mUserScrolling && event.getAction() == MotionEvent.ACTION_UP && view != getCenterView()) {
                scrollViewToCenter(view);
            } else {
                return super.dispatchTouchEvent(event);
            }
        } else {
            return super.dispatchTouchEvent(event);
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mSnapEnabled) {
            // Any new touch re-arms the post-layout snap that programmatic scrolls switch off.
            mShouldSnap = true;
            View touchedView = getChildClosestToPosition((int) e.getX());

            // Touches that land nearest a non-center child are intercepted, so those children
            // never receive them and the tap is handled in dispatchTouchEvent instead.
            if (touchedView != getCenterView()) {
                return true;
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    private View getChildClosestToPosition(int x) {
        // If no views, return null
        if (getChildCount() <= 0) {
            return null;
        }

        // Calculate item width
        int itemWidth = getChildAt(0).getMeasuredWidth();
        View bestChild = null;

        // 9999 is arbitrary default
        int closestDistanceFromCenter = 9999;

        // Iterate all child views, find the view whose center is closest to x
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int childCenter = (int) child.getX() + itemWidth / 2;
            int distance = childCenter - x;

            STMLog.INSTANCE.verbose("looking for closest to " + x + ", child index = " + i + ", childCenterX = " + childCenter + ", xDistance = " + distance);

            if (Math.abs(distance) < Math.abs(closestDistanceFromCenter)) {
                STMLog.INSTANCE.debug("setting as closest child index = " + i + ", closestX was = " + closestDistanceFromCenter + " and now is = " + distance);
                closestDistanceFromCenter = distance;
                bestChild = child;
            }
        }

        return bestChild;
    }

    // Fetch center view
    private View getCenterView() {
        return getChildClosestToPosition(getMeasuredWidth() / 2);
    }

    public void scrollPositionToCenter(int position) {
        STMLog.INSTANCE.verbose("position = " + position);
        View child = getLayoutManager().findViewByPosition(position);

        if(child != null) {
            scrollViewToCenter(child);
        } else {
            // View not laid out yet; center it on the next onScrolled
            mShouldScrollPositionToCenter = position;
            scrollToPosition(position);
        }
    }

    // Scroll to center a view
    private void scrollViewToCenter(View view) {

        if(view == null) {
            STMLog.INSTANCE.debug("scrollViewToCenter child null!");
            return;
        }

        // Stop scroller.
        stopScroll();

        // get distance to scroll on smooth scroll
        int distanceToScroll = getScrollDistance(view);

        // A view that is already centered causes neither a scroll nor a listener call. The
        // listener fires when the smooth scroll starts, not when it ends.
        if (distanceToScroll != 0) {
            smoothScrollBy(distanceToScroll, 0);
            onScrolledToItem(view);
        }

    }

    private void findAndScrollViewToCenter(int position) {
        if(position > -1) {
            STMLog.INSTANCE.debug("findAndScrollViewToCenter trying to finish centering of position = " + position);
            View child = getLayoutManager().findViewByPosition(position);
            if(child != null) {
                scrollViewToCenter(child);
            }
        }
    }

    // Notify listener of the view being centered
    private void onScrolledToItem(View view) {
        currentScrollPosition = getLayoutManager().getPosition(view);
        if (mOnViewSnapListener != null) {
            mOnViewSnapListener.onViewSnap(view, currentScrollPosition);
        }
    }

    // Calculate scroll distance from center.
    private int getScrollDistance(View view) {
        int itemWidth = getChildAt(0).getMeasuredWidth();
        // Example: width 1080, item width 300, view x 600 gives a center of 750, so it scrolls 210
        // px toward the end.
        int centerScreen = getMeasuredWidth() / 2;
        int viewCenter = (int) view.getX() + itemWidth / 2;
        return viewCenter - centerScreen;
    }

    // Calculate relative distance of view from center of screen
    private float getPercentageFromCenter(View view) {
        // The integer division happens before conversion to float, so an odd width loses half a
        // pixel.
        float center = getMeasuredWidth() / 2;
        float viewCenter = view.getX() + view.getWidth() / 2;

        float offset = Math.max(center, viewCenter) - Math.min(center, viewCenter);
        int maxOffset = getMeasuredWidth() / 2 + view.getWidth();

        return offset / maxOffset;
    }

    // Checks if provided view is in the center of the screen.
    public boolean isChildCenterView(View view) {
        View centerChild = getCenterView();
        return view == centerChild;
    }

    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    public int getVerticalScrollOffset() {
        return computeVerticalScrollOffset();
    }

    // Smooth scroll treated as a user scroll
    public void smoothUserScrollBy(int dX, int dY) {
        // Marks the scroll as user-driven, so reaching idle afterwards snaps to the nearest item.
        mUserScrolling = true;
        smoothScrollBy(dX, dY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending post-layout snap, so it cannot run after the view leaves the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stays -1 until the first snap notification.
     */
    public int getCurrentScrollPosition() {
        return currentScrollPosition;
    }

    /**
     * Programmatic scrolls clear mShouldSnap, which stops the delayed post-layout snap.
     * scrollViewToCenter also clears it, since it calls smoothScrollBy.
     */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        mShouldSnap = false;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        mShouldSnap = false;
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        super.smoothScrollBy(dx, dy);
        mShouldSnap = false;
    }
}

/*
 * Lets a header at the top of the layout scroll away before the inner scrollable content takes
 * over, while touch events still reach the children. onMeasure measures the layout taller by
 * maxScrollY, so the content fills the viewport once the header is gone. dispatchTouchEvent turns
 * vertical drags into scrollBy calls and always passes events on to the children. On release it
 * starts a Scroller fling that computeScroll either applies to this layout or hands to the
 * scrollable child through ScrollableViewHelper. scrollTo keeps the scroll position, stored in
 * currentScrollY, between minScrollY and maxScrollY and reports it to the listener. The top checks
 * rely on setCurrentScrollableContainer having supplied the current child.
 */
package com.melvabex.joke.baselibrary.widget.headerviewpager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.melvabex.joke.baselibrary.R;

public class HeaderViewPager extends LinearLayout {
    //最大滚动值：头部高度减去顶部偏移
    protected int maxScrollY = 0;
    //最小滚动值
    protected int minScrollY = 0;
    protected Scroller scroller; //处理滚动状态
    protected ScrollableViewHelper scrollableHelper; //处理相应的移动前后滚动事件
    protected OnScrollListener onScrollListener; //滚动事件
    protected int headHeight; //头部的高度
    protected View headerView; //头部
    protected boolean disallowIntercept; //是否允许子view拦截自身的滑动事件
    protected boolean childFullyVisible; //按下位置是否落在头部区域内
    protected int currentScrollY; //目前滚动到的高度
    protected int lastScrollY; //上次滚动到的高度
    protected String TAG = HeaderViewPager.class.getSimpleName();

    /**
     * Y of the previous touch event, used to turn each move into a per-event delta. downX and
     * downY hold the press point, used to measure the total displacement.
     */
    private float lastY;
    protected int touchSlop;
    protected int topOffset = 0;
    private float downX;
    private float downY;

    /**
     * Set once the total movement since the press passes the touch slop mostly vertically, and
     * cleared by a mostly horizontal movement. While it is set, the layout scrolls and the
     * ViewPager is kept from intercepting.
     */
    private boolean verticalDrag = false;
    protected boolean autoScrolling; //是否自动滚动
    protected VelocityTracker velocityTracker;
    protected int minFlingVelocity; //最小的监听速率
    protected int maxFlingVelocity; //最大的监听速率
    protected int scrollState; //滚动状态
    //状态为scrollable
    protected static final int STATE_CHILD = 2;
    //状态为header
    protected static final int STATE_PARENT = 1;

    public static final int DURATION = 200;
    protected int sdkVersion;//sdk系统版本号
    protected AllowInterceptViewPager viewPager;//拦截滑动事件的viewPager

    public HeaderViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // hvp_topOffset is how much of the header stays visible when it is fully scrolled away. It
        // defaults to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderViewPager);
        topOffset = typedArray.getDimensionPixelSize(R.styleable.HeaderViewPager_hvp_topOffset, topOffset);
        typedArray.recycle();

        scroller = new Scroller(context);
        scrollableHelper = new ScrollableViewHelper();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        sdkVersion = Build.VERSION.SDK_INT;
    }

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs a first child and an Activity context, because it casts the context to Activity to
     * read the status bar height. For example, a header measured at 600 with a status bar of 60
     * and a topOffset of 100 gives headHeight 540 and maxScrollY 440. A parent height of 1800 then
     * yields an exact height of 2240.
     */
    protected int makeHeaderMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        headerView = getChildAt(0);

        measureChildWithMargins(headerView, widthMeasureSpec, 0, 0, 0);
        headHeight = headerView.getMeasuredHeight() - ImmersionBar.getStatusBarHeight((Activity) getContext());
        maxScrollY = headHeight - topOffset;
        int mode = MeasureSpec.EXACTLY;
        int size = maxScrollY + MeasureSpec.getSize(heightMeasureSpec);

        return MeasureSpec.makeMeasureSpec(size, mode);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, makeHeaderMeasureSpec(widthMeasureSpec, heightMeasureSpec));
    }

    /**
     * 运用 本类的滚动,使目标位置滚动到起始位置
     */
    public void smoothScrollTo(int destX, int destY) {
        autoScrolling = true;
        int sx = this.getScrollX();
        int sy = this.getScrollY();
        int dx = destX - sx;
        int dy = destY - sy;
        scroller.startScroll(sx, sy, dx, dy, DURATION);
        invalidate();
    }

    /**
     * 判断滚动状态是为最大滚动值
     */
    public boolean isHeaderFullyScrolled() {
        return currentScrollY == maxScrollY;
    }

    /**
     * 判断滚动状态是为最小 值
     */
    public boolean isHeaderAtMin() {
        return currentScrollY == minScrollY;
    }

    /**
     * 垂直拖动中、处于最小滚动值且子view在顶部时为 true
     */
    public boolean isDraggingAtTop() {
        // Additionally requires the scrollable child to report being at its top, so it is false
        // whenever the child still has content scrolled above.
        return verticalDrag && currentScrollY == minScrollY && scrollableHelper.isScrollableAtTop();
    }

    /**
     * 计算滚动的速率
     * 计算目前滚动的目标值,滚动了多长时间
     */
    private int computeFlingVelocity(int velocity, int duration) {
        if (scroller == null) {
            return 0;
        }
        if (sdkVersion >= 14) {
            return (int) scroller.getCurrVelocity();
        } else {
            return velocity / duration;
        }
    }

    /**
     * 当计算完毕,就会自动调用此动画
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // This local value shadows the currentScrollY field: it is the Scroller's position,
            // while the field is the clamped scroll value set in scrollTo.
            int currentScrollY = scroller.getCurrY();
            // There are three cases. A smoothScrollTo animation is applied directly. An upward
            // fling (STATE_PARENT) moves this layout until the header is fully scrolled away, then
            // hands the rest to the child. A downward fling (STATE_CHILD) moves this layout only
            // while the child is at its top or the press was in the header.
            if (autoScrolling) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postInvalidate();
            } else if (scrollState == STATE_PARENT) {
                //parent正在滑动
                if (isHeaderFullyScrolled()) {
                    //计算目前scroller的目的地
                    int finalY = scroller.getFinalY();
                    //计算距离目的地的高度,来执行动画
                    int velocity = difference(finalY, currentScrollY);
                    //计算目前scroller的滚动距离总共用了多少时间
                    int duration = difference(scroller.getDuration(), scroller.timePassed());

                    //计算并执行
                    scrollableHelper.flingScrollable(
                            computeFlingVelocity(velocity, duration), velocity, duration);

                    //结束当前动画,开始新的动画
                    scroller.abortAnimation();
                    return;
                } else {
                    //获取目前滚动的目的地
                    scrollTo(0, currentScrollY);
                    //开启绘制动画
                    invalidate();
                }
            } else {
                //scrollable正在滑动
                if (scrollableHelper.isScrollableAtTop() || childFullyVisible) {
                    //计算需要移动的距离
                    int distance = currentScrollY - lastScrollY;
                    //直接移动子view的上面板
                    scrollTo(0, getScrollY() + distance);

                    /**
                     * 当为顶部的最小音距时,会结束当前动画
                     */
                    if (this.currentScrollY <= minScrollY) {
                        scroller.abortAnimation();
                        return;
                    }
                }

                invalidate();
            }

            // Stores the Scroller position as the baseline for the next frame's step.
            lastScrollY = currentScrollY;
        }
    }

    /**
     * 滚动并把滚动值限制在最小与最大滚动值之间
     */
    @Override
    public void scrollTo(int x, int y) {
        //如果小雨最大滚动值,并且 又大余最小滚动值时,滚动值为当前值
        if (y >= maxScrollY) {
            // For example, with maxScrollY 440, a request for 500 becomes 440 and a request for
            // -20 becomes 0. The listener is called on every call, even when the clamped value
            // does not change.
            y = maxScrollY;
        } else {
            if (y <= minScrollY) {
                y = minScrollY;
            }
        }

        //设置新的 滚动值
        currentScrollY = y;
        super.scrollTo(x, y);

        //如果有监听设置滚动倾听 , 让其执行 滚动监听方法 ,每一滚动一个距离就会执行此方法
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, maxScrollY);
        }
    }

    /**
     * 按增量滚动,结果限制在最小与最大滚动值之间
     */
    @Override
    public void scrollBy(int x, int y) {
        // Clamps the target rather than the offset. For example, at 400 with maxScrollY 440, a
        // request for +100 targets 500, is clamped to 440, and passes 40. super.scrollBy ends in
        // scrollTo, which updates currentScrollY and notifies the listener.
        int currentScrollY = getScrollY();
        y = currentScrollY + y;

        //如果 滚动值 都比最大, 小时, 直接等于 y  然后执行上面的滚动动作
        if (y < maxScrollY) {
            if (y <= minScrollY) {
                y = minScrollY;
            }
        } else {
            y = maxScrollY;
        }
        super.scrollBy(x, y - currentScrollY);
    }

    /**
     * 重新设置 父类的 dispatchTouchEvent 方法,让 父控件 能传递 触摸 到 子view
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dx and dy are the total displacement from the last press, not the step since the
        // previous event.
        float currentX = ev.getX();
        float currentY = ev.getY();
        //绝对值得 移动差距,看是否触发垂直滑动
        float dx = Math.abs(currentX - downX);
        float dy = Math.abs(currentY - downY);

        addVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                disallowIntercept = false;
                verticalDrag = false;

                //初始化
                downX = currentX;
                downY = currentY;
                lastY = currentY;

                // True when the press lies inside the part of the header still on screen. For
                // example, with headHeight 540 and scrollY 200, a press at y 300 is under the
                // visible bottom at 340.
                updateChildFullyVisible((int) currentY, headHeight, getScrollY());

                // A new press stops any fling or smooth scroll, so the finger takes control of the
                // current position.
                scroller.abortAnimation();
                autoScrolling = false;
                break;
            }
            //移动时
            case MotionEvent.ACTION_MOVE: {
                // After setDisallowIntercept(true), moves no longer scroll this layout until the
                // next press resets the flag.
                if (disallowIntercept) {
                    break;
                }
                float preY = lastY;
                // A positive deltaY means the finger moved up, which raises the scroll value and
                // collapses the header.
                float deltaY = preY - currentY;
                lastY = currentY;
                //垂直滑动触发
                if (dy > touchSlop && dy > dx) {
                    verticalDrag = true;
                    LogUtils.d(TAG, new Object[]{"垂直滑动"});
                } else if (dx > touchSlop && dx > dy) {
                    verticalDrag = false;
                    LogUtils.d(TAG, new Object[]{"水平滑动"});
                }
                if (verticalDrag) {
                    if (deltaY > 0) {
                        //当headerviewpager没有完全滑动或者scrollview已经滑动到最上面或者childview可以完全可见
                        if (!isHeaderFullyScrolled() || scrollableHelper.isScrollableAtTop() || childFullyVisible) {
                            //重新设置滑动值
                            scrollBy(0, (int) (deltaY + 0.5));
                            //刷新布局
                            invalidate();
                        }
                    }
                    if (deltaY < 0) {
                        // Downward drags only re-open the header once the child has scrolled back
                        // to its top, so the child's content comes back first.
                        if (scrollableHelper.isScrollableAtTop()) {
                            //重新设置滑动值
                            scrollBy(0, Math.round(deltaY));
                            //刷新布局
                            invalidate();
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                recycleVelocityTracker();
                break;
            }
            //当离开屏幕时滑动的动画
            case MotionEvent.ACTION_UP: {
                if (verticalDrag) {
                    // Velocity is measured in pixels per second and capped at the system maximum.
                    // A positive Y velocity means the finger moved down, which selects
                    // STATE_CHILD.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    //获得y上面的速率
                    float vY = velocityTracker.getYVelocity();
                    if (vY > 0) {
                        scrollState = STATE_CHILD;
                    } else {
                        scrollState = STATE_PARENT;
                    }

                    //除非头部已完全滚出且状态为header,否则继续惯性滚动
                    if (!(isHeaderFullyScrolled() && scrollState == STATE_PARENT)) {
                        //手指离开之后还要根据当前的 重力 ,  速率 来继续滑动一段时间
                        /*startX:滑动开始时x的坐标；
                      startY:滑动开始时y的坐标；
                      velocityX:从开始到现在x方向上的速度；
                      velocityY：从开始到现在y方向上的速度；
                      minX：x滑动的最小坐标；
                      maxX：x滑动的最大坐标；
                      minY：y滑动的最小坐标；
                      maxY：y滑动的最大坐标；*/
                        scroller.fling(0, getScrollY(), 0, -(int) vY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    }

                    // Baseline for the step-based movement in the STATE_CHILD branch of
                    // computeScroll.
                    lastScrollY = getScrollY();
                    //重新绘制
                    invalidate();
                    //移动超过触摸阈值时
                    if (dx > touchSlop || dy > touchSlop) {
                        //按下位置在头部区域内或头部未完全滚出时,向子view分发取消事件
                        if (childFullyVisible || !isHeaderFullyScrolled()) {
                            //分发取消事件
                            int oldAction = ev.getAction();
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            boolean result = super.dispatchTouchEvent(ev);
                            ev.setAction(oldAction);
                            return result;
                        }
                    }
                }
                recycleVelocityTracker();
                break;
            }
        }

        // Keeps the ViewPager from stealing a vertical drag, and allows paging again for any other
        // gesture.
        if (viewPager != null) {
            if (verticalDrag) {
                viewPager.setAllowIntercept(false);
            } else {
                viewPager.setAllowIntercept(true);
            }
        }
        // Children always receive the event, and returning true keeps the whole gesture coming to
        // this view.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * 默认是滑动到top
     */
    public void scrollToTop() {
        // Scrolling back by the full maxScrollY is clamped to minScrollY, so the header becomes
        // fully visible.
        if (maxScrollY > 0) {
            scrollBy(0, -maxScrollY);
        }
    }

    /**
     * 开启触摸事件
     * 开启则 子view拦截  事件
     */
    public void setDisallowIntercept(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * 判断按下位置是否落在头部区域内
     */
    private void updateChildFullyVisible(int mLastY, int headHeight, int scrolledY) {
        childFullyVisible = headHeight - scrolledY >= mLastY;
    }

    /**
     * The tracker is created lazily, recycled on UP or CANCEL, and obtained again on the next
     * event.
     */
    private void addVelocityTracker(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 计算两数之差
     */
    private int difference(int a, int b) {
        return a - b;
    }

    //----------------------------------------------------------基础数据的get,set---------------------------------------------------------

    /**
     * 返回最大 滚动值
     */
    public int getMaxY() {
        // Valid only after measurement; it stays 0 until the first onMeasure.
        return maxScrollY;
    }


    public int getmHeadHeight() {
        return headHeight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is treated as the header, matching the child that makeHeaderMeasureSpec
        // measures.
        headerView = getChildAt(0);
        if (headerView != null) {
            if (!headerView.isClickable()) {
                headerView.setClickable(true);
            }
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        scrollableHelper.setContainer(scrollableContainer);
    }

    public void setViewPager(AllowInterceptViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Takes effect at the next measure, because maxScrollY is only recomputed in
     * makeHeaderMeasureSpec.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Called from scrollTo with the clamped scroll value, and with maxScrollY as the second
     * argument.
     */
    public interface OnScrollListener {
        /**
         * 视图滚动监听事件
         *
         * @param scrollY          目前滚动值
         * @param headerViewHeight headerview的目标滚动值
         */
        void onScroll(int scrollY, int headerViewHeight);
    }
}

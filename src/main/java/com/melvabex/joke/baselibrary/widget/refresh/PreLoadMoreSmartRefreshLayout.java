package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.R;

/**
 * @Desc: 预加载
 */
public class PreLoadMoreSmartRefreshLayout extends SmartRefreshLayout {

    /**
     * the listener to do the preload
     */
    protected OnPreLoadMoreListener preLoadMoreListener;
    /**
     * check the preload
     */
    protected PreLoadMoreHook preLoadMoreHook;
    /**
     * the flag indicate whether the preload is triggered
     */
    protected boolean preLoadMoreTriggered;


    public PreLoadMoreSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public PreLoadMoreSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PreLoadMoreSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHeaderHeight(getResources().getInteger(R.integer.refresh_header_height));
    }

    /**
     * check the preload is triggered
     */
    private void checkPreLoadMore() {
        // Fires once per reset: preLoadMoreTriggered stays true until resetPreLoadMore is called.
        if (null != preLoadMoreListener && !preLoadMoreTriggered) {
            // The hook is asked only when mFooterNoMoreData is false. Without a hook, no preload happens.
            if (null != preLoadMoreHook && !mFooterNoMoreData && preLoadMoreHook.isNeedPreLoadMore(this)) {
                preLoadMoreTriggered = true;
                preLoadMoreListener.onPreLoadMore();
            }
        }
    }

    /**
     * Call once a preload has finished so the next one can fire.
     */
    public void resetPreLoadMore() {
        preLoadMoreTriggered = false;
    }

    @Override
    public void computeScroll() {
        // Checked before super.computeScroll, so the hook is polled while the content scrolls.
        checkPreLoadMore();
        super.computeScroll();
    }

    public PreLoadMoreHook getPreLoadMoreHook() {
        return preLoadMoreHook;
    }

    public void setOnPreLoadMoreListener(OnPreLoadMoreListener listener) {
        preLoadMoreListener = listener;
    }

    public void setPreLoadMoreHook(PreLoadMoreHook hook) {
        preLoadMoreHook = hook;
    }

}

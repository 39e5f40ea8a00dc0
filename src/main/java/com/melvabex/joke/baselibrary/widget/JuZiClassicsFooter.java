/*
 * Customizes the SmartRefreshLayout classic footer so that loading shows only a centered progress
 * view and the end of the list shows a centered no-more-content message with an icon. The
 * constructor and every state change hide the arrow. setNoMoreData switches between the two
 * layouts only when the flag actually changes, using centerProgressView and showNoMoreContent,
 * which both drop margins and center their view in the RelativeLayout.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;

/**
 * 加载更多时居中显示进度条
 */
public class JuZiClassicsFooter extends ClassicsFooter {
    public JuZiClassicsFooter(Context context) {
        this(context, null);
    }

    public JuZiClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JuZiClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArrowView.setVisibility(GONE);
        centerProgressView();
    }

    /**
     * 进度条居中
     */
    private void centerProgressView() {
        //隐藏标题文字
        mTitleText.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);

        // Assumes the parent footer lays out mProgressView in a RelativeLayout; otherwise this
        // cast throws.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        relativeLayoutParams.setMargins(0,0,0,0);
        // setMargins leaves the relative end margin in place, so it is cleared separately before
        // centering.
        relativeLayoutParams.setMarginEnd(0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        mProgressView.setLayoutParams(relativeLayoutParams);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(layout, oldState, newState);
        // Hidden again after super runs, so whatever visibility the parent sets for the new state,
        // the arrow stays gone.
        mArrowView.setVisibility(GONE);  //隐藏箭头
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        LogUtils.d("JuZiFooter", noMoreData ? "没有更多了" : "还有更多");

        // Repeated calls with the same flag change nothing, and the method reports true in both
        // cases.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mArrowView.setVisibility(GONE); //隐藏箭头

            if(noMoreData){
                //没有更多内容，显示提示文字
                showNoMoreContent();
            }else {
                centerProgressView();
            }
        }
        return true;
    }

    //显示没有更多内容
    public void showNoMoreContent(){
        mProgressView.setVisibility(GONE); //隐藏圆圈进度

        mTitleText.setVisibility(VISIBLE);
        mTitleText.setText("没有更多内容啦～");
        TypefaceManager.getInstance().applySavedTypeface(mTitleText);

        //设置图片
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.details_reply_icon_noresult);
        // setCompoundDrawables draws using the drawable's own bounds, so without these the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置边界
        //drawable顺序为 左, 上, 右, 下
        mTitleText.setCompoundDrawables(drawable, null, null, null);
        mTitleText.setCompoundDrawablePadding(SizeUtils.dp2px(4.0F));  //设置图片和text之间的间距

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mTitleText.getLayoutParams();
        relativeLayoutParams.setMargins(0,0,0,0);
        relativeLayoutParams.setMarginEnd(0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        mTitleText.setLayoutParams(relativeLayoutParams);
    }
}

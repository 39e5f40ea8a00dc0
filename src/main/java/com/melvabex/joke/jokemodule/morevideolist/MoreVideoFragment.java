/*
 * Screen listing more videos for a parent article, built on the shared joke list fragment.
 * initView creates the adapter, attaches MoreVideoAutoPlayHelper to the list, shows the loading
 * view and asks the presenter for the first page; later pages come through onPreLoadMore. fillData
 * either shows an empty footer and stops load-more, or hands the page to the parent. showDetail
 * opens the detail container with the tapped article and those after it. parentArticleId reaches
 * the adapter once, when it is created, and reaches the detail arguments each time a detail page
 * opens.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.baselibrary.widget.refresh.BlackMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.ListDividerDecoration;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.baselist.autoplay.MoreVideoAutoPlayHelper;
import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;
import com.melvabex.joke.jokemodule.detail.JokeDetailFragment;

import java.util.List;

public class MoreVideoFragment extends JokeListFragment<MoreVideoContract.Presenter> implements MoreVideoContract.View, JokeMoreVideoListAdapter.OnMoreVideoListDislikeListener {
    @BindView(R2.id.ll_root)
    LinearLayout mLLroot;
    @BindView(R2.id.topbar)
    Topbar mTopBar;
    @BindView(R2.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;

    int lastPosition = -1;
    int currentPosition = -1;
    PopupWindow popupWindow;

    /**
     * Returns a new fragment with no arguments; parentArticleId is set separately through
     * setParentArticleId3.
     */
    public static MoreVideoFragment resumeUnifiedAds() {
        MoreVideoFragment fragment = new MoreVideoFragment();
        return fragment;
    }

    private String parentArticleId;

    public String computeTopOffset() {
        return parentArticleId;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // The adapter must exist before the attach call below, which receives it.
        initAdapter();

        autoPlayController = new MoreVideoAutoPlayHelper(new AutoPlayListener(this));
        autoPlayController.attach(mRecycleView, adapter);
        StatusBarHelper.getInstance().setTitleBarMargin(mLLroot);
        // Loading is shown before the request; loadData gets true here and in onReload, and false
        // in onPreLoadMore.
        showLoading();
        getPresenter().loadData(true);

        initRefreshHeader();
        initListeners();

        mRecycleView.setOnTouchListener(new FragmentTouchListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // 设置分割线
        ListDividerDecoration dec = new ListDividerDecoration(getContext(), OrientationHelper.VERTICAL);
        dec.setDrawable(getContext().getResources().getDrawable(R.drawable.joke_morevideo_divider_list_grey_8dp));
        mRecycleView.addItemDecoration(dec);
    }

    private void initRefreshHeader() {
        mSmartRefreshLayout.setRefreshHeader(new BlackMaterialHeader(getContext()));
    }

    @Override
    public void autoPlay() {
        // Starts auto-play only after an 800 ms delay on the list's handler, through a runnable
        // that holds this fragment.
        mRecycleView.postDelayed(new AutoPlayIfVisibleRunnable(this), 800);
    }

    @Override
    public void fillData(List<JokeArticle> items, List<JokeArticle> jokeArticleList, boolean bRelease) {
        // Example: bRelease false with an empty page adds the footer, while bRelease true with an
        // empty page goes to the else branch and reaches super.fillData. The empty branch never
        // calls super, so items is not passed on there.
        if (!bRelease && ObjectUtils.isEmpty(jokeArticleList)) {
            //没有内容，显示空的footer
            if (mRecycleView.getFooter() == null) {
                View footView = createEmptyFooter();
                mRecycleView.addFooterView(footView);
                this.mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // A non-empty page removes the footer and turns load-more back on.
            if (mRecycleView.getFooter() != null) {
                mRecycleView.removeFooterView(mRecycleView.getFooter());
                this.mSmartRefreshLayout.setEnableLoadMore(true);
            }
            super.fillData(items, jokeArticleList, bRelease);
        }
    }

    private View createEmptyFooter() {
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.joke_layout_morevideo_article_empty_footer, mRecycleView, false);
        setFooterText((TextView) footView.findViewById(R.id.tv_footer));
        return footView;
    }

    private void initListeners() {
        mRecycleView.addOnScrollListener(new ScrollStateListener(this));
        mTopBar.getIv_left().setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_more_video;
    }

    @Override
    protected View getLoadingView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.joke_morevideo_loading, null, false);
    }

    @Override
    protected View getLoadingRoot() {
        return mFlGloadingContainer;
    }

    @Override
    protected void initAdapter() {
        // This offset is computed on every call, though it is used only when the adapter is first
        // created.
        int loadingTopOffset = getLoadingTopOffset();
        // The adapter is built once and later calls keep it, so a parentArticleId set afterwards
        // does not reach it.
        if (adapter == null) {
            adapter = new JokeMoreVideoListAdapter(getActivity(), this, parentArticleId);
            // The fragment itself serves as the item listener, the comment listener and the
            // dislike listener.
            adapter.setListener((JokeListItemListener) this);
            mRecycleView.setAdapter(adapter);
            ((JokeMoreVideoListAdapter) adapter).setOnHomeListDeleteListener(this);

            adapter.setAutoPlay(true);
            ((JokeMoreVideoListAdapter) adapter).setCompleteListener(new VideoPlayCallback(this, loadingTopOffset));
        }
    }

    private int getLoadingTopOffset() {
        //状态栏的高度+标题栏+ （屏幕最大高度-状态栏高度-标题栏高度-51dp）/2
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int topHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.base_topbar_height);
        // Example: status bar 72, top bar 144, ScreenUtils.getScreenHeight() 2340, SizeUtils.dp2px(51) 153 gives 72 + 144 + (2340 -
        // 72 - 144 - 153) / 2 = 216 + 985 = 1201, with integer division dropping the half.
        int computeTop = statusBarHeight + topHeight + (ScreenUtils.getScreenHeight() - statusBarHeight - topHeight - SizeUtils.dp2px(51.0F)) / 2;
        return computeTop;
    }

    @Override
    protected void onReload() {
        // A reload is ignored while a request is running, so repeated reloads do not stack
        // requests.
        if (getPresenter().isLoading()) return;

        showLoading();
        getPresenter().loadData(true);
    }

    @Override
    public void showFailedView() {
        super.showFailedView();
        // Players are stopped after the failed view is shown.
        autoPlayController.stopAllPlayers();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.d("界面是不是全屏竖屏了 ==");
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onMoreVideoItemDislike(JokeListBaseHolder holder, int position, JokeArticle article) {
        // Runs for every bound row; the delete icon's click handler gets this row's article,
        // holder and position.
        holder.mIvHomeDelete.setVisibility(View.VISIBLE);
        holder.mIvHomeDelete.setOnClickListener(new BlockAuthorClickListener(this, article, holder, position));
    }

    @Override
    protected boolean canSaveHistory() {
        return true;
    }

    @Override
    protected void showDetail(boolean toCommentPlace, JokeListBaseHolder holder) {
        // Opening detail is skipped while one was recently opened.
        if (JokeDetailContainerFragment.isRecentlyOpened()) {
            return;
        }
        final List<JokeArticle> jokeArticleList = adapter.getDataList();
        int index = adapter.indexOfArticle(holder.joke.getArticleId());
        // An article that is no longer in the adapter opens nothing.
        if (index == -1) {
            return;
        }
        // subList is a view over the adapter's list from the tapped item to the end; for example,
        // 10 items with the tap at index 3 give items 3 to 9, seven in all.
        final List<JokeArticle> restData = jokeArticleList.subList(index, jokeArticleList.size());
        // This stays null for text rows, so detail receives a holder only for video rows.
        JokeListVideoHolder videoHolder = null;
        if (holder instanceof JokeListVideoHolder) {
            videoHolder = (JokeListVideoHolder) holder;
        }
        JokeDetailArguments args = new JokeDetailArguments();
        // Recommendations are turned off, and parentArticleId is read here at the moment the
        // detail opens.
        args.setJokeArticle(holder.joke).setToCommentPlace(toCommentPlace).setCanSaveHistory(canSaveHistory()).
                setListHashCode(getListId()).setShowRecommend(false).setParentArticleId(parentArticleId).setFrom("-更多视频");
        JokeDetailContainerFragment.openDetail(getActivity(), restData, videoHolder, args, R.id.detail_container);
    }

    @Override
    protected String getPageName() {
        return "更多视频页面";
    }

    @Override
    public void onPreLoadMore() {
        // Passes false here, versus true for the first load and for reloads.
        getPresenter().loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list restores non-full-screen mode and a black status bar only when no detail page
        // is showing.
        if (getActivity() != null && !JokeListFragment.isDetailShowing(getActivity())) {
            ScreenUtils.setNonFullScreen(getActivity());
            StatusBarHelper.getInstance().setActivityBlackBar(getActivity());


        }
    }


    /**
     * Must be called before initView for the adapter to receive the id; showDetail reads the field
     * again at each open.
     */
    public void setParentArticleId3(String parentArticleId) {
        this.parentArticleId = parentArticleId;
    }

    private void setFooterText(TextView textView) {
        String footTips = "没有更多内容了，去推荐看看吧";
        SpannableString spanString = new SpannableString(footTips);
        int color = getResources().getColor(R.color.app_primary_color);
        // Colours the text from index 8 to the end, which is the part after the comma, in the
        // app's primary colour.
        spanString.setSpan(new ForegroundColorSpan(color), 8, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);

        textView.setOnClickListener(new FooterClickListener(this));
    }
}

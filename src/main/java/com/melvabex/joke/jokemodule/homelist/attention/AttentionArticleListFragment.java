/*
 * Shows the feed of articles from followed users inside a two-level nested fragment and drives a
 * HomeAttentionListPresenter that newInstance binds to it. The visibility callbacks
 * setUserVisibleHint, onHiddenChanged and onResume trigger reloads when AttentionUnreadHelper
 * holds a stored switch record or the unread flag. They also replay any tip cached in pendingTips
 * while the list was off screen. Presenter results come back through fillData, showNoNewContent,
 * showTips and showEmptyView, which keep at most one "no new content" header and add a footer once
 * paging runs out. The EventBus subscriber methods scroll to the top and pull to refresh on login,
 * logout and tab-switch events.
 */
package com.melvabex.joke.jokemodule.homelist.attention;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.utils.TopToastUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.event.DualFlagEvent;
import com.melvabex.joke.componentservice.event.EmptyHolderSs;
import com.melvabex.joke.componentservice.event.ExitLoginEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.TextInfo;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;
import com.melvabex.joke.jokemodule.home.HomeFragment;
import com.melvabex.joke.jokemodule.home.adapter.HomeListAdapter;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttentionArticleListFragment extends HomeListFragment<HomeAttentionListContract.Presenter>
        implements HomeAttentionListContract.View {
    /**
     * Its item list is replaced with the full article list on every fillData call, on both the
     * footer path and the normal path.
     */
    AttentionDividerItemDecoration articleDividerDecoration;
    /** 即将显示的提示信息，如果 fragment 处于不可见时会缓存在这里。 */
    private String pendingTips;
    /**
     * Inflated once and reused by createNoNewContentHeader; only its tip text and click listener
     * change between uses.
     */
    private View noNewContentHeaderView;

    /**
     * Stores the channel under "params_key_channel" and binds a presenter built from the same
     * channel and initial articles. The presenter fills the list from those articles on start when
     * they are non-empty.
     */
    public static AttentionArticleListFragment newInstance(String channel, List<JokeArticle> articles) {
        AttentionArticleListFragment articleListFragment = new AttentionArticleListFragment();
        Bundle args = new Bundle();
        args.putString("params_key_channel", channel);
        articleListFragment.setArguments(args);
        PresenterBinder.bindPresenter(new HomeAttentionListPresenter(channel, articles), articleListFragment);
        return articleListFragment;
    }

    @Override
    protected void computeTopOffset() {
        // Loads only while the page is visible to the user; dataLoaded records that this first
        // load was issued.
        if (getUserVisibleHint()) {
            getPresenter().loadData(true);
            dataLoaded = true;
        }
    }

    @Override
    public void initData(Bundle saveInstance) {
        super.initData(saveInstance);
        hideFirstBg();
        articleDividerDecoration = new AttentionDividerItemDecoration(getContext(), 1);
        articleDividerDecoration.setDrawable(
                getContext().getResources().getDrawable(R.drawable.joke_divider_list_grey_8dp));
        // Removes the most recently added decoration, if there is one, so the attention divider
        // replaces it instead of drawing a second divider.
        if (mRecycleView.getItemDecorationCount() > 0) {
            mRecycleView.removeItemDecorationAt(mRecycleView.getItemDecorationCount() - 1);
        }
        mRecycleView.addItemDecoration(articleDividerDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().hasAttentionUser();
    }

    @Override
    public boolean canAutoPlay() {
        // 以外层第二级父 fragment 的可见状态为准
        Fragment parentFragment = getParentFragment();
        // Walks up two levels; if either parent is missing, auto-play is refused.
        if (parentFragment != null) {
            parentFragment = parentFragment.getParentFragment();
        }
        return parentFragment != null && !parentFragment.isHidden() && parentFragment.getUserVisibleHint();
    }

    @Override
    protected View getEmptyView() {
        // The empty view carries the same colored, clickable tip text as the no-more footer.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.joke_attention_article_list_empty, null, false);
        bindTipText((TextView) emptyView.findViewById(R.id.tv_tip));
        return emptyView;
    }

    /**
     * 加载更多没有新数据时在底部加上 footer 并关闭加载更多，否则移除 footer。
     */
    @Override
    public void fillData(List<JokeArticle> allList, List<JokeArticle> list, boolean isFirst) {
        // An empty load-more page adds the footer only if none is present, so repeats do not stack
        // footers. super.fillData is skipped, which leaves the list unchanged. A refresh, or any
        // page with articles, removes the footer and re-enables paging before the normal fill.
        if (!isFirst && ObjectUtils.isEmpty(list)) {
            if (mRecycleView.getFooter() == null) {
                mRecycleView.addFooterView(createFooterView());
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mRecycleView.getFooter() != null) {
                mRecycleView.removeFooterView(mRecycleView.getFooter());
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
            super.fillData(allList, list, isFirst);
        }
        articleDividerDecoration.setItems(allList);
    }

    @Override
    public void finishLoadingAnim(boolean isRefresh, boolean hasMore) {
        super.finishLoadingAnim(isRefresh, hasMore);
        // Only a finished refresh posts EmptyHolderSs; load-more completions do not.
        if (isRefresh) {
            EventBus.getDefault().post(new EmptyHolderSs());
        }
    }

    @Override
    protected void initAdapter() {
        // Builds the adapter once; later calls keep the existing adapter and its listeners.
        if (adapter == null) {
            adapter = new HomeListAdapter(getActivity(), this);
            adapter.setListener(this);
            adapter.setDislikeListener(this);
            mRecycleView.setAdapter(adapter);
        }
    }

    @Override
    public String getLastSwitchAttentionKolId() {
        // Read-and-clear: returns the stored source and resets it to "", so only the next article
        // request sends it. If the helper throws, the method returns whatever was read before the
        // exception, or "".
        String id = "";
        try {
            id = AttentionUnreadHelper.getAttentionSource();
            AttentionUnreadHelper.setAttentionSource("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    public String getLastSwtichAttentionTimeCreate() {
        // Same read-and-clear pattern as getLastSwitchAttentionKolId, applied to the stored
        // target.
        String target = "";
        try {
            target = AttentionUnreadHelper.getAttentionTarget();
            AttentionUnreadHelper.setAttentionTarget("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    @Override
    public void onListShown() {
        super.onListShown();
        // Shows download progress only when the grandparent fragment is a HomeFragment.
        if (getParentFragment() != null && getParentFragment().getParentFragment() != null && getParentFragment()
                .getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment().getParentFragment()).showDownloadProgress();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the screen drops the current header so it is not shown again on return.
        if (!isVisibleToUser) {
            // 不可见
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
        } else {
            // 可见
            if (hasLastAttentionRecord() || AttentionUnreadHelper.isHasUnread()) {
                // hasLastAttentionRecord must be checked before the refresh, because the refresh's
                // request reads and clears the stored source and target.
                mRecycleView.scrollToPosition(0);
                autoPullRefresh();
            }
            // 显示缓存提示
            showTips(pendingTips);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
        } else {
            getPresenter().hasAttentionUser();
            // Unlike setUserVisibleHint, the unread flag alone reloads here only when
            // getLoadState() returns 4, while a stored switch record always reloads. The reload
            // shows the loading view and calls loadData directly instead of pulling to refresh.
            if (hasLastAttentionRecord() || (AttentionUnreadHelper.isHasUnread() && getLoadState() == 4)) {
                showLoading();
                getPresenter().loadData(true);
            }
            showTips(pendingTips);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header survives a pause caused by recently opening the detail screen, so it is still
        // present on return.
        if (!JokeDetailContainerFragment.isRecentlyOpened()) {
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Stops all video playback only when this list is actually on screen; the DualFlagEvent is
        // posted either way.
        if (isVisible() && getParentFragment().getUserVisibleHint() && !isHiddenRecursive()) {
            MyVideoManager.completeAll();
        }
        EventBus.getDefault().post(new DualFlagEvent(false, true));
    }

    @Override
    public void showNoNewContent(boolean noNewContent, boolean showGo) {
        if (noNewContent) {
            // Keeps a single header: any existing one is removed before the no-new-content header
            // is added.
            if (mRecycleView.getHeader() != null) {
                mRecycleView.removeHeaderView(mRecycleView.getHeader());
            }
            mRecycleView.addHeaderView(createNoNewContentHeader(showGo));
        } else {
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
        }
    }

    @Override
    public void showTips(String tips) {
        // Empty input returns early, so replaying a null pendingTips is a no-op.
        if (ObjectUtils.isEmpty(tips)) {
            return;
        }
        // A tip that arrives off screen overwrites any earlier pending one, so only the latest tip
        // is replayed.
        if (!isVisible() || !getParentFragment().getUserVisibleHint() || isHiddenRecursive() || isPausedRecursive()) {
            // fragment隐藏时，在onHiddenChanged or setUserVisibleHint中显示
            pendingTips = tips;
        } else {
            TopToastUtils.showToast(getActivity(), tips);
            // Cleared after showing so the next visibility change does not replay the same tip.
            pendingTips = null;
        }
    }

    private View createNoNewContentHeader(boolean showGo) {
        if (noNewContentHeaderView == null) {
            noNewContentHeaderView = LayoutInflater.from(getContext())
                    .inflate(R.layout.joke_header_attention_no_new_content, mRecycleView, false);
        }
        noNewContentHeaderView.setTag(R.id.tag_header_no_divider, "no_divider");
        TextView goText = (TextView) noNewContentHeaderView.findViewById(R.id.tv_go_command);
        TextView tip = (TextView) noNewContentHeaderView.findViewById(R.id.tv_tip);
        // showGo chooses both the tip string and the click handler. AttentionListObserver passes
        // the negation of isCanJumpKOLPage here.
        if (showGo) {
            tip.setText(getResources().getString(R.string.joke_home_attention_article_list_header_go_article));
            goText.setOnClickListener(new CommendButtonListener(this));
        } else {
            tip.setText(getResources().getString(R.string.joke_home_attention_article_list_header_go_user));
            goText.setOnClickListener(new AttentionMoreListener(this));
        }
        return noNewContentHeaderView;
    }

    private View createFooterView() {
        // A new footer is inflated on each call; fillData adds it only when no footer is present.
        View noMoreFooter = LayoutInflater.from(getContext())
                .inflate(R.layout.joke_layout_attention_article_empty_footer, mRecycleView, false);
        TextView tvFooter = (TextView) noMoreFooter.findViewById(R.id.tv_footer);
        bindTipText(tvFooter);
        return noMoreFooter;
    }

    /**
     * Unlike getLastSwitchAttentionKolId and getLastSwtichAttentionTimeCreate, this reads the
     * values without clearing them.
     */
    private boolean hasLastAttentionRecord() {
        try {
            String attentionSource = AttentionUnreadHelper.getAttentionSource();
            String attentionTarget = AttentionUnreadHelper.getAttentionTarget();
            // Both stored values must pass ObjectUtils.isNotEmpty. Any exception counts as no record.
            return ObjectUtils.isNotEmpty(attentionSource) && ObjectUtils.isNotEmpty(attentionTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Subscribe
    public void onLoginSuccessSuccessEvent(LoginResultEvent loginResultEvent) {
        // Login and logout are handled the same way: scroll to the top, then pull to refresh.
        mRecycleView.scrollToPosition(0);
        autoPullRefresh();
    }

    @Subscribe
    public void onSwitchHomeTabEvent(TextInfo textInfo) {
        // Refreshes only when both title and content pass ObjectUtils.isNotEmpty.
        if (ObjectUtils.isNotEmpty(textInfo.title) && ObjectUtils.isNotEmpty(textInfo.content)) {
            autoPullRefresh();
        }
    }

    @Subscribe
    public void onExitLoginSuccessEvent(ExitLoginEvent exitLoginEvent) {
        mRecycleView.scrollToPosition(0);
        autoPullRefresh();
    }

    private void bindTipText(TextView tvFooter) {
        SpannableString spannableString = new SpannableString("没有更多内容了，去推荐看看吧");
        ForegroundColorSpan colorStateSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.app_primary_color));
        // The text has 14 characters and the span starts at index 8, so the last six characters
        // (indices 8 to 13) take the primary color.
        spannableString.setSpan(colorStateSpan, 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFooter.setText(spannableString);
        tvFooter.setOnClickListener(new CommendBannerListener(this));
    }
}

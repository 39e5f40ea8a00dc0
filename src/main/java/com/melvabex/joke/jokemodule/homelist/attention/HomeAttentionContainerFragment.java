package com.melvabex.joke.jokemodule.homelist.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.componentservice.event.DualFlagEvent;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.homelist.user.HomeAttentionUserFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home "关注" tab. It shows the followed authors' feed, and swaps in the recommended authors
 * when DualFlagEvent says the feed has nothing (first false; second tells whether the user follows
 * anyone), and back when it says there is content (first true). The pager's visibility and
 * hidden state are handed on to the page shown once its view exists.
 */
public class HomeAttentionContainerFragment extends BaseFragment {
    private static final String CHANNEL = "FOLLOW";
    private Fragment current;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_home_attention_container;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
    }

    @Override
    public void initData(Bundle bundle) {
        if (current == null) {
            show(AttentionArticleListFragment.newInstance(CHANNEL, null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttentionStateEvent(DualFlagEvent event) {
        if (event.first) {
            if (!(current instanceof AttentionArticleListFragment)) {
                show(AttentionArticleListFragment.newInstance(CHANNEL, null));
            }
        } else if (current instanceof HomeAttentionUserFragment) {
            ((HomeAttentionUserFragment) current).changeHeaderTips(event.second);
        } else {
            show(HomeAttentionUserFragment.newInstance(event.second));
        }
    }

    private void show(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        current = fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (current != null && current.getView() != null) {
            current.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (current != null && current.getView() != null) {
            current.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

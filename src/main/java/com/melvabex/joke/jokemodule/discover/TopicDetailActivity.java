/*
 * Hosts TopicDetailFragment and is reachable through the router path /topic. start passes the
 * whole TopicDetail as a serializable extra. createFragment reads it back and hands the fragment
 * only the topic type id, and onFragmentReady builds a TopicPresenter with that id and links
 * presenter and fragment in both directions.
 */
package com.melvabex.joke.jokemodule.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

@RouteNode(path = "/topic")
public class TopicDetailActivity extends BaseMvpActivity<TopicDetailFragment> {

    private TopicDetail topicBean;

    @Override
    protected TopicDetailFragment createFragment() {
        // The extra under this key holds a TopicDetail object, while the fragment's bundle reuses
        // the same key for the id string.
        topicBean = (TopicDetail) getIntent().getSerializableExtra("intent_key_topic_id");
        TopicDetailFragment topicDetailFragment = new TopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_topic_id", topicBean.getTopicTypeId());
        topicDetailFragment.setArguments(bundle);
        return topicDetailFragment;
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, TopicDetailFragment fragment) {
        // Reads the topicBean stored by createFragment, so it relies on that method having run
        // first.
        TopicPresenter presenter = new TopicPresenter();
        presenter.setTopicId(topicBean.getTopicTypeId());
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context, TopicDetail topic) {
        // Returns without starting anything when isFastDoubleClick reports a repeated tap, so a
        // double tap opens one screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, TopicDetailActivity.class);
        intent.putExtra("intent_key_topic_id", topic);
        context.startActivity(intent);
    }
}

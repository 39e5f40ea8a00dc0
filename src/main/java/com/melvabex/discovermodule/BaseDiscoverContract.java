/*
 * Pairs the view and presenter interfaces used by the discover screens. The presenter loads topic
 * lists and follows or unfollows topics. The view receives the lists, the end of loading, and
 * whether each follow change succeeded, along with the TextView that change belongs to.
 */
package com.melvabex.discovermodule;

import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import java.util.List;

public class BaseDiscoverContract {

    public interface View<P extends Presenter> extends BaseView<P> {
        void fillData(List<TopicDetail> topics, List<TopicDetail> hotTopics, boolean more);

        void finishLoadingAnim(boolean viewVisibility, boolean viewState);

        void onAttentionTopicSuccessed(TextView view);

        void onAttentionTopicFailed();

        void onCancelAttentionTopicSuccessed(TextView view);

        void onCancelAttentionTopicFailed();

    }

    public interface Presenter extends BasePresenter {


        void loadData(int type, boolean nextPage);

        /**
         * DiscoverPresenter passes refer unchanged to the data engine as the request's source.
         */
        void attentionTopic(String refer, TopicDetail topicDetail, TextView view);

        void cancelAttentionTopic(String refer, TopicDetail topicDetail, TextView view);

    }
}

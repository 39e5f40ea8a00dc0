package com.melvabex.discovermodule;

import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.discovermodule.data.engine.DataEngineFactory;
import com.melvabex.discovermodule.data.engine.DiscoverDataEngine;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Base discover presenter. Here start and loadData do nothing; destroy drops the list requests
 * still in flight, and follow and unfollow have behaviour.
 */
public class DiscoverPresenter<V extends BaseDiscoverContract.View<? extends BaseDiscoverContract.Presenter>> extends BasePresenterImpl<V> implements BaseDiscoverContract.Presenter {
    /**
     * Protected, so classes in the same package, such as the confirm dialog callback, can send
     * requests through it.
     */
    protected DiscoverDataEngine dataEngine = DataEngineFactory.getInstance().create(DiscoverDataEngine.class);
    public List<TopicDetail> topics;
    /**
     * The list observers add their subscriptions here, so a page that comes after destroy reaches
     * no view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    @Override
    public void loadData(int type, boolean nextPage) {

    }

    @Override
    public void attentionTopic(String refer, TopicDetail topicDetail, TextView view) {
        // Follow is sent at once, with no confirmation step.
        dataEngine.attentionTopic(refer, topicDetail.getTopicTypeId(), new AttentionTopicCallback(this, topicDetail, view));
    }

    /**
     * Nothing is sent until the dialog's confirm button runs CancelAttentionConfirm; dismissing
     * the dialog leaves the follow in place.
     */
    @Override
    public void cancelAttentionTopic(String refer, TopicDetail topicDetail, TextView view) {
        // Ask for confirmation before cancelling the follow
        DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否取消关注?", "我再想想", "确定", new CancelAttentionConfirm(this, topicDetail, refer, view));
    }
}

/*
 * Shows a topic's details above a list of its joke articles. initData adds a header row to the
 * list, shows the loading state and asks the presenter for the topic. On success the title bar and
 * header are filled and the list load starts; otherwise the load-failed state is shown. A scroll
 * listener toggles the title bar between transparent and solid, and an empty result adds a single
 * footer that fillData removes once articles arrive.
 */
package com.melvabex.joke.jokemodule.discover;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

import java.util.List;

/**
 * 话题详情
 */
public class TopicDetailFragment extends JokeListFragment<TopicContract.Presenter> implements TopicContract.View {

    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    @BindView(R2.id.rv_list)
    HeaderAndFooterRecycleView mRecycleView;
    @BindView(R2.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;
    /**
     * Hidden while the header image's top is on screen and shown once it scrolls off; the scroll
     * listener reads its visibility as the current state.
     */
    @BindView(R2.id.Rl_topicdetail_titlebar)
    RelativeLayout titleBar;
    @BindView(R2.id.iv_topicdetail)
    MyLoadImageView imageView;
    /**
     * Title-bar follow button; the follow and unfollow callbacks update it together with the
     * header's own button.
     */
    @BindView(R2.id.tv_attention_btn)
    TextView tv_attention;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.ll_topicdetail_bar)
    LinearLayout ll_topicdetail_bar;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_empty_back)
    ImageView iv_empty_back;
    String TAG = TopicDetailFragment.class.getSimpleName();
    /**
     * Inflated once in initData and added as the list's first row; bindHeader fills it, so it must
     * exist before the topic detail arrives.
     */
    View headerView;
    View emptyView;

    /**
     * Read from the arguments in initData and reused by onReload.
     */
    private String topicId;
    private TopicDetail topicBean;

    /**
     * Returns a new fragment without setting arguments; TopicDetailActivity sets its own in
     * createFragment.
     */
    public static TopicDetailFragment resumeUnifiedAds() {
        TopicDetailFragment topicDetailFragment = new TopicDetailFragment();
        return topicDetailFragment;
    }


    /**
     * State used once the header has scrolled up: visible title bar, the icon_back image and a
     * white bar background.
     */
    final void setSolidTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.icon_back);
        ll_topicdetail_bar.setBackgroundColor(getResources().getColor(R.color.white));

    }

    /**
     * Reverse of setSolidTitleBar, used while the header image's top is on screen.
     */
    final void setTransparentTitleBar() {
        titleBar.setVisibility(View.GONE);
        ivBack.setImageResource(R.drawable.comment_pic_icon_back);
        ll_topicdetail_bar.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    public void computeTopOffset() {
        StatusBarHelper.getInstance().setTransparentBar(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_discover_detail;
    }

    @Override
    protected View getEmptyView() {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.joke_topic_detail_empty_view, null);
        return emptyView;
    }

    @Override
    protected void onReload() {
        // Retry requests the topic again rather than only the list, because the list load only
        // starts after the topic arrives.
        getPresenter().getTopicDetail(topicId);
    }

    @Override
    public void onTopicDetailFailed(ApiError error) {
        showLoadFailed();
    }

    @Override
    public void onTopicDetailSuccess(TopicDetail topicBean) {
        this.topicBean = topicBean;
        if (ObjectUtils.isNotEmpty(this.topicBean)) {
            bindTopicInfo(topicBean);
            bindHeader(topicBean);
            getPresenter().loadData(true);
        } else {
            showLoadFailed();
        }
    }

    @Override
    protected View getLoadingRoot() {
        return mFlGloadingContainer;
    }

    /**
     * The header is added before the request is sent, so bindHeader has a view to fill when the
     * reply comes. The loading state is shown before the request as well.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        computeTopOffset();
        headerView = View.inflate(getActivity(), R.layout.joke_layout_topic_detail_header, null);
        mRecycleView.addHeaderView(headerView);
        initRefreshHeader();
        showLoading();
        // Holds the topic type id string that TopicDetailActivity put under this key.
        topicId = bundle.getString("intent_key_topic_id");
        getPresenter().getTopicDetail(topicId);
        mRecycleView.addOnScrollListener(new TopicDetailScrollListener(this));
        ivBack.setOnClickListener(new BackClickListener(this));
        titleBar.setOnClickListener(new TopicTitleClickListener(this));
        iv_empty_back.setOnClickListener(new EmptyBackClickListener(this));
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showLoadFailed() {
        super.showLoadFailed();
    }

    /**
     * The list is passed only as the layout parent for layout params; the inflate call attaches
     * nothing.
     */
    @Override
    public void showEmptyView() {
        View empty = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_topic_detail_empty_data, mRecycleView, false);
        // Added only when no footer exists, so repeated empty results don't stack footers.
        // fillData removes it depending on ObjectUtils.isNotEmpty.
        if (mRecycleView.getFooter() == null) {
            mRecycleView.addFooterView(empty);

        }
    }

    @Override
    protected void initAdapter() {
        // Created once; later calls keep the existing adapter and its listener.
        if (adapter == null) {
            adapter = new TopicListAdapter(getActivity(), this);
            adapter.setListener((JokeListItemListener) this);
            mRecycleView.setAdapter(adapter);
        }
    }

    @Override
    public void fillData(List<JokeArticle> articleList, List<JokeArticle> articleList2, boolean clean) {
        super.fillData(articleList, articleList2, clean);

        // A non-empty page removes the current footer, which showEmptyView adds for an empty
        // result.
        if (ObjectUtils.isNotEmpty(articleList)) {
            mRecycleView.removeFooterView(mRecycleView.getFooter());

        }
    }

    /**
     * Fills the title bar with the topic thumbnail (corner radius 10), the title, and the follow
     * button's text and selected state from isFollow.
     */
    private void bindTopicInfo(TopicDetail topicBean) {


        ImageManager.createRequest(getContext())
                .setUrl(topicBean.getDiscoverThumburl())
                .setScaleType(6)
                .setImageView(imageView)
                .setCornersRadius(10f)
                .load();
        tv_title.setText(topicBean.getDiscoverTitle());
        tv_attention.setText(topicBean.isFollow() ? "已关注" : "关注");
        tv_attention.setSelected(topicBean.isFollow());
    }

    /**
     * 绑定Header,必须在界面初始化之后
     *
     * @param topicBean
     */
    private void bindHeader(TopicDetail topicBean) {
        bindHeaderView(topicBean, headerView);
    }

    /**
     * 初始化刷新
     */
    private void initRefreshHeader() {
        MyMaterialHeader myMaterialHeader = new MyMaterialHeader(getContext());
        mSmartRefreshLayout.setRefreshHeader(myMaterialHeader);
    }

    /**
     * Fills the header row from the topic. With a null topic, the info block is hidden and no
     * click listeners are set, and the background image is hidden when there is no back URL. The
     * local tv_attention is the header's button and shadows the title-bar field, which is reached
     * through this.tv_attention; both show the same follow state.
     */
    public void bindHeaderView(TopicDetail topicBean, View rootView) {

        final LinearLayout ll_topicInfo = (LinearLayout) rootView.findViewById(R.id.ll_topicInfo);
        TextView tv_topic_title = (TextView) rootView.findViewById(R.id.tv_topic_title);
        TextView tv_topic_person = (TextView) rootView.findViewById(R.id.tv_topic_person);
        TextView tv_attention = (TextView) rootView.findViewById(R.id.tv_attention_btn);
        TextView tv_topic_content = (TextView) rootView.findViewById(R.id.tv_topic_content);
        ImageView iv_topic = (ImageView) rootView.findViewById(R.id.iv_topic);
        if (topicBean != null) {

            if (!TextUtils.isEmpty(topicBean.getBackUrl())) {
                iv_topic.setVisibility(View.VISIBLE);

                ImageManager.createRequest(getContext())
                        .setUrl(topicBean.getBackUrl())
                        .setScaleType(6)
                        .setImageView(iv_topic)
                        .setCornersRadius(10f)
                        .load();
            } else {
                iv_topic.setVisibility(View.GONE);
            }

            tv_topic_title.setText(topicBean.getDiscoverTitle());
            tv_topic_person.setText(topicBean.getPv() + "人看过");
            tv_topic_content.setText(topicBean.getDiscoverContent());
            tv_attention.setText(topicBean.isFollow() ? "已关注" : "关注");
            tv_attention.setSelected(topicBean.isFollow());
            this.tv_attention.setSelected(topicBean.isFollow());
            this.tv_attention.setText(topicBean.isFollow() ? "已关注" : "关注");
            // The header button gets DiscoverFollowClickListener and the title-bar button
            // TopicFollowClickListener, and both receive the header button as the view to update.
            tv_attention.setOnClickListener(new DiscoverFollowClickListener(this, topicBean, tv_attention));
            this.tv_attention.setOnClickListener(new TopicFollowClickListener(this, topicBean, tv_attention));
        } else {
            ll_topicInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getEventTag() {
        // Fixed tag string returned to the base list fragment.
        return "话题详情";
    }
}

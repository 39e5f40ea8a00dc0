/*
 * Shows one article and drives everything the reader can do with it. initView reads the serialized
 * arguments and wires the listeners, initData shows any article passed in and asks the presenter
 * for fresh detail, and the presenter calls back fillArticleData, which binds the author, the
 * content and the action bar. On the first fill it also builds the comment and recommendation
 * pager. The fields article, articleId, isVideoArticle and commentFragment are shared by all later
 * actions; a null commentFragment marks that the pager is not built yet. Comments go through two
 * dialogs and a photo-picker round trip, and the visibility and lifecycle callbacks pause or
 * resume the video.
 */
package com.melvabex.joke.jokemodule.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DateUtils;
import com.melvabex.joke.baselibrary.utils.HtmlUtils;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.baselibrary.widget.headerviewpager.AllowInterceptViewPager;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackHelper;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.detail.comment.CommentFragment;
import com.melvabex.joke.jokemodule.detail.widget.DetailScrollPager;
import com.melvabex.joke.jokemodule.detail.widget.FloatVideoContainer;
import com.melvabex.joke.jokemodule.detail.widget.JokeDetailContentAll;
import com.melvabex.joke.jokemodule.merge.jokedetail.JokeDetailMergeListBottomSheetDialogFragment;
import com.melvabex.joke.jokemodule.recommend.RecommendVideoFragment;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoResizeHelper;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserFloatingView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * One article's detail page: author, text, photos or video, the like / collect / comment / share
 * bar, and a pager with the comments and, for videos with showRecommend, related videos. It is
 * hosted by JokeDetailActivity, or one page per article by JokeDetailContainerFragment over a list.
 */
public class JokeDetailFragment extends PresenterFragment<JokeDetailContract.Presenter>
        implements JokeDetailContract.View, AttentionUserCallback, PublishCommentDialog.OnPublishCommentDialogListener {

    /**
     * Bundle key that newInstance writes the arguments under and initView reads them back from;
     * the two uses must stay equal or initView gets null.
     */
    private static final String KEY_ARGUMENTS = "intent_key_arguments";
    /**
     * Request code for the photo picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_SELECT_PHOTO = 10001;

    /**
     * View references used without null checks from initView onward, so they must be bound before
     * initView runs.
     */
    RelativeLayout mRlRoot;
    RelativeLayout mRlTopContainer;
    View mViewBg;
    Topbar mTopBar;
    JokeDetailContentAll mRlContentAll;
    LinearLayout llAuthor;
    HeaderView mHeaderView;
    TextView mTvNickName;
    TextView mTvPublishTime;
    MedalView mMedalView;
    HeaderView mHeaderViewVideoFloating;
    TextView mTvNickNameVideoFloating;
    TextView mTvAttentionVideoFloating;
    TextView mTvContentVideoFloating;
    LinearLayout mLlAuthorTextVideoFloatingContainer;
    ImageView mIvPushState;
    TextView mBtAttention;
    FollowArrowView mFlRecommendUserArrow;
    LinearLayout mLlJokeAuthor;
    View mViewStatusBarBg;
    TextView mTvTextContent;
    RelativeLayout mRlDeleteLayout;
    RelativeLayout mRlCommentLoading;
    ImageView mIvCommentProgress;
    ImageGridView mIgvPhoto;
    FloatVideoContainer mVideoPlayerContainer;
    FrameLayout mFlVideoHolder;
    JokeVideoPlayer mVideoPlayer;
    View mViewVideoPlaceHolder;
    DetailScrollPager mScrollView;
    LinearLayout mLlWriteCommentContainer;
    TextView mTvPublishComment;
    LinearLayout mLlBottomLikeContainer;
    LinearLayout mLlBottomCollectContainer;
    View viewDividerBottom;
    ImageView mIvLike;
    TextView mTvLike;
    LinearLayout llComment;
    ImageView mIvComment;
    TextView mTvComment;
    ImageView mIvCollect;
    TextView mTvCollect;
    ImageView mIvShare;
    TextView mTvShare;
    ImageView mIvShadowTop;
    ImageView mIvShadowBottom;
    MagicIndicator mMagicIndicator;
    View mIndicatorShadowView;
    View mNickBottomDivider;
    View mAuthorDeivider;
    AllowInterceptViewPager mViewPager;
    LinearLayout llNopassReason;
    TextView tvNopassReason;
    RelativeLayout rlTitleAuthor;
    HeaderView iv_detail_top_author;
    TextView tv_detail_top_nickname;
    ImageView iv_detail_top_share;
    TextView mTvTitleAttentionBtn;
    TextView mTvTitleTextAttentionBtn;
    LinearLayout mLlTopic;
    TextView mTvTopic;
    LinearLayout ll_mergelist_enter;
    TextView tvMergelistEnterName;
    TextView tvMergelistEnterChapter;

    /**
     * Read once in initView; switchToArticle later changes its article and comment id in place, so
     * it always describes the article on screen.
     */
    JokeDetailArguments arguments;
    /**
     * Null until an article is passed in or loaded; most actions check it first and do nothing
     * while it is null.
     */
    JokeArticle article;
    /**
     * Taken from the article when there is one, else from arguments.jokeId; fillArticleData keeps
     * it equal to the shown article's id.
     */
    String articleId;
    /**
     * switchToArticle moves the id of the article being left into this field.
     */
    String parentArticleId;
    /** Where the shown article came from; part of the page tag the analytics record. */
    String fromSource = "";
    /**
     * Set by bindContent; guards each call on mVideoPlayer that needs a loaded video.
     */
    boolean isVideoArticle;
    /** True while the page is not the one on screen. */
    boolean isHidden;
    boolean isVideoAnimating;
    /**
     * Set only by exitDetailPage; it stops onDestroyView from sending the leave event a second
     * time and makes isLeaving true.
     */
    boolean isExiting;
    boolean isRestoring;
    /** Whether the photo picker was opened from the reply dialog rather than the comment dialog. */
    boolean isPendingReply;
    /** The orientation asked of the activity while the video controls are shown. */
    int layoutState = 1;
    int replyCommentPosition;
    int contentHeight;
    /**
     * Cache of the last value computed by getTopBarBottom.
     */
    int topBarBottom;
    /**
     * Pager pages in display order; index 0 is always the comment page, which setupPages casts to
     * ScrollableContainer.
     */
    List<Fragment> fragments = new ArrayList<>();
    CommentFragment commentFragment;
    RecommendVideoFragment recommendVideoFragment;
    PublishCommentDialog commentDialog;
    PublishCommentDialog replyDialog;
    JokeDetailMergeListBottomSheetDialogFragment mergeListView;
    View recommendUserView;
    SwipeBackHelper swipeHelper;
    VideoResizeHelper videoResizeHelper;
    FullscreenOrientationListener orientationListener;
    /**
     * Set by the container when the page sits over a list; null when the page stands alone.
     */
    private VideoSwitchUtil pageListener;
    private final PublishCommentHelper publishHelper = new PublishCommentHelper();

    /**
     * Builds the fragment with its presenter linked both ways, so getPresenter and the presenter's
     * getView both work before the fragment is attached.
     */
    public static JokeDetailFragment newInstance(JokeDetailArguments arguments) {
        JokeDetailFragment fragment = new JokeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ARGUMENTS, arguments);
        fragment.setArguments(bundle);
        JokeDetailPresenter presenter = new JokeDetailPresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
        return fragment;
    }

    /**
     * After the detail over a list has closed, lets the visible lists of the activity start their
     * auto-play again.
     */
    public static void resumeChildFragments(FragmentManager fm, JokeDetailContainerFragment container) {
        // Walks every fragment in this manager, then recurses into each one's child manager so
        // nested lists are reached too.
        for (Fragment fragment : fm.getFragments()) {
            // Null entries, the closing container itself and fragments no longer added are
            // skipped, and so is their subtree.
            if (fragment == null || fragment == container || !fragment.isAdded()) {
                continue;
            }
            // Only a list that is both the visible page and not hidden through any parent starts
            // auto-play.
            if (fragment instanceof JokeListFragment && fragment.getUserVisibleHint() && !((JokeListFragment) fragment).isHiddenRecursive()) {
                ((JokeListFragment) fragment).autoPlay();
            }
            resumeChildFragments(fragment.getChildFragmentManager(), container);
        }
    }

    public void setPageListener(VideoSwitchUtil pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * The list's player switcher when paged over a list, else one of this article's own.
     */
    VideoSwitchUtil getPlayerManager() {
        // Falls back to the shared instance keyed by DEFAULT_LIST_HASHCODE when no list switcher
        // was set.
        return pageListener != null ? pageListener : VideoSwitchUtil.getInstance(JokeDetailArguments.DEFAULT_LIST_HASHCODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_detail;
    }

    @Override
    protected String getEventTag() {
        // The tag is the fixed prefix plus fromSource; for example, after a tap in the player's
        // recommend list sets fromSource to "-相关推荐", the tag becomes "详情页-相关推荐".
        return "详情页" + fromSource;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // Assumes arguments exist; newInstance always sets them.
        arguments = (JokeDetailArguments) getArguments().getSerializable(KEY_ARGUMENTS);
        article = arguments.jokeArticle;
        // An article passed in wins over the bare jokeId, so a list can open the page with content
        // already filled.
        articleId = article != null ? article.getArticleId() : arguments.jokeId;
        parentArticleId = arguments.parentArticleId;
        fromSource = arguments.from;

        mTopBar.setTitleText("详情");
        // Each listener keeps a reference to this fragment and calls back into its package-private
        // methods.
        mTopBar.setOnClickTopbarLeftListener(new TopbarLeftClickListener(this));
        iv_detail_top_share.setOnClickListener(new ActionClickListener(this));
        mBtAttention.setOnClickListener(new FollowClickListener(this));
        mTvTitleAttentionBtn.setOnClickListener(new FollowClickListener(this));
        mTvAttentionVideoFloating.setOnClickListener(new FollowClickListener(this));
        mFlRecommendUserArrow.setOnClickListener(new RecommendUserClickListener(this));
        mLlJokeAuthor.setOnClickListener(new AuthorClickListener(this));
        rlTitleAuthor.setOnClickListener(new AuthorClickListener(this));
        mTvTextContent.setOnLongClickListener(new TextLongClickListener(this));
        mRlDeleteLayout.setOnClickListener(new DeletedContentClickListener(this));
        // The touch listener on the deleted notice keeps touches from reaching the content under
        // it.
        mRlDeleteLayout.setOnTouchListener(new ConsumeTouchListener(this));
        mVideoPlayerContainer.setOnTouchListener(new AnimatingTouchListener(this));
        // Created once here; onResume enables it only for the visible page and onPause disables
        // it.
        orientationListener = new FullscreenOrientationListener(this, getContext());
    }

    @Override
    public void initData(Bundle bundle) {
        initDetailData();
    }

    /**
     * Shows the article passed in at once, then asks the server for its current state.
     */
    void initDetailData() {
        // Fills the page at once from the article passed in, so the network result only refreshes
        // it.
        if (article != null) {
            fillArticleData(article);
        }
        // The second argument is true exactly when nothing could be shown yet.
        getPresenter().loadJokeDetail(articleId, article == null);
        getPresenter().saveMyHistory(articleId);
        EventReporter.reportEvent246(article);
    }

    @Override
    public boolean canSaveHistory() {
        // Missing arguments allow history saving by default.
        return arguments == null || arguments.canSaveHistory;
    }

    @Override
    public void fillArticleData(JokeArticle data) {
        // Returns when there is no data or the views are not bound yet, so a late network result
        // cannot touch missing views.
        if (data == null || mRlRoot == null) {
            return;
        }
        // Must be read before the fill, because setupPages is what creates commentFragment.
        boolean firstFill = commentFragment == null;
        article = data;
        articleId = data.getArticleId();
        bindAuthor(data);
        bindContent(data);
        refreshOperatorLayout();
        // The pages are built only once; later fills, such as the network refresh or
        // switchToArticle, only pass the new article to the comment page.
        if (firstFill) {
            setupPages();
        } else {
            commentFragment.refreshArticle(data);
        }
    }

    private void bindAuthor(JokeArticle data) {
        // Without an author the author row, publish time and follow buttons keep whatever they
        // showed before.
        UserInfo author = data.getAuthor();
        if (author == null) {
            return;
        }
        mHeaderView.bindUserInfo(author);
        mMedalView.bindBadges(author);
        mTvNickName.setText(author.getNickName());
        mTvPublishTime.setText(DateUtils.formatRecentUpdate(data.getSourceTimeCreated()));
        mTvNickNameVideoFloating.setText(author.getNickName());
        mHeaderViewVideoFloating.bindUserInfo(author);
        // Reuses the follow callback to paint all three follow buttons from the stored status.
        onResult(author.getFollowStatus());
        // The follow buttons are hidden on one's own articles.
        int followVisibility = UserServiceManager.getInstance().isCurrentUser(author.getUserId()) ? View.GONE : View.VISIBLE;
        mBtAttention.setVisibility(followVisibility);
        mTvAttentionVideoFloating.setVisibility(followVisibility);
    }

    private void bindContent(JokeArticle data) {
        // A deleted article hides text, photos and video and returns early, so the topic,
        // collection, review and media parts are not rebound.
        if (data.isDeleted()) {
            mRlDeleteLayout.setVisibility(View.VISIBLE);
            mTvTextContent.setVisibility(View.GONE);
            mIgvPhoto.setVisibility(View.GONE);
            mVideoPlayerContainer.setVisibility(View.GONE);
            return;
        }
        mRlDeleteLayout.setVisibility(View.GONE);
        // Null or empty text becomes "" so the isEmpty check below is safe; other text has its
        // HTML tags stripped before display.
        String text = TextUtils.isEmpty(data.textContent) ? "" : HtmlUtils.stripHtmlTags(data.textContent);
        mTvTextContent.setText(text);
        mTvTextContent.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // The floating video header shows the same text even when the main text view is hidden.
        mTvContentVideoFloating.setText(text);
        // An article still under review shows why it didn't pass.
        boolean noPass = !TextUtils.isEmpty(data.getNoPassReason());
        llNopassReason.setVisibility(noPass ? View.VISIBLE : View.GONE);
        // The text is set even when empty; only the container's visibility decides whether it
        // shows.
        tvNopassReason.setText(data.getNoPassReason());
        if (data.getTopicV() != null && !TextUtils.isEmpty(data.getTopicV().getDiscoverTitle())) {
            mLlTopic.setVisibility(View.VISIBLE);
            mTvTopic.setText(data.getTopicV().getDiscoverTitle());
            mLlTopic.setOnClickListener(new TopicClickListener(this, data));
        } else {
            mLlTopic.setVisibility(View.GONE);
        }
        // The collection row shows the title and chapter count; for example, maxCollectionIndex 12
        // gives "更新至12集 >".
        if (data.collection != null) {
            ll_mergelist_enter.setVisibility(View.VISIBLE);
            tvMergelistEnterName.setText(data.collection.title);
            tvMergelistEnterChapter.setText("更新至" + data.collection.maxCollectionIndex + "集 >");
            ll_mergelist_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMergeList();
                }
            });
        } else {
            ll_mergelist_enter.setVisibility(View.GONE);
        }

        MediaResource resource = data.getResource();
        // Only resource type 1 with a video item counts as a video article; anything else goes
        // down the photo path.
        isVideoArticle = resource != null && resource.getType() == 1 && resource.getVideo() != null;
        if (isVideoArticle) {
            mIgvPhoto.setVisibility(View.GONE);
            mVideoPlayerContainer.setVisibility(View.VISIBLE);
            setupVideo(data);
        } else {
            mVideoPlayerContainer.setVisibility(View.GONE);
            // The photo grid shows only when the resource has media; otherwise it stays hidden and
            // keeps no listener.
            boolean hasPhotos = !MediaResource.isMediaEmpty(resource);
            mIgvPhoto.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
            if (hasPhotos) {
                mIgvPhoto.setData(MediaConverter.buildMediaItems(resource));
                mIgvPhoto.setGridViewListener(new ImageClickListener(this, data));
            }
        }
        // Replaced on each bind so the scroll listener always holds the current article's
        // resource.
        mScrollView.setOnScrollListener(new ScrollListener(this, resource));
    }

    private void setupVideo(JokeArticle data) {
        MediaResource.VideoItem video = data.getResource().getVideo();
        // videoResizeHelper doubles as a "listeners wired" flag, so the player's listeners are set
        // once even when a later article is bound.
        if (videoResizeHelper == null) {
            videoResizeHelper = new VideoResizeHelper(mVideoPlayer, mVideoPlayerContainer);
            mVideoPlayerContainer.setVideoPlayer(mVideoPlayer);
            mVideoPlayerContainer.setResizeVideoHelper(videoResizeHelper);
            mVideoPlayerContainer.setFloatVideoChangeListener(new FloatVideoScrollListener(this));
            mVideoPlayer.setOnAutoPlayNextListener(new AutoPlayListener(this));
            mVideoPlayer.setCompleteShareClickListener(new ShareClickListener(this));
            mVideoPlayer.setControlListener(new PlayingControlListener(this));
            mVideoPlayer.setOnHorizontalRecommendArticleClickListener(new ArticleRecommendClickListener(this));
            mVideoPlayer.getRecommendView().setRecommendClickListener(new RecommendClickHandler(this));
            mVideoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
            mVideoPlayer.setOnTouchListener(new VideoPlayerTouchListener(this));
        }
        mVideoPlayer.setCanSaveHistory(canSaveHistory());
        // Loads the new video and article on each bind, whereas the listeners above are set only
        // once.
        mVideoPlayer.loadVideoBean(video, data);
        // Posted so the container scrolls to the video size only after layout has measured it.
        mVideoPlayerContainer.post(new ScrollToVideoSizeTask(this));
        // Auto-play starts only on the visible page and only if the player is not already playing.
        if (getUserVisibleHint() && !mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.post(new AutoPlayRunnable(this));
        }
    }

    private void setupPages() {
        List<String> titles = new ArrayList<>();
        // Passes the comment id from the arguments so the comment page can start at that comment.
        commentFragment = CommentFragment.newInstance(article, arguments.commentId);
        commentFragment.setOnReplyCommentListener(new CommentReplyListener(this));
        fragments.add(commentFragment);
        titles.add("评论");
        // The related-videos tab exists only for video articles whose arguments ask for
        // recommendations; the list is then loaded from offset 0.
        if (isVideoArticle && arguments.showRecommend) {
            recommendVideoFragment = RecommendVideoFragment.newInstance(article);
            recommendVideoFragment.setOnRecommandVideoClickListener(new RecommendVideoClickListener(this));
            fragments.add(recommendVideoFragment);
            titles.add("相关推荐");
            getPresenter().initRecommendList(articleId, 0, "");
        }
        mViewPager.setAdapter(new PagesAdapter(getChildFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new DetailPageChangeListener(this));
        JokeDetailNavigatorAdapter navigatorAdapter = new JokeDetailNavigatorAdapter(titles);
        navigatorAdapter.setOnTitleViewClick(new TitleViewClickListener(this));
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mScrollView.setViewPager(mViewPager);
        // The first page decides which inner list the outer scroll view hands scrolling to.
        mScrollView.setCurrentScrollableContainer((ScrollableContainer) fragments.get(0));
        if (arguments.isToCommentPlace) {
            // Scrolling by Integer.MAX_VALUE moves as far as the scroll view allows, placing the
            // comments at the top; it is posted so layout is done first.
            mScrollView.post(new ScrollToOffsetTask(this, Integer.MAX_VALUE));
        }
    }

    @Override
    public void refreshOperatorLayout() {
        if (article == null) {
            return;
        }
        mIvLike.setSelected(article.liked);
        mTvLike.setSelected(article.liked);
        // A positive count shows the number, otherwise the label; for example, likeCount 0 shows
        // "赞" and 5 shows "5". Comment and share counts work the same way.
        mTvLike.setText(article.likeCount > 0 ? String.valueOf(article.likeCount) : "赞");
        mIvCollect.setSelected(article.collected);
        // Collect shows no count, only the collected or not-collected label.
        mTvCollect.setText(article.collected ? "已收藏" : "收藏");
        mTvComment.setText(article.commentCount > 0 ? String.valueOf(article.commentCount) : "评论");
        mTvShare.setText(article.shareCount > 0 ? String.valueOf(article.shareCount) : "分享");
    }

    @Override
    public void onLoadArticleFailed() {
        // Only a page that has nothing to show turns into the deleted notice.
        if (article == null) {
            mRlDeleteLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecommendListLoaded(List<JokeArticle> jokeArticles) {
        // Ignored when there is no related-videos tab or no list.
        if (recommendVideoFragment != null && jokeArticles != null) {
            recommendVideoFragment.setArticles(jokeArticles);
        }
    }

    @Override
    public void fillRecommendUserInfo(List<UserInfo> userInfo) {
        // Empty lists and a detached fragment are ignored.
        if (ObjectUtils.isEmpty(userInfo) || activity == null) {
            return;
        }
        // The floating view is made once and then only updated with the new users and article.
        if (recommendUserView == null) {
            RelatedRecommendUserFloatingView floatingView = new RelatedRecommendUserFloatingView(activity);
            floatingView.setRelatedRecommendFloatingViewListener(new RelatedRecommendListener(this));
            recommendUserView = floatingView;
        }
        ((RelatedRecommendUserFloatingView) recommendUserView).update(userInfo, article);
        showRecommendUserDelayed();
    }

    /**
     * Shows the users like this author under the author row, over the page.
     */
    void showRecommendUser() {
        // Does nothing if the view is missing, already on screen, or the root is gone, so repeated
        // calls cannot add it twice.
        if (recommendUserView == null || recommendUserView.getParent() != null || mRlRoot == null) {
            return;
        }
        mRlRoot.addView(recommendUserView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelatedRecommendUserFloatingView) recommendUserView).startEnterAnimation();
        // The arrow is switched to false while the list is shown; hideRecommendUser sets it back
        // to true.
        mFlRecommendUserArrow.setData(false);
        if (mVideoPlayer != null) {
            // Auto-play of the next video is switched off while the list covers the page.
            mVideoPlayer.getAutoPlayNextView().setAutoNextEnable(false);
        }
    }

    void showRecommendUserDelayed() {
        // With no view yet, this only asks for the author's similar users; fillRecommendUserInfo
        // later builds the view and calls back here.
        if (recommendUserView == null) {
            // Loaded first; the list shows itself when it arrives.
            if (article != null && article.getAuthor() != null) {
                getPresenter().loadRecommendUserList(article.getAuthor().getUserId());
            }
            return;
        }
        // Once the view exists, RefreshCommentRunnable is posted with a 300 ms delay.
        mRlRoot.postDelayed(new RefreshCommentRunnable(this), 300);
    }

    void hideRecommendUser() {
        if (recommendUserView != null && recommendUserView.getParent() != null) {
            ((RelatedRecommendUserFloatingView) recommendUserView).startBackAnimation();
            mFlRecommendUserArrow.setData(true);
        }
    }

    /*--------------------------------- actions ---------------------------------*/

    void onLikeClick() {
        if (article != null) {
            getPresenter().likeArticle(article);
            // The click event is reported only when article.liked is false at this point.
            if (!article.liked) {
                EventReporter.reportEvent11(article);
            }
        }
    }

    void onCollectClick() {
        if (article != null) {
            getPresenter().collectArticle(article);
        }
    }

    void onCommentCLick() {
        // Jumps to the comments; the page scrolls the header away.
        mViewPager.setCurrentItem(0);
        mScrollView.post(new ScrollToOffsetRunnable(this, Integer.MAX_VALUE));
    }

    void onShareClick() {
        shareArticle2();
    }

    void shareArticle2() {
        if (article == null) {
            return;
        }
        EventReporter.reportEvent17(article);
        // The share service is looked up by its simple class name; if it is not registered,
        // nothing is shown but the share event is still reported.
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            // Auto-next is turned off so the video does not move on while the share dialog is
            // open.
            if (mVideoPlayer != null) {
                mVideoPlayer.getAutoPlayNextView().setAutoNextEnable(false);
            }
            shareService.showdialog(MediaConverter.toShareFromArticle(article, false), getActivity(), new JokeDetailShareListener(this));
        }
    }

    void onEditCommentClick() {
        if (isCommentForbidden()) {
            return;
        }
        EventReporter.reportEvent19(article);
        // A reopened dialog carries over the photos and unsent text of the previous comment
        // dialog.
        List<LocalMedia> media = commentDialog != null ? commentDialog.selectedMedia : null;
        String draft = commentDialog != null ? commentDialog.mEtComment.getText().toString() : null;
        showCommentDialog(media, draft);
    }

    private boolean isCommentForbidden() {
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        // The config switch blocks comments with a toast; a missing article also blocks them, but
        // silently.
        if (configService != null && configService.getConfig().getComment_prohibit_text()) {
            ToastUtils.showShort("暂不支持评论");
            return true;
        }
        return article == null;
    }

    private void showCommentDialog(List<LocalMedia> media, String draft) {
        // Marks that a photo pick started from here returns to the comment dialog.
        isPendingReply = false;
        // A new dialog each time; the old one's content has already been copied out by the caller.
        commentDialog = new PublishCommentDialog(getActivity(), articleId, null, null, false, null, false);
        commentDialog.setSelectedMedia(media);
        commentDialog.setDraftContent(draft);
        commentDialog.setListener(this);
        // Auto-next is off while the dialog is open, and the dismiss listener turns it back on.
        commentDialog.setOnDismissListener(new ReenableAutoNextOnDismiss(this));
        disableAutoNext();
        commentDialog.show();
    }

    /**
     * Reply to a comment: commentId is the comment answered, replyCommentId the first-level one.
     */
    void showReplyDialog(List<LocalMedia> media, String draft, String commentId, String replyCommentId, boolean hideVideoSelect, String replyNickname) {
        JokeComment replied = null;
        // Finds the answered comment among the loaded ones; if several match, the last wins, and a
        // null commentId leaves it null. commentFragment must already exist, which setupPages
        // ensures.
        for (JokeComment comment : commentFragment.getComments()) {
            if (commentId != null && commentId.equals(comment.commentId)) {
                replied = comment;
            }
        }
        replyDialog = new PublishCommentDialog(getActivity(), commentId, replyCommentId, replyNickname, hideVideoSelect, replied, true);
        replyDialog.setSelectedMedia(media);
        replyDialog.setDraftContent(draft);
        replyDialog.setListener(this);
        replyDialog.setOnDismissListener(new ReenableAutoNextOnDismissSecond(this));
        disableAutoNext();
        replyDialog.show();
        // The event is reported with the answered comment, or null if it was not found.
        EventReporter.reportJokeEvent148(replied);
    }

    /**
     * Reopens the dialog the photo picker was started from, with the photos just picked.
     */
    void submitComment(List media, String draft, String replyCommentId, String replyNickname, boolean isReply) {
        // The reply path reopens with the id the previous reply dialog holds and with video
        // selection hidden.
        if (isReply) {
            showReplyDialog(media, draft, replyDialog.articleId, replyCommentId, true, replyNickname);
        } else {
            showCommentDialog(media, draft);
        }
    }

    private void disableAutoNext() {
        if (mVideoPlayer != null && mVideoPlayer.getAutoPlayNextView() != null) {
            mVideoPlayer.getAutoPlayNextView().setAutoNextEnable(false);
        }
    }

    @Override
    public void onPublishClick(String commentText, List<LocalMedia> selectedMedia, String replyCommentId, String articleId, boolean hideVideoSelect, JokeComment jokeBean, boolean anonymous) {
        // Guests are sent to login and the text stays in the still-open dialog.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(getContext());
            return;
        }
        // Text of 1000 characters or more is refused; 999 characters is accepted.
        if (commentText.length() >= 1000) {
            ToastUtils.showShort("评论失败，字数要小于1000");
            return;
        }
        // A reply carries the comment answered (articleId here) and its first-level comment.
        boolean isReply = anonymous;
        // A local copy with an empty id stands for the comment until the server answers, and it
        // can be deleted by its author.
        JokeComment local = new JokeComment();
        local.setCommentId("");
        local.setBelongArticleId(article.getArticleId());
        local.setAuthor(UserServiceManager.getInstance().getUserInfo());
        local.setContent(commentText);
        local.setResource(MediaConverter.toResource(selectedMedia));
        local.setCanDelete(true);
        // The dialog for this kind of comment is cleared and closed before the upload starts.
        PublishCommentDialog dialog = isReply ? replyDialog : commentDialog;
        dialog.clearInput();
        dialog.dismiss();
        // Only a top-level comment is inserted into the list at once and the action bar refreshed;
        // a reply only records whose comment it answers.
        if (isReply) {
            local.setReplyUser(jokeBean != null ? jokeBean.getAuthor() : null);
        } else {
            commentFragment.addNewComment(local);
            refreshOperatorLayout();
        }
        // The two reply ids are sent only for replies; the listener receives the local copy to
        // update or remove once the upload ends.
        publishHelper.publishComment(getActivity(), article.getArticleId(), commentText, selectedMedia,
                isReply ? articleId : null, isReply ? replyCommentId : null, new CommentPublishListener(this, isReply, local));
    }

    @Override
    public void onSelectPhotoClick(PublishCommentDialog dialog) {
        // Records which dialog to reopen once the picker returns.
        isPendingReply = dialog == replyDialog;
        // The dialog is closed before the config check, so a refused picture comment also closes
        // the dialog.
        dialog.dismiss();
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null && configService.getConfig().getComment_prohibit_pic()) {
            ToastUtils.showShort("暂不支持图片评论");
            return;
        }
        // The current selection is handed to the picker so earlier picks stay chosen.
        PhotoPickUtils.pickPhotos(this, REQUEST_CODE_SELECT_PHOTO, dialog.selectedMedia);
    }

    @Override
    public void onSelectVideoClick(PublishCommentDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the dialogs closed.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PHOTO) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // Posted to the root view so the dialog is rebuilt after the result callback returns,
            // with isPendingReply picking which task runs.
            mRlRoot.post(isPendingReply ? new PublishCommentTask(this, picked) : new SendCommentTask(this, picked));
        }
    }

    /*--------------------------------- follow ---------------------------------*/

    @Override
    public void onResult(int followStatus) {
        // The status is stored on the article's author, so without an article or author nothing
        // changes.
        if (article == null || article.getAuthor() == null) {
            return;
        }
        article.getAuthor().setFollowStatus(followStatus);
        // 1 followed, 2 mutual, 3 not followed.
        int text = followStatus == 3 ? R.string.user_attention
                : followStatus == 2 ? R.string.user_mutual_attention : R.string.user_has_attention;
        // The three follow buttons share one text and are selected for every status but 3.
        for (TextView button : new TextView[]{mBtAttention, mTvTitleAttentionBtn, mTvAttentionVideoFloating}) {
            button.setText(text);
            button.setSelected(followStatus != 3);
        }
    }

    @Override
    public boolean onAttentionLog(String userId) {
        EventReporter.reportSearchEventDefault300(userId, article, null);
        // Returns true after logging the follow event.
        return true;
    }

    @Override
    public boolean onCancelAttentionLog(String userId) {
        EventReporter.reportSearchEventDefault301(userId, article, null);
        return true;
    }

    /*--------------------------------- switching and leaving ---------------------------------*/

    /**
     * Shows another article on this page, as a recommendation or the next of a collection does.
     */
    void switchToArticle(JokeArticle next) {
        // A null article leaves the page as it was.
        if (next == null) {
            return;
        }
        // Reports leaving the old article before any state changes.
        EventReporter.reportEvent247(article);
        if (isVideoArticle) {
            // Resets the player only if the old article was a video; bindContent then loads the
            // new one.
            mVideoPlayer.onVideoReset();
        }
        // The article being left becomes the parent; if there was none, the old parent stays.
        parentArticleId = article != null ? article.getArticleId() : parentArticleId;
        // The comment id is cleared so the new article's comments are not positioned at a comment
        // of the old one.
        arguments.setJokeArticle(next).setCommentId(null);
        // Cleared before the fill; fillArticleData sets it from next, and since commentFragment
        // exists it refreshes the comment page instead of building new pages.
        article = null;
        fillArticleData(next);
        // false, because next is already on screen.
        getPresenter().loadJokeDetail(next.getArticleId(), false);
        getPresenter().saveMyHistory(next.getArticleId());
        EventReporter.reportEvent246(next);
    }

    /** A tap in the player's horizontal recommend list switches the video in place. */
    void 播放状态下横向列表点击切换视频(JokeArticle next, JokeVideoPlayer player) {
        // Tags the analytics of the switched-to article as coming from the recommend list.
        fromSource = "-相关推荐";
        switchToArticle(next);
    }

    void openArticle(JokeArticle target) {
        // Opens a separate detail page whose parent is the current article id.
        JokeDetailActivity.start(getContext(), JokeDetailArguments.getDefaultArguments(target).setParentArticleId(articleId));
    }

    void openMergeList() {
        // Without a collection there is nothing to list.
        if (article == null || article.collection == null) {
            return;
        }
        // The sheet is two thirds of the root height; for example, a 1500 px root gives 1000 px.
        mergeListView = JokeDetailMergeListBottomSheetDialogFragment.Companion.newInstance(getActivity(), articleId,
                article.collection.collectionId, article.collection.collectionIndex, mRlRoot.getHeight() * 2 / 3, new MergeListListenerImpl(this));
    }

    void handleBack() {
        // Inside a container, back closes the overlay; otherwise it goes to the activity's back
        // handling.
        if (getParentFragment() instanceof JokeDetailContainerFragment) {
            exitDetailPage();
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Leaves the page: over a list the container closes, on its own the activity finishes.
     */
    void exitDetailPage() {
        // Set first so onDestroyView does not report the leave again.
        isExiting = true;
        EventReporter.reportEvent511(article);
        if (getParentFragment() instanceof JokeDetailContainerFragment) {
            ((JokeDetailContainerFragment) getParentFragment()).showDetail();
        } else if (activity != null) {
            activity.finish();
        }
    }

    boolean isLeaving() {
        // True once the page is being closed by exitDetailPage or by the fragment manager.
        return isExiting || isRemoving() || isDetached();
    }

    /** Gives the player back its own size before it returns to the list. */
    void handlePlayerSize(JokeVideoPlayer player) {
        // Height returns to MATCH_PARENT so the player fills its list cell again.
        if (player != null && player.getLayoutParams() != null) {
            player.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
            player.requestLayout();
        }
    }

    /** The video starts at full size; touches stay blocked until it has settled. */
    void startVideoEnterAnimation() {
        // isVideoAnimating and the disabled scroll keep touches out until the animator listener
        // ends the 200 ms fade-in of the background.
        isVideoAnimating = true;
        mScrollView.setCanScroll(false);
        mViewBg.animate().alpha(1f).setDuration(200).setListener(new VideoExpandAnimatorListener(this)).start();
    }

    void loadRecommendList() {
        if (recommendVideoFragment != null) {
            // Loads from offset 0 only when the related-videos tab exists.
            getPresenter().initRecommendList(articleId, 0, "");
        }
    }

    void loadPendingVideo() {
        // Same rule as in setupVideo: only a visible, idle video article starts.
        if (isVideoArticle && getUserVisibleHint() && !mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.post(new AutoPlayRunnable(this));
        }
    }

    void notifyContainerUpdate() {
        // Tells the list's switcher which video this page now shows; ignored when the page stands
        // alone.
        if (pageListener != null && article != null) {
            pageListener.setCurrentVideo(article);
        }
    }

    /** The download bar of the host shows while the video is smaller than the page. */
    void notifyContainerVisibility(int videoHeight) {
        // For example, a 600 px video in a 1800 px root shows the bar; a video as tall as the root
        // hides it.
        boolean visible = videoHeight < mRlRoot.getHeight();
        if (getParentFragment() instanceof JokeDetailContainerFragment) {
            ((JokeDetailContainerFragment) getParentFragment()).setDownloadViewVisible(visible);
        } else if (activity instanceof JokeDetailActivity) {
            ((JokeDetailActivity) activity).setDownloadViewVisible(visible);
        }
    }

    void setRequestedOrientation(int orientation) {
        // Changes the orientation only when it differs, avoiding needless calls on the activity.
        if (activity != null && orientation != activity.getRequestedOrientation()) {
            activity.setRequestedOrientation(orientation);
        }
    }

    void hideTopBarContent() {
        iv_detail_top_share.setVisibility(View.GONE);
        // Hides both the share icon and the back icon of the top bar.
        mTopBar.getIv_left().setVisibility(View.GONE);
    }

    void bindAuthorTop() {
        // Fills the compact author row of the title bar from the current author.
        if (article != null && article.getAuthor() != null) {
            iv_detail_top_author.bindUserInfo(article.getAuthor());
            tv_detail_top_nickname.setText(article.getAuthor().getNickName());
        }
    }

    /** The bottom of the top bar on screen; the video is measured against it. */
    int getTopBarBottom() {
        int[] location = new int[2];
        mTopBar.getLocationOnScreen(location);
        // Screen y of the bar plus its height; for example, a bar at y 60 with height 120 gives
        // 180.
        topBarBottom = location[1] + mTopBar.getHeight();
        return topBarBottom;
    }

    /*--------------------------------- page visibility ---------------------------------*/

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isHidden follows the hint even before the view exists; the rest needs views and is
        // skipped until then.
        super.setUserVisibleHint(isVisibleToUser);
        isHidden = !isVisibleToUser;
        if (getView() == null) {
            return;
        }
        // Becoming visible updates the switcher and may start the video; becoming hidden pauses a
        // playing video.
        if (isVisibleToUser) {
            notifyContainerUpdate();
            loadPendingVideo();
        } else if (isVideoArticle && mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        // The posted runnable receives the new visibility and runs on the next frame.
        mRlRoot.post(new ToggleEnableRunnable(this, isVisibleToUser));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the flag changes here; the video is not paused.
        isHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses a playing video and stops orientation tracking while the page is in the
        // background.
        if (isVideoArticle && mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation tracking restarts only for the page the user sees.
        if (getUserVisibleHint() && orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page closed by exitDetailPage has already reported; other destroys report the leave
        // here.
        if (!isExiting) {
            EventReporter.reportEvent247(article);
        }
        // Only a player that was given this article's video has anything to release.
        if (isVideoArticle && mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /*--------------------------------- comments from the presenter ---------------------------------*/

    @Override
    public void showDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView textView) {
        // These presenter results are passed to the comment page and dropped if it has not been
        // built yet.
        if (commentFragment != null) {
            commentFragment.showDiggCommentSuccess(jokeComment, imageView, textView);
        }
    }

    @Override
    public void showCaneclDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView textView) {
        if (commentFragment != null) {
            commentFragment.showCaneclDiggCommentSuccess(jokeComment, imageView, textView);
        }
    }

    @Override
    public void showdeleteCommentSuccess(int pos) {
        if (commentFragment != null) {
            commentFragment.showdeleteCommentSuccess(pos);
        }
    }

    @Override
    public void showdeleteCommentFailed(ApiError error) {
        // Any failure shows the same toast; the error is not shown.
        ToastUtils.showShort("删除评论失败");
    }

    @Override
    public void showCommentListSuccessed(List<JokeComment> comments, boolean isRefresh) {
        if (commentFragment != null) {
            commentFragment.showCommentListSuccessed(comments, isRefresh);
        }
    }

    @Override
    public void showCommentListFailed(ApiError apiError) {
        if (commentFragment != null) {
            commentFragment.showCommentListFailed(apiError);
        }
    }

    /** The comments and related videos below the article. */
    static class PagesAdapter extends FragmentPagerAdapter {
        /**
         * Holds the same list as the fragment's fragments field, so getCount follows that list.
         */
        final List<Fragment> pages;

        PagesAdapter(FragmentManager fm, List<Fragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}

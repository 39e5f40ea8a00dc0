/*
 * Renders the action bar under a small video item, with like, comment, collect and share controls
 * and a publish-comment entry. setData stores the article, attaches the like touch and long-press
 * listeners to flLike, and fills the counts through setActionData. The click handlers then forward
 * the stored article to the SmallVideoItemListener or to the share service. setData must run
 * before any click, because every handler reads videoItem. setActionData can be called again on
 * its own to refresh counts and selected states after an action.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class BottomViewSmallVideo extends LinearLayout {

    @BindView(R.id.tv_publish_comment)
    TextView tvPublishComment;
    @BindView(R.id.fl_like)
    FrameLayout flLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Receives the comment, publish and collect callbacks; while it is null those three clicks do
     * nothing.
     */
    SmallVideoItemListener listener;

    /**
     * Article from the latest setData call, read by every click handler and captured by the like
     * listeners that initListeners creates.
     */
    JokeArticle videoItem;

    public BottomViewSmallVideo(Context context) {
        this(context, null);
    }

    public BottomViewSmallVideo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomViewSmallVideo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Inflating with this as the root attaches the layout's children directly, so
        // ButterKnife.bind can find them by id on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.joke_layout_bottom_view_small_video, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fl_comment)
    public void onFlCommentClick() {
        if (listener != null) {
            listener.clickComment(videoItem);
        }
    }

    private void updateFollowStatus(int followStatus) {

    }


    @OnClick(R.id.fl_share)
    public void onFlShareClick() {
        share();
        // The share event is reported even when no share service was found and no dialog opened.
        EventReporter.reportEvent17(videoItem);
    }

    @OnClick(R.id.tv_publish_comment)
    public void onTvPublishCommentClick() {
        if (listener != null) {
            listener.publishComment(videoItem);
        }
    }

    @OnClick(R.id.fl_collect)
    public void onFlCollectClick() {
        if (listener != null) {
            // Passes this bar along with the article, so the receiver knows which item's bar was
            // tapped.
            listener.collectArticle(this, videoItem);
        }
    }

    public void setActionData(JokeArticle item) {
        // The selected state mirrors the article's liked flag; counts are shown through
        // CountFormatUtils.formatCount rather than as raw numbers.
        tvLike.setSelected(item.isLiked());
        tvLike.setText(CountFormatUtils.formatCount(item.likeCount));

        tvComment.setText(CountFormatUtils.formatCount(item.commentCount));

        tvCollect.setSelected(item.collected);
        // The label switches between the collected and not-collected strings, so it always matches
        // tvCollect's selected state set just above.
        if (item.collected) {
            tvCollect.setText(getResources().getString(R.string.joke_detail_has_collect));
        } else {
            tvCollect.setText(getResources().getString(R.string.joke_detail_collect));
        }
        tvShare.setText(CountFormatUtils.formatCount(item.shareCount));
    }

    public void setData(JokeArticle articleDetai) {
        videoItem = articleDetai;
        initListeners();
        setTag(false);
        setActionData(articleDetai);
        updateFollowStatus(JokeArticle.getFollowStatus(articleDetai));
    }

    private void initListeners() {
        // New listeners are created on each setData so they capture the current videoItem; the
        // touch listener also gets tvLike for updating the like display.
        flLike.setOnLongClickListener(new VideoLongClickListener(this));
        flLike.setOnTouchListener(new VideoLikeClickListener(this, videoItem, tvLike));
    }

    public void setSmallVideoItemListener(SmallVideoItemListener listener) {
        this.listener = listener;
    }

    private void share() {
        //进行分享
        ShareContent content = MediaConverter.toShareFromArticle(videoItem, false);
        // The share service is looked up by its simple class name through the router, and when
        // none is registered no dialog is shown. getContext() is cast to Activity, so this view
        // must be inflated with an Activity context.
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.showdialog(content, ((Activity) getContext()), new ShareDialogCallback(this));
        }
    }

    public void onFollowChanged(int followStatus) {

    }
}

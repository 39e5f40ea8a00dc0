/*
 * Binds one joke article into a list card whose views ButterKnife wires up in the constructor.
 * bind() stores the article and position in the public fields, then fills author, follow state,
 * text, topic and top comments. It then shows either the like, dislike, comment and share row or
 * the game footer, attaches the click, touch and long-press listeners, and sets the
 * deleted-content and last-read views. The stored joke is shared state: updateFollowStatus and
 * bindCounts write into it, and bind sets it before calling either. refreshGodComment only acts
 * after bindGodComments has created an adapter for the current article.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.DateUtils;
import com.melvabex.joke.baselibrary.utils.HtmlUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.ExpandableTextView;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.convert.ListUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.homelist.GodCommentAdapter;

import java.util.List;

/**
 * 段子Item基础Holder
 */

public class JokeListBaseHolder extends RecyclerView.ViewHolder {

    //游戏底部文字
    @BindView(R.id.tv_play_game)
    public TextView tvPlayGame;
    /**
     * Game ranking text in the game footer; bindActions gives it its own click listener.
     */
    @BindView(R.id.tv_play_rank)
    public TextView tvPlayRank;
    //审核未通过原因
    @BindView(R.id.tv_nopass_reason)
    public TextView tvNopassReason;

    /**
     * 外部容器
     */
    @BindView(R.id.fl_container)
    public FrameLayout mFlContainer;
    /**
     * 头像
     */
    @BindView(R.id.header_view)
    public HeaderView mHeaderImageView;
    /**
     * 头像右下角下的关注图标
     */
    @BindView(R.id.iv_attention_tag)
    public ImageView mIvAttentionTag;
    /**
     * 关注按钮
     */
    @BindView(R.id.tv_attention_btn)
    public TextView mTvAttentionBtn;
    /**
     * 昵称
     */
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    /**
     * 勋章
     */
    @BindView(R.id.medal_view)
    public MedalView mMedalView;
    /**
     * 不喜欢按钮
     */
    @BindView(R.id.iv_dislike)
    public ImageView mIvDislike;
    /**
     * 发布时间
     */
    @BindView(R.id.tv_publish_time)
    public TextView mTvPublishTime;
    /**
     * 正文内容
     */
    @BindView(R.id.tv_content)
    public ExpandableTextView mTextContent;
    /**
     * Debug信息
     */
    @BindView(R.id.tv_debug_info)
    public TextView mTextDebugInfo;
    /**
     * 精彩评论
     */
    @BindView(R.id.rv_god_comment)
    public RecyclerView mRvGodComment;

    /**
     * 话题标签布局
     */
    @BindView(R.id.ll_topic)
    public LinearLayout mLlTopic;
    /**
     * 话题标签Text
     */
    @BindView(R.id.tv_topic)
    public TextView mTvTopic;
    /**
     * 赞按钮布局
     */
    @BindView(R.id.ll_support_btn)
    public LinearLayout mLlLikeLayout;
    /**
     * 赞数量
     */
    @BindView(R.id.tv_support)
    public TextView mTvLike;
    /**
     * 踩按钮布局
     */
    @BindView(R.id.ll_dislike_btn)
    public LinearLayout mLlDislikeLayout;
    /**
     *  踩数量
     */
    @BindView(R.id.tv_dislike)
    public TextView mTvDislike;
    /**
     * 评论按钮布局
     */
    @BindView(R.id.ll_comment_btn)
    public LinearLayout mLlCommentLayout;
    /**
     * 评论数量
     */
    @BindView(R.id.tv_action_comment)
    public TextView mTvComment;
    /**
     * 分享按钮布局
     */
    @BindView(R.id.ll_share_btn)
    public LinearLayout mLlShareLayout;
    /**
     * 分享数量
     */
    @BindView(R.id.tv_share_count)
    public TextView mTvShareCount;
    /**
     * 分享图标
     */
    @BindView(R.id.iv_wechat_share)
    public ImageView mIvWechatShare;
    /**
     * 内容已删除布局
     */
    @BindView(R.id.jokeListParentLayout)
    public RelativeLayout mDeletedLayout;
    /**
     * 取消收藏
     */
    @BindView(R.id.jokeListParentLayout1)
    public TextView mTvCancelCollect;
    /**
     * 段子卡片删除
     */
    @BindView(R.id.iv_delete_card)
    public ImageView mIvCardDelete;
    /**
     * 上次读到这里的标记
     */
    @BindView(R.id.jokeListParentLayout2)
    public LinearLayout llLastReadTag;
    /**
     * 未通过审核原因
     */
    @BindView(R.id.jokeListParentLayout3)
    public LinearLayout llNopassReason;
    /**
     * 精华的删除按钮
     */
    @BindView(R.id.iv_essence_delete)
    public FollowArrowView mIvHomeDelete;
    /**
     * 段子作者布局
     */
    @BindView(R.id.jokeListParentLayout6)
    public LinearLayout llJokeAuthor;
    /**
     * Like, dislike, comment and share row; bind shows it for non-game articles and hides it for
     * games, the opposite of llBottomGame.
     */
    @BindView(R.id.ll_bottom_op)
    public LinearLayout llBottomOperate;
    //底部游戏推广
    @BindView(R.id.ll_bottom_game)
    public LinearLayout llBottomGame;

    /**
     * The article passed to the last bind call; bindCounts and updateFollowStatus copy values into
     * it, so it must be set before either runs.
     */
    public JokeArticle joke;
    /**
     * 段子数据在列表中的位置
     */
    public int position;

    /**
     * Rebuilt on every bind that has top comments and set to null otherwise, which is what
     * refreshGodComment checks.
     */
    public GodCommentAdapter godCommentAdapter;

    public JokeListBaseHolder(@NonNull View itemView) {
        super(itemView);
        // Binds every @BindView field, including mIvGodComment declared near the end of the class;
        // this must happen before any bind call touches the views.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 初始化控件显示
     */
    private void bindContent(JokeArticle item) {
        // Reapplied on every bind because a recycled holder may have been bound while a different
        // typeface was saved.
        TypefaceManager.getInstance().applySavedTypeface(mTextContent);
        // TextUtils.isEmpty is true for both null and "", so either hides the text view.
        if (TextUtils.isEmpty(item.textContent)) {
            mTextContent.setVisibility(View.GONE);
        } else {
            mTextContent.setVisibility(View.VISIBLE);
            String content = HtmlUtils.stripHtmlTags(String.valueOf(item.textContent));
            // Only "\n" is removed after stripping tags, so "hi\nthere" is shown as "hithere" and
            // any "\r" stays.
            content = content.replaceAll("\n", "");
            mTextContent.setText(content);
        }
    }

    /**
     * Builds the time line from the relative creation time and appends the logged-out label when
     * the status check below passes.
     */
    private void bindAuthor(JokeArticle item) {
        //设置作者信息
        UserInfo userInfo = item.getAuthor();
        StringBuilder text = new StringBuilder();
        text.append(DateUtils.formatRecentUpdate(item.getSourceTimeCreated()));
        // Status 3 adds the logged-out label after the time. A null author adds no label.
        if (userInfo != null && userInfo.getStatus() == 3) {
            text.append(" · ");
            text.append(Utils.getApp().getResources().getString(R.string.joke_has_logout));
        }
        mTvPublishTime.setText(text.toString());
        // A null author gives an empty nickname, but the header and medal views still receive the
        // null author.
        mTvNickname.setText(ObjectUtils.isEmpty(userInfo) ? "" : userInfo.getNickName());
        mTvNickname.setOnClickListener(new AuthorClickListener(this));
        mHeaderImageView.bindUserInfo(userInfo);
        mHeaderImageView.setSexVisibility(View.GONE);
        // Fixed 44 by 44 header, set again on each bind since the view may be recycled.
        mHeaderImageView.setHeaderSize(44, 44);
        mMedalView.bindBadges(userInfo);
    }

    /**
     * Steps run in a set order: joke is assigned first because updateFollowStatus reads
     * joke.getAuthor(), and bindContent runs before the deleted-content check, which can override
     * the text visibility it set.
     */
    public void bind(JokeArticle item, JokeListItemListener listener,
                     DetailCommentAdapter.OnClickCommentListener onClickCommentListener,
                     int position) {
        this.joke = item;
        this.position = position;

        // 作者信息
        bindAuthor(item);
        // 作者关注状态
        updateFollowStatus(item.getAuthor());
        // 文字内容
        bindContent(item);
        // Resets the item view's tag to false on every bind so a recycled view does not carry over
        // the value set for an earlier article.
        itemView.setTag(false);
        // 话题标签
        bindTopic(item.getTopicV(), listener);
        // 神评论
        bindGodComments(item, onClickCommentListener);

        // Game articles show the game footer instead of the action row and skip bindCounts, so
        // their like and count views are not refreshed here.
        if (!item.judgeIsGame()) {
            llBottomGame.setVisibility(View.GONE);
            // 赞踩评的操作
            llBottomOperate.setVisibility(View.VISIBLE);
            // 默认不显示分享图标
            mIvWechatShare.setVisibility(View.GONE);
            // 赞、评论、分享的数字
            bindCounts(item);

        } else {
            llBottomGame.setVisibility(View.VISIBLE);
            llBottomOperate.setVisibility(View.GONE);
        }
        // 操作按钮的点击
        bindActions(item, listener, position);

        // Applies only when the article has no media. A deleted article hides the text and shows
        // the deleted layout. A non-deleted one forces the text visible even when bindContent hid
        // it for empty content. With media, both keep their current visibility.
        if (MediaResource.isMediaEmpty(item.resource)) {
            if (item.isDeleted()) {
                mTextContent.setVisibility(View.GONE);
                mDeletedLayout.setVisibility(View.VISIBLE);
            } else {
                mTextContent.setVisibility(View.VISIBLE);
                mDeletedLayout.setVisibility(View.GONE);
            }
        }

        // 被删内容的点击
        if (mDeletedLayout != null) {
            // A fresh listener bound to this holder is attached on every bind.
            mDeletedLayout.setOnClickListener(new DeletedContentClickListener(this));
        }

        // Only readHere == 1 shows the last-read marker; any other value hides it.
        if (item.readHere == 1) {
            llLastReadTag.setVisibility(View.VISIBLE);
        } else {
            llLastReadTag.setVisibility(View.GONE);
        }
    }

    /**
     * Public so the follow state can be refreshed after bind with newer user info. A null user
     * only hides the avatar tag and leaves the button as it is. Status 1 or 2 counts as followed,
     * and 2 also shrinks the button text. For example, status 2 with the button visible gives the
     * followed text, the selected state and size 10, while status 0 hides the tag and gives the
     * follow text, no selection and size 14.
     */
    public void updateFollowStatus(UserInfo userInfo) {
        if (userInfo == null) {
            mIvAttentionTag.setVisibility(View.GONE);
            return;
        }
        // Dereferences joke and its author, so both must be non-null when this method is reached
        // with a non-null user.
        LogUtils.d(JokeListBaseHolder.class.getSimpleName(), joke.getTextContent() + "--status:" + joke.getAuthor().getFollowStatus() + "---" +
                "" + userInfo.getFollowStatus());
        // 同步当前状态，再更新
        joke.getAuthor().setFollowStatus(userInfo.getFollowStatus());

        if (userInfo.getFollowStatus() == 1 || userInfo.getFollowStatus() == 2) {
            // When followed, the small avatar tag appears only if the button is hidden; if the
            // button is visible it switches to the followed text and the tag visibility is left
            // unchanged.
            if (mTvAttentionBtn.getVisibility() != View.VISIBLE) {
                mIvAttentionTag.setVisibility(View.VISIBLE);
            } else if (mTvAttentionBtn.getVisibility() == View.VISIBLE) {
                mTvAttentionBtn.setText(com.melvabex.joke.baselibrary.R.string.user_has_attention);
                mTvAttentionBtn.setSelected(true);
            }
        } else {
            mIvAttentionTag.setVisibility(View.GONE);
            mTvAttentionBtn.setText(com.melvabex.joke.baselibrary.R.string.user_attention);
            mTvAttentionBtn.setSelected(false);
        }
        // 相互关注时 按钮文字缩小显示
        if (userInfo.getFollowStatus() == 2) {
            // TextView.setTextSize(float) takes scaled pixels (sp).
            mTvAttentionBtn.setTextSize(10);
        } else {
            mTvAttentionBtn.setTextSize(14);
        }


    }

    /**
     * Hides the topic row when the topic or its title is empty, but still attaches the click
     * listener, which then receives the possibly null topic.
     */
    private void bindTopic(TopicDetail topicDetail, JokeListItemListener listener) {
        if (ObjectUtils.isEmpty(topicDetail) || ObjectUtils.isEmpty(topicDetail.getDiscoverTitle())) {
            mLlTopic.setVisibility(View.GONE);
        } else {
            mLlTopic.setVisibility(View.VISIBLE);
            mTvTopic.setText(topicDetail.getDiscoverTitle());
        }
        mLlTopic.setOnClickListener(new TopicTagClickListener(this, listener, topicDetail));
    }

    /**
     * 赞踩评分等事件绑定  点击事件 && 内容点击事件
     */
    private void bindActions(JokeArticle article, JokeListItemListener listener, int position) {
        // A single listener instance is shared by the four action layouts and the share icon.
        ActionButtonClickListener clickListener = new ActionButtonClickListener(this, listener, article, position);
        // 赞按钮长按事件
        mLlLikeLayout.setOnLongClickListener(new ItemLongClickListener(this));
        // 赞Layout控件进行touch事件监听
        mLlLikeLayout.setOnTouchListener(new LikeClickListener(this, article, mLlLikeLayout,
                listener, article, position));
        mLlLikeLayout.setOnClickListener(clickListener);
        mLlDislikeLayout.setOnClickListener(clickListener);
        mLlCommentLayout.setOnClickListener(clickListener);
        mLlShareLayout.setOnClickListener(clickListener);
        // 分享图标点击
        mIvWechatShare.setOnClickListener(clickListener);
        // 正文点击事件
        mTextContent.setOnExpandableClickListener(new ExpandableItemClickListener(this, listener, article, position));
        // Haptic feedback is turned off on the text, which also has a long-press copy handler.
        mTextContent.setHapticFeedbackEnabled(false);
        // 复制文字
        mTextContent.setOnLongClickListener(new CopyTextLongClickListener(this));
        // ItemView 点击事件
        ItemClickListener itemClickListener = new ItemClickListener(this, listener, article, position);
        // Clicks outside the child views that have their own listeners go to the whole card.
        itemView.setOnClickListener(itemClickListener);

        //点击游戏
        tvPlayGame.setOnClickListener(new PlayGameClickListener(this, listener, article, position));

        tvPlayGame.setOnClickListener(new PlayGameListener(this, listener, article, position));

        //点击游戏排行榜
        tvPlayRank.setOnClickListener(new GameRankClickListener(this, listener, article, position));
    }

    /**
     * Public so the counts can be redrawn after a like or comment. It first copies the flags and
     * counts from item into joke, which changes nothing when item is joke itself, as it is when
     * called from bind. A count of zero or below shows the label string instead of a number; for
     * example, likeCount 0 shows the like label.
     */
    public void bindCounts(JokeArticle item) {
        // 同步状态
        joke.setLiked(item.liked);
        joke.setDisliked(item.disliked);
        joke.setCollected(item.collected);
        joke.setLikeCount(item.likeCount);
        joke.setCommentCount(item.getCommentCount());
        joke.setShareCount(item.getShareCount());

        // The liked flag is expressed as the like layout's selected state; disliked does the same
        // for the dislike layout below.
        if (item.liked) {
            mLlLikeLayout.setSelected(true);
        } else {
            mLlLikeLayout.setSelected(false);
        }
        int like = item.likeCount;
        if (like > 0) {
            mTvLike.setText(CountFormatUtils.formatCount(like));
        } else {
            mTvLike.setText(itemView.getContext().getString(R.string.joke_list_like));
        }
        if (item.disliked) {
            mLlDislikeLayout.setSelected(true);
        } else {
            mLlDislikeLayout.setSelected(false);
        }
        int comment = item.commentCount;
        if (comment > 0) {
            mTvComment.setText(CountFormatUtils.formatCount(comment));
        } else {
            mTvComment.setText(itemView.getContext().getString(R.string.joke_list_comment));
        }
        // Share count uses the getter for both the check and the formatted value.
        if (item.getShareCount() > 0) {
            mTvShareCount.setText(CountFormatUtils.formatCount(item.getShareCount()));
        } else {
            mTvShareCount.setText(itemView.getContext().getString(R.string.joke_list_share));
        }
    }

    /**
     * 刷新精彩评论列表
     */
    private void bindGodComments(JokeArticle article, DetailCommentAdapter.OnClickCommentListener listener) {
        // The article's own list is passed to ListUtils.removeNulls before the emptiness check;
        // commons-collections4 CollectionUtils.isEmpty is true for null or empty.
        final List<JokeComment> comments = article.getGodComments();
        ListUtils.removeNulls(comments);
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(comments)) {
            mRvGodComment.setVisibility(View.VISIBLE);
            mFlContainer.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every bind with comments, so the
            // adapter always holds the current article.
            RecyclerView.LayoutManager manager = new NonScrollingLayoutManager(this,
                    itemView.getContext(), RecyclerView.VERTICAL, false);
            mRvGodComment.setLayoutManager(manager);
            godCommentAdapter = new GodCommentAdapter(article, comments, itemView.getContext());
            godCommentAdapter.setOnClickCommentListener(listener);
            mRvGodComment.setAdapter(godCommentAdapter);
        } else {
            mRvGodComment.setVisibility(View.GONE);
            mFlContainer.setVisibility(View.GONE);
            // Cleared so refreshGodComment does nothing for an article without top comments.
            godCommentAdapter = null;
            mRvGodComment.setAdapter(null);
        }
        // The top-comment icon follows the haveGodComment flag, independent of whether the comment
        // list is empty.
        if (article.haveGodComment) {
            mIvGodComment.setVisibility(View.VISIBLE);
        } else {
            mIvGodComment.setVisibility(View.GONE);
        }
    }

    /**
     * Declared here but bound in the constructor like the other fields.
     */
    @BindView(R.id.iv_god_comment)
    public ImageView mIvGodComment;

    /**
     * Passes the updated comment to the current adapter; when no adapter exists or the list view
     * is null it does nothing.
     */
    public void refreshGodComment(JokeComment comment) {
        if (godCommentAdapter != null && mRvGodComment != null) {
            godCommentAdapter.refreshComment(mRvGodComment, comment);
        }
    }
}

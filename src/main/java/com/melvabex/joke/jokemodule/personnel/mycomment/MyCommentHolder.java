/*
 * Renders one row of the comments list: the commenter's name and avatar, the comment's text and
 * media grid, and a preview of the article it belongs to, whose text is replaced by a status
 * message when the article is deleted or awaiting review. bind fills every part for a given
 * position and attaches fresh click listeners that carry this holder and that position; they
 * report through commentListener, which is set through setOnCommentListener.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.widget.ExpandableTextView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class MyCommentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.h_v_header)
    HeaderView headerView;
    @BindView(R.id.iv_delete_my_comment)
    ImageView ivDeleteMyComment;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_published_content)
    ExpandableTextView tvPublishedContent;
    @BindView(R.id.image_grid_view)
    ImageGridView imageGridView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_content)
    SimpleDraweeView ivContent;
    @BindView(R.id.tv_joke_content)
    TextView tvJokeContent;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_comment_parent)
    LinearLayout linearLayout;
    /**
     * Position of the bound item, updated on each bind.
     */
    protected int position;
    protected OnCommentListener commentListener;

    public MyCommentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindArticle(CommentDetail comment, MyCommentHolder holder) {
        JokeArticle article = comment.article;
        // A missing article shows the deleted-post text and hides the cover area, and nothing else
        // is read from it.
        if (article == null) {
            holder.tvJokeContent.setText("原帖已删除");
            holder.rlPicture.setVisibility(View.GONE);
            return;
        }
        String content = article.textContent;
        MediaResource mediaResource = article.resource;
        // A deleted article still keeps its cover if it has media; only the text is replaced.
        if (article.deleted) {
            content = "原帖已删除";
        }
        // Unverified articles show the under-review text to everyone but their author, and an
        // empty current user id counts as not the author. This check runs after the deleted check,
        // so its text wins when both apply.
        if (!article.getVerify()) {
            String uid = UserServiceManager.getInstance().getUserId();
            if (!ObjectUtils.isNotEmpty(uid) || !uid.equals(JokeArticle.getUserId(article))) {
                content = "文章审核中";
            }
        }
        holder.tvJokeContent.setText(content);
        if (!MediaResource.isMediaEmpty(mediaResource)) {
            bindCover(holder, mediaResource);
        } else {
            holder.rlPicture.setVisibility(View.GONE);
        }
    }

    public void bind(CommentDetail data, int position) {
        this.position = position;
        bindUser(data.user, this);
        bindContent(data, this);
        bindArticle(data, this);
        // Listeners are recreated on every bind, so a recycled holder reports its new position,
        // not the one it was first bound with.
        linearLayout.setOnClickListener(new CommentClickListener(this, position));
        tvPublishedContent.setOnClickListener(new CommentIconClickListener(this, position));
        // The delete icon shows only when a user is logged in and the commenter's user id equals
        // the current user id.
        if (UserServiceManager.getInstance().isLogin() && data.user != null && data.user.getUserId().equals(UserServiceManager.getInstance().getUserId())) {
            ivDeleteMyComment.setVisibility(View.VISIBLE);
        } else {
            ivDeleteMyComment.setVisibility(View.GONE);
        }
        ivDeleteMyComment.setOnClickListener(new DeleteClickListener(this, position));
        imageGridView.setOnRecyclerViewEmptyClickListener(new EmptyImageClickListener(this, position));
        llArticle.setOnClickListener(new ArticleClickListener(this, position));
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.commentListener = listener;
    }

    private void bindUser(UserInfo user, MyCommentHolder holder) {
        if (user == null) return;
        String nickName = user.getNickName();
        user.getHeadPic();
        holder.tvNickname.setText(StringUtils.null2Length0(nickName));
        holder.headerView.bindUserInfo(user);
    }

    protected void bindContent(CommentDetail comment, MyCommentHolder holder) {
        String content = comment.content;
        MediaResource media = comment.resource;
        if (!TextUtils.isEmpty(content)) {
            // Line breaks are removed before display, so a multi-line comment shows as one run of
            // text.
            holder.tvPublishedContent.setText(content.replace("\n", ""));
            holder.tvPublishedContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvPublishedContent.setVisibility(View.GONE);
        }
        // The grid's layout, data and listener are all set again on every bind that has media, so
        // a recycled holder carries nothing over from its previous comment.
        if (!ObjectUtils.isEmpty(media)) {
            holder.imageGridView.setVisibility(View.VISIBLE);
            holder.imageGridView.setGridViewLayoutType(1);
            holder.imageGridView.setGridViewLayoutFactory(new ImageGridAdapterFactory(this));
            holder.imageGridView.setData(MediaConverter.buildMediaItems(media));
            holder.imageGridView.setGridViewListener(new ImageClickListener(this, media, comment, holder));
        } else {
            holder.imageGridView.setVisibility(View.GONE);
        }
    }

    private void bindCover(MyCommentHolder holder, MediaResource mResource) {
        holder.rlPicture.setVisibility(View.VISIBLE);
        String url = null;
        // A video uses the video's cover url and shows the video and cover markers; any other type
        // loads the first image's 360 webp url and hides both markers.
        if (mResource.getType() == 1) {//video
            holder.ivVideo.setVisibility(View.VISIBLE);
            holder.ivCover.setVisibility(View.VISIBLE);
            MediaResource.VideoItem video = mResource.getVideo();
            url = video.getCover_url();
        } else {
            holder.ivVideo.setVisibility(View.GONE);
            holder.ivCover.setVisibility(View.GONE);
            MediaResource.MediaImage image = mResource.getImgs().get(0);
            url = image.getUrls_webp().getImg_360();
        }
        FrescoImageLoader.loadImage(holder.ivContent, url);
    }

    /**
     * Callbacks that the row's click listeners report to; each takes the row position except the
     * fullscreen-video call, which takes the player.
     */
    public interface OnCommentListener {

        void onClickArticle(int position);

        void onClickComment(int position);

        void onDeleteMyComment(int position);

        void onVideoFullScreenClick(JokeVideoPlayer player);

    }

}

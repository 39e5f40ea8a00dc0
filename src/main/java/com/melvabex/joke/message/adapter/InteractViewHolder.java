/*
 * Fills one interaction-message row in a list. bind stores the message, applies the shared item
 * binding, hides the optional media blocks, then picks a layout from the message tag. Comment tags
 * show the reply on top (bindReply) with the commented item below. Upvote tags show a row of
 * upvoter avatars (bindUpvoters) above the liked item. The lower block is an article (bindArticle)
 * or a comment (bindComment), and it ends in showText, showTip or bindMedia, which all switch
 * between tv_criticContent and rlPicture. Because holders are reused, the avatar row trims or
 * reuses its existing children instead of starting empty.
 */
package com.melvabex.joke.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.message.R;
import com.melvabex.joke.message.R2;

public class InteractViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_reply_content)
    TextView tv_reply_content;
    @BindView(R2.id.iv_reply_digg)
    ImageView iv_reply_digg;
    @BindView(R2.id.tv_delete)
    TextView tv_delete;
    @BindView(R2.id.tv_content)
    TextView tv_criticContent;
    @BindView(R2.id.sv_content)
    SimpleDraweeView sv_content;
    @BindView(R2.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R2.id.iv_video)
    ImageView iv_video;
    @BindView(R2.id.imageGridView)
    ImageGridView imageGridView;
    @BindView(R2.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R2.id.videoCover)
    SimpleDraweeView videoCover;
    @BindView(R2.id.ll_multiple_user_container)
    LinearLayout llMultipleUserLayout;
    @BindView(R2.id.ll_multiple_header)
    LinearLayout llMultipleHeader;
    @BindView(R2.id.tv_multiple_user)
    TextView tvMultipleContent;
    /**
     * Message from the most recent bind call, returned by getMessage; null until bind first runs.
     */
    InteractMessage message;

    public InteractViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bind reads them, so this must run first.
        ButterKnife.bind(this, itemView);
    }

    public InteractMessage getMessage() {
        return message;
    }

    /**
     * position is captured only in the click listeners created here, so when a holder is rebound
     * at a new position it gets fresh listeners.
     */
    public void bind(InteractMessage message, int position) {
        this.message = message;
        bindItem(message, position);
        // Views that only some branches turn on are reset here; otherwise a recycled holder would
        // keep the delete label, video cover or image grid from an earlier message.
        tv_delete.setVisibility(View.GONE);
        tv_reply_Nickname.setTypeface(TypefaceManager.getInstance().getBoldTypeface());
        rlVideo.setVisibility(View.GONE);
        imageGridView.setVisibility(View.GONE);
        String tag = message.getTag();
        // Any tag other than these four skips the content branches, so only the shared binding and
        // the resets above apply.
        switch (tag) {
            case "COMMENT_ARTICLE":
                bindCommentArticle(message);
                break;
            case "UPVOTE_ARTICLE":
                bindUpvoteArticle(message);
                break;
            case "COMMENT":
                bindCommentReply(message);
                break;
            case "UPVOTE":
                bindUpvote(message);
                break;
            default:
                break;
        }
        // Both listeners are replaced on every bind, so a click always reports this call's
        // position and message.
        tv_reply_content.setOnClickListener(new InteractClickListener(this, position, message));
        imageGridView.setOnRecyclerViewEmptyClickListener(new EmptyViewClickListener(this, position, message));
        // Read styling comes last, from the message's own flag, after all content views are set.
        setReadState(message.isRead());
    }

    /**
     * Binds the avatar in slot i of linearLayout. An existing child is reused if it is a
     * MyLoadImageView, and a new avatar is appended when i is at or past the child count. If the
     * child at i is another view type, nothing is bound for that user. Callers fill slots in order
     * from 0, so an appended view lands at index i.
     */
    private void bindAvatar(final LinearLayout linearLayout, UserInfo userInfo, final int i) {
        MyLoadImageView soraLoadImageView = null;
        if(i<linearLayout.getChildCount()){
            View view = linearLayout.getChildAt(i);
            if(view instanceof MyLoadImageView){
                soraLoadImageView = (MyLoadImageView) view;
            }
        }else{
            soraLoadImageView = createAvatarView();
            linearLayout.addView(soraLoadImageView);
        }
        if(soraLoadImageView !=null){
            soraLoadImageView.getHierarchy().setRoundingParams(RoundingParams.asCircle());
            soraLoadImageView.setImageURI(userInfo.getHeadPic());
            soraLoadImageView.setOnClickListener(new UserProfileClickListener(InteractViewHolder.this, userInfo));
            // The first avatar loses its start margin; the params object is edited in place.
            if(i==0){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) soraLoadImageView.getLayoutParams();
                params.setMarginStart(0);
            }
        }
    }

    /**
     * Creates a 28 by 28 avatar with a start margin of 8, each passed through SizeUtils.dp2px. The arrow view
     * uses the same size.
     */
    private MyLoadImageView createAvatarView() {
        MyLoadImageView imageView = new MyLoadImageView(itemView.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(28.0F), SizeUtils.dp2px(28.0F));
        params.setMarginStart(SizeUtils.dp2px(8.0F));
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Swaps the text line for the picture block and loads one preview. For type 1 it uses the
     * video cover and shows the play overlay iv_video. Otherwise it uses the 360 webp URL of the
     * first image, so the image list must hold at least one entry. Callers check
     * MediaResource.isMediaEmpty first.
     */
    private void bindMedia(MediaResource mediaResource) {
        tv_criticContent.setVisibility(View.GONE);
        rlPicture.setVisibility(View.VISIBLE);
        String url;
        if (1 == mediaResource.getType()) {
            //视频
            url = mediaResource.getVideo().getCover_url();
            iv_video.setVisibility(View.VISIBLE);
        } else {
            //默认只有一张
            url = mediaResource.getImgs().get(0).getUrls_webp().getImg_360();
            iv_video.setVisibility(View.GONE);
        }
        FrescoImageLoader.loadImage(sv_content, url);
    }

    /**
     * Shows plain text and hides the picture block, so a preview from an earlier bindMedia does
     * not stay visible.
     */
    private void showText(String string) {
        tv_criticContent.setVisibility(View.VISIBLE);
        tv_criticContent.setText(string);
        rlPicture.setVisibility(View.GONE);
    }

    /**
     * Sets the same views the same way as showText; callers use it for the deleted-item tips.
     */
    private void showTip(String string) {
        tv_criticContent.setVisibility(View.VISIBLE);
        tv_criticContent.setText(string);
        rlPicture.setVisibility(View.GONE);
    }


    /**
     * Comment on a comment: the new reply on top, the parent comment it answers below.
     */
    private void bindCommentReply(InteractMessage message) {
        bindReply(message.getCurrentComment());
        bindComment(message.getParentLevelComment());
    }

    /**
     * Comment on an article: the reply on top, the article preview below.
     */
    private void bindCommentArticle(InteractMessage message) {
        bindReply(message.getCurrentComment());
        bindArticle(message);
    }

    /**
     * Upvote on a comment: the upvoter row, then the current comment.
     */
    private void bindUpvote(InteractMessage message) {
        //多用户点赞
        bindUpvoters(message);
        bindComment(message.getCurrentComment());
    }

    /**
     * Upvote on an article: the upvoter row, then the article preview.
     */
    private void bindUpvoteArticle(InteractMessage message) {
        //多用户点赞
        bindUpvoters(message);
        bindArticle(message);
    }

    /**
     * 多用户点赞
     */
    private void bindUpvoters(InteractMessage message) {
        // Upvote rows carry no reply text.
        tv_reply_content.setVisibility(View.GONE);
        // message.getSender() must be non-null here, because the log line reads its nickname.
        LogUtils.d("开始处理用户：" + message.getSender().getNickName());
        // A null or empty upSenders list falls back to the single upvote icon.
        if (ObjectUtils.isEmpty(message.getUpSenders())) {
            //如果点赞列表是空，直接展示单人点赞
            iv_reply_digg.setVisibility(View.VISIBLE);
            llMultipleUserLayout.setVisibility(View.GONE);
        } else {
            llMultipleUserLayout.setVisibility(View.VISIBLE);
            iv_reply_digg.setVisibility(View.GONE);
            LogUtils.d("当前upsenders size：" + message.getUpSenders().size() + " -- " + "当前viewgroup childCount：" + llMultipleHeader.getChildCount());
            // Removes views from the end until the child count equals the upvoter count. i is
            // never advanced, because the condition reads getChildCount again after each removal.
            // Example: 2 upvoters and 4 children (3 avatars plus an arrow) remove two views,
            // leaving 2. A stale arrow kept by the trim is a MyLoadImageView, so bindAvatar
            // rebinds it as an avatar.
            for (int i = message.getUpSenders().size(); i < llMultipleHeader.getChildCount(); ) {
                llMultipleHeader.removeViewAt(llMultipleHeader.getChildCount()-1);
            }
            LogUtils.d(" -- 去除多余view之后 childCount：" + llMultipleHeader.getChildCount());
            // Fills slots 0 to size-1 in order, which bindAvatar relies on when it appends.
            for (int i = 0; i < message.getUpSenders().size(); i++) {
                final UserInfo userInfo = message.getUpSenders().get(i);
                bindAvatar(llMultipleHeader, userInfo, i);
            }
            LogUtils.d(" -- 增加更新view之后 childCount：" + llMultipleHeader.getChildCount());
            // Adds an arrow only when upNum exceeds the avatar count plus one. Example: 3 avatars
            // with upNum 5 gives 5 > 4, so the arrow becomes the last child; with upNum 4 no arrow
            // is added. The trim above always removes any earlier arrow, so the arrow is rebuilt
            // here on every bind.
            if(message.getUpNum() > message.getUpSenders().size()+1){
                //点赞总数多于当前展示的头像时，追加箭头
                MyLoadImageView arrowedImageView = createAvatarView();
                arrowedImageView.setImageResource(R.drawable.message_comment_icon_reply);
                llMultipleHeader.addView(arrowedImageView);
                arrowedImageView.setOnClickListener(new OpenMessageDialogClickListener(InteractViewHolder.this, message));
            }
            LogUtils.d(" -- 加上箭头之后 childCount：" + llMultipleHeader.getChildCount());
            // The text uses the full upNum and picks the work wording for UPVOTE_ARTICLE and the
            // comment wording for any other tag.
            if (message.getTag().equals("UPVOTE_ARTICLE")) {
                tvMultipleContent.setText("等" + message.getUpNum() + "人赞了你的作品");
            } else {
                tvMultipleContent.setText("等" + message.getUpNum() + "人赞了你的评论");
            }

        }
    }

    /**
     * 展示原文
     */
    private void bindArticle(InteractMessage message) {
        // isDeleted is a Boolean. The isEmpty check keeps a null flag from being unboxed, and a
        // null flag counts as not deleted.
        Boolean isDeleted = message.isDeleted();
        String digest = message.getTitle();
        if (!ObjectUtils.isEmpty(isDeleted) && isDeleted) {
            showTip(StringUtils.getString(R.string.message_article_deleted_tip));
        } else {
            JokeArticle jokeArticle = message.getArticle();
            // A media preview appears only when the article exists and has media. Otherwise the
            // title is shown as text, including when the article is null.
            if (!ObjectUtils.isEmpty(jokeArticle) && !MediaResource.isMediaEmpty(jokeArticle.resource)) {
                MediaResource mediaResource = jokeArticle.resource;
                bindMedia(mediaResource);
            } else {
                showText(digest);
            }
        }
    }

    /**
     * 展示评论
     */
    private void bindComment(JokeComment comment) {
        // A null comment gets the same deleted tip as a deleted one. A null deleted flag counts as
        // not deleted.
        if (comment == null || (!ObjectUtils.isEmpty(comment.deleted) && comment.deleted)) {
            showTip(StringUtils.getString(R.string.message_comment_deleted_tip));
            return;
        }
        String content = comment.content;
        // Media takes the place of the text, so a comment with both shows only its media here.
        if (!MediaResource.isMediaEmpty(comment.resource)) {
            bindMedia(comment.resource);
        } else {
            showText(content);
        }
    }


    /**
     * 展示回复内容
     */
    private void bindReply(JokeComment comment) {
        // The upvote-only views are hidden, because this row shows a reply instead.
        iv_reply_digg.setVisibility(View.GONE);
        llMultipleUserLayout.setVisibility(View.GONE);
        // Only the reply line is hidden; the caller still binds the lower block.
        if (comment == null) {
            //没有评论信息
            tv_reply_content.setVisibility(View.GONE);
            return;
        }
        Boolean isDeleted = comment.deleted;
        if (!ObjectUtils.isEmpty(isDeleted) && isDeleted) {
            //评论被删除了
            tv_reply_content.setVisibility(View.GONE);
            // A deleted reply shows tv_delete in place of its text and skips its media. bind hid
            // tv_delete, so it appears only on this path.
            tv_delete.setVisibility(View.VISIBLE);
            return;
        } else {
            // Blank or whitespace-only text hides the line. Otherwise line breaks are stripped
            // before display, so "a\nb" shows as "ab".
            String content = comment.getContent();
            if (StringUtils.isTrimEmpty(content)) {
                //内容为空
                tv_reply_content.setVisibility(View.GONE);
            } else {
                //内容不为空
                tv_reply_content.setText(content.replace("\n", ""));
                tv_reply_content.setVisibility(View.VISIBLE);
            }
            // Media is shown alongside the text. Type 1 shows the video cover in rlVideo. Any
            // other type fills the image grid, with layout type 1, using items from
            // MediaConverter.buildMediaItems.
            if (!ObjectUtils.isEmpty(comment.resource)) {
                MediaResource resource = comment.resource;
                if (resource.getType() == 1) {
                    //如果是视频
                    rlVideo.setVisibility(View.VISIBLE);
                    String url = resource.getVideo().getCover_url();
                    FrescoImageLoader.loadImage(videoCover, url);
                } else {
                    //多图
                    imageGridView.setVisibility(View.VISIBLE);
                    imageGridView.setGridViewLayoutType(1);
                    imageGridView.setGridViewLayoutFactory(new GridAdapterFactory(InteractViewHolder.this));
                    imageGridView.setData(MediaConverter.buildMediaItems(comment.resource));
                    imageGridView.setGridViewListener(new ImageClickListener(InteractViewHolder.this, comment));
                }
            }
        }
    }

}

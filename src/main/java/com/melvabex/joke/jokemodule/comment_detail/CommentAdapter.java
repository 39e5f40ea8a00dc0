/*
 * Shows a list of JokeComment replies in a RecyclerView, one row per comment, rendered from a list
 * the caller shares with this adapter. onCreateViewHolder inflates the row layout and ButterKnife
 * fills the holder's views. onBindViewHolder then fills the author line, date, reply text, the
 * quoted replied-to comment, like state and photo grid. It also attaches listener objects, each
 * handed this adapter. currentUserId controls the own-author badges and must be set before rows
 * bind. removeItem edits the shared list and tells the RecyclerView which rows moved.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.CenteredImageSpan;
import com.melvabex.joke.baselibrary.utils.DateUtils;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.joke.bean.ReplyComment;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ReplyCommentViewHolder> {


    /**
     * Reply action callbacks registered through setOnClickReplyListener. This class only stores
     * the listener in replyListener and calls none of its methods itself.
     */
    public interface OnClickReplyListener {
        void onReplyComment(JokeComment comment);

        void onClickReplyContent(JokeComment commnet);

        void onDeleteComment(JokeComment comment, int position);

        void onDiggReply(JokeComment comment, ImageView iv_secondaryCommentToppingTag, TextView tv_secondaryCommentToppingTag);
    }

    JokeComment currentComment;
    OnClickReplyListener replyListener;
    /**
     * Backing list, shared with the caller. getItemCount reads its size and removeItem removes
     * from it, so changes made elsewhere must be followed by a notify call.
     */
    public List<JokeComment> comments;
    /**
     * Compared against author and reply-user ids to decide the own-author badge and label. While
     * null, equals never matches, so neither appears.
     */
    private String currentUserId;
    Context context;
    List<String> reportOptions = Arrays.asList("举报", "复制");
    List<String> ownOptions = Arrays.asList("删除", "复制");
    String sourceId;

    public CommentAdapter(List<JokeComment> comments, Context context) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the RecyclerView asks for a count.
        return comments.size();
    }

    public void setOnClickReplyListener(OnClickReplyListener listener) {
        this.replyListener = listener;
    }

    @Override
    public void onBindViewHolder(final ReplyCommentViewHolder holder, final int position) {

        // Every view touched below is set on each bind, in one branch or the other, so a recycled
        // holder does not keep the previous row's visibility.
        final JokeComment comment = comments.get(position);

        final UserInfo replyAuthor = comment.getAuthor();
        if (replyAuthor != null) {
            holder.tvReplyNickname.setText(replyAuthor.getNickName());
            //被封号
            holder.tv_logout.setVisibility( replyAuthor.getStatus()== 3?View.VISIBLE:View.GONE);
            // The avatar view gets the whole author object. Its sex marker is hidden in this list.
            holder.headerView.bindUserInfo(replyAuthor);
            holder.headerView.setSexVisibility(View.GONE);
            // The author id must be non-null, because equals is called on it. The badge shows only
            // when the reply's author is the current user.
            holder.iv_secondaryCommentAuthorTag.setVisibility(replyAuthor.getUserId().equals(currentUserId) ? View.VISIBLE : View.GONE);
           //时间
            if(comment.createTime!= -1){
                long time = comment.createTime;
                holder.tv_date.setText("·"+ (time==0?"刚刚":DateUtils.formatTimeAgo(time)));
            } else {
                holder.tv_date.setText("");
            }

        }

        // Same getReplyUser value as author further down. Both name the user being replied to.
        UserInfo targetAuthor = comment.getReplyUser();
        String authorName = "";
        if (!TextUtils.isEmpty(comment.getContent())) {
            // Line breaks are removed rather than replaced, so "ha\nha" displays as "haha".
            holder.tvReplyContent.setText(comment.getContent().replace("\n", ""));
            holder.tvReplyContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvReplyContent.setVisibility(View.GONE);
        }

        // Without a replied-to comment, the quote tag, reply-user row and whole quoted block are
        // hidden.
        final ReplyComment replyComment = comment.getReplyComment();
        if (replyComment == null) {
            holder.tv_comment_tag.setVisibility(View.GONE);
            holder.ll_replied_comment.setVisibility(View.GONE);
            holder.ll_replied.setVisibility(View.GONE);
        } else {
            holder.ll_replied.setVisibility(View.VISIBLE);

            // user_name stays "" when there is no reply user. That hides the reply-user row, and
            // the quoted text below also stays hidden because targetAuthor is that same null
            // object.
            UserInfo author = comment.getReplyUser();
            String user_name = "";
            if (author != null) {
                user_name = author.getNickName();
                holder.ll_replied_comment.setVisibility(View.VISIBLE);
            } else {
                holder.ll_replied_comment.setVisibility(View.GONE);
            }

            // Non-empty quoted text takes the first branch. A quoted comment with no text (the
            // image-only reply) takes the else branch, which builds only the name and colon part.
            String replied_content = replyComment.content;
            if (!TextUtils.isEmpty(replied_content)) {
                holder.tv_comment_tag.setVisibility(View.VISIBLE);
                // The quoted line is shown only when the reply user has a non-empty nickname.
                // Otherwise it is hidden while the tag stays visible.
                if (targetAuthor != null && !TextUtils.isEmpty(targetAuthor.getNickName())) {
                    // When the replied-to user is the current user, the label drawable is drawn
                    // over the second of the two spaces after the name.
                    if (targetAuthor.getUserId().equals(currentUserId)) {
                        // For user_name "Ann" and content "hi" the text is "Ann  : hi". The grey
                        // span covers 0–4 ("Ann "), the image covers 4–5, bold and size 13dp cover
                        // 0–3, and text_color_3 covers 5–9 (": hi").
                        SpannableString spanContent = new SpannableString(user_name + "  : " + replied_content);
                        spanContent.setSpan(new ForegroundColorSpan(-6908266), 0, user_name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Drawable myDrawable = context.getResources().getDrawable(R.drawable.details_icon_author_label);
                        // A drawable's bounds start empty, so the image span would have no size
                        // without these bounds. The minimum width and height are used as the size.
                        myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        spanContent.setSpan(span, user_name.length() + 1, user_name.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The nickname length equals user_name.length() here, because both come
                        // from the same getReplyUser object. The bold range therefore ends exactly
                        // at the name.
                        spanContent.setSpan(new StyleSpan(Typeface.BOLD), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new AbsoluteSizeSpan(13, true), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_3)), user_name.length() + 2, user_name.length() + 4 + replied_content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tv_replied_content.setText(spanContent);
                        holder.tv_replied_content.setVisibility(View.VISIBLE);
                    } else {
                        // For the current user's own-label case the separator is "  : ". This
                        // branch uses the single full-width "：" instead. For "Ann" and "hi", grey
                        // covers 0–4 ("Ann：") and text_color_3 covers 4–6 ("hi").
                        SpannableString spanContent = new SpannableString(user_name + "：" + replied_content);
                        spanContent.setSpan(new ForegroundColorSpan(-6908266), 0, user_name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_3)), user_name.length() + 1, user_name.length() + 1 + replied_content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new StyleSpan(Typeface.BOLD), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new AbsoluteSizeSpan(13, true), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tv_replied_content.setText(spanContent);
                        holder.tv_replied_content.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tv_replied_content.setVisibility(View.GONE);
                }
            } else {
                //图片回复,回复内容没有
                holder.tv_comment_tag.setVisibility(View.VISIBLE);
                if (targetAuthor != null && !TextUtils.isEmpty(targetAuthor.getNickName())) {
                    if (targetAuthor.getUserId().equals(currentUserId)) {
                        // "Ann  :" has length 6. The image replaces index 4, grey covers 0–4, and
                        // the colon at 5 has no colour span.
                        SpannableString spanContent = new SpannableString(user_name + "  :");
                        Drawable myDrawable = context.getResources().getDrawable(R.drawable.details_icon_author_label);
                        myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                        CenteredImageSpan span = new CenteredImageSpan(myDrawable);
                        spanContent.setSpan(span, user_name.length() + 1, user_name.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spanContent.setSpan(new ForegroundColorSpan(-6908266), 0, user_name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new StyleSpan(Typeface.BOLD), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new AbsoluteSizeSpan(13, true), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tv_replied_content.setText(spanContent);
                        holder.tv_replied_content.setVisibility(View.VISIBLE);
                    } else {
                        // Only the name and full-width colon are shown. The grey span 0..length+1
                        // covers the whole string.
                        SpannableString spanContent = new SpannableString(user_name + "：" );

                        spanContent.setSpan(new ForegroundColorSpan(-6908266), 0, user_name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new StyleSpan(Typeface.BOLD), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanContent.setSpan(new AbsoluteSizeSpan(13, true), 0, targetAuthor.getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tv_replied_content.setText(spanContent);
                        holder.tv_replied_content.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tv_replied_content.setVisibility(View.GONE);
                }
            }


            // The quoted comment's media uses the same grid setup as the comment's own media
            // below. It differs only in the factory and click listener objects.
            MediaResource repliedMediaResources = replyComment.getJokeResource();
            if (ObjectUtils.isNotEmpty(repliedMediaResources)) {
                holder.rv_replied_comment_photo.setVisibility(View.VISIBLE);
                holder.rv_replied_comment_photo.setGridViewLayoutType(1);
                holder.rv_replied_comment_photo.setGridViewLayoutFactory(new ReplyBodyGridFactory(this));
                holder.rv_replied_comment_photo.setData(MediaConverter.buildMediaItems(repliedMediaResources));
                holder.rv_replied_comment_photo.setGridViewListener(new RepliedPhotoClickListener(this, repliedMediaResources, holder));
            } else {
                holder.rv_replied_comment_photo.setVisibility(View.GONE);
            }
        }

        // Liked state is applied through the selected flag on the container, icon and count
        // together, so their selector drawables and colours switch as one.
        holder.llDigg.setSelected(comment.isLiked());
        holder.ivDigg.setSelected(comment.isLiked());
        holder.tvDigg.setSelected(comment.isLiked());
        holder.tv_canDelete.setVisibility(comment.isCanDelete() ? View.VISIBLE : View.GONE);
        // The listener captures the bind-time position. removeItem's range notification rebinds
        // later rows so their captured positions stay current.
        holder.tv_canDelete.setOnClickListener(new DeleteCommentClickListener(this, comment, position));
        holder.tvReplyContent.setOnClickListener(new ReplyContentClickListener(this, comment));
        holder.llReplyerInfo.setOnClickListener(new ReplyTextClickListener(this, comment));
        holder.llAuthor.setOnClickListener(new AuthorAvatarClickListener(this, replyAuthor));
        // Turns off the haptic buzz for the long-press on the reply text. The long-press itself is
        // handled by ReplyCommentLongClickListener.
        holder.tvReplyContent.setHapticFeedbackEnabled(false);
        holder.tvReplyContent.setOnLongClickListener(new ReplyCommentLongClickListener(this, holder, comment, position));
        holder.tvDigg.setText(String.valueOf(comment.getLikeCount()));
        // The like container gets separate click and long-click listener objects, while touches go
        // to ReplyDiggClickListener. That listener receives the comment twice plus the like icon
        // and holder.
        holder.llDigg.setOnClickListener(new NoOpClickListener(this));
        holder.llDigg.setOnLongClickListener(new NoOpLongClickListener(this));
        holder.llDigg.setOnTouchListener(new ReplyDiggClickListener(this, comment, holder.ivDigg, comment, holder));

        // Same object as comment. The row's own media grid is shown only when the resource is
        // non-empty.
        MediaResource mediaResources = comments.get(position).getResource();
        if (ObjectUtils.isNotEmpty(mediaResources)) {
            holder.rvCommentPhoto.setVisibility(View.VISIBLE);
            holder.rvCommentPhoto.setGridViewLayoutType(1);
            holder.rvCommentPhoto.setGridViewLayoutFactory(new CommentBodyGridFactory(this));
            holder.rvCommentPhoto.setData(MediaConverter.buildMediaItems(mediaResources));
            holder.rvCommentPhoto.setGridViewListener(new CommentPhotoClickListener(this, mediaResources, holder));
        } else {
            holder.rvCommentPhoto.setVisibility(View.GONE);
        }

        // Attached on every bind, whether or not the "more replies" text is visible in the layout.
        holder.tv_lookup_reply_comment.setOnClickListener(new ReplyCommentClickListener(this, comment));

    }

    /**
     * No notify is issued here, so rows that are already bound keep their old badges until they
     * are rebound.
     */
    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    @Override
    public ReplyCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so the root's layout params come from it.
        final View view = LayoutInflater.from(parent.getContext()).inflate((com.melvabex.joke.jokemodule.R.layout.item_reply_comment), parent, false);
        return new ReplyCommentViewHolder(view);
    }


    /**
     * Non-static inner holder. Its views are injected when the binding class shown above is used.
     */
    public class ReplyCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.sdv_commenterAvatar)
        HeaderView headerView;
        //评论者昵称
        @BindView(R2.id.tv_replyNickname)
        TextView tvReplyNickname;
        //评论点赞图标
        @BindView(R2.id.iv_digg)
        ImageView ivDigg;
        //评论点赞数
        @BindView(R2.id.tv_digg)
        TextView tvDigg;
        //评论点赞父布局
        @BindView(R2.id.ll_digg)
        LinearLayout llDigg;
        //评论内容
        @BindView(R2.id.tv_reply_content)
        TextView tvReplyContent;
        //评论者信息父布局
        @BindView(R2.id.ll_replyerInfo)
        LinearLayout llReplyerInfo;
        //图片
        @BindView(R2.id.rv_comment_photo)
        public ImageGridView rvCommentPhoto;
        //回复图片
        @BindView(R2.id.rv_replied_comment_photo)
        ImageGridView rv_replied_comment_photo;
        //回复块
        @BindView(R2.id.ll_replied)
        LinearLayout ll_replied;
        //回复的具体内容
        @BindView(R2.id.tv_replied_content)
        TextView tv_replied_content;
        //查看更多回复
        @BindView(R2.id.tv_lookup_reply_comment)
        TextView tv_lookup_reply_comment;
        //回复提醒
        @BindView(R2.id.tv_comment_tag)
        TextView tv_comment_tag;
        /**
         * Author area. Clicks go to AuthorAvatarClickListener with this row's author.
         */
        @BindView(R2.id.ll_author)
        LinearLayout llAuthor;
        /**
         * Row for the replied-to user. It is visible only when getReplyUser is non-null.
         */
        @BindView(R2.id.ll_replied_comment)
        LinearLayout ll_replied_comment;
        /**
         * Delete action, visible only when comment.isCanDelete() is true.
         */
        @BindView(R2.id.tv_canDelete)
        TextView tv_canDelete;
        /**
         * Own-author badge, visible only when the author's id equals currentUserId.
         */
        @BindView(R2.id.iv_secondaryCommentAuthorTag)
        ImageView iv_secondaryCommentAuthorTag;
        /**
         * Visible only when the author's status is 3.
         */
        @BindView(R2.id.tv_logout)
        TextView tv_logout;
        /**
         * Holds "·" plus a relative time, or "" when createTime is -1.
         */
        @BindView(R2.id.tv_date)
        public TextView tv_date;

        public ReplyCommentViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field, and fails if the layout lacks one. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Same as removeItem(position, true), so the RecyclerView is always notified.
     */
    public void removeItem(int position) {
        removeItem(position, true);
    }

    public void removeItem(int position, boolean notifyDateChanged) {
        // A position at or beyond the current size is ignored, so a stale position after an
        // earlier removal does nothing.
        if (comments.size() <= position) {
            return;
        }
        comments.remove(position);
        // Passing false lets a caller batch several removals and issue its own notify afterwards.
        if (notifyDateChanged) {
            notifyItemRemoved(position);
            // With 5 items, removing position 1 leaves 4. The rows at positions 1–3 (count 3) are
            // rebound, so their click listeners capture the new positions.
            notifyItemRangeChanged(position, comments.size() - position);
        }

    }

    public void setCurrentComment(JokeComment currentComment) {
        this.currentComment = currentComment;
    }

    /**
     * Held for code outside this class, which reads and writes it through this getter and setter.
     */
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}

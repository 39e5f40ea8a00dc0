/*
 * Shows the comments under a joke as RecyclerView rows, one row per JokeComment in a shared list.
 * onBindViewHolder hands each row to bindComment. bindComment resets and fills every view of the
 * recycled holder, draws up to two reply previews and a quoted first-level reply as clickable
 * spans, and attaches listener objects that are given this adapter to call back into. Later,
 * refreshComment finds a visible row by comment id and redraws only its like and reply counts, and
 * removeItem deletes a row by position. currentUserId should be set before binding, since only
 * binding reads it.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.DateUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.SpanTextView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.DetailReply;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.Arrays;
import java.util.List;

public class DetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The listener objects read sourceJoke and context, and both are passed on when the comment
     * detail screen is opened.
     */
    public JokeArticle sourceJoke;
    public Context context;
    /**
     * The list is stored by reference, not copied, so removeItem removes from the caller's list as
     * well.
     */
    public List<JokeComment> comments;
    public OnClickCommentListener clickListener;
    OnReplyCommentListener replyListener;

    /**
     * Menus for the long-press popup: report and copy for other users' comments, delete and copy
     * for comments the user may delete. Arrays.asList returns a fixed-size list, so items cannot
     * be added to these lists or removed from them.
     */
    List<String> reportMenuItems = Arrays.asList("举报", "复制");
    List<String> ownCommentMenuItems = Arrays.asList("删除", "复制");

    /**
     * Compared with author ids to pick the author tag. Null or empty hides both tag views.
     */
    public String currentUserId;

    public String selectedCommentId;

    public DetailCommentAdapter(List<JokeComment> comments, Context context, JokeArticle sourceJoke) {
        this.context = context;
        this.comments = comments;
        this.sourceJoke = sourceJoke;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The comment is fetched before the type check, so position must be in range even though
        // only CommentViewHolder rows are bound.
        JokeComment comment = comments.get(position);
        if (holder instanceof CommentViewHolder) {
            bindComment(comment, (CommentViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_comment and a CommentViewHolder.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(item);
    }

    public void setOnClickCommentListener(OnClickCommentListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnReplyCommentListener(OnReplyCommentListener replyListener) {
        this.replyListener = replyListener;
    }


    public JokeComment getComment(int position) {
        return comments.get(position);
    }

    public void setSelectedCommentId(String selectedCommentId) {
        this.selectedCommentId = selectedCommentId;
    }

    /**
     * Holders are recycled, so every view whose state depends on the comment is either set on
     * every path or hidden and cleared first. Otherwise a row could show a previous comment's
     * tags, replies or images. Several listeners capture the position argument, which is why
     * removeItem rebinds the rows after a removal.
     */
    public void bindComment(final JokeComment comment, final CommentViewHolder holder, final int position) {

        TypefaceManager.getInstance().applySavedTypeface(holder.tv_content);
        // Stored on the holder so refreshComment and findHolderByCommentId can match this row to a
        // comment id.
        holder.comment = comment;
        if (comment.isGodComment()) {
            holder.iv_comment_godComment.setVisibility(View.VISIBLE);
        } else {
            holder.iv_comment_godComment.setVisibility(View.GONE);
        }
        // A createTime of -1 shows no date, 0 shows the just-now text, and any other value is
        // shown as a relative time after a dot separator.
        if (comment.createTime != -1) {
            holder.tv_date.setText("·" + (comment.createTime == 0 ? "刚刚" : DateUtils.formatTimeAgo(comment.createTime)));
        } else {
            holder.tv_date.setText("");
        }
        // Both tag views start hidden, so only the branch below can show one; a null author or an
        // empty currentUserId leaves both hidden.
        holder.iv_authorTag.setVisibility(View.GONE);
        holder.iv_godAndauthortag.setVisibility(View.GONE);
        final UserInfo userInfo = comment.getAuthor();
        if (userInfo != null) {
            // An author status of 3 shows tv_logout, and any other status hides it.
            holder.tv_logout.setVisibility(userInfo.getStatus() == 3 ? View.VISIBLE : View.GONE);
            holder.medalView.bindBadges(userInfo);
            holder.tvReplyNickname.setText(userInfo.getNickName());
            holder.headerView.bindUserInfo(userInfo);
            holder.headerView.setSexVisibility(View.GONE);
            if (TextUtils.isEmpty(currentUserId) == false) {
                // Only the current user's own comments get a tag: the combined tag if the comment
                // is a god comment, the plain author tag otherwise.
                if (currentUserId.equals(userInfo.getUserId())) {
                    if (comment.isGodComment()) {
                        holder.iv_godAndauthortag.setVisibility(View.VISIBLE);
                        holder.iv_authorTag.setVisibility(View.GONE);
                    } else {
                        holder.iv_authorTag.setVisibility(View.VISIBLE);
                        holder.iv_godAndauthortag.setVisibility(View.GONE);
                    }
                } else {
                    holder.iv_authorTag.setVisibility(View.GONE);
                    holder.iv_godAndauthortag.setVisibility(View.GONE);
                }
            }
        }
        if (TextUtils.isEmpty(comment.content)) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(comment.content)) {
            // Line breaks are removed, so two-line text is shown joined on one line.
            holder.tv_content.setText(comment.content.replace("\n", ""));
        }
        // userInfo may be null here and is passed on unchanged.
        holder.llAuthor.setOnClickListener(new AvatarClickListener(this, userInfo));
        holder.tv_canDelete.setVisibility(comment.isCanDelete() ? View.VISIBLE : View.GONE);
        holder.tv_content.setOnClickListener(new CommentContentClickListener(this, comment));
        holder.llReplyerInfo.setOnClickListener(new CommentReplyClickListener(this, comment));
        // Haptic feedback is turned off for the text, whose long press opens the popup.
        holder.tv_content.setHapticFeedbackEnabled(false);
        holder.tv_content.setOnLongClickListener(new CommentContentLongClickListener(this, holder, comment, position));
        holder.tv_content.setOnClickListener(new CommentDetailClickListener(this, comment));
        holder.llDigg.setOnClickListener(new CommentClickListener(this));
        holder.llDigg.setOnLongClickListener(new CommentLongClickListener(this));
        holder.llDigg.setOnTouchListener(new CommentLikeAction(this, comment, holder.llDigg, comment, holder));
        // The delete action keeps the position from bind time, which stays correct only because
        // removeItem rebinds the later rows.
        holder.tv_canDelete.setOnClickListener(new CommentDeleteClickListener(this, comment, position));
        DetailReply detailReplyFirstLevelComment = comment.getDetailReplyFirstLevelComment();
        // All reply-preview views are hidden and emptied here, before the previews or the quoted
        // reply below can show them again.
        holder.ll_detail_replied.setVisibility(View.GONE);
        holder.tv_replied_first.setVisibility(View.GONE);
        holder.tv_replied_second.setVisibility(View.GONE);
        holder.tv_replied_content.setVisibility(View.GONE);
        holder.tv_replied_first.setText("");
        holder.tv_replied_second.setText("");
        holder.tv_replied_content.setText("");
        // Up to two entries of the getOutSecondComment list are previewed. ll_detail_replied shows
        // as soon as the list is non-empty, even if no preview line passes its null checks.
        if (comment.getOutSecondComment() != null && comment.getOutSecondComment().size() > 0) {
            holder.ll_detail_replied.setVisibility(View.VISIBLE);
            if (comment.getOutSecondComment().get(0) != null) {
                JokeComment.CommentAuthor author = comment.getOutSecondComment().get(0).getAuthor();
                String content = comment.getOutSecondComment().get(0).getContent();
                // A preview line is drawn only when the content, the nickname and the user id are
                // all non-null.
                if (content != null && author.getNickName() != null && author.getUserId() != null) {
                holder.tv_replied_first.setVisibility(View.VISIBLE);
                // For nickname "abc" and content "hi" the text is "abc: hi" (length 7). The colour
                // span 0 to 4 covers "abc:", the name span 0 to 3 covers "abc", and the reply span
                // 3 to 7 covers ": hi", so tapping the name and tapping the text go to different
                // handlers.
                final SpannableString spannableString = new SpannableString(author.getNickName() + ": " + content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_7));
                spannableString.setSpan(foregroundColorSpan, 0, author.getNickName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                UserInfoClickSpan clickSpan = new UserInfoClickSpan(this, author);
                spannableString.setSpan(clickSpan, 0, author.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ReplyClickSpan replyClickSpan = new ReplyClickSpan(this, comment, position);
                spannableString.setSpan(replyClickSpan, author.getNickName().length(), author.getNickName().length() + content.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fully transparent highlight stops a tapped span from drawing a coloured
                // background.
                holder.tv_replied_first.setHighlightColor(Color.parseColor("#00ffffff"));
                holder.tv_replied_first.setText(spannableString);
                holder.tv_replied_first.setMovementMethod(com.melvabex.joke.baselibrary.widget.LinkTouchMovementMethod.getInstance());
                }

            }
            // The second preview repeats the first one's layout but uses its own span classes.
            if (comment.getOutSecondComment().size() > 1) {
                if (comment.getOutSecondComment().get(1) != null) {
                    JokeComment.CommentAuthor author = comment.getOutSecondComment().get(1).getAuthor();
                    String cotent = comment.getOutSecondComment().get(1).getContent();
                    if (cotent != null && author.getNickName() != null && author.getUserId() != null) {
                    holder.tv_replied_second.setVisibility(View.VISIBLE);
                    final SpannableString spannableString = new SpannableString(author.getNickName() + ": " + cotent);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_7));
                    spannableString.setSpan(foregroundColorSpan, 0, author.getNickName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    NicknameClickSpan clickSpan = new NicknameClickSpan(this, author);
                    spannableString.setSpan(clickSpan, 0, author.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ReplyTextClickSpan replyClickSpan = new ReplyTextClickSpan(this, comment, position);
                    spannableString.setSpan(replyClickSpan, author.getNickName().length(), author.getNickName().length() + cotent.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_replied_second.setText(spannableString);
                    holder.tv_replied_second.setHighlightColor(Color.parseColor("#00ffffff"));
                    holder.tv_replied_second.setMovementMethod(com.melvabex.joke.baselibrary.widget.LinkTouchMovementMethod.getInstance());
                    }
                }
            }

        }

        // The quoted first-level reply goes in tv_replied_content whenever it is non-empty,
        // regardless of the previews above.
        if (!ObjectUtils.isEmpty(detailReplyFirstLevelComment)) {

            holder.ll_detail_replied.setVisibility(View.VISIBLE);
            holder.tv_replied_content.setVisibility(View.VISIBLE);
            String replyNickname = detailReplyFirstLevelComment.getNickname();
            String replyContent = detailReplyFirstLevelComment.getContent();
            // A reply that has a resource gets the image marker appended to its text.
            if (!ObjectUtils.isEmpty(detailReplyFirstLevelComment.getResource())) {
                replyContent += "[图片]";
            }
            // When the quoted reply's user is the current user, the author label is drawn inline.
            // For "abc" and "ok" the text is "abc  : ok" (length 9). The colour span is 0 to 4,
            // the label image replaces the second space at 4 to 5, the name span covers 0 to 3,
            // and the content span 6 to 9 covers " ok".
            if (currentUserId != null && currentUserId.equals(detailReplyFirstLevelComment.replyUserId)) {
                final SpannableString spannableString = new SpannableString(replyNickname + "  : " + replyContent);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_7));
                spannableString.setSpan(foregroundColorSpan, 0, replyNickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable avatarTag = context.getResources().getDrawable(R.drawable.details_icon_author_label);
                // The drawable's bounds are set to its minimum size, because a drawable draws only
                // within its bounds.
                avatarTag.setBounds(0, 0, avatarTag.getMinimumWidth(), avatarTag.getMinimumHeight());
                CenteredImageSpan imageSpan = new CenteredImageSpan(avatarTag);
                spannableString.setSpan(imageSpan, replyNickname.length() + 1, replyNickname.length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                ReplyUserClickSpan clickSpan = new ReplyUserClickSpan(this, detailReplyFirstLevelComment);
                spannableString.setSpan(clickSpan, 0, replyNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ContentClickSpan contentClickSpan = new ContentClickSpan(this, comment, position);
                spannableString.setSpan(contentClickSpan, replyNickname.length() + 3, replyNickname.length() + replyContent.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_replied_content.setText(spannableString);
                holder.tv_replied_content.setHighlightColor(Color.parseColor("#00ffffff"));
                holder.tv_replied_content.setMovementMethod(com.melvabex.joke.baselibrary.widget.LinkTouchMovementMethod.getInstance());
            } else {
                // Other users' replies use a full-width colon. "abc：ok" (length 6) gets the colour
                // span 0 to 4, the name span 0 to 3, and the more span 3 to 6 over the colon and
                // the text.
                final SpannableString spannableString = new SpannableString(replyNickname + "：" + replyContent);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_7));
                spannableString.setSpan(foregroundColorSpan, 0, replyNickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ReplyNameClickSpan clickSpan = new ReplyNameClickSpan(this, detailReplyFirstLevelComment);
                spannableString.setSpan(clickSpan, 0, replyNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                MoreClickSpan moreClickSpan = new MoreClickSpan(this, comment, position);
                spannableString.setSpan(moreClickSpan, replyNickname.length(), replyNickname.length() + replyContent.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_replied_content.setText(spannableString);
                holder.tv_replied_content.setHighlightColor(Color.parseColor("#00ffffff"));
                holder.tv_replied_content.setMovementMethod(com.melvabex.joke.baselibrary.widget.LinkTouchMovementMethod.getInstance());
            }
        }

        MediaResource mediaResource = comment.resource;
        // A comment with a resource shows its media in the grid with layout type 1 and its own
        // click listener. Otherwise the grid's data is cleared so a recycled row does not keep old
        // images.
        if (mediaResource != null) {
            holder.mImageGridView.setGridViewLayoutType(1);
            holder.mImageGridView.setGridViewLayoutFactory(new CommentImageAdapterFactory(this));
            holder.mImageGridView.setData(MediaConverter.buildMediaItems(mediaResource));
            holder.mImageGridView.setGridViewListener(new CommentImageClickListener(this, comment, holder));
            holder.mImageGridView.setVisibility(View.VISIBLE);
        } else {
            holder.mImageGridView.setData(null);
            holder.mImageGridView.setVisibility(View.GONE);
        }
        // Shared with refreshComment, so likes and replies look the same after a full bind and
        // after a partial refresh.
        bindDiggAndReply(holder, comment);

        holder.tv_lookup_comment.setOnClickListener(new ReplyClickListener(this, comment, position));
        // openCommentDetail does not use the position passed here.
        holder.tv_total_loopUp_comment.setOnClickListener((v) -> openCommentDetail(context,sourceJoke,comment,position));
    }


    /**
     * Updates one visible row in place after a like or reply change, without a full rebind.
     * Comments with no id are skipped, and nothing happens if the row is not on screen. The counts
     * are copied into the holder's own JokeComment, and then the like and reply views are redrawn
     * from the passed comment.
     */
    public void refreshComment(RecyclerView rv, JokeComment comment) {
        if(TextUtils.isEmpty(comment.getCommentId())){
            return;
        }
        CommentViewHolder holder = findHolderByCommentId(rv, comment.getCommentId());
        if (holder != null && holder.comment != null) {
            holder.comment.setLikeCount(comment.getLikeCount());
            holder.comment.setLiked(comment.isLiked());
            holder.comment.setReplyCount(comment.replyCount);
            bindDiggAndReply(holder, comment);
        }

    }

    private void bindDiggAndReply(CommentViewHolder holder, JokeComment comment) {
        // Setting the selected state on both views switches them to their liked look.
        holder.ivDigg.setSelected(comment.isLiked());
        holder.tvDigg.setSelected(comment.isLiked());
        holder.tvDigg.setText(CountFormatUtils.formatCount(comment.likeCount));

        int replyCount = comment.replyCount;
        boolean hasReply = comment.getOutSecondComment() != null;

        // The reply total shows only when replyCount is positive and the preview list exists, even
        // if that list is empty; 5 replies read "共5条回复>".
        if (replyCount > 0 && hasReply) {
            holder.tv_total_loopUp_comment.setVisibility(View.VISIBLE);
            holder.tv_total_loopUp_comment.setText("共" + replyCount + "条回复>");
            holder.tv_lookup_comment.setText("回复");
        } else {
            holder.tv_total_loopUp_comment.setVisibility(View.GONE);
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public JokeComment comment;

        @BindView(R2.id.ll_author)
        public LinearLayout llAuthor;

        @BindView(R2.id.sdv_commenterAvatar)
        public HeaderView headerView;

        @BindView(R2.id.tv_replyNickname)
        public TextView tvReplyNickname;

        @BindView(R2.id.tv_content)
        public TextView tv_content;

        @BindView(R2.id.tv_date)
        public TextView tv_date;
        @BindView(R2.id.tv_replied_first)
        public SpanTextView tv_replied_first;
        @BindView(R2.id.tv_replied_second)
        public SpanTextView tv_replied_second;

        @BindView(R2.id.tv_lookup_comment)
        public TextView tv_lookup_comment;

        @BindView(R2.id.tv_total_loopUp_comment)
        public TextView tv_total_loopUp_comment;

        @BindView(R2.id.ll_detail_replied)
        LinearLayout ll_detail_replied;
        @BindView(R2.id.tv_replied_content)
        public SpanTextView tv_replied_content;

        @BindView(R2.id.tv_canDelete)
        TextView tv_canDelete;

        @BindView(R2.id.iv_authorTag)
        public ImageView iv_authorTag;

        @BindView(R2.id.iv_godAndauthortag)
        public ImageView iv_godAndauthortag;

        @BindView(R2.id.ll_digg)
        LinearLayout llDigg;
        @BindView(R2.id.iv_digg)
        ImageView ivDigg;
        @BindView(R2.id.tv_digg)
        public TextView tvDigg;
        @BindView(R2.id.ll_commenter_Info)
        LinearLayout llReplyerInfo;

        @BindView(R2.id.igv_comment_photo)
        public ImageGridView mImageGridView;
        @BindView(R2.id.mv_medal)
        MedalView medalView;

        @BindView(R2.id.iv_comment_godComment)
        public ImageView iv_comment_godComment;
        @BindView(R2.id.tv_logout)
        public TextView tv_logout;

    }

    /**
     * Searches only the rows the layout manager has attached right now, so it finds nothing for
     * comments scrolled off screen. A row whose comment or comment id is null raises an exception,
     * which is printed, and that row is skipped. Returns the first match, or null.
     */
    public CommentViewHolder findHolderByCommentId(RecyclerView rv, String id) {
        for (int i = 0; i < rv.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getLayoutManager().getChildAt(i));
            try {
                if (holder instanceof CommentViewHolder) {
                    JokeComment c = ((CommentViewHolder) holder).comment;
                    if (c.getCommentId().equals(id)) {
                        return (CommentViewHolder) holder;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return null;
    }


    /**
     * Indexes at or past the end are ignored. With refreshAll, the removal is animated and every
     * later row is rebound, which refreshes the positions its listeners captured; removing index 1
     * from 5 items leaves 4 and rebinds positions 1 to 3. Without refreshAll, the caller must
     * notify the adapter itself.
     */
    public void removeItem(int x, boolean refreshAll) {
        if (comments.size() <= x) {
            return;
        }
        comments.remove(x);
        if (refreshAll) {
            notifyItemRemoved(x);
            notifyItemRangeChanged(x, comments.size() - x);
        }
    }

    /**
     * 移除指定位置的条目并刷新
     */
    public void removeItemAt(int x) {
        removeItem(x, true);
    }

    /**
     * 点击评论item回调
     */
    public interface OnClickCommentListener {
        void onClickCommentContent(JokeComment comment);

        void onDiggComment(JokeComment comment, ImageView readerDigg, TextView digg);

        void onDeleteComment(JokeComment comment, int position);
    }

    /**
     * 点击评论item回复回调
     */
    public interface OnReplyCommentListener {

        void replyComment(JokeComment comment, int position);

        void lookUpReplyComment(JokeComment comment);

    }

    /**
     * Only bindComment reads this, so a change affects rows on their next bind.
     */
    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }


    public String getSelectedCommentId() {
        return selectedCommentId;
    }


    /**
     * Opens the detail screen for the comment alone and does not use position. The analytics event
     * is reported after the screen is asked to open.
     */
    public void openCommentDetail(Context context, JokeArticle sourceJoke, JokeComment comment, int position) {
        CommentFragment.openCommentDetail(context, sourceJoke, comment);
        EventReporter.reportEvent147(null);
    }
}

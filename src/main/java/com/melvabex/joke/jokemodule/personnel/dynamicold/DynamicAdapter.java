/*
 * Backs a RecyclerView of DynamicItem rows that mix the user's own comments with joke articles.
 * getItemViewType picks a type per item, and onCreateViewHolder builds a MyCommentHolder for the
 * comment type or asks JokeListViewFactory for any other type. onBindViewHolder recomputes the
 * same type to cast the holder and bind either the comment or the article. Listener fields are
 * only read at bind time, so a listener set later reaches only rows bound after that.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListPhotoHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListViewFactory;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.personnel.mycomment.MyCommentHolder;

@Deprecated
public class DynamicAdapter extends BaseRecycleAdapter<DynamicItem,RecyclerView.ViewHolder> {

    /**
     * Comment rows and article rows share one view-type space in onCreateViewHolder, so this value
     * must not equal any type JokeListViewFactory returns.
     */
    public static final int VIEW_TYPE_MY_COMMENT = 1;

    /**
     * Kept only to hand to JokeListPhotoHolder.bindData.
     */
    private Context context;
    private MyCommentHolder.OnCommentListener commentListener;
    private DetailCommentAdapter.OnClickCommentListener commentClickListener;
    /**
     * Passed to every article holder on bind; null until setItemListener is called.
     */
    private JokeListItemListener itemListener;

    /**
     * Does not rebind rows, so rows already on screen keep the listener they were bound with.
     */
    public void setItemListener(JokeListItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public DynamicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        DynamicItem item = getItem(position);
        // Items whose comment passes the ObjectUtils.isNotEmpty check become comment rows. All others take their
        // type from the article.
        if (ObjectUtils.isNotEmpty(item.getMyComment())) {
            // 我的评论
            return VIEW_TYPE_MY_COMMENT;
        } else {
            // The factory's type is returned unchanged, so onCreateViewHolder can pass it back to
            // the same factory to build a matching holder.
            return JokeListViewFactory.getViewType(item.getArticle());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both parts are read for every row, but only one is used, depending on the view type
        // below.
        CommentDetail item = getItem(position).getMyComment();
        JokeArticle article = getItem(position).getArticle();
        // The type is recomputed rather than read from the holder, so it must match what
        // onCreateViewHolder received or the casts below throw ClassCastException.
        int viewType = getItemViewType(position);

        // 10102/10103/10104 为 JokeListViewFactory 给出的文字/图片/视频类型
        switch (viewType) {
            case VIEW_TYPE_MY_COMMENT:
                ((MyCommentHolder) holder).bind(item, position);
                break;
            case 10102:
                ((JokeListBaseHolder) holder).bind(article, itemListener, commentClickListener,position);
                break;
            // Photo and video holders are bound twice: first through their shared
            // JokeListBaseHolder part, then through their own method for the media content.
            case 10103:
                ((JokeListBaseHolder) holder).bind(article, itemListener, commentClickListener,position);
                ((JokeListPhotoHolder) holder).bindData(article, itemListener, context);
                break;
            case 10104:
                ((JokeListBaseHolder) holder).bind(article, itemListener, commentClickListener,position);
                ((JokeListVideoHolder) holder).bindArticle(article, position, itemListener, true);
                break;
            // Any other type leaves the holder as created, with no data bound.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MY_COMMENT:
                // attachToRoot is false so the RecyclerView attaches the row itself.
                return new MyCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_my_comment, parent, false));
            default:
                return JokeListViewFactory.createViewHolder(parent,viewType);
        }
    }

    /**
     * Stores the listener and redraws every row with notifyDataSetChanged.
     */
    public void setOnCommentListener(MyCommentHolder.OnCommentListener listener) {
        this.commentListener = listener;
        notifyDataSetChanged();
    }
}

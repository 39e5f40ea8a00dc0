/*
 * Recycler adapter for CommentDetail rows that also supplies video URLs to the auto-play code
 * through IAutoDataProvider. Each row is typed by its media resource: a resource of type 1 gets a
 * video holder, and everything else gets a plain comment holder. Both are inflated from the same
 * row layout. Binding hands the item and position to the holder and then attaches the adapter's
 * comment listener; detaching a video row asks it to stop playback.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoDataProvider;

public class MyCommentAdapter extends BaseRecycleAdapter<CommentDetail, RecyclerView.ViewHolder> implements IAutoDataProvider {

    private Context context;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_NORMAL = 2;
    private MyCommentHolder.OnCommentListener commentListener;

    public MyCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Null items and empty resources fall to TYPE_NORMAL; a resource whose getType() is 1
        // yields TYPE_VIDEO (1), and any other type yields TYPE_NORMAL (2).
        CommentDetail data = getItem(position);
        if (data != null && ObjectUtils.isNotEmpty(data.resource)) {
            if (data.resource.getType() == 1) {
                return TYPE_VIDEO;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public String getVideoUrl(int position) {
        CommentDetail item = getItem(position);
        // Assumes the position holds an item; a non-video or empty resource returns null rather
        // than a URL.
        MediaResource content = item.resource;
        if (ObjectUtils.isNotEmpty(content) && content.getType() == 1) {
            MediaResource.VideoItem video = content.getVideo();
            return video.getUrls().getMp4();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyCommentHolder myCommentHolder = (MyCommentHolder) holder;
        CommentDetail item = getItem(position);
        // A position without data is left unbound, so a recycled holder keeps its previous
        // content.
        if (item == null) {
            return;
        }
        myCommentHolder.bind(item, position);
        // The listener is reattached on every bind, so a holder recycled into a new row always
        // carries the adapter's current listener, which may be null.
        myCommentHolder.setOnCommentListener(commentListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_VIDEO) {
            // The video type differs only in the holder class wrapping the same layout; an unknown
            // view type also falls back to a plain holder.
            holder = new MyCommentVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_my_comment, parent, false));
        } else if(viewType == TYPE_NORMAL){
            holder = new MyCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_my_comment, parent, false));
        } else{
            holder = new MyCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_my_comment, parent, false));
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a video row that leaves the window; autoStop itself leaves playback alone while
        // fullscreen is showing.
        if (holder instanceof MyCommentVideoHolder) {
            ((MyCommentVideoHolder) holder).autoStop();
        }
    }

    public void setOnCommentListener(MyCommentHolder.OnCommentListener commentListener) {
        this.commentListener = commentListener;
        // Rebinds every row, because holders that are already bound received the previous listener
        // in onBindViewHolder.
        notifyDataSetChanged();
    }
}

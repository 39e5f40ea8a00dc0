/*
 * Feeds a RecyclerView of small-video articles that mixes ad rows and video rows, and serves the
 * autoplay logic through SmallVideoIAutoDataProvider. getItemViewType picks the row type from isAd
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then passes the position
 * and article to that holder's bind. The find methods scan only the children currently laid out,
 * so rows scrolled out of view are never returned. updateItemActions uses them to push changed
 * actions into a visible row without rebinding it.
 */
package com.melvabex.joke.jokemodule.smallVideo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.autoplay.SmallVideoIAutoDataProvider;
import com.melvabex.joke.jokemodule.smallVideo.view.SmallVideoItemListener;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoAdapter extends BaseRecycleAdapter<JokeArticle, RecyclerView.ViewHolder> implements SmallVideoIAutoDataProvider {


    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    private SmallVideoItemListener itemListener;


    public void setItemListener(SmallVideoItemListener listener) {
        this.itemListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        JokeArticle item = getItem(position);
        // Items with isAd set get VIEW_TYPE_AD (1). All others get VIEW_TYPE_NORMAL (2), which
        // onCreateViewHolder handles in its default branch.
        if (item.isAd) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            return new SmallVideoAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_ad_item_small_video, parent, false));
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_item_small_video, parent, false);
            return new SmallVideoViewHolder(itemView);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SmallVideoViewHolder) {
            SmallVideoViewHolder holder1 = (SmallVideoViewHolder) holder;
            holder1.bind(position, getItem(position));
            // The listener is reattached on every bind, so a recycled row always carries the
            // adapter's current listener, or null if none was set.
            holder1.getBottomView().setSmallVideoItemListener(itemListener);
        } else if (holder instanceof SmallVideoAdHolder) {
            SmallVideoAdHolder holderTemp = (SmallVideoAdHolder) holder;
            holderTemp.bind(position, getItem(position));
        }

    }


    public void updateItemActions(RecyclerView recyclerView, JokeArticle newItem) {
        SmallVideoViewHolder holder = findHolderByArticleId(recyclerView, newItem.getArticleId());
        if (holder != null) {
            holder.updateActions(newItem);
        }
    }

    public SmallVideoViewHolder findHolderByArticleId(RecyclerView recyclerView, String articleid) {
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder temp = recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
            try {
                if (temp instanceof SmallVideoViewHolder) {
                    SmallVideoViewHolder holderTemp = (SmallVideoViewHolder) temp;
                    // If reading a holder throws, for example on a null item or article id, the
                    // error is printed and the scan moves on to the next child.
                    if (holderTemp.item.getArticleId().equals(articleid)) {
                        return holderTemp;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unlike findHolderByArticleId, which stops at the first match, this collects every visible
     * video row by the given author. Rows without an author are skipped, and the result is an
     * empty list, not null, when nothing matches.
     */
    public List<SmallVideoViewHolder> findAuthorHolders(RecyclerView recyclerView, String userId) {
        List<SmallVideoViewHolder> temp = new ArrayList<>();
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
            try {
                if (holder instanceof SmallVideoViewHolder) {
                    SmallVideoViewHolder holderTemp = (SmallVideoViewHolder) holder;
                    UserInfo author = holderTemp.item.getAuthor();
                    if (author != null && author.getUserId().equals(userId)) {
                        temp.add(holderTemp);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return temp;
    }


    @Override
    public int getDataCount() {
        // The provider's count and item lookups map straight onto the adapter's list, so autoplay
        // positions and adapter positions mean the same item.
        return getItemCount();
    }

    @Override
    public JokeArticle getCurItemBean(int position) {
        return getItem(position);
    }

    @Override
    public String getVideoUrl(int position) {
        JokeArticle item = getItem(position);
        // The mp4 URL is returned only when ObjectUtils.isNotEmpty accepts the resource; otherwise the result is
        // null.
        if (ObjectUtils.isNotEmpty(item.resource)) {
            return item.resource.getVideo().getUrls().getMp4();
        }
        return null;
    }


}

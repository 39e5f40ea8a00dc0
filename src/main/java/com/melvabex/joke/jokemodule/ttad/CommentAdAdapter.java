/*
 * Extends the joke list adapter so entries flagged as ads get their own view types and holders,
 * chosen by feedType; every other entry goes to the parent adapter. getItemViewType turns feedType
 * into one of the type constants, onCreateViewHolder inflates the layout for that constant, and
 * onBindViewHolder binds any ad through FeedAdViewHolder with a DislikeCallBack for its position.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class CommentAdAdapter extends JokeListAdapter {

    /**
     * These constants link getItemViewType to onCreateViewHolder, and each ad feedType resolves to
     * exactly one of them.
     */
    private static final int TYPE_AD_NATIVE = 5;
    private static final int TYPE_AD_GDT = 6;
    private static final int TYPE_AD_CUSTOM = 1007;
    private static final int TYPE_AD_MDID = 7;
    private static final int TYPE_AD_HUAWEI = 8;


    public CommentAdAdapter(Context context, DetailCommentAdapter.OnClickCommentListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(int position) {

        JokeArticle s = getItem(position);

        // An empty item falls through to the parent's view type.
        if (ObjectUtils.isEmpty(s)) {
        } else if (s.isAd) {
            // "unified" maps to GDT, "feedElement" to MDID, "feedHw" to HUAWEI and "自定义广告" to
            // CUSTOM. Any other value, including a null feedType (buildAdContainer leaves it unset
            // when empty), maps to NATIVE.
            if ("unified".equals(s.feedType)) {
                return TYPE_AD_GDT;
            } else if ("feedElement".equals(s.feedType)) {
                return TYPE_AD_MDID;
            } else if ("feedHw".equals(s.feedType)) {
                return TYPE_AD_HUAWEI;
            } else if ("自定义广告".equals(s.feedType)) {
                return TYPE_AD_CUSTOM;
            } else {
                return TYPE_AD_NATIVE;
            }
        }
        return super.getItemViewType(position);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JokeArticle s = getItem(position);
        if (s.isAd) {
            // The cast requires every holder created for an ad type to be a FeedAdViewHolder; any
            // other holder would throw ClassCastException here.
            FeedAdViewHolder adViewHolder = (FeedAdViewHolder) holder;
            // The callback keeps the position from this bind, and that index is what gets removed
            // on dislike.
            adViewHolder.bind(adViewHolder, s, position, new DislikeCallBack(this, position));
            return;
        }
        super.onBindViewHolder(holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each ad view type inflates its own layout; any type not handled here goes to the parent.
        if (viewType == TYPE_AD_NATIVE) {
            return new FeedAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_item_ad_native, parent, false));
        }
        if (viewType == TYPE_AD_GDT) {  // 广点通
            return new GdtAdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.joke_item_gdt_ad_cus_render, parent, false));
        }

        if (viewType == TYPE_AD_CUSTOM) {  // 自定义广告
            return new CustomAdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.joke_item_custom_ad_native, parent, false));
        }

        if (viewType == TYPE_AD_MDID) {
            return new MDidCusRenderAdHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.joke_item_mdid_ad_cus_render, parent, false));
        }

        if (viewType == TYPE_AD_HUAWEI) {  // 华为
            return new HwAdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.joke_item_huawei_cus_render, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);

    }


}

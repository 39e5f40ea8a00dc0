/*
 * Maps an article to one of three row types and inflates the matching layout and holder for that
 * type, which keeps JokeListAdapter's view types and holders in step.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;

public class JokeListViewFactory {

    /**
     * The three values serve only as distinct view type keys and as switch labels.
     */
    public static final int viewTypeText = 10102;
    public static final int viewTypePhoto = 10103;
    public static final int viewTypeVideo = 10104;

    /**
     * An article with empty media is shown as text. Otherwise resource type 1 is shown as video
     * and any other type, for example 2, is shown as a photo.
     */
    public static int getViewType(JokeArticle joke) {
        if (MediaResource.isMediaEmpty(joke.resource)) {
            return viewTypeText;
        } else {
            if (1 == joke.resource.getType()) {
                return viewTypeVideo;
            } else {
                return viewTypePhoto;
            }
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case viewTypeText:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_text, parent, false);
                return new JokeListBaseHolder(itemView);
            case viewTypePhoto:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_photo, parent, false);
                return new JokeListPhotoHolder(itemView);
            case viewTypeVideo:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_video, parent, false);
                return new JokeListVideoHolder(itemView);
            // An unknown view type falls back to the text layout and the base holder instead of
            // failing.
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_text, parent, false);
                return new JokeListBaseHolder(itemView);
        }
    }
}

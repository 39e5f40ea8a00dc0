/*
 * Lists joke articles from search results on top of JokeListAdapter. onCreateViewHolder picks a
 * photo holder for type 10103, a SearchVideoHolder for 10104, and a plain text holder for anything
 * else. onBindViewHolder first runs the common bind on every holder, then the type-specific bind
 * for photo and video rows. The common bind is overridden so that the article text is redrawn with
 * its highlight matches colored.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListPhotoHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.chedansearch.holder.SearchVideoHolder;
import com.melvabex.joke.jokemodule.chedansearch.search.KeywordHighlighter;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class SearchJokeAdapter extends JokeListAdapter {

    public SearchJokeAdapter(Context context, DetailCommentAdapter.OnClickCommentListener listener) {
        super(context, listener);
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder itemHolder, JokeArticle article, int position) {
        super.bindItemHolder(itemHolder, article, position);
        // This runs after the parent bind, so it is the last text set on mTextContent here. The
        // colored copy shows for every view type.
        itemHolder.mTextContent.setText(KeywordHighlighter.colorMatches(context.getResources().getColor(R.color.app_news_color), article.getTextContent(), article.getHightLights()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //holder 类型为 JokeListBaseHolder
        final JokeArticle article = getItem(position);

        // Every holder is cast to JokeListBaseHolder here, photo and video ones included, before
        // any type-specific bind.
        bindItemHolder((JokeListBaseHolder) holder, article, position);

        int holderType = getItemViewType(position);

        // 10103 图片，10104 视频
        switch (holderType) {
            // Type 10103 adds the photo bind with the click listener and context.
            case 10103: {
                ((JokeListPhotoHolder) holder).bindData(article, listener,context);
            }
            break;
            // Type 10104 holders are created as SearchVideoHolder below and are bound through the
            // JokeListVideoHolder cast with the adapter's autoPlay flag.
            case 10104: {
                ((JokeListVideoHolder) holder).bindArticle(article, position, listener, autoPlay);
            }
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 分发，根据不同布局，构建不同的 holder
        switch (viewType) {
            case 10103: {
                // Passing parent with attachToRoot false applies the parent's layout params
                // without adding the view to it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_photo, parent, false);
                JokeListPhotoHolder holder = new JokeListPhotoHolder(view);
                return holder;
            }
            case 10104: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_video, parent, false);
                SearchVideoHolder holder = new SearchVideoHolder(rootView);
                return holder;
            }
        }
        //默认也返回文字holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_article_list_item_text, parent, false);
        // Any other view type ends here and gets only the common bind in onBindViewHolder.
        JokeListBaseHolder holder = new JokeListBaseHolder(view);
        return holder;
    }


}

/*
 * Binds home-feed joke items on top of the comment and ad adapter. After the base binding, it
 * reuses the publish-time text to show either a logged-out notice or the author's primary tag. It
 * shows a debug info line when that setting is on. Every bind also hands each joke holder and its
 * article to an optional listener.
 */
package com.melvabex.joke.jokemodule.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.ttad.CommentAdAdapter;

public class HomeListAdapter extends CommentAdAdapter {
    public interface OnHomeListDeleteListener{
        public void onHomeItemDelete(JokeListBaseHolder holder,int position,JokeArticle article);
    }
    private Context context2;
    private OnHomeListDeleteListener deleteListener;

    public HomeListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener listener) {
        super(context, listener);
        context2 = context;
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder holder, final JokeArticle joke, int position) {
        bindAttentionButton(joke, holder);

        super.bindItemHolder(holder, joke, position);

        // Holders are recycled, so a listener set for an earlier article is cleared before the
        // branches below decide whether to attach a new one.
        holder.mTvPublishTime.setOnClickListener(null);

        //首页处理信息
        //1.作者信息
        if (joke.getAuthor().getStatus() == 3) {
            StringBuilder builder = new StringBuilder();
            if (joke.getAuthor().getStatus() == 3) {
                builder.append(Utils.getApp().getResources().getString(R.string.joke_has_logout));
            }
            holder.mTvPublishTime.setText(builder.toString());
            holder.mTvPublishTime.setVisibility(View.VISIBLE);
        } else if (ObjectUtils.isNotEmpty(joke.getAuthor().getPrimaryPersonalTag())) {
            holder.mTvPublishTime.setText(joke.getAuthor().getPrimaryPersonalTag());
            holder.mTvPublishTime.setVisibility(View.VISIBLE);
            if(ObjectUtils.isNotEmpty(joke.getAuthor().getFirstPageUrl())){
                holder.mTvPublishTime.setOnClickListener(new AdapterClickListener(this));
            }
        } else {
            // Every branch sets visibility, because a recycled holder may still be visible from
            // its previous article.
            holder.mTvPublishTime.setVisibility(View.GONE);
        }
        //2.显示ab
        if(MyServiceManager.getInstance().isShowDebugCes()){
            holder.mTextDebugInfo.setVisibility(View.VISIBLE);
            holder.mTextDebugInfo.setText(joke.getCesInfo());
        }else {
            holder.mTextDebugInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is called on every bind, not on a delete action, so it sees each joke
        // holder with its article; holders of other types skip it.
        if(holder instanceof JokeListBaseHolder){
            if(deleteListener != null){
                JokeArticle joke = getDataList().get(position);
                deleteListener.onHomeItemDelete((JokeListBaseHolder)holder, position, joke);
            }
        }

    }

    public void setOnHomeListDeleteListener(OnHomeListDeleteListener listener){
        this.deleteListener = listener;
    }

}

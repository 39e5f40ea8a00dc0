/*
 * Shows topic rows in a RecyclerView and routes taps on them to a single OnItemClick listener.
 * onBindViewHolder fills a holder from the topic at that position, then attaches fresh click
 * listeners that capture the holder, position and topic and call back through the holder's
 * outerAdapter field. refreshFollowState updates the follow label of a row already on screen. It
 * scans the attached children for a holder whose topic id matches, without rebinding the list.
 */
package com.melvabex.discovermodule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.discovermodule.R;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

public class BaseDiscoverAdapter extends BaseRecycleAdapter<TopicDetail,BaseDiscoverAdapter.DiscoverViewHolder> {

    private Context context;
    /**
     * Package-private so the click listener classes in this package can read it. It stays null
     * until setOnItemClick is called.
     */
    OnItemClick itemClickListener;

    public BaseDiscoverAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public DiscoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new DiscoverViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_discover,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverViewHolder holder, int position) {
        TopicDetail topic = getItem(position);
        holder.bind(topic);
        LogUtils.i("话题==========："+topic.getDiscoverTitle()+"------"+topic.isFollow());
        // Listeners are replaced on every bind so a recycled holder never fires with the position
        // and topic of the row it showed before.
        holder.bindClickListeners(topic,position);
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_discover)
        public MyLoadImageView ivDiscover;
        @BindView(R.id.tv_discover_title)
        public TextView tvDiscoverTitle;
        @BindView(R.id.tv_discover_follow_num)
        public TextView tvDiscoverFollowNum;
        @BindView(R.id.ll_discover_root)
        public LinearLayout llDiscoverRoot;
        @BindView(R.id.tv_attention)
        public TextView tvAttention;

        /**
         * Holds the topic last bound to this holder. findHolderByTopicId matches on it, and
         * updateAttentionState writes its follow flag.
         */
        public TopicDetail topic;

        // lets the click listeners reach the enclosing adapter
        final BaseDiscoverAdapter outerAdapter = BaseDiscoverAdapter.this;

        public DiscoverViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class. The returned
            // unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        public void bind(TopicDetail topic) {
            this.topic = topic;
            //加载图片
            ImageManager.createRequest(context).setCornersRadius(10f).setUrl(topic.getDiscoverThumburl()).setImageView(ivDiscover).load();
            tvDiscoverTitle.setText(topic.getDiscoverTitle());
            tvDiscoverFollowNum.setText(topic.getFollow_num()+"人关注");
            //关注情况
            updateAttentionState(topic);
        }

        public void updateAttentionState(TopicDetail data) {
            // From bind, data is this same topic. From refreshFollowState it is a different
            // object, so copying the flag keeps the holder's topic in step for later lookups and
            // clicks.
            topic.setFollow(data.isFollow());
            tvAttention.setSelected(data.isFollow());
            tvAttention.setText(data.isFollow()?"已关注":"关注");
        }

        public void bindClickListeners(TopicDetail data ,int position){
            tvAttention.setOnClickListener(new AttentionClickListener(this,position,data));
            llDiscoverRoot.setOnClickListener(new TopicDetailClickListener(this,position,data));
        }
    }

    /**
    * 刷新关注状态
    * */
    public void refreshFollowState(RecyclerView recyclerView,TopicDetail topic){
        // Only a row that is currently attached can be found, so an off-screen row is left
        // untouched.
        DiscoverViewHolder holder = findHolderByTopicId(recyclerView,topic.getTopicTypeId());
        if(holder != null){
            holder.updateAttentionState(topic);
        }
    }

    public DiscoverViewHolder findHolderByTopicId(RecyclerView recyclerView,String topicId){
        // Walks only the child views the layout manager has attached right now, not the whole data
        // set.
        for(int i=0;i<recyclerView.getLayoutManager().getChildCount();i++){
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
            // A holder whose topic or topic id is null makes the comparison throw. The exception
            // is printed and the scan moves on to the next child.
            try {
                if(viewHolder instanceof DiscoverViewHolder){
                    DiscoverViewHolder holder = (DiscoverViewHolder) viewHolder;
                    // The first match is returned, so with duplicate ids any later rows are never
                    // reached.
                    if(holder.topic.getTopicTypeId().equals(topicId)){
                        return holder;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Returned when no attached row shows the topic, in which case refreshFollowState does
        // nothing.
        return null;
    }

    public void setOnItemClick(OnItemClick listener){
        itemClickListener = listener;
    }

    public interface OnItemClick{
        void itemGotoTopicDetailClick(int position,TopicDetail data);
        void itemAttentionClick(int position,TopicDetail data,TextView view);
    }
}

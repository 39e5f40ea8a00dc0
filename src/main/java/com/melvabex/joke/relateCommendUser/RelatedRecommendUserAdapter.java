/*
 * Supplies the rows of a horizontal list of recommended users. Each row shows an avatar, nickname,
 * fan count, personality tag and follow button, and gets three click listeners. The listeners read
 * this adapter's title, author id and article for navigation and event reports. The host view sets
 * the author id, article id and article together with the data. findHoldersByUserId lets the host
 * find the visible rows of one user, so a follow change can be redrawn without a full rebind.
 */
package com.melvabex.joke.relateCommendUser;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import java.util.ArrayList;
import java.util.List;

public class RelatedRecommendUserAdapter extends BaseRecycleAdapter<UserInfo, RecyclerView.ViewHolder> {
    /**
     * Passed to the homepage router by the header and item click listeners.
     */
    String title = "账号推荐列表";
    /**
     * Read by the click listeners and the attention callback in this package when they report
     * events. It stays null until the setter runs.
     */
    String authorUserId;
    JokeArticle article;
    private String articleId;
    /**
     * Pixel values converted from dp once per adapter. The edge value goes on the outer side of
     * the first and last rows, and the item value goes between rows.
     */
    private int edgePadding = SizeUtils.dp2px(14f);
    private int itemPadding = SizeUtils.dp2px(10f);


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int touchPosition) {
        Holder holder = (Holder) viewHolder;

        // Example with 5 items: position 0 gets 14dp left only, positions 1 to 3 get 10dp left,
        // and position 4 gets 10dp left and 14dp right. A single item takes the first branch, so
        // it has no right edge padding.
        if (touchPosition == 0) {
            holder.llRelatedRecommendUser.setPadding(edgePadding, 0, 0, 0);
        } else if (touchPosition == getItemCount() - 1) {
            holder.llRelatedRecommendUser.setPadding(itemPadding, 0, edgePadding, 0);
        } else {
            holder.llRelatedRecommendUser.setPadding(itemPadding, 0, 0, 0);
        }
        final UserInfo userInfo = getItem(touchPosition);


        holder.bind(userInfo);

        // New listeners are set on every bind, so a recycled holder always acts on the user it now
        // shows, not the one it held before.
        holder.headerView.setOnClickListener(new HeaderClickListener(this, holder, userInfo));
        holder.llRelatedRecommendUser.setOnClickListener(new ItemClickListener(this, userInfo, holder));
        holder.tvAttention.setOnClickListener(new AttentionClickListener(this, holder, userInfo));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_related_recommend_users,null);
        return new Holder(view);
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.hv_head)
        HeaderView headerView;
        @BindView(R2.id.tv_nick_name)
        TextView nickname;
        @BindView(R2.id.tv_fans)
        TextView fans;
        @BindView(R2.id.tv_personality_tag)
        TextView personalityTag;
        @BindView(R2.id.tv_attention)
        TextView tvAttention;
        @BindView(R2.id.ll_relatedRecommendUser)
        LinearLayout llRelatedRecommendUser;
        /**
         * The user last bound, which findHoldersByUserId matches against a user id. It stays null
         * until bind receives a non-null user.
         */
        UserInfo user;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Statuses 1 to 3 leave the button visible: 1 and 2 are shown selected and 3 unselected.
         * Status 4 and any unknown value hide it. The button is made visible first because a
         * recycled holder may still have it hidden from an earlier user.
         */
        public void updateFollowState(UserInfo user) {
            tvAttention.setVisibility(View.VISIBLE);
            switch (user.getFollowStatus()) {
                // 1 已关注
                case 1:
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_has_attention));
                    tvAttention.setSelected(true);
                    break;
                // 2 相互关注
                case 2:
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_mutual_attention));
                    tvAttention.setSelected(true);
                    break;
                // 3未关注
                case 3:
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_attention));
                    tvAttention.setSelected(false);
                    break;
                case 4:
                    tvAttention.setVisibility(View.GONE);
                    break;
                default:
                    tvAttention.setVisibility(View.GONE);
                    break;
            }

        }

        public void bind(UserInfo userInfo) {
            // A null user changes nothing, so every view keeps what the holder last displayed.
            if (userInfo != null) {
                headerView.bindUserInfo(userInfo);
                this.user = userInfo;
                nickname.setText(StringUtils.null2Length0(userInfo.getNickName()));
                fans.setText(CountFormatUtils.formatCount(userInfo.getFansNum()) + "粉丝");
                personalityTag.setText(userInfo.getPersonalityTag());

                updateFollowState(userInfo);
            }
        }


    }

    /**
     * Walks only the rows the layout manager has attached right now, not the whole data set. It
     * collects every holder whose bound user has the given id, so more than one row matches if the
     * list holds that user twice. An exception while checking one child, such as a bound user with
     * a null id, is printed and that child is skipped.
     */
    public List<Holder> findHoldersByUserId(RecyclerView rv, String userId) {
        List<RelatedRecommendUserAdapter.Holder> holders = new ArrayList<>();
        for (int i = 0; i < rv.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(rv.getLayoutManager().getChildAt(i));
            try {
                if (viewHolder instanceof RelatedRecommendUserAdapter.Holder) {
                    RelatedRecommendUserAdapter.Holder holder = (RelatedRecommendUserAdapter.Holder) viewHolder;
                    if (holder.user != null && holder.user.getUserId().equals(userId)) {
                        holders.add(holder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return holders;
    }



    /**
     * Set by RelatedRecommendUserView each time it accepts a new user list.
     */
    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticle(JokeArticle article) {
        this.article = article;
    }
}

/*
 * Shows recommended users in a horizontal RecyclerView with a close button. It owns the adapter
 * and passes it the author, the article and the user list. Data is accepted only when at least
 * MIN_RELATED_COUNT users arrive, and the list then scrolls back to the start. applyAttentionEvent
 * redraws the matching visible rows and updates the stored UserInfo objects, so later binds show
 * the new follow state. Each touch down reports a scroll-state code to the listener, and
 * reportExposure logs the joined user ids with the author and the article.
 */
package com.melvabex.joke.relateCommendUser;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import java.util.ArrayList;
import java.util.List;

public class RelatedRecommendUserView extends LinearLayout {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rv_related_recommend_user)
    RecyclerView rvRelatedRecommendUser;
    private RelatedRecommendUserAdapter adapter;
    private String recommendArticleId;
    /**
     * A list shorter than this, such as 4 users, is ignored by bindUsersWithArticle and rejected
     * by hasEnoughUsers.
     */
    public static final int MIN_RELATED_COUNT = 5;
    public List<UserInfo> users;
    private String authorUserId;
    private String articleId;
    private JokeArticle article;
    public RelatedRecommendUserViewListener listener;
    /**
     * Only read in this class, on each touch down, to choose the state code; both start false.
     */
    boolean dragging;
    boolean settling;



    public RelatedRecommendUserView(Context context) {
        this(context, null);
    }

    public RelatedRecommendUserView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedRecommendUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void bindUsers(List<UserInfo> users, String authorUserId) {
        bindUsersWithArticle(users, authorUserId, null);
    }

    public void bindUsersWithArticle(List<UserInfo> users, String authorUserId, JokeArticle article) {
        // A list under the minimum returns before any field changes, so the users and the article
        // shown before stay in place.
        if (ObjectUtils.isEmpty(users) || users.size() < MIN_RELATED_COUNT) {
            return;
        }
        this.authorUserId = authorUserId;
        this.users = users;
        // With a null article the articleId and article fields are cleared, so the adapter gets
        // neither.
        if (null != article) {
            this.articleId = article.getArticleId();
            this.article = article;
        } else {
            this.articleId = null;
            this.article = null;
        }

        adapter.setData(users);
        adapter.setArticleId(articleId);
        adapter.setArticle(article);
        adapter.setAuthorUserId(authorUserId);
        if(rvRelatedRecommendUser!=null) {
            // Each accepted list returns the RecyclerView to its first item.
            ListScrollHelper.scrollToPosition((LinearLayoutManager) rvRelatedRecommendUser.getLayoutManager(), rvRelatedRecommendUser, 0);
        }
    }

    /**
     * Uses the same threshold as bindUsersWithArticle: null, empty or 4 users give false, and 5 or
     * more give true.
     */
    public static boolean hasEnoughUsers(List<UserInfo> uses) {
        return ObjectUtils.isNotEmpty(uses) && uses.size() >= MIN_RELATED_COUNT;
    }

    public void applyAttentionEvent(FollowEvent event) {
        RelatedRecommendUserAdapter adapter = getRelatedRecommendUserAdapter();
        if (adapter == null) {
            return;
        }
        // Rows on screen are redrawn at once from the event's user info. Rows off screen take the
        // new state from the data loop below when they are next bound.
        List<RelatedRecommendUserAdapter.Holder> holders = adapter.findHoldersByUserId(getRvRelatedRecommendUser(), event.userId);
        if (ObjectUtils.isNotEmpty(holders)) {
            for (RelatedRecommendUserAdapter.Holder holder : holders) {
                holder.updateFollowState(event.userInfo);
            }
        }
        // Every entry with the event's user id is updated, so repeated entries stay consistent.
        // The comparison calls equals on event.userId, so the event must carry a non-null id.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            //更新底层数据
            UserInfo userInfo = adapter.getItem(i);
            if (userInfo == null) {
                continue;
            }
            if (event.userId.equals(userInfo.getUserId())) {
                if (event.followStatus != userInfo.getFollowStatus()) {
                    userInfo.setFollowStatus(event.followStatus);
                }
            }
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isSettling() {
        return settling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN reports a state: 2 while dragging, 1 while settling and 3 otherwise.
        // Every event is still passed to the children.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                int state;
                if (isDragging()) {
                    state = 2;
                } else if (isSettling()) {
                    state = 1;
                } else {
                    state = 3;
                }
                listener.onScrollStateChanged(state);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    public String getRecommendArticleId() {
        return this.recommendArticleId;
    }

    /**
     * Example: users with ids a, b and c give "a,b,c" with no trailing comma. A null adapter or
     * empty data gives null.
     */
    private String getRelatedRecommendUserIds() {
        if (null != adapter && !ObjectUtils.isEmpty(adapter.getDataList())) {
            List<UserInfo> userInfoList = adapter.getDataList();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < userInfoList.size(); i++) {
                builder.append(userInfoList.get(i).getUserId());
                if (i == userInfoList.size() - 1) {

                } else {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return null;
    }

    public RelatedRecommendUserAdapter getRelatedRecommendUserAdapter() {
        return this.adapter;
    }

    public RecyclerView getRvRelatedRecommendUser() {
        return this.rvRelatedRecommendUser;
    }

    @OnClick({R2.id.iv_close})
    public void onIvCloseClicked() {
        if (listener !=null){
            listener.onClickClose();
        }
    }

    /**
     * Rebinds every row from the current data, which picks up follow states changed by
     * applyAttentionEvent.
     */
    public void refreshAdapter() {
        if (getRelatedRecommendUserAdapter() != null) {
            getRelatedRecommendUserAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The floating view calls this at the start of its enter animation. The ids come from the
     * adapter's current data, so users must be bound before this runs.
     */
    public void reportExposure() {
        LoginEventTracker.reportEvent513(this.authorUserId,this.article,getRelatedRecommendUserIds());
    }

    public void setRecommendArticleId(String articleId) {
        this.recommendArticleId = articleId;
    }

    public void setRelatedRecommendUserViewListener(RelatedRecommendUserViewListener l) {
        this.listener = l;
    }


    public void setRvRelatedRecommendUser(RecyclerView recyclerView) {
        this.rvRelatedRecommendUser = recyclerView;
    }

    private void initView(Context context) {

        View mView = LayoutInflater.from(context).inflate(R.layout.joke_related_recommend_users_view, this);
        ButterKnife.bind(this, mView);
        users = new ArrayList<>();
        // One adapter is created per view and kept for its lifetime; later data goes through
        // bindUsersWithArticle.
        adapter = new RelatedRecommendUserAdapter();
        rvRelatedRecommendUser.setLayoutManager(new LinearLayoutManager(mView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRelatedRecommendUser.setAdapter(adapter);
        rvRelatedRecommendUser.addOnScrollListener(new RelatedUserScrollListener(this));
    }

    /**
     * onScrollStateChanged receives the code chosen in dispatchTouchEvent.
     */
    public interface RelatedRecommendUserViewListener {
        void onClickClose();
        void onScrollStateChanged(int state);
    }



}

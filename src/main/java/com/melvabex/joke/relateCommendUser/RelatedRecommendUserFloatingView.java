/*
 * A pull-to-dismiss overlay that holds a RelatedRecommendUserView inside a scrollable container
 * behind a mask. Vertical drags beyond 30 pixels are taken from the children and scroll the
 * container. Releasing while the container is scrolled past its rest position calls the listener's
 * onBackDismiss. The enter animation reports exposure and then slides the container from -500 to
 * 0. The back animation hides the mask and slides the container to -500, and both animations set
 * the animating flag when they start. update and onAttentionUserEvent forward data and follow
 * changes to the inner list view.
 */
package com.melvabex.joke.relateCommendUser;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.IRelatedRecommendUserFloatingView;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendFloatingViewListener;
import com.melvabex.joke.login.R;

import java.util.List;

public class RelatedRecommendUserFloatingView extends LinearLayout implements IRelatedRecommendUserFloatingView {
    public RelatedRecommendUserView recommendUserView; // 弹层里列表
    protected float touchDownY;
    protected float lastTouchY;
    public View maskView;
    public LinearLayout container;
    /**
     * Set to true when either animation starts, and returned by isInAnimating.
     */
    boolean animating;
    RelatedRecommendFloatingViewListener listener;

    public RelatedRecommendUserFloatingView(Context context) {
        super(context);
        initView(context);
    }

    public RelatedRecommendUserFloatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelatedRecommendUserFloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isInAnimating() {
        return animating;
    }

    @Override
    public void onAttentionUserEvent(FollowEvent event) {
        recommendUserView.applyAttentionEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                lastTouchY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // A move more than 30 pixels vertically from the down point takes the gesture from
                // the children, so onTouchEvent scrolls the container. Moves with less vertical
                // travel stay with the children, which lets the inner list scroll sideways.
                boolean result = Math.abs(event.getY() - touchDownY) > 30;
                lastTouchY = event.getY();
                return result;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastTouchY = -1;
                return false;
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a last Y of 400 and a new Y of 380 give a scrollY of 20, so the content
                // scrolls up by 20. If the container sits at 10 and scrollY is -30, currentY is
                // -20, so the container is set to 0 and never scrolls below its rest position.
                int scrollY = (int) (lastTouchY - event.getY());
                int currentY = container.getScrollY() + scrollY;
                if (currentY < 0) {
                    container.scrollTo(0, 0);
                } else {
                    container.scrollBy(0, scrollY);
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                LogUtils.d("testRelatedUserFloating", "mContainer ScrollY:" + container.getScrollY());
                lastTouchY = -1;
                // Any positive scroll at release dismisses, however small. A release at exactly 0
                // leaves the overlay open.
                if (listener != null && container.getScrollY() > 0) {
                    listener.onBackDismiss();
                }
                return true;
        }
        return true;
    }


    @Override
    public void setRelatedRecommendFloatingViewListener(RelatedRecommendFloatingViewListener listener) {
        this.listener = listener;
    }


    @Override
    public void startBackAnimation() {
        // The mask is hidden before the slide starts, so the backdrop disappears at once while the
        // container is still moving.
        maskView.setVisibility(View.INVISIBLE);
        animating = true;
        container.animate()
                .translationY(-500)
                .setDuration(200)
                .setListener(new DismissAnimatorListener(this));
    }

    @Override
    public void startEnterAnimation() {
        recommendUserView.reportExposure();

        // Starting from -500 each time gives every entry the same offset, wherever an earlier
        // animation left the container.
        container.setTranslationY(-500);
        animating = true;
        container.animate()
                .translationY(0)
                .setDuration(200)
                .setListener(new EnterAnimatorListener(this));
    }

    @Override
    public void update(List<UserInfo> userInfoList, JokeArticle article) {
        // The article must be non-null and have an author, because the author's user id is read
        // directly.
        recommendUserView.bindUsersWithArticle(userInfoList, article.getAuthor().getUserId(), article);
    }

    protected void initView(Context context) {
        inflate(context, R.layout.user_related_recommend_floating_view, this);
        recommendUserView = (RelatedRecommendUserView) findViewById(R.id.relatedRecommendUserView);
        // The inner list's listener and the mask's click handler both receive this view.
        recommendUserView.setRelatedRecommendUserViewListener(new FloatingViewListener(this));
        maskView = findViewById(R.id.view_mask);
        container = (LinearLayout) findViewById(R.id.container);
        maskView.setOnClickListener(new BackClickListener(this));
    }
}

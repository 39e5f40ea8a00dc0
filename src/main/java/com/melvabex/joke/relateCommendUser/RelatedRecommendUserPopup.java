/*
 * PopupWindow that holds the floating recommend-user view at full width and wrapped height, and
 * plays the view's enter animation after each drop-down show. Closing takes two steps: dismiss()
 * or a back tap starts the back animation, and only the animation-end callback notifies the popup
 * listener and closes the window. Users and an optional article are bound through loadUsers into
 * the floating view's inner recommend view, which getRecommendView also returns.
 */
package com.melvabex.joke.relateCommendUser;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendFloatingViewListener;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendUserPopupListener;
import com.melvabex.joke.login.R;

import java.util.List;

/**
 * Description:推荐用户的控件，可以作为一个PopupWindow显示在一个view下
 */
public class RelatedRecommendUserPopup extends PopupWindow {

    RelatedRecommendUserFloatingView floatingView;
    RelatedRecommendUserPopupListener popupListener;

    public RelatedRecommendUserPopup(Context context) {
        super(context);
        floatingView = new RelatedRecommendUserFloatingView(context);
        setContentView(floatingView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This listener runs the close sequence, and onAnimEndDismiss is the only place in this
        // class that really removes the window.
        floatingView.setRelatedRecommendFloatingViewListener(new RelatedRecommendFloatingViewListener() {
            @Override
            public void onBackDismiss() {
                floatingView.startBackAnimation();
            }

            @Override
            public void onAnimEndDismiss() {
                if (popupListener != null) {
                    popupListener.onDismiss();
                }
                // Calls PopupWindow.dismiss directly, because this class's own dismiss would only
                // start the back animation again and the window would never close.
                RelatedRecommendUserPopup.super.dismiss();
            }

            @Override
            public void onScrollStateChanged(int newState) {
            }
        });
        setBackgroundDrawable(null);
        // Window-level show and hide animation taken from a style resource, applied on top of the
        // floating view's own enter and back animations.
        setAnimationStyle(R.style.user_related_user_popwin_anim_style);
    }

    @Override
    public void dismiss() {
        // Overridden so that every outside dismiss plays the back animation first, and the window
        // closes later in onAnimEndDismiss.
        floatingView.startBackAnimation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The enter animation starts after the window is shown, so the view is already attached
        // when it animates.
        floatingView.startEnterAnimation();
    }

    public void loadUsers(List<UserInfo> users, String articleId) {
        // Passes no article object, so bindUsersWithArticle receives null for it.
        loadUsers(users, articleId, null);
    }


    public void loadUsers(List<UserInfo> users, String articleId, JokeArticle jokeArticle) {
        if (floatingView != null) {
            floatingView.recommendUserView.bindUsersWithArticle(users, articleId, jokeArticle);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Uses zero offsets and TOP|START gravity, then runs the same enter animation as the
        // four-argument form.
        super.showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.START);
        floatingView.startEnterAnimation();
    }

    public void setPopupListener(RelatedRecommendUserPopupListener listener) {
        this.popupListener = listener;
    }

    /**
     * Empty listener to override only what is needed.
     */
    public static class PopupListenerAdapter implements RelatedRecommendUserPopupListener {
        @Override
        public void onDismiss() {
        }
    }

    /**
     * Returns null only when floatingView is null, and otherwise the inner view that loadUsers
     * binds into.
     */
    public RelatedRecommendUserView getRecommendView() {
        if (floatingView != null) {
            return floatingView.recommendUserView;
        }
        return null;
    }

}

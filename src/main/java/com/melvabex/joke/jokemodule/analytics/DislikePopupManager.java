/*
 * Attaches dislike popups to arrow views in joke list rows and ad rows. Both bind methods make the
 * arrow visible with the cancel icon and set a click listener that later calls showPopup.
 * showPopup sizes the popup symmetrically from the position PopupLocator returns, shows it dimmed
 * at that spot, and sets the arrow's data flag to false until ArrowDismissListener sets it back on
 * dismiss.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.baselibrary.widget.CommonPopupWindow;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.baselibrary.widget.popup.PopupLocator;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

public class DislikePopupManager {

    public void bindHolderDislike(@NonNull JokeListBaseHolder holder, int pos,
                                  @NonNull JokeArticle item, @NonNull AdDislikeListener listener) {
        // The arrow is the holder's mIvHomeDelete view. A new listener replaces any earlier one,
        // so rebinding a recycled holder points the popup at the new item.
        FollowArrowView arrowView = holder.mIvHomeDelete;
        showArrow(arrowView);
        arrowView.setOnClickListener(new AuthorDislikeClickListener(this, arrowView, holder, item, listener));
    }

    public void bindAdDislike(@NonNull FollowArrowView arrow, @Nullable String adId,
                              int index, @Nullable AdDislikeListener listener) {
        showArrow(arrow);
        arrow.setOnClickListener(new AdDislikePopupClickListener(this, arrow, listener, adId, index));
    }

    final PopupWindow showPopup(FollowArrowView arrow, @NonNull View popView) {
        int[] loc = PopupLocator.computePosition(arrow, popView, 10);
        // x is the inset on each side, and width = ScreenUtils.getScreenWidth() - 2 * x. For example, 1080 and loc[0] =
        // 1040 give x = 40 and width = 1000. loc[0] must exceed half of ScreenUtils.getScreenWidth() for the width to be
        // positive.
        int x = ScreenUtils.getScreenWidth() - loc[0];
        int width = ScreenUtils.getScreenWidth() - 2 * x;
        PopupWindow popup = new CommonPopupWindow.CommonPopupWindowBuilder(arrow.getContext())
                .setView(popView).setBackGroundLevel(0.5F).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true).create();
        popup.setAnimationStyle(R.style.JokeHomeListArticleHandlePopStyle);
        // The popup is placed from the top-left at the inset x and 10 pixels below the returned y.
        popup.showAtLocation(arrow, Gravity.TOP | Gravity.START, x, loc[1] + 10);
        // The arrow flag is lowered only once the popup is showing, and the dismiss listener
        // registered next raises it again.
        arrow.setData(false);
        popup.setOnDismissListener(new ArrowDismissListener(this, arrow));
        return popup;
    }

    private void showArrow(FollowArrowView arrowView) {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.getIvArrow().setImageResource(R.drawable.home_icon_cancel);
        arrowView.animateArrow(true, 1);
    }
}

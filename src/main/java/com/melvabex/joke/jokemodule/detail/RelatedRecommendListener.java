/*
 * Handles the related-user floating panel. It passes the panel's scroll state to the container
 * pager and starts its back animation on back-dismiss. When the dismiss animation ends, it reloads
 * recommendations, shows the comment bar again, detaches the panel and turns auto-next back on.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.module.userinfo.recommend_user.IRelatedRecommendUserFloatingView;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendFloatingViewListener;

class RelatedRecommendListener implements RelatedRecommendFloatingViewListener {
    final JokeDetailFragment fragment;

    @Override
    public void onScrollStateChanged(int i) {
        if (this.fragment.getParentFragment() != null && (this.fragment.getParentFragment() instanceof JokeDetailContainerFragment)) {
            ((JokeDetailContainerFragment) this.fragment.getParentFragment()).mVpContainer.mStateScroll = i;
        }
    }

    RelatedRecommendListener(JokeDetailFragment jokeDetailFragment) {
        this.fragment = jokeDetailFragment;
    }

    @Override
    public void onBackDismiss() {
        ((IRelatedRecommendUserFloatingView) this.fragment.recommendUserView).startBackAnimation();
        this.fragment.mFlRecommendUserArrow.setData(true);
    }

    @Override
    public void onAnimEndDismiss() {
        this.fragment.getPresenter().loadRecommendUserList(this.fragment.article.getAuthor().getUserId());
        this.fragment.mLlWriteCommentContainer.setVisibility(View.VISIBLE);
        // Detaching here lets RecommendUserClickListener treat the view, now without a parent, as
        // hidden and show it again on the next click.
        if (this.fragment.recommendUserView.getParent() != null) {
            ((ViewGroup) this.fragment.recommendUserView.getParent()).removeView(this.fragment.recommendUserView);
        }
        if (this.fragment.mVideoPlayer != null) {
            this.fragment.mVideoPlayer.getAutoPlayNextView().setAutoNextEnable(true);
        }
    }
}

package com.melvabex.joke.jokemodule.ttad;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards ad callbacks to the holder: exposure reports 311, click reports 312, and dismissal
 * removes the item through the dislike listener.
 */
class JdAdOperationListener implements FeedJDAd.OnJdAdOperationListener {
    final FeedAdViewHolder holder;

    JdAdOperationListener(FeedAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(@NotNull FeedJDAd.JDAdBean mAdBean) {
        holder.reportJdEvent(312, mAdBean);
    }

    @Override
    public void onAdDismissed(@NotNull FeedJDAd.JDAdBean mAdBean) {
        if (holder.dislikeListener != null) {
            holder.dislikeListener.adDislike();
        }
    }

    @Override
    public void onAdExposure(@NotNull FeedJDAd.JDAdBean mAdBean) {
        holder.reportJdEvent(311, mAdBean);
    }
}

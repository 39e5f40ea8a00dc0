/*
 * Callbacks for a share dialog: toggling and querying favorite state, dismissal, share success and
 * video download clicks.
 */
package com.melvabex.joke.componentservice.module.share;

public interface ShareDialogListener {
    void favorite();

    void cancelFavorite();

    boolean isFavorite();

    void onShareWindowDismiss();

    void shareSuccessed();

    void onClickDownloadVideo(String downLoadUrl);
}

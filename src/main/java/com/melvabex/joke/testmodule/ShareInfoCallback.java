/*
 * Returns the short-URL request's result to CopyShareInfoDialog: a success becomes the dialog's
 * share text. A failure changes nothing, so the text that start rendered with an empty URL stays.
 */
package com.melvabex.joke.testmodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareInfoCallback implements ApiServiceManager.NetCallback<String> {
    final CopyShareInfoDialog dialog;

    ShareInfoCallback(CopyShareInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(String result) {
        dialog.showShareText(result);
    }

    @Override
    public void onFailed(ApiError apiError) {

    }
}

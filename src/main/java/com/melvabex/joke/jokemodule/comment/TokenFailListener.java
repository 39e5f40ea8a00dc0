/*
 * Reports a failure to obtain a Qiniu upload token as an upload failure for one media item, so the
 * single-media listener handles it the same way as a failed transfer.
 */
package com.melvabex.joke.jokemodule.comment;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

class TokenFailListener implements QiNiuManager.IGetTokenFailedListener {
    final PublishCommentWorks works;
    final PublishCommentWorks.IUploadSingleMediaListener listener;
    final int index;

    TokenFailListener(PublishCommentWorks publishCommentWorks, PublishCommentWorks.IUploadSingleMediaListener iUploadSingleMediaListener, int i) {
        this.works = publishCommentWorks;
        this.listener = iUploadSingleMediaListener;
        this.index = i;
    }

    @Override
    public void getTokenFailed(String errMsg, ApiError error) {
        // The stored index tells the listener which item could not get its token.
        this.listener.onUploadFail(this.index, error);
    }
}

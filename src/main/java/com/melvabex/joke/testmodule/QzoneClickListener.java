/*
 * Shares the popup's content to QZONE through ShareHelper.share2 and closes the popup, without
 * first checking for an installed client.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

// 空间
class QzoneClickListener implements View.OnClickListener {

    final SharePopup holder;

    QzoneClickListener(SharePopup holder) {
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {
        // A true result from copyToClipboard stops here and leaves the popup open.
        if (this.holder.copyToClipboard(false)) {
            return;
        }

        holder.shareHelper.share2(SHARE_MEDIA.QZONE, this.holder.shareInfo, new QzoneShareListener(this));
        this.holder.dismiss();
    }
}

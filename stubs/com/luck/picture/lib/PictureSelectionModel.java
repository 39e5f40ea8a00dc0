// Stand-in for PictureSelector's PictureSelectionModel (not on Maven Central): what to pick, then
// forResult opens the system picker (or camera) for it.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, Intent intent) {
        this.selector = selector;
        this.intent = intent;
    }

    /** More than one allows picking several. */
    public PictureSelectionModel maxSelectNum(int max) {
        if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        return this;
    }

    /** The system picker can't show a prior selection; the result holds what is picked now. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.start(intent, requestCode);
    }
}

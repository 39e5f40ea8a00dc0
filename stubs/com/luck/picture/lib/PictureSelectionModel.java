// Stand-in for PictureSelector's PictureSelectionModel (not on Maven Central): what to pick, then
// forResult opens the system picker (or camera) for it; with enableCrop the result is cropped to
// withAspectRatio (see PictureSelector.obtainMultipleResult).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;
    private boolean crop;
    private int ratioX;
    private int ratioY;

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

    public PictureSelectionModel enableCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /** The crop's width to height; 0:0 (the default) keeps the picked image's own. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.pendingCrop = crop ? new int[]{ratioX, ratioY} : null;
        selector.start(intent, requestCode);
    }
}

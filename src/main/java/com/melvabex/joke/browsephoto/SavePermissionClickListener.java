/*
 * On click, requests read and write external storage permissions through RxPermissions and hands
 * the single Boolean result to PermissionResultConsumer, which saves the current photo only if it
 * is granted.
 */
package com.melvabex.joke.browsephoto;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.permissions.RxPermissions;

final class SavePermissionClickListener implements View.OnClickListener {
    final BrowsePhotosActivity activity;

    SavePermissionClickListener(final BrowsePhotosActivity browsePhotosActivity) {
        this.activity = browsePhotosActivity;
    }

    @Override
    public void onClick(final View view) {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this));
    }
}

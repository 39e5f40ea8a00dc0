/*
 * Handles the storage permission result: when granted, asks the current fragment's presenter to
 * save the photo at the activity's selected position; otherwise shows a toast asking for storage
 * permission.
 */
package com.melvabex.joke.browsephoto;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer<Boolean> {
    final SavePermissionClickListener owner;

    PermissionResultConsumer(final SavePermissionClickListener savePermissionClickListener) {
        owner = savePermissionClickListener;
    }

    @Override
    public void accept(final Boolean granted) throws Exception {
        if (granted) {
            PresenterFragment fragment = owner.activity.currentFragment;
            // With no current fragment, a granted permission saves nothing.
            if (fragment != null) {
                ((BrowsePhotoContract.Presenter) fragment.getPresenter()).savePhoto(owner.activity.browsePhotoBean, owner.activity, owner.activity.clickPhotoPosition);
            }
        } else {
            ToastUtils.showShort("请授予存储权限才能保存图片");
        }
    }
}

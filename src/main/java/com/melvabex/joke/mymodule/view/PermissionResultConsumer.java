/*
 * Opens the media picker when camera permission is granted, or shows a failure toast otherwise.
 */
package com.melvabex.joke.mymodule.view;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;

import io.reactivex.functions.Consumer;

/**
 * 处理信息反馈添加图片时，权限处理结果
 */
class PermissionResultConsumer implements Consumer<Boolean> {
    final FeedBackFragment fragment;

    PermissionResultConsumer(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // A null result counts as denied.
        if (granted != null && granted) {
            // Passes the fragment's current selectedMedia to the picker along with the fixed
            // arguments 3 and 1001.
            PhotoPickUtils.selectMedia(fragment, 3, 1001, fragment.selectedMedia);
        } else {
            ToastUtils.showShort("申请权限失败");
        }
    }
}

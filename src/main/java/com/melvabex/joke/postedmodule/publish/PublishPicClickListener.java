/*
 * Handles the photo option of the publish popup. If the config service is registered and its
 * config forbids photo posts, it only shows a toast and leaves the popup open. Otherwise it opens
 * the photo article editor and closes the popup.
 */
package com.melvabex.joke.postedmodule.publish;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.postedmodule.view.EditArticleActivity;

class PublishPicClickListener implements View.OnClickListener {
    final PublishPopup owner;

    PublishPicClickListener(PublishPopup popup) {
        this.owner = popup;
    }

    @Override
    public void onClick(View v) {
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null) {
            if (configService.getConfig().getArticle_prohibit_pic()) {
                ToastUtils.showShort("暂不支持图片发帖");
            } else {
                EditArticleActivity.startPhotoArticle(owner.activity);
                owner.popupWindow.dismiss();
            }
        } else {
            // With no config service registered, photo posting is allowed by default.
            EditArticleActivity.startPhotoArticle(owner.activity);
            owner.popupWindow.dismiss();
        }
    }
}

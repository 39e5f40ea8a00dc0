/*
 * On click, opens the share dialog for the player's current article, passing share type 4 to the
 * share service.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Activity;
import android.view.View;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.convert.MediaConverter;

class JokeVideoShareTypeFourListener implements View.OnClickListener {
    final JokeVideoPlayer player;

    JokeVideoShareTypeFourListener(JokeVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Converts the article into share content with the boolean flag false before the service
        // is looked up.
        ShareContent shareContent = MediaConverter.toShareFromArticle(player.article, false);
        // The share service is resolved through the component router by its simple class name; if
        // the lookup returns null, the click does nothing.
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            // The context is cast to Activity, so the player must be hosted in an Activity;
            // player.shareDialogListener is passed through to the service.
            service.showShare(shareContent, (Activity) player.getContext(), 4, player.shareDialogListener);
        }
    }
}

/*
 * Implements the post module's service by forwarding listener registration, cancel, status and
 * retry calls to the PublishManager singleton, so every caller shares one publish state. It also
 * opens the publish popup and starts the video picker.
 */
package com.melvabex.joke.postedmodule;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.melvabex.joke.componentservice.module.post.OnPublishListener;
import com.melvabex.joke.componentservice.module.post.PostService;
import com.melvabex.joke.postedmodule.publish.PublishManager;
import com.melvabex.joke.postedmodule.publish.PublishPopup;
import com.melvabex.joke.postedmodule.view.PostVideoActivity;

public class PostServiceImpl implements PostService {

    @Override
    public void registPublishListener(OnPublishListener listener) {
        PublishManager.getInstance().addOnPublishListener(listener);
    }

    @Override
    public void unregistPublishListener(OnPublishListener listener) {
        PublishManager.getInstance().removeOnPublishListener(listener);
    }

    @Override
    public void cancelPublish() {
        PublishManager.getInstance().cancelPublish();
    }

    @Override
    public boolean isPublishing() {
        return PublishManager.getInstance().isPublishing();
    }

    @Override
    public void republishArticle() {
        PublishManager.getInstance().retryPublish();
    }

    @Override
    public void postDialog(Activity activity) {
        // The popup shows itself from its constructor, so no reference is kept here.
        new PublishPopup(activity);
    }

    @Override
    public boolean go(Fragment fragment) {
        PostVideoActivity.startVideoForResult(fragment);
        // Always returns true once the activity start call returns.
        return true;
    }

}

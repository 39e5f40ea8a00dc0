package com.melvabex.joke.componentservice.module.post;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Contract of the post module, registered with the Router under its simple name.
 */
public interface PostService {
    void registPublishListener(OnPublishListener listener);

    void unregistPublishListener(OnPublishListener listener);

    void cancelPublish();

    boolean isPublishing();

    void republishArticle();

    void postDialog(Activity activity);

    boolean go(Fragment fragment);
}

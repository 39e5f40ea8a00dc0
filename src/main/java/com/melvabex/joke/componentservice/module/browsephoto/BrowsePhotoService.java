/*
 * Contract that BrowsePhotoLauncher looks up through Router by simple class name; the launcher
 * calls only startBrowsePhoto, after building and starting a Diooto.
 */
package com.melvabex.joke.componentservice.module.browsephoto;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseType;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

public interface BrowsePhotoService {

    void initSketch();

    void testToast();

    /*打开图片*/
    void startBrowsePhoto(Context context, BrowseInfo browseInfo
            , View view, int longPicHeight, BrowseType browseType, JokeArticle jokeArticle);


}

package com.melvabex.joke.postedmodule.util;

import android.content.Context;

import com.melvabex.joke.componentservice.http.model.MediaInfo2;

import java.util.List;

public interface IPostVideoModel {

    /**
     * Lists local video files as MediaInfo2 entries.
     */
    List<MediaInfo2> queryAllVideo(Context context, boolean withoutGif);

}

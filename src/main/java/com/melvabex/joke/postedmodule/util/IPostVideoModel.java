package com.melvabex.joke.postedmodule.util;

import android.content.Context;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

public interface IPostVideoModel {

    /**
     * Lists local video files as UploadMediaInfo entries.
     */
    List<UploadMediaInfo> queryAllVideo(Context context, boolean withoutGif);

}

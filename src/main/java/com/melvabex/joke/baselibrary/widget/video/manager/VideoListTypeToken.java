/*
 * Gson type token for an IjkPlayerOption list, keeping the IjkOptionManager passed in.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<IjkPlayerOption>> {

    final IjkOptionManager config;

    VideoListTypeToken(IjkOptionManager config) {
        this.config = config;
    }
}

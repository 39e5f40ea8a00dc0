/*
 * Maps each media item to its own upload Observable built from UploadMediaOnSubscribe. It carries
 * the publisher and the full media list so upload callbacks can report progress against the total
 * count.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class UploadMediaFunction implements Function<UploadMediaInfo, ObservableSource<UploadMediaInfo>> {
    final List mediaList;
    final PublishManager publisher;

    UploadMediaFunction(PublishManager publisher, List mediaList) {
        this.publisher = publisher;
        this.mediaList = mediaList;
    }

    @Override
    public ObservableSource<UploadMediaInfo> apply(UploadMediaInfo mediaVo) throws Exception {
        // subscribeOn the Android main thread makes each upload's subscribe, and so its upload
        // request, start on the main thread.
        return Observable.create(new UploadMediaOnSubscribe(this, mediaVo)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}

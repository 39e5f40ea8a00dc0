/*
 * Contract for a media view that holds a list of upload items: set or read the list, attach a
 * listener, refresh the display, and remove one or all items.
 */
package com.melvabex.joke.postedmodule;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.view.PublishMediaView;

import java.util.List;

public interface IMediaViewControl {

    void setMediaDto(List<UploadMediaInfo> mediaList);

    void setMediaViewListener(PublishMediaView.IMediaViewListener mediaViewListener);

    List<UploadMediaInfo> getDataList();

    void notifyDataSetChanged();

    void removeOne(int index);

    void clearMedia();
}

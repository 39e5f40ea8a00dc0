/*
 * Runs a comment publish in two phases that share the fields set by publish(). In the first phase
 * an UploadResultCollector chains uploads by starting the next file from each success callback.
 * After the last file it builds the media list and hands it to a PublishMediaUploadListener given
 * this instance, which leads to submitComment. cancelUpload sets cancelled, and the chain checks
 * it between files.
 */
package com.melvabex.joke.jokemodule.comment;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.http.model.PublishCommentRequest;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserService;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;
import com.melvabex.joke.componentservice.qiniu.QiNiuResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads the selected media one at a time in list order. It then turns the upload results into
 * UploadMediaInfo and sends one publish request. Without media it publishes at once.
 */
public class PublishCommentWorks {
    private static final String UPLOAD_TOKEN = "YOUR_QINIU_UPLOAD_TOKEN";

    /**
     * This flag is checked only between files. Once it is set, the next step reports a cancel
     * failure instead of starting the next file.
     */
    private boolean cancelled;

    /**
     * Collects each upload's JSON response in order and builds the media list after the last one.
     * Start, progress and failure calls are passed through to allListener unchanged.
     */
    protected class UploadResultCollector implements IUploadSingleMediaListener {

        private List<LocalMedia> pendingMedia;
        final JSONArray results;
        private IUploadAllMediaListener allListener;

        UploadResultCollector(List<LocalMedia> pendingMedia, IUploadAllMediaListener allListener) {
            this.pendingMedia = pendingMedia;
            this.allListener = allListener;
            results = new JSONArray();
        }

        @Override
        public void onStartUpload(int index, LocalMedia localMedia) {
            allListener.onStartUpload(index, localMedia);
        }

        @Override
        public void onUploading(int index, double percent) {
            allListener.onUploading(index, percent);
        }

        @Override
        public void onUploadFail(int index, ApiError error) {
            allListener.onUploadFail(index, error);
        }

        @Override
        public void onUploaded(int index, JSONObject res) {
            results.put(res);

            // Indices are zero-based, so the batch ends when index+1 equals the list size. For
            // example, with 3 files the upload at index 2 finishes the batch.
            int nextIndex = index + 1;
            if (nextIndex == pendingMedia.size()) {
                // This local list shadows the JSONArray field, which is why the loop reads
                // this.results.
                List<UploadMediaInfo> results = new ArrayList<>();
                //全部上传完毕
                LogUtils.d("全部上传完毕:" + this.results.toString());
                for (int j = 0; j < this.results.length(); j++) {
                    UploadMediaInfo info2 = new UploadMediaInfo();
                    QiNiuResult result;
                    try {
                        result = GsonUtils.fromJson(this.results.getJSONObject(j)
                                        .toString(),
                                QiNiuResult.class);

                        // A response with imageInfo is treated as an image, and one without it as
                        // a video.
                        QiNiuResult.ImageInfo imageInfo = result.getImageInfo();
                        info2.setKey(result.getKey());
                        //Image Or Gif
                        if (imageInfo != null) {
                            //Gif
                            info2.setType(imageInfo.getFormat()
                                    .contains("gif") ? "gif" : "normal");
                            info2.setMediaWidth(imageInfo.getWidth());
                            info2.setMediaHeight(imageInfo.getHeight());
                        } else { //Video
                            info2.setType("video");
                            int rotate = result.getRotate();
                            // At 90 or 270 degrees width and height are swapped. For example, a
                            // 1920x1080 result with rotate 90 is stored as 1080 wide and 1920
                            // high.
                            if (rotate == 90 || rotate == 270) {
                                info2.setMediaWidth(result.getHeight());
                                info2.setMediaHeight(result.getWidth());
                            } else {
                                info2.setMediaWidth(result.getWidth());
                                info2.setMediaHeight(result.getHeight());
                            }
                            if (!TextUtils.isEmpty(result.getDuration())) {
                                // Only the part before the first dot is parsed; for example, 12.48
                                // becomes 12. A non-numeric part throws and is caught below. An
                                // empty duration leaves the field unset.
                                String finalDuration = result.getDuration()
                                        .split("\\.")[0];
                                info2.setVideoDuration(Integer.parseInt(finalDuration));
                            }
                        }
                        results.add(info2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A conversion error ends the batch with one failure reported at
                        // nextIndex, which equals the list size, and nothing is published.
                        allListener.onUploadFail(nextIndex, new ApiError(e.getMessage()));
                        return;
                    }
                }
                // The list holds one entry per uploaded file, in upload order.
                allListener.onUploadComplate(results);
            } else {
                if (cancelled) {
                    // The cancel is reported with the index of the file that would have been next,
                    // and that file is never started.
                    allListener.onUploadFail(nextIndex, new ApiError("取消上传"));
                } else {
                    LogUtils.e("ThreadName::" + Thread.currentThread().getName());
                    // Passing this same collector keeps one results array across the whole chain.
                    uploadMediaAt(nextIndex, pendingMedia.get(nextIndex), this);
                }
            }
        }
    }

    /**
     * Package-private copies of publish()'s arguments, kept for the callbacks that receive this
     * instance.
     */
    String content;
    String articleId;
    String replyCommentId;
    PublishCommentListener listener;
    String firstCommentId;

    private List<LocalMedia> mediaList;

    private void uploadNextMedia() {
        // Starts the chain at index 0, so mediaList must be non-empty; publish() checks this
        // before calling.
        uploadMediaAt(0, mediaList.get(0), new UploadResultCollector(mediaList, new PublishMediaUploadListener(this)));
    }

    final void submitComment(String articleId, String content, String replyCommentId, String firstCommentId, List<UploadMediaInfo> mediaInfoList, PublishCommentListener listener) {
        listener.onStartPublishComment();

        PublishCommentRequest request = new PublishCommentRequest();
        // The user id is set only when the Router returns a UserService. mediaInfoList is null for
        // text-only comments.
        UserService userService = (UserService) Router.getInstance().getService(UserService.class.getSimpleName());
        if (userService != null) {
            request.setUserId(userService.getUserId());
        }
        request.setArticleId(articleId);
        request.setContent(content);
        request.setReplyCommentId(replyCommentId);
        request.setFirstCommentId(firstCommentId);
        request.setMediaReqList(mediaInfoList);

        ApiServiceManager.getInstance()
                .request(ApiServiceManager.getInstance()
                        .getArticleApi()
                        .publishComment(request), new PublishCommentNetCallback(this, listener));
    }

    public void publish(String content, String articleId, String replyCommentId, String firstCommentId, List<LocalMedia> mediaList, PublishCommentListener listener) {
        this.content = content;
        this.articleId = articleId;
        this.replyCommentId = replyCommentId;
        this.firstCommentId = firstCommentId;
        this.mediaList = mediaList;
        this.listener = listener;

        // Resetting the flag here lets a reused instance publish again after a cancel.
        cancelled = false;
        // A null or empty list skips the upload phase.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(mediaList)) {
            submitComment(articleId, content, replyCommentId, firstCommentId, null, listener);
        } else {
            uploadNextMedia();
        }
    }

    interface ICommonUploadMediaListener {
        void onStartUpload(int index, LocalMedia localMedia);

        void onUploading(int index, double percent);

        void onUploadFail(int index, ApiError error);
    }

    interface IUploadSingleMediaListener extends ICommonUploadMediaListener {
        void onUploaded(int index, JSONObject res);
    }

    public interface IUploadAllMediaListener extends ICommonUploadMediaListener {
        void onUploadComplate(List<UploadMediaInfo> mediaInfos);
    }

    public void cancelUpload() {
        // The flag is set before the cancel call, so a chain step that still runs afterwards finds
        // it set.
        cancelled = true;
        QiNiuManager.getInstance().cancelAll();
    }

    private void uploadMediaAt(final int index, final LocalMedia media, final IUploadSingleMediaListener listener) {
        // onStartUpload fires before the token request, so a token failure still follows a start
        // notice.
        listener.onStartUpload(index, media);
        // The token-failure and upload callbacks both carry this index, so the collector can
        // continue or fail at the right position.
        QiNiuManager.getInstance().requestTokenAndUpload(media.getPath(), new TokenFailListener(this, listener, index), new QiNiuUploadListener(this, listener, index));
    }

    public interface PublishCommentListener {
        void onStartPublishComment();

        void onStartUpload(int index, LocalMedia localMedia);

        void onUploading(int index, double percent);

        void onPublishCommentSuccess(JokeComment bean);

        void onPublishCommentFail(ApiError error);

        void onUploadFail(int index, ApiError error);
    }
}

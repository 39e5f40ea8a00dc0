/*
 * Callbacks for a publishing flow: a start call with the title, article id, media list and
 * category id, then progress updates, then success, error or cancel.
 */
package com.melvabex.joke.componentservice.module.post;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

public interface OnPublishListener {
    void onPublishStart(String title, String articleId, List<UploadMediaInfo> mediaReqList, String categoryId); // 开始

    void onPublishSuccess(JokeArticle jokeArticle); // 发布成功

    void onPublishError(Throwable e);       // 发布失败

    void onPublishCancel(); // 取消发布

    void onProgressChanged(float progress); // 发布进度

}

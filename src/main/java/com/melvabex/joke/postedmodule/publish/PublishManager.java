/*
 * Runs one article publish at a time and broadcasts its lifecycle to listeners. startPublish saves
 * the request for retry and notifies start. It then either posts the text alone, or uploads each
 * media item in order first, with results observed on the main thread. Listeners are held weakly,
 * and each notify loop drops the ones that were collected. Success clears the flag, progress and
 * saved request; an error clears only progress, so publishing stays set until retryPublish or
 * resetPublishing.
 */
package com.melvabex.joke.postedmodule.publish;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.post.OnPublishListener;
import com.melvabex.joke.postedmodule.data.engine.EngineFactory;
import com.melvabex.joke.postedmodule.data.engine.PostDataEngine;
import com.melvabex.joke.postedmodule.draft.ArticleDraft;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishManager {

  static final String TAG = "o";

  /**
   * Scales upload progress so that file uploads alone report at most 95%.
   */
  private static final float PROGRESS_WEIGHT = 0.95f;

  private static PublishManager instance;

  static {
    instance = new PublishManager();
  }

  private List<WeakReference<OnPublishListener>> listeners = new ArrayList<>();
  private boolean publishing;
  PostDataEngine dataEngine;

  // 当前上传的文件
  private Map<String, Float> progressByFile;
  Disposable disposable;
  /**
   * Last started request, kept so retryPublish can resend it; cleared on success or cancel.
   */
  private ArticleDraft pendingRequest;

  private PublishManager() {
  }

  public static PublishManager getInstance() {
    return instance;
  }

  /**
   * Adding the same listener twice registers it twice, so it is notified twice.
   */
  public void addOnPublishListener(OnPublishListener listener) {
    WeakReference<OnPublishListener> listenerWeakReference = new WeakReference<>(listener);
    listeners.add(listenerWeakReference);
  }

  public boolean isPublishing() {
    return publishing;
  }

  /**
   * Clears the publishing flag first, since startPublish ignores calls while it is set; does
   * nothing when no request is saved.
   */
  public void retryPublish() {
    if (pendingRequest != null) {
      resetPublishing();
      startPublish(pendingRequest.getTitle(), pendingRequest.getMediaList());
    }
  }

  public void resetPublishing() {
    publishing = false;
  }

  /**
   * Removes only the first entry holding this listener; comparison is by identity.
   */
  public void removeOnPublishListener(OnPublishListener listener) {
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listenerWeakReference = listeners.get(i);
      if (listenerWeakReference.get() == listener) {
        listeners.remove(i);
        break;
      }
    }
  }

  /**
   * Runs the publish subscription on an IO thread and delivers its result to the observer on the
   * main thread.
   */
  public void publishArticleOnly(String title, @Nullable List<UploadMediaInfo> mediaList) {
    Observable.create(new PublishArticleOnSubscribe(this, title, mediaList))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ArticlePersistObserver(this));
  }


  public void uploadMedia(String title, List<UploadMediaInfo> mediaList) {
    // concatMap handles the items one after another, in list order, rather than in parallel.
    Observable.fromIterable(mediaList)
        .concatMap(new UploadMediaFunction(this, mediaList))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PublishArticleObserver(this, mediaList, title));

  }

  /**
   * Ignores the call while another publish is running. A null or empty media list skips uploading
   * and posts the content directly.
   */
  public void startPublish(String content, List<UploadMediaInfo> mediaList) {
    if (publishing) {
      return;
    }
    // check dataEngine
    if (dataEngine == null) {
      dataEngine = EngineFactory.getInstance().createEngine(PostDataEngine.class);
    }
    pendingRequest = new ArticleDraft(content, mediaList);
    notifyPublishStart(mediaList, content);
    if (mediaList == null || mediaList.isEmpty()) {
      publishArticleOnly(content, null);
    } else {
      uploadMedia(content, mediaList);
    }

  }

  /**
   * Clears the flag and saved request, tells live listeners, then stops any still-active chain
   * held in disposable.
   */
  public void cancelPublish() {
    publishing = false;
    pendingRequest = null;
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listener = listeners.get(i);
      OnPublishListener onPublishListener = listener.get();
      if (onPublishListener != null) {
        onPublishListener.onPublishCancel();
      } else {
        listeners.remove(i);
        // Stepping back keeps the entry that shifted into slot i from being skipped.
        i--;
      }
    }
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * Sets the publishing flag and starts a fresh progress map, so files from an earlier attempt no
   * longer count.
   */
  public void notifyPublishStart(List<UploadMediaInfo> mediaInfos, String content) {
    publishing = true;
    progressByFile = new HashMap<>();
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listener = listeners.get(i);
      OnPublishListener onPublishListener = listener.get();
      if (onPublishListener != null) {
        String path = null;
        String type = null;
        // Listeners get the first media item's path and type as a preview, or nulls when there is
        // no media.
        if (!ObjectUtils.isEmpty(mediaInfos)) {
          path = mediaInfos.get(0).getNativePath();
          type = mediaInfos.get(0).getType();
        }
        onPublishListener.onPublishStart(path, type, mediaInfos, content);
      } else {
        listeners.remove(i);
        i--;
      }
    }
  }

  /**
   * Sums each file's latest value divided by totalFile, then scales the sum by PROGRESS_WEIGHT.
   * With two files at 1.0 and 0.5: (0.5 + 0.25) × 0.95 = 0.7125. While the map is null (after
   * success or error) calls are ignored.
   */
  public void updateFileProgress(String path, float progress, int totalFile) {
    if (progressByFile == null) {
      return;
    }

    progressByFile.put(path, progress);

    float all = 0;
    for (Map.Entry<String, Float> entry : progressByFile.entrySet()) {
      all += (entry.getValue() / totalFile);
    }

    notifyProgress(all * PROGRESS_WEIGHT);
  }

  public void notifyProgress(float progress) {
    LogUtils.d(TAG, "all onProgressChanged:" + progress);
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listener = listeners.get(i);
      OnPublishListener onPublishListener = listener.get();
      if (onPublishListener != null) {
        onPublishListener.onProgressChanged(progress);
      } else {
        listeners.remove(i);
        i--;
      }
    }
  }

  /**
   * Prints the error, shows its message as a toast, stops the running chain and notifies
   * listeners; the saved request is kept for retry.
   */
  public void notifyPublishError(Throwable throwable) {
    progressByFile = null;
    throwable.printStackTrace();
    ToastUtils.showShort(throwable.getMessage());
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listener = listeners.get(i);
      OnPublishListener onPublishListener = listener.get();
      if (onPublishListener != null) {
        onPublishListener.onPublishError(throwable);
      } else {
        listeners.remove(i);
        i--;
      }
    }
  }

  public void notifyPublishSuccess(JokeArticle jokeArticle) {
    publishing = false;
    progressByFile = null;
    pendingRequest = null;
    for (int i = 0; i < listeners.size(); i++) {
      WeakReference<OnPublishListener> listener = listeners.get(i);
      OnPublishListener onPublishListener = listener.get();
      if (onPublishListener != null) {
        onPublishListener.onPublishSuccess(jokeArticle);
      } else {
        listeners.remove(i);
        i--;
      }
    }
  }

  /**
   * Case-insensitive: any MIME type containing gif, e.g. image/GIF, gives gif; all others give
   * normal.
   */
  String getMediaType(String mineType) {
    if (!mineType.toLowerCase().contains("gif")) {
      return "normal";
    }
    return "gif";
  }

}

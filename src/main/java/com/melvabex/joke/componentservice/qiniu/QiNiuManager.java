/*
 * Uploads local files to Qiniu storage through one shared UploadManager. The asynchronous path
 * asks the data engine for a token; TokenRequestCallback then clears the file's cancel flag and
 * calls upload, whose completion, progress and cancellation adapters report to an IUploadListener.
 * uploadWithProgress instead blocks with a token the caller supplies and returns the ResponseInfo.
 * Cancellation is cooperative: cancelUpload and cancelAll set entries in cancelFlags, keyed by
 * file path, which the library polls through the cancellation signals, and the completion adapter
 * removes a path's entry when its upload ends.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.melvabex.joke.componentservice.http.ApiError;

import java.util.Hashtable;
import java.util.UUID;

import org.json.JSONObject;

public class QiNiuManager {

    private static volatile QiNiuManager instance;
    private UploadManager uploadManager;
    private QiNiuDataEngine dataEngine;
    private volatile boolean inited;

    String tag = QiNiuManager.class.getSimpleName();
    /**
     * Hashtable so flags written by callers and read by the library's polling threads go through
     * synchronized methods. A missing key means not cancelled.
     */
    Hashtable<String,Boolean> cancelFlags = new Hashtable<>();

    private QiNiuManager() {
        initUploadManager();
    }

    private void initUploadManager() {
        // Files above the 1 MB threshold are sent in 512 KB chunks and smaller ones in a single
        // request. The timeouts are 10 s to connect and 60 s for a response, over HTTPS, with no
        // resume recorder and a fixed zone. Every URL passes through HttpApiFactory.rewrite.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .recorder((Recorder) null)
                .zone(com.qiniu.android.common.FixedZone.zone1)
                .urlConverter(com.melvabex.joke.http.HttpApiFactory::rewrite)
                .build();
        uploadManager = new UploadManager(config);
        // Resolved by reflection through ServiceFactory, which maps QiNiuDataEngine to
        // QiNiuDataEngineImpl; if that lookup fails, create returns null.
        dataEngine = ServiceFactory.getInstance().create(QiNiuDataEngine.class);
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two racing threads from each constructing one.
     */
    public static QiNiuManager getInstance() {
        if (instance == null){
            synchronized (QiNiuManager.class){
                if (instance == null){
                    instance = new QiNiuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once. The token arrives asynchronously, and TokenRequestCallback either starts
     * upload or passes the error to getTokenFailedListener, which may be null.
     */
    public void requestTokenAndUpload(String filePath, IGetTokenFailedListener getTokenFailedListener, IUploadListener listener){
        dataEngine.getToken(new TokenRequestCallback(this,getTokenFailedListener,filePath,listener));
    }

    /**
     * Called by TokenRequestCallback once a token arrives. UploadOptions here carries no extra
     * params, no MIME type and CRC checking off; progress and cancellation are wired to this
     * manager's adapters.
     */
    void upload(String filePath, String token, IUploadListener listener) {
        uploadManager.put(filePath,
                generateKey(filePath), // key
                token, // token
                new UploadCompletionAdapter(this,filePath,listener),
                new UploadOptions(null,
                        null,
                        false,
                        new UploadProgressAdapter(this,listener),
                        new LoggingCancellationSignal(this,filePath)
                ));
    }


    /**
     * Blocks the calling thread until the upload ends. Unlike the async path, it does not reset
     * the path's cancel flag, so a true flag left by an earlier cancelUpload on the same path
     * stops this upload as well.
     */
    public ResponseInfo uploadWithProgress(String filePath, String token, IUploadProgressListener listener) {

        // Rerunning initialization here also rebuilds dataEngine.
        if (uploadManager == null){
            initUploadManager();
        }
        ResponseInfo ret = uploadManager.syncPut(filePath,
                generateKey(filePath), // key
                token, // token
                new UploadOptions(null,
                        null,
                        false,
                        new ProgressListenerAdapter(this,listener),
                        new UploadCancellationSignal(this,filePath)
                ));

        return ret;
    }

    /**
     * The key does not depend on filePath beyond logging: it is the hex MD5 of the current
     * millisecond time, an underscore and a random UUID, so the same file uploaded twice gets two
     * different keys.
     */
    private String generateKey(String filePath) {
        LogUtils.d("filePath:"+filePath);
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis());
        sb.append("_");
        sb.append(UUID.randomUUID());
        LogUtils.d("fileName:"+sb.toString());
        String key = EncryptUtils.encryptMD5ToString(sb.toString().getBytes());
        LogUtils.d("key\uff1a\uff1a"+key);
        return key;
    }

    public interface IUploadListener {

        void onUploading(String key, double v);

        void onFail(String key, ResponseInfo info, JSONObject response);

        void onSuccess(String key, ResponseInfo info, JSONObject response);
    }

    public interface IUploadProgressListener {
        void onUploading(String key, double progress);
    }

    /**
     * Only sets the flag. A running upload stops when the library next polls its cancellation
     * signal.
     */
    public void cancelUpload(String filePath){
        cancelFlags.put(filePath,true);
    }

    /**
     * Marks only paths already present as keys. Replacing an existing key's value is not a
     * structural change, so this loop over keySet does not fail.
     */
    public void cancelAll(){
        for (String filePath : cancelFlags.keySet()) {
            cancelFlags.put(filePath,true);
        }
    }

    /**
     * An absent entry or a false value both count as not cancelled.
     */
    final boolean isCanceled(String filePath){
        Boolean b = cancelFlags.get(filePath);
        boolean isCanceld = b!=null && b==true;
        LogUtils.d("MyPresenter judgeCanceled filePath : "+filePath+" -- isCanceld : "+isCanceld);
        return isCanceld;
    }

    public interface IGetTokenFailedListener {
        void getTokenFailed(String filePath, ApiError error);
    }

}

/*
 * Holds one pre-cache request made of its URL, its listener and a shared executor. start hands a
 * VideoDownloadTask to that executor, and cancel sets a flag that the task checks between reads.
 */
package com.melvabex.joke.jokemodule.widget.video.cache;

import java.util.concurrent.ExecutorService;

public class PreCacheTask {

    //1M
    static final int MAX_CACHE_BYTES = 1024 * 1024;
    static final int BUFFER_SIZE = 1024;


     /**
      * Volatile so that a cancel made on the caller's thread becomes visible to the download
      * thread.
      */
     volatile boolean cancelled;

     public String url;
    PreCacheListener listener;
    private ExecutorService executor;

    public PreCacheTask(String url, PreCacheListener listener, ExecutorService executor) {
        this.url = url;
        this.listener = listener;
        this.executor = executor;
    }

    public void start() {
        executor.execute(new VideoDownloadTask(this));
    }

    public void cancel() {
        cancelled = true;
    }
}

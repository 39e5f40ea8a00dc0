package app.download.listener;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.u;
import com.ss.android.socialbase.downloader.depend.w;

/**
 * The main-thread handler the download listeners post to, and the wrapping of local callbacks in
 * their remote form.
 */
final class ThreadHelper {

    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static u adapt(w source) {
        return new ListCallbackAdapter(source);
    }
}

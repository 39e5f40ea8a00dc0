// Stand-in for TTSDK's licence manager (com.bytedanceapi:ttsdk-ttlicense2, not on Maven Central).
// A licence server/check that can't be had: every licence added is refused through the callback's
// load error, so the licence check stays in force.
package com.pandora.ttlicense2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();

    public static void init(Context context) {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    /** Always refused: no licence can be verified here. */
    public void addLicense(final String uri, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onLicenseLoadError(uri, new Exception("TTSDK licence can't be verified: " + uri), false));
    }

    public interface Callback {
        void onLicenseLoadSuccess(String tag, String s);

        void onLicenseLoadError(String tag, Exception e, boolean retryable);

        void onLicenseLoadRetry(String tag);

        void onLicenseUpdateSuccess(String tag, String s);

        void onLicenseUpdateError(String tag, Exception e, boolean retryable);

        void onLicenseUpdateRetry(String tag);
    }
}

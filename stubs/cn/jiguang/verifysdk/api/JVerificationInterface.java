/* Stand-in for JVerification one-tap phone login (cn.jiguang.sdk:jverification, not served on Maven
 * Central). One-tap login needs the carrier's gateway and JiGuang's servers: init fails, the environment
 * check says unavailable and a login attempt answers "failed to get a token", so the app falls back to
 * SMS login. Answers are posted to the main thread, as the real SDK answers asynchronously. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_TOKEN_FAILED = 6001;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        post(() -> callback.onResult(CODE_INIT_FAILED, "one-tap login is not available"));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        post(() -> listener.onResult(CODE_TOKEN_FAILED, "one-tap login is not available", null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

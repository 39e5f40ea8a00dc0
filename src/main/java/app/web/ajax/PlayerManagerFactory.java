package app.web.ajax;

import android.content.Context;

import com.androidquery.callback.AbstractAjaxCallback;

/**
 * Starts deferred ajax callbacks (see CallbackRunner) with its context.
 */
class PlayerManagerFactory {

    private final Context context;

    PlayerManagerFactory(Context context) {
        this.context = context;
    }

    void handleCallback(AbstractAjaxCallback callback) {
        callback.async(context);
    }
}

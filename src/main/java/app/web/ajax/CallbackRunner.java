/*
 * A Runnable that, when run, passes its stored ajax callback to the owner's handleCallback, so
 * that call can be posted to a thread or queue and made later.
 */
package app.web.ajax;

import com.androidquery.callback.AbstractAjaxCallback;

class CallbackRunner implements Runnable {
    private final AbstractAjaxCallback callback;
    final PlayerManagerFactory owner;

    CallbackRunner(PlayerManagerFactory owner, AbstractAjaxCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.owner.handleCallback(this.callback);
    }
}

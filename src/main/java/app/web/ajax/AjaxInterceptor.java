/*
 * Collects ajax callbacks that wait on one shared operation and releases them together. The first
 * callback added to an empty set calls onStart; a subclass then calls notifyCompleted or
 * notifyError, which runs every waiting callback in insertion order and clears the set, so the
 * next addCallback starts a new round. All three methods synchronize on the interceptor, so adding
 * and notifying cannot interleave. The remaining hooks let subclasses rewrite URLs and cache keys
 * or change a request before it is sent; by default they do nothing.
 */
package app.web.ajax;

import android.content.Context;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.net.HttpURLConnection;
import java.util.LinkedHashSet;

import org.apache.http.HttpRequest;

/**
 *  Keeps pending ajax callbacks and prepares outgoing requests.
 */

public abstract class AjaxInterceptor {

	/**
	 * Null when no callbacks are waiting; a LinkedHashSet keeps insertion order and drops a
	 * callback added twice.
	 */
	private LinkedHashSet<AbstractAjaxCallback<?, ?>> callbacks;

	protected abstract void onStart();


	// The first pending callback triggers onStart()
	public synchronized void addCallback(AbstractAjaxCallback<?, ?> cb) {
		if(callbacks == null) {
			callbacks = new LinkedHashSet<AbstractAjaxCallback<?, ?>>();
			callbacks.add(cb);
			onStart();
		} else {
			callbacks.add(cb);
		}
	}

	protected synchronized void notifyCompleted(Context context) {

		if(callbacks == null) return;

		for(AbstractAjaxCallback<?, ?> cb: callbacks){
			cb.async(context);
		}

		// Resetting to null, not clearing, is what makes the next addCallback call onStart again.
		callbacks = null;
	}

	protected synchronized void notifyError(Context context, int statusCode, String statusMsg) {
		if(callbacks == null) return;

		for(AbstractAjaxCallback<?, ?> cb: callbacks){
			cb.failure(statusCode, statusMsg);
		}

		callbacks = null;
	}





	public abstract boolean handleResponse(AbstractAjaxCallback<?, ?> callback, AjaxStatus response);

	public abstract boolean isPersistent();


	public abstract boolean shouldCache(AbstractAjaxCallback<?, ?> callback);

	public String rewriteUrl(String url){
		return url;
	}

	public String rewriteCacheKey(String key){
		return key;
	}


	public void release(){
	}

	public void prepareRequest(AbstractAjaxCallback<?, ?> callback, HttpRequest request){

	}

	public void prepareConnection(AbstractAjaxCallback<?, ?> callback, HttpURLConnection conn){

	}

}

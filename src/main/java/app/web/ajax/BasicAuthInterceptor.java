/*
 * Adds HTTP Basic authentication to every outgoing request, whether it goes through an HttpRequest
 * or an HttpURLConnection. Both paths build the same header from the stored username and password
 * and also set a Host header taken from the callback's URL. The other hooks return fixed answers:
 * persistent, never cache, and do not handle responses.
 */
package app.web.ajax;

import android.net.Uri;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.AQUtility;

import java.net.HttpURLConnection;

import org.apache.http.HttpRequest;

/**
 * Basic auth interceptor
 * 
 * Add basic auth headers for call 
 */
public class BasicAuthInterceptor extends AjaxInterceptor {

	private String username, password;
	
	public BasicAuthInterceptor(String username, String password){
		this.username = username;
		this.password = password;
	}
	
	@Override
	protected void onStart() {
		
	}

	@Override
	public boolean handleResponse(AbstractAjaxCallback<?, ?> callback, AjaxStatus response) {
		return false;
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	@Override
	public boolean shouldCache(AbstractAjaxCallback<?, ?> callback) {
		return false;
	}
	
	private String getAuthHeader(){
		
		// For username "a" and password "b" this gives "a:b", encoded as "Basic YTpi".
		String unp = username + ":" + password;
		byte[] bs = unp.getBytes();
		
		// NO_WRAP keeps the encoded value on one line; a line break inside a header value would
		// corrupt the request.
		return "Basic " + new String(android.util.Base64.encode(bs, 0, bs.length, android.util.Base64.NO_WRAP));
	}
	
	
	
	@Override
	public void prepareRequest(AbstractAjaxCallback<?, ?> callback, HttpRequest request){
		
		String authHeader = getAuthHeader();
		// The host is parsed from the callback's URL at send time, so each request carries the
		// host it actually targets.
		request.addHeader("Host", Uri.parse(callback.getUrl()).getHost());
		request.addHeader("Authorization", authHeader);
	}

	
	@Override
	public void prepareConnection(AbstractAjaxCallback<?, ?> callback, HttpURLConnection conn){
		
		String authHeader = getAuthHeader();
		conn.setRequestProperty("Host", Uri.parse(callback.getUrl()).getHost());
		conn.setRequestProperty("Authorization", authHeader);
		
	}
	
}

/*
 * Sends requests through an OkHttp client with DefaultApiConfig as the first interceptor, and
 * captures the request as it would leave for the network. The signature is then recomputed the way
 * the server checks it. App requests must be signed with the md5 of the configured salt. The
 * config request must be signed with its own fixed salt, whatever salt is set.
 */
package com.melvabex.joke.componentservice.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvabex.joke.baselibrary.utils.encrypt.SecureUtil;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each request carries the app's identity headers and a signature the server can check. */
@RunWith(RobolectricTestRunner.class)
public class HeaderSignInterceptorTest {
    /**
     * Written by the capturing interceptor in send and read back once the call returns.
     */
    private Request sent;

    /** Sends through the app's interceptor and keeps what would reach the network. */
    private Request send(Request request) throws Exception {
        // Interceptors run in the order added, so the capturing one sees the request after
        // DefaultApiConfig has added headers and signature. It answers with a canned 200 "{}" so
        // nothing goes to the network.
        new OkHttpClient.Builder().addInterceptor(new DefaultApiConfig()).addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build().newCall(request).execute().close();
        return sent;
    }

    /** The server's check: md5 of salt, each parameter name and value in name order, salt. */
    private static String expectedSign(String salt, Request request) {
        // TreeMap sorts parameters by name; a name given twice keeps its last value, and form
        // fields override query parameters of the same name.
        TreeMap<String, String> params = new TreeMap<>();
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) params.put(url.queryParameterName(i), url.queryParameterValue(i));
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) params.put(form.name(i), form.value(i));
        }
        // sign is itself a query parameter on the outgoing request, so it is left out of the
        // signed text.
        params.remove("sign");
        StringBuilder sb = new StringBuilder(salt);
        params.forEach((k, v) -> sb.append(k).append(v));
        // Salt, then name and value pairs in name order, then salt again. With salt s and
        // parameters b=2 and a=1, the md5 input is "sa1b2s".
        return SecureUtil.nativeMd5(sb.append(salt).toString());
    }

    @Test
    public void formAndQueryAreSignedWithTheConfigsSaltUnderTheIdentityHeaders() throws Exception {
        HeaderUtils.setRequestSalt("invite-7");
        Request request = send(new Request.Builder().url("https://api.app.example/api/v2/article/up?articleId=9")
                .post(new FormBody.Builder().add("type", "1").build()).build());
        // Both the query's articleId and the form's type are covered. The salt used is
        // md5("invite-7"), not the raw salt.
        assertEquals(expectedSign(SecureUtil.nativeMd5("invite-7"), request), request.url().queryParameter("sign"));
        // signUUID carries the device id. Being a query parameter, it is part of the signed text
        // too.
        assertEquals(HeaderUtils.getDeviceId(), request.url().queryParameter("signUUID"));
        // Each identity header must be present; its value is not checked.
        for (String header : new String[]{"token", "uuid", "userId", "versionCode", "channel", "appName", "ua"}) {
            assertNotNull(header, request.header(header));
        }
    }

    @Test
    public void theConfigRequestIsSignedWithItsOwnSalt() throws Exception {
        HeaderUtils.setRequestSalt("invite-7");
        // The config endpoint is signed with the fixed config salt even though "invite-7" is set,
        // so a stale app salt cannot block fetching a new one.
        Request request = send(new Request.Builder().url("https://api.app.example/api/v2/appConfig//getAppConfig?force=1").build());
        assertEquals(expectedSign("YOUR_APP_CONFIG_SALT", request), request.url().queryParameter("sign"));
    }
}

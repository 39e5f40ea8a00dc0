/*
 * OkHttp interceptor that stamps each request with device, app and user headers, signs its query
 * and form parameters, and logs the outgoing headers and body and the incoming response. intercept
 * adds headers first, then buildSignedUrl hashes the parameters plus a timestamp, diffTime and
 * device UUID between two copies of a salt, and the request is rebuilt with the signed URL before
 * going down the chain. Headers never enter the signed string. The response is buffered for
 * logging and returned with its body still readable.
 */
package com.melvabex.joke.componentservice.http;

import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.detector.DetectorState;
import com.melvabex.joke.baselibrary.utils.encrypt.SecureUtil;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderSignInterceptor implements Interceptor {
    private String TAG_NAME = "Request";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_VERSION_CODE = "versionCode";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_OLD_UUID = "oldUuid";
    private static final String KEY_MAC = "mac";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_VERSION_NAME = "versionName";
    private static final String KEY_MOBILE_BRAND = "mobileBrand";
    private static final String KEY_MOBILE_MODEL = "mobileModel";
    private static final String KEY_ANDROID_ID = "androidId";
    private static final String KEY_UA = "ua";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_DSS = "dss";
    private static final String KEY_ANDROID_VERSION_CODE = "androidVersionCode";
    public static String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * addHeader appends, so a same-named header already on the request is sent twice; OkHttp
     * rejects null values and most non-ASCII characters, so every getter here must give a non-null
     * ASCII string or intercept throws.
     */
    private void addHeaders(Request.Builder requestBuilder) {
        requestBuilder.addHeader(KEY_IMEI, HeaderUtils.getImei());
        requestBuilder.addHeader(KEY_TOKEN, UserServiceManager.getInstance().getToken());
        requestBuilder.addHeader(KEY_UUID, HeaderUtils.getDeviceId());
        requestBuilder.addHeader(KEY_VERSION_CODE, "" + AppUtils.getAppInfo().getVersionCode());
        requestBuilder.addHeader(KEY_USER_ID, UserServiceManager.getInstance().getUserId());
        requestBuilder.addHeader(KEY_OLD_UUID, HeaderUtils.getUuid());
        requestBuilder.addHeader(KEY_MAC, HeaderUtils.getRealMacAddress());
        requestBuilder.addHeader(KEY_CHANNEL, HeaderUtils.getChannel());
        requestBuilder.addHeader(KEY_APP_NAME, StringUtils.getString(R.string.app_name_action_log));
        requestBuilder.addHeader(KEY_VERSION_NAME, AppUtils.getAppVersionName());
        requestBuilder.addHeader(KEY_MOBILE_BRAND, Build.BRAND);
        requestBuilder.addHeader(KEY_MOBILE_MODEL, Build.MODEL);
        requestBuilder.addHeader(KEY_ANDROID_ID, HeaderUtils.getAndroidId());
        requestBuilder.addHeader(KEY_UA, HeaderUtils.getUserAgent());
        requestBuilder.addHeader(KEY_OAID, HeaderUtils.getOaid());
        requestBuilder.addHeader(KEY_ANDROID_VERSION_CODE, "" + DeviceUtils.getSDKVersionCode());
        requestBuilder.addHeader(KEY_DSS, "" + DetectorState.INSTANCE.getCurrentDeviceStatus());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Response intercept(@org.jetbrains.annotations.NotNull Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addHeaders(builder);
        Request request = builder.build();
        // Signing runs on the request after headers are added, yet only its URL and form fields
        // feed the sign.
        String sign = buildSignedUrl(request);
        Request sign_request = request.newBuilder()
                .url(sign)
                .build();
        RequestBody requestBody = sign_request.body();
        Headers headers = sign_request.headers();
        int headersCount = headers.size();
        LogUtils.d(TAG_NAME, "intercept: -----请求头-----");
        for (int i = 0; i < headersCount; i++) {
            // the token value is masked in the log
            String headerValue = KEY_TOKEN.equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i);
            LogUtils.d(TAG_NAME, headers.name(i) + ":" + headerValue);
        }
        Charset charset = UTF8;
        boolean hasRequestBody = requestBody != null;

        LogUtils.d(TAG_NAME, "-----请求参数-----");
        LogUtils.d(TAG_NAME, "url:" + sign_request.url());
        if (hasRequestBody) {
            MediaType mediaType = requestBody.contentType();
            LogUtils.d(TAG_NAME, "Content-Type: " + mediaType);
            // The body is copied into a separate buffer only to log it; the request keeps its own
            // body for sending.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            if (mediaType != null) {
                charset = mediaType.charset(UTF8);
            }
            if (charset != null) {
                LogUtils.d(TAG_NAME, buffer.readString(charset));
            }
        }

        LogUtils.d(TAG_NAME, "-----响应参数-----");
        Response response = chain.proceed(sign_request);
        LogUtils.d(TAG_NAME, "responseCode:" + response.code() + " " + response.message());
        ResponseBody responseBody = response.body();
        // contentLength is -1 when the length is unknown, so the later != 0 check still logs
        // chunked bodies and skips only an empty one.
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        try {
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
        } catch (UnsupportedCharsetException e) {
            LogUtils.e(Log.getStackTraceString(e));
            return response;
        }
        if (contentLength != 0 && charset != null) {
            try {
                // Reading a clone leaves the buffered bytes in place, so the caller can still read
                // the full response body.
                String msg = buffer.clone().readString(charset);
                LogUtils.d(TAG_NAME, msg);
            } catch (Exception e) {
                LogUtils.e(Log.getStackTraceString(e));
            }
        }
        return response;
    }

    /**
     * Worked case: for ?a=1 with no form body the map holds a, timestamp T, diffTime D and
     * signUUID U; sorted, they form salt+a1+diffTimeD+signUUIDU+timestampT+salt, whose lowercase
     * MD5 is sent as sign after the old URL, followed by timestamp, signUUID and diffTime.
     */
    private String buildSignedUrl(Request request) {
        HttpUrl httpUrl = request.url();
        int count = httpUrl.querySize();
        Map<String, String> param = new HashMap<String, String>();
        for (int i = 0; i < count; i++) {
            // HashMap keeps one value per name, so for ?x=1&x=2 only x2 is signed, and a form
            // field or the computed timestamp, diffTime and signUUID overwrite a same-named query
            // parameter; a name without a value is signed as the text null.
            param.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
        }

        // add orgin form body
        RequestBody rqb = request.body();
        // Only FormBody fields join the sign; JSON, multipart and other bodies add nothing to it,
        // and form fields are signed but not copied into the URL.
        if (rqb instanceof FormBody) {
            FormBody body = (FormBody) rqb;
            for (int i = 0; i < body.size(); i++) {
                param.put(body.name(i), body.value(i));
            }
        }

        long timeStamp = System.currentTimeMillis();
        param.put("timestamp", "" + timeStamp);
        long diffTime = HeaderUtils.getDiffTime();
        param.put("diffTime", "" + diffTime);
        String signUuid = HeaderUtils.getDeviceId();
        // With no device id, a random UUID is made for this request alone; it is both signed and
        // sent, so the two always agree.
        if (ObjectUtils.isEmpty(signUuid)) {
            signUuid = UUID.randomUUID().toString();
        }
        param.put("signUUID", signUuid);
        String[] keys = param.keySet().toArray(new String[0]);
        // Natural String order compares UTF-16 code units, so uppercase names sort before
        // lowercase ones, e.g. Z before a.
        Arrays.sort(keys);
        String salt = HeaderUtils.getRequestSalt();
        // Requests whose URL contains this config path are signed with a fixed salt instead of the
        // one from HeaderUtils.
        if (request.url().toString().contains("appConfig//getAppConfig")) {
            salt = "YOUR_APP_CONFIG_SALT";
        }
        StringBuilder sb = new StringBuilder(salt);
        for (String k : keys) {
            if (!ObjectUtils.isEmpty(k)) {
                sb.append(k).append(param.get(k));
            }
        }
        String sigName = "sign";
        sb.append(salt);
        String sign = SecureUtil.nativeMd5(sb.toString()).toLowerCase();
        // count is the original query size: with none the URL needs ? before sign, otherwise &
        // joins the existing query; the appended timestamp, signUUID and diffTime are the same
        // values that went into the hash.
        if (count == 0) {
            return request.url().newBuilder() + "?" + sigName + "=" + sign + "&timestamp="
                    + timeStamp + "&signUUID=" + signUuid + "&diffTime=" + diffTime;
        } else {
            return request.url().newBuilder() + "&" + sigName + "=" + sign + "&timestamp="
                    + timeStamp + "&signUUID=" + signUuid + "&diffTime=" + diffTime;
        }
    }
}

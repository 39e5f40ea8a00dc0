package com.melvabex.joke.baselibrary.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.http.HttpApiFactory;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.ObservableEmitter;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Asks before an ad starts downloading an app: confirm or cancel goes to the ad SDK's callback.
 * appInfo is either the text to show or the address of the app info (DownloadDialogUtils.getApkInfoUrl),
 * which is fetched once the dialog is shown and its app name, version, developer, permissions and
 * privacy link shown instead.
 */
public class DownloadConfirmDialog extends CommonDialog {

    private static final String QUESTION = "确定下载该应用吗？";
    private final String appInfo;

    public DownloadConfirmDialog(Context context, String appInfo, DownloadConfirmCallBack callBack) {
        super(context, new CommonDialogBuilder()
                .setDesc(appInfo == null || appInfo.isEmpty() || URLUtil.isNetworkUrl(appInfo) ? QUESTION : QUESTION + "\n" + appInfo)
                .setCancelText("取消")
                .setOkText("下载")
                .setListener(new ConfirmCallback(callBack)));
        this.appInfo = appInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (URLUtil.isNetworkUrl(appInfo)) {
            RxJavaUtils.createAndSubscribe(new ApkInfoSubscriber(this, appInfo));
        }
    }

    /**
     * Fetches the app info ({ret, data:{appName, versionName, authorName, permissions, privacyAgreement}})
     * and shows it under the question; on any failure the question stays alone.
     */
    static final class ApkInfoSubscriber extends RxJavaUtils.SimpleRxSubscriber<String> {
        final DownloadConfirmDialog dialog;
        final String url;

        ApkInfoSubscriber(DownloadConfirmDialog dialog, String url) {
            this.dialog = dialog;
            this.url = url;
        }

        @Override
        public void subscribe(ObservableEmitter<String> e) throws Exception {
            String body = new OkHttpClient().newCall(new Request.Builder().url(HttpApiFactory.rewrite(url)).build()).execute().body().string();
            JSONObject json = new JSONObject(body);
            if (json.optInt("ret", -1) != 0) {
                throw new JSONException("ret " + json.opt("ret"));
            }
            JSONObject data = json.getJSONObject("data");
            StringBuilder text = new StringBuilder(QUESTION)
                    .append("\n应用名称：").append(data.optString("appName"))
                    .append("\n版本：").append(data.optString("versionName"))
                    .append("\n开发者：").append(data.optString("authorName"));
            JSONArray permissions = data.optJSONArray("permissions");
            for (int i = 0; permissions != null && i < permissions.length(); i++) {
                text.append(i == 0 ? "\n权限：" : "、").append(permissions.optString(i));
            }
            e.onNext(text.append("\n隐私协议：").append(data.optString("privacyAgreement")).toString());
        }

        @Override
        public void onNext(String text) {
            dialog.tvDesc.setText(text);
        }
    }

    static class ConfirmCallback extends DialogUtils.DialogCallback {
        final DownloadConfirmCallBack callBack;

        ConfirmCallback(DownloadConfirmCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onConfirm() {
            if (callBack != null) {
                callBack.onConfirm();
            }
        }

        @Override
        public void onCancel() {
            if (callBack != null) {
                callBack.onCancel();
            }
        }
    }
}

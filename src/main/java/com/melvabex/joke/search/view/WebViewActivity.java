/*
 * Shows search results in a web view. start launches it from the top activity, with the keyword
 * and an optional base url as extras. initData builds the page address from them, loads it, and
 * uses the keyword as the top bar title.
 */
package com.melvabex.joke.search.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.search.R;
import com.melvabex.joke.search.R2;

public class WebViewActivity extends BaseActivity {

    /**
     * 搜索跳转参数
     */
    public static String EXTRA_KEYWORD = "keyStr";
    /**
     * 搜索网页跳转参数
     */
    public static String EXTRA_URL = "keyUrl";
    /**
     * 搜狗搜索
     */
    private static final String SEARCH_URL_PREFIX = "https://wap.sogou.com/web/sl?bid=YOUR_SOGOU_BID&keyword=";

    @BindView(R2.id.topBar)
    Topbar topBar;
    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    public static void start(String key, String url) {
        // A call that ClickUtils reports as a fast double click returns without launching, so a
        // repeated tap opens only one page.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        Intent intent = new Intent(ActivityUtils.getTopActivity(), WebViewActivity.class);
        intent.putExtra(EXTRA_KEYWORD, key);
        intent.putExtra(EXTRA_URL, url);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String key = getIntent().getStringExtra(EXTRA_KEYWORD);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Keywords shorter than 16 characters are shown whole; longer ones are cut to their first
        // 15, so a 16-character keyword loses its last character and a 20-character one shows
        // characters 0 to 14.
        String title = key.length() < 16 ? key : key.substring(0, 15);
        topBar.setTitleText(title);

        // A non-empty url starting with "http" (which includes "https") gets the keyword appended
        // URL-encoded, so a url ending in "q=" plus "cat" ends in "q=cat". Otherwise the fixed prefix is
        // used.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            url = url + Uri.encode(key);
        } else {
            url = SEARCH_URL_PREFIX + Uri.encode(key);
        }

        // Both branches pass the keyword through Uri.encode, so spaces and non-ASCII text reach
        // the page as percent escapes.
        progressWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_web_view;
    }
}

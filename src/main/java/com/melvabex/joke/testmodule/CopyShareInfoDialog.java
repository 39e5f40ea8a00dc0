/*
 * Shows a small centered dialog with share text for content that cannot go straight to WeChat, and
 * copies that text to the clipboard. showShareInfo stores the content, asks the ShareDataEngine
 * for a short URL and shows the window. start stores the listener and renders the text at once
 * with an empty short URL. When the request succeeds, ShareInfoCallback calls showShareText again
 * with the result. Tapping paste notifies the listener, opens WeChat and closes the dialog.
 * showShareInfo must come before start, because the text is built from the stored content.
 */
package com.melvabex.joke.testmodule;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.testmodule.engine.ServiceLocator;
import com.melvabex.joke.testmodule.engine.ShareDataEngine;
import com.melvabex.joke.testmodule.engine.ShareDataEngineImpl;

public class CopyShareInfoDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set only by showShareInfo; loadShortUrl and showShareText dereference it, so it must be set
     * before either runs.
     */
    private ShareContent shareInfo;
    /**
     * Set only by start, so it stays null if the dialog is shown without it; onTvPasteClicked
     * checks for that.
     */
    private ShareDialogListener listener;
    /**
     * Created lazily from ServiceLocator on the first loadShortUrl and reused by later calls on
     * the same dialog.
     */
    private ShareDataEngine engine;

    public CopyShareInfoDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CopyShareInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * loadShortUrl starts the request, whose result reaches showShareText through
     * ShareInfoCallback. show() then runs onCreate, which binds tvContent, and setupWindow sizes
     * the window once it exists.
     */
    public void showShareInfo(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
        loadShortUrl();
        show();
        setupWindow();
    }

    private void setupWindow() {
        Window win = getWindow();
        if (win == null) {
            return;
        }
        setCanceledOnTouchOutside(true);

        // A transparent background (color 0) lets the layout's own shape show in place of the
        // default dialog frame.
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();

        // -2 is WRAP_CONTENT for both sides, so the dialog takes its layout's size and is centered
        // on both axes.
        lp.height = -2;
        lp.width = -2;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView so that tvContent and the clickable ids exist when they
        // are looked up.
        setContentView(R.layout.share_dialog_share_info);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_cancel})
    public void onTvCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_paste)
    public void onTvPasteClicked() {
        if (listener != null) {
            listener.shareSuccessed();
        }
        ShareManager.getInstance().openWeChat();
        dismiss();
    }

    /**
     * Renders the text right away with an empty short URL, so content is visible before the
     * short-URL result replaces it. tvContent must already be bound by show().
     */
    public void start(String videoUrl, ShareDialogListener listener) {
        this.listener = listener;
        showShareText("");
    }

    /**
     * Called first from start with "" and later from ShareInfoCallback with the server result;
     * each call rewrites both the view and the clipboard.
     */
    void showShareText(String shortUrl) {
        LogUtils.d("shortUrl：" + shortUrl);
        // Example: short URL "u" and title "T" give "u[" + AppUtils.getAppName() + "]T". Mine shares use the
        // download tip instead of the title. The clipboard copy adds the trailing hint.
        StringBuilder shareUrlStr = new StringBuilder();
        shareUrlStr.append(shortUrl);
        shareUrlStr.append("[").append(AppUtils.getAppName()).append("]");
        if (shareInfo.isFromMine()) {
            shareUrlStr.append(StringUtils.getString(R.string.share_down_load_apk_tip));
        } else {
            shareUrlStr.append(shareInfo.getTitle());
        }
        tvContent.setText(shareUrlStr.toString());
        // The context comes from ActivityUtils.getTopActivity, so an activity must be on top when
        // this runs.
        ClipboardManager clipboard = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", shareUrlStr.toString() + "【长按复制】到浏览器观看");
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * Picks the short-URL type by priority: mine shares first, then comment shares, then articles.
     * Example: a comment share that is not from mine uses COMMENT_SHORT_URL and passes its
     * comment's id. Any other share, or a comment share with no JokeComment, sends an empty id.
     */
    private void loadShortUrl() {
        if (engine == null) {
            engine = ServiceLocator.getInstance().create(ShareDataEngine.class);
        }
        String spmUrl = "";

        if (shareInfo.isFromMine()) {
            spmUrl = ShareDataEngineImpl.DOWN_LOAD_APP_SHORT_URL;
        } else if (shareInfo.isCommentShare()) {
            spmUrl = ShareDataEngineImpl.COMMENT_SHORT_URL;
        } else {
            spmUrl = ShareDataEngineImpl.ARTICLE_SHORT_URL;
        }
        String id = "";
        if (shareInfo.isCommentShare()) {
            if (shareInfo.getJokeComment() != null) {
                id = shareInfo.getJokeComment().getCommentId();
            }
        }
        engine.getShortUrl(spmUrl, shareInfo.getArticleId(), id, new ShareInfoCallback(this));
    }
}

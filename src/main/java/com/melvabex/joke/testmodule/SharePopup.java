/*
 * Builds and shows a bottom-anchored share sheet in a plain Dialog whose layout depends on screen
 * orientation. Each constructor stores the content, listener and a new ShareHelper, then calls
 * showDialog. showDialog finds the views, shows or hides options from the share's flags, styles
 * the window and gives each button a listener object holding this popup. copyToClipboard is the
 * shortcut for task shares. The dialog sits in a static field, so the newest popup replaces it for
 * every instance.
 */
package com.melvabex.joke.testmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;
import com.melvabex.joke.baselibrary.utils.WindowUtils;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

public class SharePopup {
    /**
     * Static and shared by all instances: each showDialog overwrites it, so dismiss on any popup
     * closes the most recently built dialog.
     */
    public static Dialog dialog;
    /**
     * Registered once by the static block below when the class first loads, not once per popup.
     */
    public static SaveVideoUtils.OnVideoDownloadListener videoDownloadListener = new VideoDownloadListener();
    ShareDialogListener listener;
    ShareContent shareInfo;
    private Context context;
    Activity activity;
    ShareHelper shareHelper;
    TextView weixinView;
    TextView wxCircleView;
    TextView qqView;
    TextView qqZoneView;
    TextView sinaView;
    private View divider;
    private RelativeLayout rootLayout;
    private LinearLayout optionLayout;
    TextView copyLinkView;
    TextView downloadView;
    public TextView favoriteView;
    TextView reportView;
    TextView closeView;
    //分享弹层亮度修改
    private View coverView;
    /**
     * Set only by the five-argument constructor; the other constructor leaves it null.
     */
    View contentView;

    static {
        SaveVideoUtils.getInstance().addVideoDownloadListener(videoDownloadListener);
    }

    private CopyShareInfoDialog copyInfoDialog;

    /**
     * Building a popup shows it at once; there is no separate show step.
     */
    public SharePopup(Context context, Activity activity, ShareContent shareInfo, ShareDialogListener listener) {
        this.shareInfo = shareInfo;
        this.context = context;
        this.activity = activity;
        this.shareHelper = new ShareHelper(activity);
        this.listener = listener;
        showDialog();
    }

    public SharePopup(Context context, Activity activity, ShareContent shareInfo, ShareDialogListener listener, View contentView) {
        this.shareInfo = shareInfo;
        this.context = context;
        this.activity = activity;
        this.contentView = contentView;
        this.shareHelper = new ShareHelper(activity);
        this.listener = listener;
        showDialog();

    }

    private void showDialog() {
        int layoutId = R.layout.layout_share_popup;
        // The layout depends on ScreenUtils.isLandscape(). Both layouts must define every id looked up below except
        // tv_close and coverView, which are null-checked later.
        if (ScreenUtils.isLandscape()) {
            layoutId = R.layout.layout_share_popup_land;
        }

        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        dialog = new Dialog(context, 0);

        dialog.setContentView(layoutId);

        rootLayout = (RelativeLayout) dialog.findViewById(R.id.relativeLayout);

        weixinView = (TextView) dialog.findViewById(R.id.weixin);
        wxCircleView = (TextView) dialog.findViewById(R.id.wxcircle);
        qqView = (TextView) dialog.findViewById(R.id.qq);
        qqZoneView = (TextView) dialog.findViewById(R.id.qqzone);
        sinaView = (TextView) dialog.findViewById(R.id.sina);
        divider = dialog.findViewById(R.id.divider);
        optionLayout = (LinearLayout) dialog.findViewById(R.id.ll_optation);
        copyLinkView = (TextView) dialog.findViewById(R.id.copylink);
        downloadView = (TextView) dialog.findViewById(R.id.download);
        favoriteView = (TextView) dialog.findViewById(R.id.favorite);
        reportView = (TextView) dialog.findViewById(R.id.report);
        closeView = (TextView) dialog.findViewById(R.id.tv_close);
        coverView = dialog.findViewById(R.id.coverView);

        // Mine and task shares drop the option row. The root is forced to full width (-1) and a
        // height of SizeUtils.dp2px(166). The cast requires the root's parent to supply FrameLayout params.
        if (shareInfo.isFromMine() || shareInfo.isFromTask()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = SizeUtils.dp2px(166.0F);
            rootLayout.setLayoutParams(layoutParams);

            divider.setVisibility(View.GONE);
            optionLayout.setVisibility(View.GONE);
        }

        // Download is shown only for video shares here, but a deleted share hides it again further
        // down.
        if (shareInfo.isVideo()) {
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadView.setVisibility(View.GONE);
        }

        // Browse and comment shares hide favorite; in every other case it keeps the layout's own
        // visibility.
        if (shareInfo.isFromBrowse() || shareInfo.isCommentShare()) {
            favoriteView.setVisibility(View.GONE);
        }

        // Without a listener the favorite view keeps its layout text and selection. Example:
        // isFavorite true gives the selected state with the cancel-favorite label, and false gives
        // the plain favorite label.
        if (listener != null) {
            if (listener.isFavorite()) {
                favoriteView.setSelected(true);
                favoriteView.setText("取消收藏");
            } else {
                favoriteView.setSelected(false);
                favoriteView.setText("收藏");
            }
        }

        reportView.setVisibility(shareInfo.isCommentShare() ? View.VISIBLE : View.GONE);

        reportView.setVisibility(shareInfo.isShowRepot() ? View.VISIBLE : View.GONE);
        // A deleted share hides report and download, whatever the flags above chose.
        if (shareInfo.isDelete()) {
            reportView.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }
        // ShareDismissListener holds this popup and runs whenever the dialog closes, whether by a
        // button, dismiss or the user.
        dialog.setOnDismissListener(new ShareDismissListener(this));
        Window win = dialog.getWindow();
        win.setWindowAnimations(R.style.share_pop_anim);
        // show() runs while the window is marked non-focusable. hideSystemUI is applied before
        // focus is allowed again.
        WindowUtils.focusNotAllow(win);
        dialog.show();

        WindowUtils.hideSystemUI(win);
        WindowUtils.clearFocusNotAllow(win);

        if (win == null) {
            return;
        }
        // A transparent background and zero decor padding let the sheet reach the screen edges. -1
        // is MATCH_PARENT width and -2 WRAP_CONTENT height, anchored to the bottom.
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = -2;
        lp.width = -1;
        //底部显示
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        setClickListeners();
        // coverView adjusts the sheet's brightness in night mode; layouts without that id skip
        // this.
        if (null != coverView){
            if (AppPreferences.isNightMode()) {// 夜间模式
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One listener object per button, each given this popup. Note the pairing: the wxcircle view
     * gets WeChatClickListener and the weixin view gets ShareButtonListener.
     */
    private void setClickListeners() {
        wxCircleView.setOnClickListener(new WeChatClickListener(this));
        qqView.setOnClickListener(new QqClickListener(this));
        qqZoneView.setOnClickListener(new QzoneClickListener(this));
        sinaView.setOnClickListener(new SinaClickListener(this));
        weixinView.setOnClickListener(new ShareButtonListener(this));
        if (null != closeView) {
            closeView.setOnClickListener(new SharePopupCloseClickListener(this));
        }

        copyLinkView.setOnClickListener(new CopyLinkClickListener(this));
        favoriteView.setOnClickListener(new FavoriteClickListener(this));
        downloadView.setOnClickListener(new DownloadClickListener(this));
        reportView.setOnClickListener(new ShareReportClickListener(this));
    }

    /**
     * 处理分享任务
     *
     * @return 是否处理成功，true = 成功， false = 失败
     * 成功： 表示处理掉了该分享
     * 失败：表示给默认处理该分享
     */
    final boolean copyToClipboard(boolean isWeChat) {
        // Only task shares are handled here; any other share returns false so the caller goes on
        // with the normal share path.
        if (!shareInfo.isFromTask()) {
            return false;
        }

        // The clipboard comes from the top activity; if it is null, the copy is skipped but the
        // target app still opens and the popup still closes.
        ClipboardManager clipboard = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null){
            ClipData clipData = ClipData.newPlainText("text", shareInfo.getContent());
            clipboard.setPrimaryClip(clipData);
        }

        // isWeChat picks the target: true opens WeChat, false opens QQ.
        if (isWeChat) {
            ShareManager.getInstance().openWeChat();
        } else {
            ShareManager.getInstance().openQQ();
        }
        dismiss();
        return true;
    }

    /**
     * Acts on the static dialog and only while it is showing, so repeated calls do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

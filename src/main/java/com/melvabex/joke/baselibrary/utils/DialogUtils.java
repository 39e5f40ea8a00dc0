/*
 * Builds and shows confirmation dialogs through chains of overloads that fill in default title,
 * button texts and back-key flag. Every showMessageDialog variant ends in the seven-argument
 * builder method, and every showTitleDialog variant ends in its own seven-argument method. Show
 * failures are printed and swallowed, so each method returns the built dialog even when it is not
 * on screen. DialogCallback lets callers override only the cancel and dismiss hooks they need.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.widget.dialog.CommonDialog;
import com.melvabex.joke.baselibrary.widget.dialog.TitleCommonDialog;

public class DialogUtils {

    public static CommonDialog showMessageDialog(Activity activity, String title, String content,String okText,
                                                        boolean backCancel,
                                                        final DialogCallback listener) {

        // Forwards to the seven-argument method with a null cancel text.
        return showMessageDialog(activity, title, content,null, okText, backCancel, listener);

    }


    public static CommonDialog showMessageDialog(Activity activity, String content, String cancelText,String okText, final DialogCallback listener) {
        // Fills in a default title of "提示" and turns the back-key flag on.
        return showMessageDialog(activity,"提示", content,cancelText, okText, true, listener);
    }

    public static CommonDialog showMessageDialog(Activity activity, String content, DialogCallback listener) {
        // Supplies "取消" and "确定" as the default button texts.
        return showMessageDialog(activity, content, "取消", "确定", listener);
    }


    // The title is accepted for signature compatibility but not shown by CommonDialog.
    public static CommonDialog showMessageDialog(Activity activity, String title, String content,String cancelText, String okText,
                                                        boolean backCancel,
                                                        final DialogCallback listener) {
        CommonDialog dialog = null;

        // The builder receives content, button texts and listener, and produces the dialog for the
        // given activity.
        dialog = new CommonDialog.CommonDialogBuilder()
                .setDesc(content)
                .setOkText(okText)
                .setCancelText(cancelText)
                .setListener(listener)
                .build(activity);

        try {
            dialog.show();
            // Window animations are set only after show(), which happens inside the try; any
            // exception from either call is printed and the dialog is still returned.
            dialog.getWindow().setWindowAnimations(R.style.base_no_anim_dialog_style);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    public static CommonDialog showMessageDialog(Activity activity, String content,  String okText) {
        // The null cancel text cannot match a boolean, so this resolves to the five-argument
        // overload with a DialogCallback, which adds the "提示" title and back-key flag.
        return showMessageDialog(activity,  content, null, okText, null);
    }

    public static CommonDialog showMessageDialog(Activity activity, String content, String okText,
                                                        DialogCallback listener) {
        // Defaults the back-key flag to true.
        return showMessageDialog(activity, content,  okText, true, listener);
    }

    public static CommonDialog showMessageDialog(Activity activity, String content, String okText,
                                                        boolean backCancel,
                                                        DialogCallback listener) {
        // Passes a null title into the six-argument overload, which in turn adds a null cancel
        // text.
        return showMessageDialog(activity, null, content, okText, backCancel, listener);
    }


    public static TitleCommonDialog showTitleDialog(Activity activity, String title, String content, String okText, final DialogCallback listener) {
        // Defaults the back-key flag to true, then falls through to the variant that adds "取消".
        return showTitleDialog(activity, title,  content,okText, true, listener);
    }

    public static TitleCommonDialog showTitleDialog(Activity activity, String title, String content, String okText,
                                                    boolean backCancel,
                                                    final DialogCallback listener) {
        return showTitleDialog(activity, title, content, "取消", okText, backCancel, listener);
    }



    public static TitleCommonDialog showTitleDialog(Activity activity, String title, String content, String cancelText,String okText,
                                                    boolean backCancel,
                                                    final DialogCallback listener) {
        TitleCommonDialog dialog = null;

        // Unlike the message dialog, this path does not override the window animations after
        // showing.
        dialog = new TitleCommonDialog.TitleCommonDialogBuilder()
                .setTitle(title)
                .setDesc(content)
                .setOkText(okText)
                .setCancelText(cancelText)
                .setListener(listener)
                .build(activity);

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }



    /**
     * Only onConfirm must be implemented; onCancel and onDismiss are empty hooks to override when
     * needed.
     */
    public static abstract class DialogCallback {
        public abstract void onConfirm();

        public void onCancel() {

        }

        public void onDismiss(boolean isConfirmed) {

        }
    }

    /**
     * Callback that carries both the selected position and its displayed text.
     */
    public static abstract class OnItemSelectListener {
        public abstract void onItemSelected(int index, CharSequence text);
    }
}

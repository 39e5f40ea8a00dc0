/*
 * Centered confirm dialog like CommonDialog, with an added title line, built from
 * TitleCommonDialogBuilder. build only creates the dialog. On first show, onCreate inflates
 * common_dialog_title, finds the title, message, cancel, divider and ok views, wires both buttons
 * and calls bindContent. bindContent copies the builder's texts and callback into the views and
 * makes the window transparent, wrap-sized and centered. Tapping cancel or ok calls the matching
 * callback method when one is set, then dismisses.
 */
package com.melvabex.joke.baselibrary.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.DialogUtils;

public class TitleCommonDialog extends Dialog implements View.OnClickListener {


  /**
   * Held by reference and read in bindContent, so edits to the builder made before the dialog is
   * created are picked up.
   */
  private   TitleCommonDialogBuilder builder;


  /**
   * Copied from the builder in bindContent; when it is null, the buttons only dismiss.
   */
  private DialogUtils.DialogCallback listener;


  private TextView titleView;

  private TextView descView;

  private TextView cancelView;
  private TextView okView;
  private   View  divider ;

  public TitleCommonDialog(@NonNull Context context, TitleCommonDialogBuilder builder) {
    // Theme 0 falls back to the context's default dialog theme.
    super(context, 0);
    this.builder = builder;
  }




  /**
   * Runs from onCreate after every view lookup; a null title or text shows as empty.
   */
  private void bindContent() {
    titleView.setText(builder.title);
    descView.setText(builder.desc);
    // The cancel button and the vertical divider share the StringUtils.isEmpty test on cancelText. Changing one
    // without the other leaves a stray divider or a button with no separator.
    cancelView.setVisibility(StringUtils.isEmpty((CharSequence) builder.cancelText) ? View.GONE: View.VISIBLE);
    divider.setVisibility(StringUtils.isEmpty((CharSequence) builder.cancelText) ? View.GONE: View.VISIBLE);
    cancelView.setText(builder.cancelText);
    okView.setText(builder.okText);
    listener = builder.listener;
    Window window = getWindow();
    // Without a window, only the texts are bound; the touch-outside and layout settings are
    // skipped.
    if (window == null) {
      return;
    }
    setCanceledOnTouchOutside(false);

    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;      //移动到放置弹窗的位置
    window.setAttributes(params);
  }

  @Override
  public void onClick(View v) {
    // The cancel and ok views were found by these same ids. The callback fires first, then the
    // dialog closes, and clicks on other ids do nothing.
    if (v.getId() == R.id.tv_cancel) {
      if (listener != null) {
        listener.onCancel();
      }
      dismiss();
    } else if (v.getId() == R.id.tv_ok) {
      if (listener != null) {
        listener.onConfirm();
      }
      dismiss();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_dialog_title);
    titleView = findViewById(R.id.tv_title);
    descView = findViewById(R.id.tv_content);
    cancelView = findViewById(R.id.tv_cancel);
    divider = findViewById(R.id.divider_vertical);
    okView = findViewById(R.id.tv_ok);
    cancelView.setOnClickListener(this);
    okView.setOnClickListener(this);
    // Must stay last, since it writes into the views found above.
    bindContent();
  }

  public static class TitleCommonDialogBuilder {
    private String title;
    private String desc;
    private String cancelText;
    private String okText;
    private DialogUtils.DialogCallback listener;


    public TitleCommonDialogBuilder setDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public TitleCommonDialogBuilder setCancelText(String cancelText) {
      this.cancelText = cancelText;
      return this;
    }

    public TitleCommonDialogBuilder setOkText(String okText) {
      this.okText = okText;
      return this;
    }

    public TitleCommonDialogBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public TitleCommonDialogBuilder setListener(DialogUtils.DialogCallback listener) {
      this.listener = listener;
      return this;
    }


    public TitleCommonDialog build(Activity activity) {
      return new TitleCommonDialog(activity, this);
    }
  }
}

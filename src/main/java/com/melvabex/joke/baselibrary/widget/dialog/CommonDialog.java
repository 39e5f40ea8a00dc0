/*
 * Centered confirm dialog with a message, an optional cancel button and an ok button.
 * CommonDialogBuilder collects the texts and a DialogUtils.DialogCallback, and build creates the
 * dialog without showing it. When the dialog is created, onCreate inflates common_dialog, looks up
 * the views and wires both buttons to onClick. It then calls bindContent, which copies the
 * builder's values into the views and sizes the window. A tap on either button reports to the
 * callback, if one is set, and then dismisses.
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

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.R2;
import com.melvabex.joke.baselibrary.utils.DialogUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

  /**
   * Filled by findViewById in onCreate.
   */
  @BindView(R2.id.tv_content)
  TextView tvDesc;
  @BindView(R2.id.tv_cancel)
  TextView tvCancel;
  @BindView(R2.id.tv_ok)
  TextView tvOk;
  private View divider;

  private CommonDialogBuilder builder;
  private DialogUtils.DialogCallback listener;

  public CommonDialog(@NonNull Context context, CommonDialogBuilder builder) {
    // Theme 0 makes Dialog use the context's default dialog theme.
    super(context, 0);
    this.builder = builder;
  }


  /**
   * Needs the views found in onCreate. The builder is read only at creation time, so builder
   * changes made after build but before the dialog is first shown still take effect.
   */
  private void bindContent() {
    tvDesc.setText(builder.desc);
    // The cancel button and its divider use the same StringUtils.isEmpty check on cancelText, so they always
    // appear or hide together.
    tvCancel.setVisibility(StringUtils.isEmpty((CharSequence) builder.cancelText) ? View.GONE : View.VISIBLE);
    divider.setVisibility(StringUtils.isEmpty((CharSequence) builder.cancelText) ? View.GONE : View.VISIBLE);
    tvCancel.setText(builder.cancelText);
    tvOk.setText(builder.okText);
    listener = builder.listener;
    Window window = getWindow();
    // With no window, the texts are bound but the touch-outside rule and the layout changes are
    // skipped.
    if (window == null) {
      return;
    }
    setCanceledOnTouchOutside(false);

    // A transparent window background leaves only the layout's own drawing; the window wraps its
    // content and sits centered.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;      //移动到放置弹窗的位置
    window.setAttributes(params);
  }

  @Override
  public void onClick(View v) {
    // The callback runs before dismiss; clicks on any other id fall through with no effect.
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
    setContentView(R.layout.common_dialog);
    tvDesc = findViewById(R.id.tv_content);
    tvCancel = findViewById(R.id.tv_cancel);
    divider = findViewById(R.id.divider_vertical);
    tvOk = findViewById(R.id.tv_ok);
    tvCancel.setOnClickListener(this);
    tvOk.setOnClickListener(this);
    bindContent();
  }

  public static class CommonDialogBuilder {

    private String desc;
    private String cancelText;
    private String okText;
    private DialogUtils.DialogCallback listener;


    public CommonDialogBuilder setDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public CommonDialogBuilder setCancelText(String cancelText) {
      this.cancelText = cancelText;
      return this;
    }

    public CommonDialogBuilder setOkText(String okText) {
      this.okText = okText;
      return this;
    }

    public CommonDialogBuilder setListener(DialogUtils.DialogCallback listener) {
      this.listener = listener;
      return this;
    }


    public CommonDialog build(Activity activity) {

      return new CommonDialog(activity, this);
    }
  }
}

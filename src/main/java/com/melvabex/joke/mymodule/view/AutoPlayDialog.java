/*
 * Builds a centered, wrap-content dialog that plays an SVGA animation from a raw resource above
 * cancel and ok buttons. Each button calls the matching DialogCallback method, if one is set, and
 * then dismisses the dialog. onCreate sets up the parser, views and window, and show() starts
 * decoding after super.show(), which runs onCreate on the first show, so the parser always exists
 * before use. Every show reopens the raw resource and decodes and starts the animation again.
 */
package com.melvabex.joke.mymodule.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;
import com.melvabex.joke.mymodule.R;

import java.io.InputStream;

public class AutoPlayDialog extends Dialog implements View.OnClickListener {

    /**
     * Package-private so SvgaParseCallback can put the decoded drawable on it and start it.
     */
    SVGAImageView gifView;
    private SVGAParser svgaParser;
    private TextView cancelView;
    private TextView okView;
    private DialogCallback buttonClickListener;

    public AutoPlayDialog(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, and with no callback set either button still just
        // closes the dialog.
        if (v.getId() == R.id.tv_cancel) {
            if (buttonClickListener != null) {
                buttonClickListener.onCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_ok) {
            if (buttonClickListener != null) {
                buttonClickListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because show() needs it and onCreate runs inside the first
        // super.show().
        svgaParser = new SVGAParser(getContext());
        setContentView(R.layout.my_dialog_auto_play);
        gifView = findViewById(R.id.gifView);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
        // Must follow setContentView, since the window attributes set here apply to the installed
        // content.
        setupWindow();
    }

    public void setOnButtonClickListener(DialogCallback listener) {
        this.buttonClickListener = listener;
    }

    @Override
    public void show() {
        super.show();
        InputStream input =  getContext().getResources().openRawResource(R.raw.auto_open);
        // Decoding runs through SvgaParseCallback, which fills gifView when the file is parsed.
        svgaParser.decodeFromInputStream(input, "auto_open.svga", new SvgaParseCallback(this), true);
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Only outside touches are blocked; the back key can still close the dialog, and then no
        // button callback runs.
        setCanceledOnTouchOutside(false);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

}

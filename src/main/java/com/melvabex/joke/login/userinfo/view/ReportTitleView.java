/*
 * Compound title bar for report dialogs: it inflates user_layout_report_title into itself. It
 * exposes only the close icon's click listener, the complete text's click listener and the
 * complete text's enabled state. Callers such as the reason, text-watcher and submit listeners
 * drive it through these setters.
 */
package com.melvabex.joke.login.userinfo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.joke.login.R;

public class ReportTitleView extends LinearLayout {

    private ImageView ivClose;

    private TextView tvComplete;

    public ReportTitleView(Context context) {
        this(context, null);
    }

    public ReportTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated once per instance. Null
     * attrs and a style of 0 mean the defaults are used.
     */
    public ReportTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.user_layout_report_title, this);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvComplete = (TextView) view.findViewById(R.id.tv_complete);
    }

    public void setCompleteEnabled(boolean enabled) {
        tvComplete.setEnabled(enabled);
    }

    public void setCompleteListener(OnClickListener listener) {
        tvComplete.setOnClickListener(listener);
    }

    public void setIvCloseListener(OnClickListener listener) {
        ivClose.setOnClickListener(listener);
    }
}

/*
 * Title bar for GameWebActivity with back and close controls and a title text. The constructor
 * inflates the layout into this view and binds its fields. Clicks reach onFlBackClick and
 * onTvCloseClick through the debounced listeners set up by GameTitleView_ViewBinding. Both
 * handlers cast the view's context to GameWebActivity, so the view only works when placed in that
 * activity.
 */
package com.melvabex.joke.jokemodule.business;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class GameTitleView extends LinearLayout {

    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.tv_close)
    TextView tvClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public GameTitleView(Context context) {
        this(context, null);
    }

    public GameTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.joke_game_title_view, this);
        // inflate with this view as root returns this view, so the binding targets the title view
        // itself.
        ButterKnife.bind(view);
    }

    @OnClick(R2.id.fl_back)
    public void onFlBackClick() {
        ((GameWebActivity) getContext()).goBackOrFinish();
    }

    @OnClick(R2.id.tv_close)
    public void onTvCloseClick() {
        GameWebActivity webActivity = (GameWebActivity) getContext();
        // The close event is reported only while a page other than the game home is showing; the
        // activity finishes either way.
        if (webActivity.isNotHomePage()) {
            EventReporter.reportEvent377();
        }
        webActivity.finish();
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }
}

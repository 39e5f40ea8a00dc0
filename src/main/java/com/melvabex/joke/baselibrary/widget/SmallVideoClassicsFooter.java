package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * Load-more footer of the full-screen small-video list: the centred progress footer with light
 * text for the dark background.
 */
public class SmallVideoClassicsFooter extends JuZiClassicsFooter {

    public SmallVideoClassicsFooter(Context context) {
        super(context);
        mTitleText.setTextColor(Color.WHITE);
    }
}

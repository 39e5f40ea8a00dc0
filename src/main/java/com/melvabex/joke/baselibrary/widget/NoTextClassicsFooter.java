/*
 * A classic footer with the title hidden and the progress view centered by clearing its margins
 * and adding CENTER_IN_PARENT. Only a Context constructor exists, so it can be created in code but
 * not inflated from XML.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class NoTextClassicsFooter extends ClassicsFooter{
    public NoTextClassicsFooter(Context context) {
        super(context);
        mTitleText.setVisibility(GONE);

        //居中
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        relativeLayoutParams.setMargins(0,0,0,0);
        relativeLayoutParams.setMarginEnd(0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressView.setLayoutParams(relativeLayoutParams);
    }
}

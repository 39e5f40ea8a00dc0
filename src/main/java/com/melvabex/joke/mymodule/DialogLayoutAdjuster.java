package com.melvabex.joke.mymodule;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Reads tvDesc's height, which is 0 until the dialog has been laid out. Run it after layout.
 */
class DialogLayoutAdjuster implements Runnable{

    final NewVersionDialog dialog;

    DialogLayoutAdjuster(NewVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.dialog.relativeLayout.getLayoutParams();
        // -1 is MATCH_PARENT.
        layoutParams.width = -1;

        final int height = this.dialog.tvDesc.getHeight();
        // The box fits the text up to the SizeUtils.dp2px(158.0F) cap. Taller text is clipped to the cap and
        // viewTransparent becomes visible; otherwise it is hidden.
        if (height < SizeUtils.dp2px(158.0F)) {
            layoutParams.height = height;
            this.dialog.viewTransparent.setVisibility(View.GONE);
        } else {
            layoutParams.height = SizeUtils.dp2px(158.0F);
            this.dialog.viewTransparent.setVisibility(View.VISIBLE);
        }
        this.dialog.relativeLayout.setLayoutParams(layoutParams);
    }
}

/*
 * Base for dialogs that UpgradeManager can show during a download and send progress to.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class UpgradeDialog extends Dialog {
    public UpgradeDialog(@NonNull Context context) {
        super(context);
    }

    public UpgradeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpgradeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Receives a maximum and a current value; the manager passes 100 and a whole percentage.
     */
    public abstract void updateProgress(int max, int progress);
}

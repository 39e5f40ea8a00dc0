// Stand-in for ENViews' ENDownloadView (moe.codeest:enviews is not on Maven Central): the download-progress
// view a video layout may hold as its loading view. reset: back to the idle state.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    private int state = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        state = STATE_PRE;
        invalidate();
    }
}

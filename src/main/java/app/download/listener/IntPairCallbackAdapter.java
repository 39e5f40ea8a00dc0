/*
 * Forwards each a(int, int) call unchanged to the held al callback, so an al can be used where an
 * ak.a_2 is expected.
 */
package app.download.listener;

import com.ss.android.socialbase.downloader.depend.ak;
import com.ss.android.socialbase.downloader.depend.al;

final class IntPairCallbackAdapter extends ak.a_2 {
    final al callback;

    IntPairCallbackAdapter(al callback) {
        this.callback = callback;
    }

    @Override
    public void a(int first, int second) {
        this.callback.a(first, second);
    }
}

/*
 * Forwards both the list callback and the boolean query of a u.a_2 straight to the held w, with no
 * conversion and no exception handling.
 */
package app.download.listener;

import com.ss.android.socialbase.downloader.depend.u.a_2;
import com.ss.android.socialbase.downloader.depend.w;

import java.util.List;

final class ListCallbackAdapter extends a_2 {
    final w callback;

    ListCallbackAdapter(w callback) {
        this.callback = callback;
    }

    @Override
    public void a(List<String> list) {
        this.callback.a(list);
    }

    @Override
    public boolean a() {
        return this.callback.a();
    }
}

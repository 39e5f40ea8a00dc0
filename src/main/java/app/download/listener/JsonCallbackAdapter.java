/*
 * Adapts a j callback to the d_2 type; on the j side, JSON travels as a string.
 */
package app.download.listener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.d_2;
import com.ss.android.socialbase.downloader.depend.j;

import org.json.JSONObject;

final class JsonCallbackAdapter extends d_2 {
    final j callback;

    JsonCallbackAdapter(j callback) {
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json) {
        // A null object is dropped rather than forwarded, because calling toString on it would
        // throw.
        if (json == null) {
            return;
        }
        try {
            this.callback.a(json.toString());
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String b() {
        try {
            return this.callback.a();
        } catch (RemoteException ex) {
            // A remote failure gives an empty string here, while a() below gives null.
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public int[] a() {
        try {
            return this.callback.b();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

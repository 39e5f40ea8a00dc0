/*
 * Records an MTOP response into the business object's stats g and then notifies its finish
 * listener. It copies trace IDs from two response headers, along with the response, ret and
 * mapping codes. It then calls onFinished with the listener and the request context, and
 * afterwards calls g.l(). Timestamps around the callback are taken only when k is not an
 * MtopBusiness.
 */
package app.mtop.callback;

import com.taobao.tao.remotebusiness.MtopBusiness;
import com.taobao.tao.remotebusiness.b.e_2;
import com.taobao.tao.remotebusiness.b_2;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.g_2;
import mtopsdk.mtop.domain.MtopResponse;

import android.util.Log;

final class MtopResponseTask implements Runnable {
    private e_2 business;
    private g_2 listener;
    private MtopResponse response;

    MtopResponseTask(e_2 business, MtopResponse response, g_2 listener) {
        this.business = business;
        this.response = response;
        this.listener = listener;
    }

    public final void run() {
        // Any exception, including one from onFinished, is logged and ends the task, and later steps
        // such as g.l() are then skipped.
        try {
            this.business.g.W = b_2.a(this.response.getHeaderFields(), "x-s-traceid");
            this.business.g.X = b_2.a(this.response.getHeaderFields(), "eagleeye-traceid");
            this.business.g.u = this.response.getResponseCode();
            this.business.g.v = this.response.getRetCode();
            this.business.g.x = this.response.getMappingCode();
            if (this.response.isApiSuccess()) {
                // A successful API response is recorded with response code 304, instead of the
                // real one, when g.q equals 3.
                if (3 == this.business.g.q) {
                    this.business.g.u = 304;
                }
            }
            boolean isNetSeverthrough = !(this.business.k instanceof MtopBusiness);
            if (isNetSeverthrough) {
                // M and N bracket the onFinished call and g.l(), and b() runs only after N is set.
                this.business.g.M = System.currentTimeMillis();
            }
            ((MtopCallback.MtopFinishListener) this.business.e).onFinished(this.listener, this.business.d.reqContext);
            this.business.g.l();
            if (isNetSeverthrough) {
                this.business.g.N = System.currentTimeMillis();
                this.business.g.b();
            }
        } catch (Exception e) {
            Log.e("MtopResponseTask", "response task failed", e);
        }
    }
}

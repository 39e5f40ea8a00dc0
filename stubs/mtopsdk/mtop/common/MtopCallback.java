/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. */
package mtopsdk.mtop.common;

public class MtopCallback {
    public interface MtopFinishListener {
        void onFinished(g_2 event, Object reqContext);
    }
}

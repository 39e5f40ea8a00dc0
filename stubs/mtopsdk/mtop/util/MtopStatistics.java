/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. A call's statistics (trace ids, codes, timestamps); nothing is reported from here, so l() and b()
 * (the commit steps) record nothing. */
package mtopsdk.mtop.util;

public class MtopStatistics {
    public String W, X, v, x;
    public int u, q;
    public long M, N;

    public void l() {
    }

    public void b() {
    }
}

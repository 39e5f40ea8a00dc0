/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. A call's network properties; only the caller's request context is read. */
package mtopsdk.mtop.common;

public class MtopNetworkProp {
    public Object reqContext;
}

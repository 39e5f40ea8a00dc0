/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. g_2 is the finish event handed to MtopFinishListener. */
package mtopsdk.mtop.common;

public class g_2 {
}

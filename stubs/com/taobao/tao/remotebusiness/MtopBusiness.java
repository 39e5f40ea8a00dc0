/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. Only its type is tested. */
package com.taobao.tao.remotebusiness;

public class MtopBusiness {
}

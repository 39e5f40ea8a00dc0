/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. e_2 is a call's context: statistics g, builder k, listener e, network properties d. */
package com.taobao.tao.remotebusiness.b;

import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.util.MtopStatistics;

public class e_2 {
    public MtopStatistics g = new MtopStatistics();
    public Object k;
    public Object e;
    public MtopNetworkProp d = new MtopNetworkProp();
}

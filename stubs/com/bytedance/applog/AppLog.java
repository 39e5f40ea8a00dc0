/* Stand-in for Rangers AppLog (com.bytedance.applog, not served on Maven Central). Ids come from
 * ByteDance's device registration server, which is not reached here, so no observer is ever called. */
package com.bytedance.applog;

public class AppLog {
    public static void addDataObserver(IDataObserver observer) {
    }
}

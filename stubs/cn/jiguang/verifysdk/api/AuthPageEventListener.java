/* Stand-in for the JVerification auth page listener (not served on Maven Central); the stand-in opens
 * no auth page, so no event is sent. */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}

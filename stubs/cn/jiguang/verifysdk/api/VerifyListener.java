/* Stand-in for the JVerification login listener (not served on Maven Central). */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}

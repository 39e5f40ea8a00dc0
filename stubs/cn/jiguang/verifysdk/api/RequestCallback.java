/* Stand-in for the JVerification request callback (not served on Maven Central). */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}

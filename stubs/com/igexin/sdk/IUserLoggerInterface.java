/* Stand-in for the Getui push SDK's log sink (not served on Maven Central). */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}

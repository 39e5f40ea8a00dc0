/* Stand-in for the Getui push SDK's notification message (not served on Maven Central). */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}

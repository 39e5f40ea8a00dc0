/* Stand-in for the Getui push SDK's command result (not served on Maven Central). */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}

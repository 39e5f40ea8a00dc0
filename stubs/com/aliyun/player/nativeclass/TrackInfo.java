// Stand-in for the Aliyun player SDK's TrackInfo (not on Maven Central): a parameter type only.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}

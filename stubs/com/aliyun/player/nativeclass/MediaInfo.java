// Stand-in for the Aliyun player SDK's MediaInfo (not on Maven Central): a parameter type only.
package com.aliyun.player.nativeclass;

public class MediaInfo {
}

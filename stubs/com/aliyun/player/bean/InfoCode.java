// Stand-in for the Aliyun player SDK's InfoCode (not on Maven Central).
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, BufferedPosition }

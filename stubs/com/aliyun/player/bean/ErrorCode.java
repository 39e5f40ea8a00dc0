// Stand-in for the Aliyun player SDK's ErrorCode (not on Maven Central): the two codes the app names.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_DEMUXER_OPENSTREAM(0x20030004),
    ERROR_DECODE_VIDEO(0x20040002);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

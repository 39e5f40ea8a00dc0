// Stand-in for TTSDK's Resolution (not on Maven Central): a parameter type only.
package com.ss.ttvideoengine;

public enum Resolution { Standard, High, SuperHigh }

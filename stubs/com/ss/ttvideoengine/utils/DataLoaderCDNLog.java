// Stand-in for TTSDK's DataLoaderCDNLog (not on Maven Central): a parameter type only.
package com.ss.ttvideoengine.utils;

public class DataLoaderCDNLog {
}

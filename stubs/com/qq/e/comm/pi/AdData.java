/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). */
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}

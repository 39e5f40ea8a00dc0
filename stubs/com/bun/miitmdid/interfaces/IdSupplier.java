/* Stand-in for the MSA OAID SDK id supplier (com.bun.miitmdid, not served on Maven Central). */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}

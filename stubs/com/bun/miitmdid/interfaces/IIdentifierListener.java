/* Stand-in for the MSA OAID SDK listener (com.bun.miitmdid, not served on Maven Central). */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

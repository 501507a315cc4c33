// Stand-in for the MSA OAID SDK, which a game app supplies on a real device.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean supported, IdSupplier idSupplier);
}

// Stand-in for the MSA OAID SDK, which a game app supplies on a real device. The device's OAID is
// the Java system property "oaid"; where it is not set, the device does not support OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    public static void InitSdk(final Context context, final boolean isLogOn, final IIdentifierListener listener) {
        final String oaid = System.getProperty("oaid");
        listener.OnSupport(oaid != null, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
    }
}

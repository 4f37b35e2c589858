// Stand-in for the ICBC pay SDK (com.icbc.paysdk / com.icbc.icbcfactory): a billing stand-in. There is no bank app here, so a request is never paid and no result comes back.
package com.icbc.paysdk;

import android.content.Context;

import com.icbc.paysdk.model.PayReq;

public class ICBCAPI {
    /** Nothing can take the request, so nothing happens: the order stays unpaid. */
    public void sendReq(Context context, PayReq req) {
    }
}

// Stand-in for the ICBC pay SDK (com.icbc.paysdk / com.icbc.icbcfactory): a billing stand-in. There is no bank app here, so a request is never paid and no result comes back.
package com.icbc.icbcfactory;

import android.content.Context;

import com.icbc.paysdk.ICBCAPI;

public class ICBCPAPIFactory {
    private ICBCAPI api;

    public String getVersion() {
        return "stand-in";
    }

    public ICBCAPI createICBCAPI(Context context) {
        if (api == null) {
            api = new ICBCAPI();
        }
        return api;
    }

    public void releaseICBCAPI(Context context) {
        api = null;
    }
}

// Stand-in for the ICBC pay SDK (com.icbc.paysdk / com.icbc.icbcfactory): a billing stand-in. There is no bank app here, so a request is never paid and no result comes back.
package com.icbc.paysdk.constants;

/** The bank's hosts, set by the app before a payment. */
public class Constants {
    public static String PAY_LIST_IP;
    public static String Start_B2C_IP;
}

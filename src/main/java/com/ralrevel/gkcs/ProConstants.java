/*
 * Holds the WXAPPID and QQAPPID strings as public constants that any class can read.
 */
package com.ralrevel.gkcs;

public class ProConstants {
    public static final String WXAPPID = "YOUR_WX_APP_ID";
    public static final String QQAPPID = "YOUR_QQ_APP_ID";

}

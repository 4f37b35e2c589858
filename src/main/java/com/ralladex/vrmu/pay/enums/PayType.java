/*
 * Int constants for payment kinds. NULL is -1, outside the range 1 to 4 used by the other values.
 */
package com.ralladex.vrmu.pay.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 支付类型常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PayType {

    public static final int NULL = -1;
    public static final int ALI = 1;
    public static final int WX = 2;

    public static final int OTHER = 3;

    public static final int WAC = 4;

}

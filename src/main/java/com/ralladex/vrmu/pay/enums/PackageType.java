/*
 * Int constants for the kind of package bought: coins are 1, and the VIP periods run from 2 to 5.
 * SOURCE retention means the annotation is not kept in the compiled classes.
 */
package com.ralladex.vrmu.pay.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 购买套餐类型常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PackageType {

    public static final int RECHARGE = 1; //购买哇币
    public static final int VIP_MONTH = 2; //购买vip月卡
    public static final int VIP_SEASON = 3; //购买vip季卡
    public static final int VIP_HALF_YEAR = 4; //购买vip半年卡
    public static final int VIP_YEAR = 5; //购买vip年卡
}

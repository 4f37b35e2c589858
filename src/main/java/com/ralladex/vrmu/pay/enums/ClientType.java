/*
 * Marks int constants for the client platform; with SOURCE retention the annotation is dropped
 * when the code is compiled.
 */
package com.ralladex.vrmu.pay.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 客户端类型常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ClientType {

    public static final int ANDROID = 0;
    public static final int IOS = 1;
    public static final int OTHER = 2;

}

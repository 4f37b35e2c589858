/*
 * Types the user data as Object, so callers must convert it before reading any field.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * 用户详情返回：data 为用户信息
 */
public class UserDetailEntity extends ResponseEntity {

    private Object data;

    public Object getData() {
        return data;
    }
}

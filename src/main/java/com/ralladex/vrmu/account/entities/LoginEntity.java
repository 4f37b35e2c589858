/*
 * The user inside data is typed as Object, so this class fixes no shape for it and callers must
 * convert it before reading any field.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * 登录/注册返回：data.user 为用户信息，data.token 为登录令牌
 */
public class LoginEntity extends ResponseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Object user;
        private String token;

        public Object getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }
    }
}

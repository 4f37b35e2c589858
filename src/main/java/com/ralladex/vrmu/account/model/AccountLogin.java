/*
 * Builds the login request's form fields as a new map on each call.
 */
package com.ralladex.vrmu.account.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录参数：type 为 "SMS" 时 codeOrPwd 是短信验证码，为 "PWD" 时是密码
 */
public class AccountLogin {

    private String phone;
    private String codeOrPwd;
    private String type;
    private String nationCode;

    public AccountLogin(String phone, String codeOrPwd, String type, String nationCode) {
        this.phone = phone;
        this.codeOrPwd = codeOrPwd;
        this.type = type;
        this.nationCode = nationCode;
    }

    public Map<String, String> getFieldMap() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        map.put("nationCode", nationCode);
        // Only the exact string "SMS" picks the key "code". Any other type, null included, sends
        // codeOrPwd under "password"; for example, type "PWD" puts it there.
        map.put("SMS".equals(type) ? "code" : "password", codeOrPwd);
        return map;
    }
}

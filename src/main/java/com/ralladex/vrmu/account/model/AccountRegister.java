/*
 * Builds the form maps for both register steps from one object: the SMS check map, and the full
 * register map that extends it with password and nickname.
 */
package com.ralladex.vrmu.account.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册参数：先用手机号、验证码、区号校验验证码，再带上密码和昵称注册
 */
public class AccountRegister {

    private String phone;
    private String code;
    private int nationCode;
    private String password;
    private String nickname;

    public AccountRegister(String phone, String code, int nationCode) {
        this.phone = phone;
        this.code = code;
        this.nationCode = nationCode;
    }

    public AccountRegister(String phone, String code, int nationCode, String password, String nickname) {
        this(phone, code, nationCode);
        this.password = password;
        this.nickname = nickname;
    }

    public Map<String, String> getFieldMap() {
        // Starting from a fresh verify map means the register request also carries type "2". After
        // the three-argument constructor, password and nickname go in as null.
        Map<String, String> map = getVerifySmsCodeMap();
        map.put("password", password);
        map.put("nickname", nickname);
        return map;
    }

    /**
     * type 2 为注册验证码
     */
    public Map<String, String> getVerifySmsCodeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // String.valueOf turns the int into text; for example, 86 becomes "86".
        map.put("nationCode", String.valueOf(nationCode));
        map.put("type", "2");
        return map;
    }
}

/*
 * Holds one promoted entry's avatar and nickname through getters only; both stay null until
 * something sets the private fields.
 */
package com.ralladex.vrmu.allSinger.model;

import java.io.Serializable;

/**
 * One row of the promoted ranking.
 */
public class LivePromotedBean implements Serializable {

    private String avatar;
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }
}

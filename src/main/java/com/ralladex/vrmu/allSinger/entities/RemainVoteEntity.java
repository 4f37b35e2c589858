/*
 * Response entity whose JSON "data" field fills a remaining ticket count; reduceNum lowers that
 * count locally by the given amount.
 */
package com.ralladex.vrmu.allSinger.entities;

import com.google.gson.annotations.SerializedName;
import com.ralladex.vrmu.common.entities.ResponseEntity;

public class RemainVoteEntity extends ResponseEntity{

    @SerializedName("data")
    private int remainTicketNum;

    public RemainVoteEntity() {
    }

    public int getRemainTicketNum() {
        return remainTicketNum;
    }
    public void reduceNum(int num){
        remainTicketNum-=num;
    }

}

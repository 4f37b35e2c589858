/*
 * Model for one page of spending data: the records for the page plus the month, week and all-time
 * totals. WaCoinUseDetailFragment shows the totals above the list.
 */
package com.ralladex.vrmu.pay.model;

import java.util.List;

public class UseData {
    /**
     * A null or empty list on page 1 makes the use-detail screen show its empty view.
     */
    private List<Charge> list;
    private int monthSendTotal;
    private int sendTotal;
    private int weekSendTotal;

    public int getMonthSendTotal() {
        return monthSendTotal;
    }

    public void setMonthSendTotal(int monthSendTotal) {
        this.monthSendTotal = monthSendTotal;
    }

    public int getSendTotal() {
        return sendTotal;
    }

    public void setSendTotal(int sendTotal) {
        this.sendTotal = sendTotal;
    }

    public int getWeekSendTotal() {
        return weekSendTotal;
    }

    public void setWeekSendTotal(int weekSendTotal) {
        this.weekSendTotal = weekSendTotal;
    }

    public List<Charge> getList() {
        return list;
    }

    public void setList(List<Charge> list) {
        this.list = list;
    }
}

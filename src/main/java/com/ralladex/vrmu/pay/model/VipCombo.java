/*
 * Holds one VIP combo with its id, name, type, description and two prices in hundredths of a yuan.
 * It formats both prices as currency in the China locale.
 */
package com.ralladex.vrmu.pay.model;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * @desc VIP 套餐; prices are in hundredths of a yuan, as in CoinCombo
 **/
public class VipCombo {

    private int id;
    private String name;
    private int salePrice;
    private int originalPrice;
    private int type;
    private String description;

    public VipCombo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePriceFormat() {
        // Dividing by 100.0 keeps the fraction, so a salePrice of 1990 gives 19.9 and is shown as
        // the amount 19.90. Integer division would give 19.
        return NumberFormat.getCurrencyInstance(Locale.CHINA).format(salePrice / 100.0);
    }

    /**
     * originalPrice has no setter here and stays 0 unless filled some other way, which formats as
     * 0.00.
     */
    public String getOriginalPriceFormat() {
        return NumberFormat.getCurrencyInstance(Locale.CHINA).format(originalPrice / 100.0);
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}

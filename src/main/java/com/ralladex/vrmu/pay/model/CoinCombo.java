/*
 * Model for one coin package, holding its price, coin amounts, id and a client field.
 */
package com.ralladex.vrmu.pay.model;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * @desc 哇币套餐
 **/

public class CoinCombo {

    /**
     * Stored in hundredths of a yuan; getSalePriceFormat divides by 100.0.
     */
    private int salePrice;

    private int supportCleint;

    private int id;

    private int baseCoin;

    private int awardCoin;

    private int coin;

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Uses China-locale currency formatting; for example, salePrice 1990 becomes 19.90 shown with
     * the yuan sign.
     */
    public String getSalePriceFormat() {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
        return numberFormat.format(salePrice / 100.0);
    }

    public int getSupportCleint() {
        return supportCleint;
    }

    public void setSupportCleint(int supportCleint) {
        this.supportCleint = supportCleint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBaseCoin() {
        return baseCoin;
    }

    public void setBaseCoin(int baseCoin) {
        this.baseCoin = baseCoin;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}

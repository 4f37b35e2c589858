package com.ralladex.vrmu.liveSinger.model;

/**
 * The tip tier picked in TipDialog: its coin cost, the hot score it adds and its title.
 */
public class TipConfigClick {

    private int coin;
    private int score;
    private String title;

    public TipConfigClick(int coin, int score, String title) {
        setData(coin, score, title);
    }

    public void setData(int coin, int score, String title) {
        this.coin = coin;
        this.score = score;
        this.title = title;
    }

    public int getCoin() {
        return coin;
    }

    public int getScore() {
        return score;
    }
}

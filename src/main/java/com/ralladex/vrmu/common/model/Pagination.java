package com.ralladex.vrmu.common.model;

/**
 * Paging of a list response: more > 0 when another page exists.
 */
public class Pagination {

    private int more;
    private Long total;

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}

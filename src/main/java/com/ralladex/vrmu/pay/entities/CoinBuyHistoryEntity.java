/*
 * Holds one page of purchase records as VipPurchase items, together with its Pagination, on top of
 * what ResponseEntity carries.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * VIP 购买记录, one page.
 */
public class CoinBuyHistoryEntity extends ResponseEntity {

    private List<VipPurchase> data;
    private Pagination pagination;

    public List<VipPurchase> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * One purchase record whose fields have getters only, plus a selector flag that is the one
     * value that can be changed.
     */
    public static class VipPurchase {
        private String vipType;
        private String vipCost;
        private long vipBeginTime;
        private long vipEndTime;
        private String payName;
        private String busineNo;
        /** Fold state of the row, kept on the item. */
        private transient boolean selector;

        public String getVipType() {
            return vipType;
        }

        public String getVipCost() {
            return vipCost;
        }

        public long getVipBeginTime() {
            return vipBeginTime;
        }

        public long getVipEndTime() {
            return vipEndTime;
        }

        public String getPayName() {
            return payName;
        }

        public String getBusineNo() {
            return busineNo;
        }

        /**
         * selector is transient, so Java serialization and Gson's default settings skip it, and an
         * item read from data starts with false.
         */
        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }
}

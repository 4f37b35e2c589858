/*
 * Response model for a signing request. On top of the fields from ResponseEntity, it carries a
 * nested bean holding the transaction data, a Base64 form of it, a signature message and
 * certificates, all as strings.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * 工行哇币加密签名
 */

public class IcbcSignEntity extends ResponseEntity {


    /**
     * Null when the response has no data object; callers read the four strings through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer IcbcSignEntity instance.
     */
    public static class DataBean {

        private String tranData;
        /**
         * A second copy of the transaction data in Base64, kept next to the raw form.
         */
        private String tranDataBase64;
        private String signMsg;
        private String certs;

        public String getTranData() {
            return tranData;
        }

        public void setTranData(String tranData) {
            this.tranData = tranData;
        }

        public String getTranDataBase64() {
            return tranDataBase64;
        }

        public void setTranDataBase64(String tranDataBase64) {
            this.tranDataBase64 = tranDataBase64;
        }

        public String getSignMsg() {
            return signMsg;
        }

        public void setSignMsg(String signMsg) {
            this.signMsg = signMsg;
        }

        public String getCerts() {
            return certs;
        }

        public void setCerts(String certs) {
            this.certs = certs;
        }
    }
}

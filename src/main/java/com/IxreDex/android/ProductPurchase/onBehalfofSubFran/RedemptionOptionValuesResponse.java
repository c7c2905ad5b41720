/*
 * Gson fills this from the redemption balance reply by matching the JSON keys ReasonCode, Reason,
 * RedemptionAmt and Gift_RedemptionAmt to the field names. ProductPurchase_Manager picks the
 * callback from ReasonCode: 1 success, 2 session out, anything else failed.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class RedemptionOptionValuesResponse {

        /**
         * Boxed Integer, so it stays null when the reply has no ReasonCode key. The amounts below
         * are kept as the strings sent.
         */
        private Integer  ReasonCode;
        private String Reason;
        private String RedemptionAmt;
        private String Gift_RedemptionAmt;

        public Integer getReasonCode() {
            return ReasonCode;
        }

        public void setReasonCode(Integer reasonCode) {
            ReasonCode = reasonCode;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public String getRedemptionAmt() {
            return RedemptionAmt;
        }

        public void setRedemptionAmt(String redemptionAmt) {
            RedemptionAmt = redemptionAmt;
        }

        public String getGift_RedemptionAmt() {
            return Gift_RedemptionAmt;
        }

        public void setGift_RedemptionAmt(String gift_RedemptionAmt) {
            Gift_RedemptionAmt = gift_RedemptionAmt;
        }
    }

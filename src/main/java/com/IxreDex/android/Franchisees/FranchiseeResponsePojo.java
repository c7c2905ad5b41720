/*
 * Gson target for the franchisee reply: a reason code, a reason message, and the list of shops.
 */
package com.IxreDex.android.Franchisees;

import java.util.ArrayList;
import java.util.List;

public class FranchiseeResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so it is non-null when the reply has no ShopData key.
     */
    private List<ShopData> ShopData = new ArrayList<>();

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

    public List<ShopData> getShopData() {
        return ShopData;
    }

    public void setShopData(List<ShopData> shopData) {
        ShopData = shopData;
    }
}

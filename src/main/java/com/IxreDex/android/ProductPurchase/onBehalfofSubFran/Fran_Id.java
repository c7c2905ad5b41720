/*
 * Pairs a franchisee id with a franchisee name, both strings with a getter and setter, so one
 * instance carries one franchisee entry.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class Fran_Id {
    private String FranchiseeId;

    private String FranchiseeName;

    public String getFranchiseeId() {
        return FranchiseeId;
    }

    public void setFranchiseeId(String FranchiseeId) {
        this.FranchiseeId = FranchiseeId;
    }

    public String getFranchiseeName() {
        return FranchiseeName;
    }

    public void setFranchiseeName(String FranchiseeName) {
        this.FranchiseeName = FranchiseeName;
    }
}

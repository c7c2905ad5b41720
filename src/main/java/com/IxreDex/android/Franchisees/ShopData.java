/*
 * One shop row from the franchisee reply, filled by Gson from keys matching its field names.
 * FranchieesAdapter shows SrNo, ShopName and ShopId in the group row and City and MobNo in the
 * child row.
 */
package com.IxreDex.android.Franchisees;

public class ShopData {
    /**
     * An Integer, so a reply without SrNo leaves it null, and the adapter then shows "null.".
     */
    private Integer SrNo;
    private String ShopName;
    private String ShopId;
    private String City;
    private String MobNo;


    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        SrNo = srNo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }
}

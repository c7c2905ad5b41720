/*
 * Plain holder for a shop's address, city and mobile number, each read and written through its own
 * getter and setter.
 */
package com.IxreDex.android.Franchisees;

import java.util.List;

public class ShopChild {

    private String Address;
    private String City;
    private String MobNo;
    private List<com.IxreDex.android.Franchisees.ShopData> DataList;


    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

/*
 * Holds one product sub-category as a boxed serial number, which may be null, and a name, each
 * read and written through a plain getter and setter.
 */
package com.IxreDex.android.Product;

public class ProdSubCatDatum {
    private Integer SubCatSrNo;
    private String ProdSubCatName;

    public Integer getSubCatSrNo() {
        return SubCatSrNo;
    }

    public void setSubCatSrNo(Integer subCatSrNo) {
        this.SubCatSrNo = subCatSrNo;
    }

    public String getProdSubCatName() {
        return ProdSubCatName;
    }

    public void setProdSubCatName(String prodSubCatName) {
        this.ProdSubCatName = prodSubCatName;
    }

}

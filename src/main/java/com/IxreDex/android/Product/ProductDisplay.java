package com.IxreDex.android.Product;

/**
 * One product's details. Every field is a String because each one is shown through
 * TextView.setText; ProdImgPath is "0" when there is no image and Base64 image data otherwise.
 */
public class ProductDisplay {
    private String ProdName;
    private String ProdAmt;
    private String ProdSize;
    private String ProdPts;
    private String Introduction;
    private String MoreInfo;
    private String ProdImgPath;

    public String getProdName() {
        return ProdName;
    }

    public String getProdAmt() {
        return ProdAmt;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public String getProdPts() {
        return ProdPts;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getMoreInfo() {
        return MoreInfo;
    }

    public String getProdImgPath() {
        return ProdImgPath;
    }
}

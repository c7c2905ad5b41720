package com.IxreDex.android.Product;

/**
 * One product of a list: a boxed Integer serial number, which may be null, a display name and the
 * image, which is "0" when there is none and Base64 image data otherwise.
 */
public class ProductDatum {
    private Integer ProdSrNo;
    private String ProdName;
    private String ProdImgPath;

    public Integer getProdSrNo() {
        return ProdSrNo;
    }

    public String getProdName() {
        return ProdName;
    }

    public String getProdImgPath() {
        return ProdImgPath;
    }
}

/*
 * Holds the reply to the requested-product list: reason code and text, FranId, FranName,
 * RequestDate, and lists of ProductDetails and PaymentDetails.
 * ProductListRequestedFromSubFranActivity reads ProductDetails on success and Reason on failure.
 * Every value is a boxed or reference type, so anything the reply does not set stays null.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

import java.util.ArrayList;

public class ProductReqSubListResponse {

    private Integer ReasonCode;

    private String Reason;


    private String FranId;

    private String FranName;

    private String RequestDate;

    /**
     * Both lists start as null, unlike the fields holding empty lists elsewhere, and stay null
     * until a setter assigns them. They are package-private, so code in this package can also
     * reach them directly.
     */
    ArrayList<ProductDetails> ProductDetails;

    ArrayList<PaymentDetails> PaymentDetails;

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

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getFranName() {
        return FranName;
    }

    public void setFranName(String franName) {
        FranName = franName;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> productDetails) {
        ProductDetails = productDetails;
    }

    public ArrayList<PaymentDetails> getPaymentDetails() {
        return PaymentDetails;
    }

    public void setPaymentDetails(ArrayList<PaymentDetails> paymentDetails) {
        PaymentDetails = paymentDetails;
    }
}

/*
 * Holds one invoice line item as plain Strings, each exposed both as a public field and through a
 * getter and setter that read and write that same field. Numbers such as quantity, prices and tax
 * amounts stay as text; nothing here parses, checks or derives them. InoviceDetailsAdapter reads
 * these values into row texts and uses Tax_Flag to pick which tax columns show. The class is
 * package-private, so only code in this package can name it.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

class InvDtl
{
    /**
     * Returned exactly as stored. The adapter matches it with equals against "1" to "4", so a
     * value such as "01" or " 1" would match none of its branches.
     */
    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
    }

    public String Tax_Flag;
    /**
     * Kept as given. Nothing in this class computes it from Qty and SalePrice, so keeping them
     * consistent is left to whoever sets them.
     */
    public String getTot_Amt() {
        return Tot_Amt;
    }

    public void setTot_Amt(String tot_Amt) {
        Tot_Amt = tot_Amt;
    }

    public String Tot_Amt;

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    public String Kit_Flag;

    public String getHSN_Code() {
        return HSN_Code;
    }

    /**
     * this. is needed because the parameter has the same name as the field; without it the
     * assignment would only change the parameter.
     */
    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    public String HSN_Code;

    public String getSGSTValue() {
        return SGSTValue;
    }
    public void setSGSTValue(String SGSTValue) {
        this.SGSTValue = SGSTValue;
    }


    public String getSGSTPer() {
        return SGSTPer;
    }
    public void setSGSTPer(String SGSTPer) {
        this.SGSTPer = SGSTPer;
    }

    public String SGSTValue ;

    public String SGSTPer;


    public String getCGSTValue() {
        return CGSTValue;
    }
    public void setCGSTValue(String CGSTValue) {
        this.CGSTValue = CGSTValue;
    }

    public String getCGSTPer() {
        return CGSTPer;
    }
    public void setCGSTPer(String CGSTPer) {
        this.CGSTPer = CGSTPer;
    }

    public String CGSTValue ;

    public String CGSTPer;


    public String getUTGSTValue() {
        return UTGSTValue;
    }
    public void setUTGSTValue(String UTGSTValue) {
        this.UTGSTValue = UTGSTValue;
    }

    public String getUTGSTPer() {
        return UTGSTPer;
    }
    public void setUTGSTPer(String UTGSTPer) {
        this.UTGSTPer = UTGSTPer;
    }

    public String UTGSTValue ;

    public String UTGSTPer;


    public String getIGSTValue() {
        return IGSTValue;
    }
    public void setIGSTValue(String IGSTValue) {
        this.IGSTValue = IGSTValue;
    }

    public String getIGSTPer() {
        return IGSTPer;
    }
    public void setIGSTPer(String IGSTPer) {
        this.IGSTPer = IGSTPer;
    }

    public String IGSTValue ;

    public String IGSTPer;


    public String getQty() {
        return Qty;
    }

    /**
     * Stored as text, so a quantity such as "2" is never checked to be a number.
     */
    public void setQty(String qty) {
        Qty = qty;
    }

    public String getVatValue() {
        return VatValue;
    }

    public void setVatValue(String vatValue) {
        VatValue = vatValue;
    }

    public String getDiscValue() {
        return DiscValue;
    }

    public void setDiscValue(String discValue) {
        DiscValue = discValue;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public String getVatPer() {
        return VatPer;
    }

    public void setVatPer(String vatPer) {
        VatPer = vatPer;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getVatAddedValue() {
        return VatAddedValue;
    }

    public void setVatAddedValue(String vatAddedValue) {
        VatAddedValue = vatAddedValue;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    /**
     * These fields are declared after their accessors; field order in a class does not affect the
     * accessors above.
     */
    public String Qty ;
    public String VatValue ;
    public String DiscValue ;
    public String ProductId ;
    public String ProdName ;
    public String VatPer ;
    public String SalePrice ;
    public String VatAddedValue ;
    public String MRP ;
    public String SrNo ;
}

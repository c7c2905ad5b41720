/*
 * Represents one invoice line as Gson parses it from the InvDtls array, exposed through the
 * getters that InoviceDetailsAdapter reads to fill a row. Every value, including quantities,
 * prices, percentages and tax amounts, is a string, so the adapter shows exactly the text that was
 * sent and does no arithmetic. Field names double as JSON keys, so a renamed field no longer
 * matches its key and stays null. The class is package-private, and Gson reaches it through
 * reflection.
 */
package com.IxreDex.android.InvoiceIBD;

class InvDtl {
    public String ProductId;
    public String HSN_Code;
    public String Tot_Amt;


    /**
     * The per-line flag the adapter switches on: "1" shows the VAT layouts, "2" SGST and CGST, "3"
     * CGST and UTGST, and "4" IGST. The adapter dereferences it without a null check.
     */
    public String Tax_Flag;
    public String ProdName;
    public String Qty;
    public String MRP;
    public String SalePrice;
    public String SGSTValue;
    public String DiscValue;
    public String Kit_Flag;

    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String Tax_Flag) {
        this.Tax_Flag = Tax_Flag;
    }

    public String getTot_Amt() {
        return Tot_Amt;
    }

    public void setTot_Amt(String Tot_Amt) {
        this.Tot_Amt = Tot_Amt;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kitFlag) {
        Kit_Flag = kitFlag;
    }

    public String getHSN_Code() {
        return HSN_Code;
    }


    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    /**
     * Each GST kind has a percent field and a value field. The adapter writes both into every row
     * whatever the Tax_Flag, and the flag changes only which layouts are visible.
     */
    public String SGSTPer;
    public String CGSTValue;
    public String CGSTPer;
    public String UTGSTValue;

    public String UTGSTPer;
    public String IGSTValue;
    public String IGSTPer;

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


    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }

    /**
     * Like the GST fields, this is written into the row for every item; Tax_Flag "1" is the only
     * flag that shows the VAT layouts.
     */
    public String VatValue;

    public String getVatValue() {
        return VatValue;
    }

    public void setVatValue(String VatValue) {
        this.VatValue = VatValue;
    }

    public String getDiscValue() {
        return DiscValue;
    }

    public void setDiscValue(String DiscValue) {
        this.DiscValue = DiscValue;
    }



    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String ProdName) {
        this.ProdName = ProdName;
    }

    public String VatPer;

    public String getVatPer() {
        return VatPer;
    }

    public void setVatPer(String VatPer) {
        this.VatPer = VatPer;
    }



    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public String VatAddedValue;

    public String getVatAddedValue() {
        return VatAddedValue;
    }

    public void setVatAddedValue(String VatAddedValue) {
        this.VatAddedValue = VatAddedValue;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    /**
     * Fills the row's serial-number text; it comes from the reply, not from the row's position in
     * the list.
     */
    public String SrNo;

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String SelNo) {
        this.SrNo = SelNo;
    }


    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }


}

/*
 * Holds the fields of one invoice line as plain strings, with no parsing, validation or
 * computation, so quantities, prices, tax percentages and amounts stay exactly as the text they
 * were set to. Every field is public and also has a getter and setter that only read or assign it.
 * Callers may therefore use either the field or the accessor, and both act on the same value.
 */
package com.IxreDex.android.Inovice;

/**
 * Package-private, so only code in this package can reference it. It declares no constructor, so
 * every field starts as null until it is set.
 */
class InvDtl {

    /**
     * Stored as text, and nothing here checks it, so any string, empty string or null is kept as
     * given.
     */
    public String Tax_Flag;

    public String UTGSTPer;

    /**
     * Amounts are strings, so any arithmetic on them has to parse them first, and a blank or
     * non-numeric value would fail at that point, not here.
     */
    public String Tot_Amt;

    public String SrNo;

    public String HSN_Code;

    public String ProductId;

    public String MRP;

    public String SGSTPer;

    public String CGSTValue;

    public String IGSTValue;

    public String VatValue;

    public String SGSTValue;

    public String VatAddedValue;

    public String ProdName;

    public String IGSTPer;

    public String Qty;

    public String UTGSTValue;

    public String VatPer;

    public String CGSTPer;

    public String SalePrice;

    /**
     * Kit_Flag and DiscValue have accessors like the other fields but are left out of the string
     * built by toString.
     */
    public String Kit_Flag;

    public String DiscValue;

    public String getTax_Flag ()
    {
        return Tax_Flag;
    }

    public void setTax_Flag (String Tax_Flag)
    {
        this.Tax_Flag = Tax_Flag;
    }

    public String getTot_Amt ()
    {
        return Tot_Amt;
    }

    public void setTot_Amt (String Tot_Amt)
    {
        this.Tot_Amt = Tot_Amt;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    /**
     * Assigns without this because the parameter name differs in case from the field. If the
     * parameter were renamed to match the field, this line would assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    public String getHSN_Code ()
    {
        return HSN_Code;
    }

    public void setHSN_Code (String HSN_Code)
    {
        this.HSN_Code = HSN_Code;
    }

    public String getSGSTValue ()
    {
        return SGSTValue;
    }

    public void setSGSTValue (String SGSTValue)
    {
        this.SGSTValue = SGSTValue;
    }

    public String getSGSTPer ()
    {
        return SGSTPer;
    }

    public void setSGSTPer (String SGSTPer)
    {
        this.SGSTPer = SGSTPer;
    }

    public String getCGSTValue ()
    {
        return CGSTValue;
    }

    public void setCGSTValue (String CGSTValue)
    {
        this.CGSTValue = CGSTValue;
    }

    public String getCGSTPer ()
    {
        return CGSTPer;
    }

    public void setCGSTPer (String CGSTPer)
    {
        this.CGSTPer = CGSTPer;
    }

    public String getUTGSTValue ()
    {
        return UTGSTValue;
    }

    public void setUTGSTValue (String UTGSTValue)
    {
        this.UTGSTValue = UTGSTValue;
    }

    public String getUTGSTPer ()
    {
        return UTGSTPer;
    }

    public void setUTGSTPer (String UTGSTPer)
    {
        this.UTGSTPer = UTGSTPer;
    }

    public String getIGSTValue ()
    {
        return IGSTValue;
    }

    public void setIGSTValue (String IGSTValue)
    {
        this.IGSTValue = IGSTValue;
    }

    public String getIGSTPer ()
    {
        return IGSTPer;
    }

    public void setIGSTPer (String IGSTPer)
    {
        this.IGSTPer = IGSTPer;
    }

    public String getQty ()
    {
        return Qty;
    }

    public void setQty (String Qty)
    {
        this.Qty = Qty;
    }

    public String getVatValue ()
    {
        return VatValue;
    }

    public void setVatValue (String VatValue)
    {
        this.VatValue = VatValue;
    }

    public String getDiscValue ()
    {
        return DiscValue;
    }

    /**
     * Same pattern as setKit_Flag: the lowercase parameter lets the bare name DiscValue refer to
     * the field.
     */
    public void setDiscValue (String discValue)
    {
        DiscValue = discValue;
    }

    public String getProdName ()
    {
        return ProdName;
    }

    public void setProdName (String ProdName)
    {
        this.ProdName = ProdName;
    }

    public String getVatPer ()
    {
        return VatPer;
    }

    public void setVatPer (String VatPer)
    {
        this.VatPer = VatPer;
    }

    public String getSalePrice ()
    {
        return SalePrice;
    }

    public void setSalePrice (String SalePrice)
    {
        this.SalePrice = SalePrice;
    }

    public String getVatAddedValue ()
    {
        return VatAddedValue;
    }

    public void setVatAddedValue (String VatAddedValue)
    {
        this.VatAddedValue = VatAddedValue;
    }

    public String getMRP ()
    {
        return MRP;
    }

    public void setMRP (String MRP)
    {
        this.MRP = MRP;
    }

    public String getSrNo ()
    {
        return SrNo;
    }

    public void setSrNo (String SrNo)
    {
        this.SrNo = SrNo;
    }

    public String getProductId ()
    {
        return ProductId;
    }

    public void setProductId (String ProductId)
    {
        this.ProductId = ProductId;
    }




    /**
     * Builds a debug string labelled ClassPojo from the first twenty fields in declaration order.
     * Any unset field prints as null, because string concatenation renders a null reference as the
     * text null.
     */
    @Override
    public String toString() {
        return "ClassPojo [Tax_Flag = "+Tax_Flag+", UTGSTPer = "+UTGSTPer+", Tot_Amt = "+Tot_Amt+", SrNo = "+SrNo+", HSN_Code = "+HSN_Code+", ProductId = "+ProductId+", MRP = "+MRP+", SGSTPer = "+SGSTPer+", CGSTValue = "+CGSTValue+", IGSTValue = "+IGSTValue+", VatValue = "+VatValue+", SGSTValue = "+SGSTValue+", VatAddedValue = "+VatAddedValue+", ProdName = "+ProdName+", IGSTPer = "+IGSTPer+", Qty = "+Qty+", UTGSTValue = "+UTGSTValue+", VatPer = "+VatPer+", CGSTPer = "+CGSTPer+", SalePrice = "+SalePrice+"]";
    }
}

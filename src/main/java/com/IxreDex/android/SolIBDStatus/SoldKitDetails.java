/*
 * Holds one kit component row: kitProd_Name, Ref_Prod_Id and the paid and free quantities, all as
 * strings. SoldProductDtls keeps a list of these in KitDetails.
 */
package com.IxreDex.android.SolIBDStatus;

public class SoldKitDetails {
    private String kitProd_Name;

    private String Ref_Prod_Id;

    /**
     * Quantities are text, so convert them before adding Paid_Qty and Free_Qty; string
     * concatenation turns "2" and "1" into "21".
     */
    private String Paid_Qty;

    private String Free_Qty;

    public String getRef_Prod_Id ()
    {
        return Ref_Prod_Id;
    }

    public void setRef_Prod_Id (String Ref_Prod_Id)
    {
        this.Ref_Prod_Id = Ref_Prod_Id;
    }

    public String getPaid_Qty ()
    {
        return Paid_Qty;
    }

    public void setPaid_Qty (String Paid_Qty)
    {
        this.Paid_Qty = Paid_Qty;
    }

    public String getFree_Qty ()
    {
        return Free_Qty;
    }

    public void setFree_Qty (String Free_Qty)
    {
        this.Free_Qty = Free_Qty;
    }

    public String getKitProd_Name() {
        return kitProd_Name;
    }

    public void setKitProd_Name(String kitProd_Name) {
        this.kitProd_Name = kitProd_Name;
    }
}

/*
 * One component of a kit product, held in the KitDetails list of ProductDtls: the referenced
 * product id and name plus paid and free quantities. The quantities are Strings, so callers must
 * parse them before doing any arithmetic.
 */
package com.IxreDex.android.SuperToSubDelivered;

public class KitDetails {

    private String Ref_Prod_Id;

    private String Paid_Qty;
    private String Free_Qty;

    /**
     * Unlike the other fields, this name starts with a lower-case letter, so its setter assigns
     * through this.
     */
    private String kitProd_Name;

    public String getRef_Prod_Id() {
        return Ref_Prod_Id;
    }

    public void setRef_Prod_Id(String ref_Prod_Id) {
        Ref_Prod_Id = ref_Prod_Id;
    }

    public String getPaid_Qty() {
        return Paid_Qty;
    }

    public void setPaid_Qty(String paid_Qty) {
        Paid_Qty = paid_Qty;
    }

    public String getFree_Qty() {
        return Free_Qty;
    }

    public void setFree_Qty(String free_Qty) {
        Free_Qty = free_Qty;
    }

    public String getKitProd_Name() {
        return kitProd_Name;
    }

    public void setKitProd_Name(String kitProd_Name) {
        this.kitProd_Name = kitProd_Name;
    }
}

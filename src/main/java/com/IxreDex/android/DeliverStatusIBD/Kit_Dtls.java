/*
 * Holds one kit component row: a reference product id, name, free and paid quantities, and stock,
 * all kept as text. It is reached through Prod_Dtls.getKit_Dtls and has only plain accessors.
 */
package com.IxreDex.android.DeliverStatusIBD;

class Kit_Dtls {
    /**
     * Quantities and stock stay as Strings, so any arithmetic must parse them first.
     */
    private String Ref_Prod_Id,kitProd_Name,Free_Qty, Paid_Qty,Kit_ProdStk;

    public String getRef_Prod_Id() {
        return Ref_Prod_Id;
    }

    public void setRef_Prod_Id(String ref_Prod_Id) {
        Ref_Prod_Id = ref_Prod_Id;
    }

    public String getKitProd_Name() {
        return kitProd_Name;
    }

    public void setKitProd_Name(String kitProd_Name) {
        this.kitProd_Name = kitProd_Name;
    }

    public String getFree_Qty() {
        return Free_Qty;
    }

    public void setFree_Qty(String free_Qty) {
        Free_Qty = free_Qty;
    }

    public String getPaid_Qty() {
        return Paid_Qty;
    }

    public void setPaid_Qty(String paid_Qty) {
        Paid_Qty = paid_Qty;
    }

    public String getKit_ProdStk() {
        return Kit_ProdStk;
    }

    public void setKit_ProdStk(String kit_ProdStk) {
        Kit_ProdStk = kit_ProdStk;
    }
}

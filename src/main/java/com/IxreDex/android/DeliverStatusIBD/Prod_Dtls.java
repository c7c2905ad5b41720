/*
 * Holds one product row of a delivery request: id, name, purchased quantity and a kit flag, all as
 * text, plus that product's kit component list. The adapter shows a kit link only when Kit_Flag is
 * "Y", and a tap there leads to the Kit_Dtls entries held here.
 */
package com.IxreDex.android.DeliverStatusIBD;

import java.util.ArrayList;

class Prod_Dtls {
    /**
     * Kit_Flag is compared with "Y" by the adapter, so only that exact value marks a kit.
     */
    private String ProductId,ProductName,Pur_Qty,Kit_Flag;
    /**
     * The nested kit component list; it is returned as the same list object, not a copy.
     */
    private ArrayList<com.IxreDex.android.DeliverStatusIBD.Kit_Dtls> Kit_Dtls;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPur_Qty() {
        return Pur_Qty;
    }

    public void setPur_Qty(String pur_Qty) {
        Pur_Qty = pur_Qty;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    public ArrayList<Kit_Dtls> getKit_Dtls() {
        return Kit_Dtls;
    }

    public void setKit_Dtls(ArrayList<Kit_Dtls> kit_Dtls) {
        Kit_Dtls = kit_Dtls;
    }
}

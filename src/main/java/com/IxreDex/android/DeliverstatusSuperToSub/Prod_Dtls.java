/*
 * Holds one product line of a request: ID, name, purchased quantity, the "Y"/other kit flag, and a
 * list of Kit_Dtls components. It is Parcelable so it can pass between screens, and it writes and
 * reads its nested kit list through Parcel's list methods.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

 class Prod_Dtls implements Parcelable{
    @Override
    public int describeContents() {
        return 0;
    }

    private String ProductId, ProductName, Pur_Qty, Kit_Flag;
    /**
     * The field has the same name as the Kit_Dtls class; the accessors spell out the fully
     * qualified type.
     */
    private ArrayList<Kit_Dtls> Kit_Dtls;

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

    public ArrayList<com.IxreDex.android.DeliverstatusSuperToSub.Kit_Dtls> getKit_Dtls() {
        return Kit_Dtls;
    }

    public void setKit_Dtls(ArrayList<com.IxreDex.android.DeliverstatusSuperToSub.Kit_Dtls> kit_Dtls) {
        Kit_Dtls = kit_Dtls;
    }

    /**
     * Write order is the four strings, then the kit list; the Parcel constructor must read them
     * back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ProductId);
        parcel.writeString(ProductName);
        parcel.writeString(Pur_Qty);
        parcel.writeString(Kit_Flag);
        // writeList stores each element through its own Parcelable write, so the elements must be
        // Kit_Dtls or another type a Parcel can write.
        parcel.writeList(Kit_Dtls);

    }


    public Prod_Dtls() {
    }

    protected Prod_Dtls(Parcel parcel) {
        ProductId = parcel.readString();
        ProductName = parcel.readString();
        Pur_Qty = parcel.readString();
        Kit_Flag = parcel.readString();
        // readList adds elements to the given list, so a fresh list is created first to receive
        // them.
        Kit_Dtls = new ArrayList<>();
        // Kit_Dtls's class loader lets the Parcel find Kit_Dtls.CREATOR for each element.
        parcel.readList(Kit_Dtls, com.IxreDex.android.DeliverstatusSuperToSub.Kit_Dtls.class.getClassLoader());
    }


    public static final Creator<Prod_Dtls> CREATOR = new Creator<Prod_Dtls>() {
        @Override
        public Prod_Dtls createFromParcel(Parcel parcel) {
            return new Prod_Dtls(parcel);
        }

        @Override
        public Prod_Dtls[] newArray(int i) {
            return new Prod_Dtls[i];
        }
    };

}

/*
 * Carries one kit component's reference ID, name, free quantity, paid quantity and stock as
 * strings. It is Parcelable so it can travel inside a Prod_Dtls kit list through Intents and
 * Parcels.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.os.Parcel;
import android.os.Parcelable;

class Kit_Dtls implements Parcelable {
    @Override
    public int describeContents() {
        // Returns 0 because the fields are plain strings with no file descriptors.
        return 0;
    }

    private String Ref_Prod_Id, kitProd_Name, Free_Qty, Paid_Qty, Kit_ProdStk;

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

    /**
     * Writes the five strings in a fixed order; the Parcel constructor must read them back in
     * exactly this order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Ref_Prod_Id);
        parcel.writeString(kitProd_Name);
        parcel.writeString(Free_Qty);
        parcel.writeString(Paid_Qty);
        parcel.writeString(Kit_ProdStk);

    }


    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public Kit_Dtls() {
    }

    protected Kit_Dtls(Parcel parcel) {
        Ref_Prod_Id = parcel.readString();
        kitProd_Name = parcel.readString();
        Free_Qty = parcel.readString();
        Paid_Qty = parcel.readString();
        Kit_ProdStk = parcel.readString();
    }


    /**
     * Parcel calls this to rebuild each element when a Prod_Dtls kit list is read back.
     */
    public static final Creator<Kit_Dtls> CREATOR = new Creator<Kit_Dtls>() {
        @Override
        public Kit_Dtls createFromParcel(Parcel parcel) {
            return new Kit_Dtls(parcel);
        }

        @Override
        public Kit_Dtls[] newArray(int i) {
            return new Kit_Dtls[i];
        }
    };

}

/*
 * Describes one component of a kit product with five string fields. It is Parcelable so it can be
 * written into a Parcel along with the Prod_Dtls that lists it. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (Ref_Prod_Id, kitProd_Name, Free_Qty,
 * Paid_Qty, Kit_ProdStk) because a Parcel is read back purely by position.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.os.Parcel;
import android.os.Parcelable;

class Kit_Dtls implements Parcelable {
    private String Ref_Prod_Id;
    private String kitProd_Name;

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
     * Declared after the accessors but still part of the parcel, written third to fifth.
     */
    private String Free_Qty;
    private String Paid_Qty;
    private String Kit_ProdStk;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; a new field must go in the same position here and in the
        // Parcel constructor.
        dest.writeString(this.Ref_Prod_Id);
        dest.writeString(this.kitProd_Name);
        dest.writeString(this.Free_Qty);
        dest.writeString(this.Paid_Qty);
        dest.writeString(this.Kit_ProdStk);
    }

    public Kit_Dtls() {
    }

    protected Kit_Dtls(Parcel in) {
        // Reads in write order; since all fields are strings, a swapped line would silently put
        // one field's value into another.
        this.Ref_Prod_Id = in.readString();
        this.kitProd_Name = in.readString();
        this.Free_Qty = in.readString();
        this.Paid_Qty = in.readString();
        this.Kit_ProdStk = in.readString();
    }

    /**
     * Android finds this field by its name to rebuild instances, for example when Prod_Dtls reads
     * its kit list with readList.
     */
    public static final Parcelable.Creator<Kit_Dtls> CREATOR = new Parcelable.Creator<Kit_Dtls>() {
        @Override
        public Kit_Dtls createFromParcel(Parcel source) {
            return new Kit_Dtls(source);
        }

        @Override
        public Kit_Dtls[] newArray(int size) {
            return new Kit_Dtls[size];
        }
    };
}

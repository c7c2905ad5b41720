/*
 * Holds five String values for one kit entry and makes them Parcelable, so they can travel inside
 * the kit list of a Prod_Dtls between Android components.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.os.Parcel;
import android.os.Parcelable;

class Kit_Dtls implements Parcelable {

    private  String Ref_Prod_Id;
    private  String kitProd_Name;
    private  String Free_Qty;
    private  String Paid_Qty;

    public String getKit_ProdStk() {
        return Kit_ProdStk;
    }

    public void setKit_ProdStk(String kit_ProdStk) {
        Kit_ProdStk = kit_ProdStk;
    }

    /**
     * Declared after its accessors but written and read last, after Paid_Qty.
     */
    private  String Kit_ProdStk;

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


    /**
     * Writes the five strings in a fixed order that the Parcel constructor reads back. A new field
     * must go at the same position in both methods, or every later value shifts into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Ref_Prod_Id);
        dest.writeString(this.kitProd_Name);
        dest.writeString(this.Free_Qty);
        dest.writeString(this.Paid_Qty);
        dest.writeString(this.Kit_ProdStk);
    }

    public Kit_Dtls() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    protected Kit_Dtls(Parcel in) {
        this.Ref_Prod_Id = in.readString();
        this.kitProd_Name = in.readString();
        this.Free_Qty = in.readString();
        this.Paid_Qty = in.readString();
        this.Kit_ProdStk = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances, including when
     * Prod_Dtls reads its kit list.
     */
    public static final Creator<Kit_Dtls> CREATOR = new Creator<Kit_Dtls>() {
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

/*
 * Holds one kit entry: the referenced product id, its name, the free and paid quantities and the
 * stock. All five are strings. It implements Parcelable so an entry or a list of entries can be
 * passed in an Intent or Bundle and rebuilt on the other side through CREATOR.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.os.Parcel;
import android.os.Parcelable;

public class Kit_Dtls implements Parcelable {

    private String Ref_Prod_Id;
    private String kitProd_Name;
    private String Free_Qty;

    public String getRef_Prod_Id() {
        return Ref_Prod_Id;
    }
    public void setRef_Prod_Id(String Ref_Prod_Id) {
        this.Ref_Prod_Id = Ref_Prod_Id;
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

    public void setFree_Qty(String Free_Qty) {
        this.Free_Qty = Free_Qty;
    }

    private String Paid_Qty;

    public String getPaid_Qty() {
        return Paid_Qty;
    }

    public void setPaid_Qty(String paid_Qty) {
        Paid_Qty = paid_Qty;
    }

    private String Kit_ProdStk;

    public String getKit_ProdStk() {
        return Kit_ProdStk;
    }

    public void setKit_ProdStk(String kit_ProdStk) {
        Kit_ProdStk = kit_ProdStk;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor: id, name, free,
     * paid, stock. If either side changes order alone, values end up in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Ref_Prod_Id);
        dest.writeString(this.kitProd_Name);
        dest.writeString(this.Free_Qty);
        dest.writeString(this.Paid_Qty);
        dest.writeString(this.Kit_ProdStk);
    }

    /**
     * Creates an entry with all five fields null, to be filled through the setters.
     */
    public Kit_Dtls() {
    }

    protected Kit_Dtls(Parcel in) {
        this.Ref_Prod_Id = in.readString();
        this.kitProd_Name = in.readString();
        this.Free_Qty = in.readString();
        this.Paid_Qty = in.readString();
        this.Kit_ProdStk = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild entries from a Parcel. newArray sizes the typed array when
     * an array of entries is unparcelled.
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

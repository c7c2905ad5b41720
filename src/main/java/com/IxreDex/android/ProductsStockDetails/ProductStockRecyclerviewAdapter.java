/*
 * Binds each stock row into a list item, copying its text fields into TextViews and showing the
 * product image either as a placeholder drawable or by decoding Base64 bytes. The activity creates
 * it with the reply's list and later swaps in a filtered list through setFilter, which forces a
 * full rebind. The NetworkImageView is always given a null URL, so the image never comes from a
 * URL.
 */
package com.IxreDex.android.ProductsStockDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

class ProductStockRecyclerviewAdapter extends RecyclerView.Adapter<ProductStockRecyclerviewAdapter.ViewHolder> {

    Context mContext;
    /**
     * Shared with the caller at first, but replaced by a fresh copy on each setFilter call.
     */
    ArrayList<ProductStockDetails> mProductStockDetails;
    private ImageLoader mImageLoader;
    private final String TAG = "ProductStockRecyclerviewAdapter";

    public ProductStockRecyclerviewAdapter(Context context, ArrayList<ProductStockDetails> arrayList) {
        this.mContext = context;
        this.mProductStockDetails = arrayList;
        this.mImageLoader = AppController.getInstance().getImageLoader();
       }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.productstocks_list_row_item, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.pId.setText(mProductStockDetails.get(position).getProduct_Id());
        holder.pName.setText(mProductStockDetails.get(position).getProduct_Name());
        holder.pMRP.setText(mProductStockDetails.get(position).getMRP());
        holder.Pv.setText(mProductStockDetails.get(position).getPoint_Value());
        holder.Bv.setText(mProductStockDetails.get(position).getBusiness_Value());
        holder.AwardsPts.setText(mProductStockDetails.get(position).getAward_Points());
        holder.RefIncome.setText(mProductStockDetails.get(position).getRef_Income());
        holder.FranStock.setText(mProductStockDetails.get(position).getProd_Qty());
        holder.pSaleswCost.setText(mProductStockDetails.get(position).getSales_Cost());

        String imageBase64 =mProductStockDetails.get(position).getProduct_image();

        // A product without an image comes as "0"; the noimage drawable is set both as default and
        // directly, so a recycled row does not keep the previous product's picture.
        if(imageBase64.equals("0")) {
            Log.e(TAG, "Noimage: " + imageBase64);
            holder.pImages.setDefaultImageResId(R.drawable.noimage);
            holder.pImages.setImageUrl(null, mImageLoader);
            holder.pImages.setImageResource(R.drawable.noimage);

        }else {
            Log.e(TAG, "getdecodebase64Image111111: " + imageBase64);
            // Base64.decode throws IllegalArgumentException on text that is not valid Base64, and
            // decodeByteArray returns null when the bytes are not a supported image.
            byte[] decodedString = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: " + decodedByte);
            // The bitmap becomes the default before setImageUrl(null), which falls back to the
            // default image, and is then set again directly.
            holder.pImages.setDefaultImageBitmap(decodedByte);
            holder.pImages.setImageUrl(null, mImageLoader);
            holder.pImages.setImageBitmap(decodedByte);
        }
        }


    @Override
    public int getItemCount() {
        return mProductStockDetails.size() ;
    }

    /**
     * Shows a copy of the given rows, so later changes to the caller's list do not reach the
     * adapter; an empty list shows no rows.
     */
    public void setFilter(ArrayList<ProductStockDetails> mProductDetails1) {
        mProductStockDetails = new ArrayList<>();
        mProductStockDetails.addAll(mProductDetails1);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pName,pMRP,pId,pSaleswCost;
        public TextView Pv,Bv,AwardsPts,RefIncome;
        private TextView FranStock;
        private NetworkImageView pImages;

        private ImageButton pAdd,psub;


        public ViewHolder(View itemView) {
            super(itemView);

            // Several ids carry names from other screens; which stock field each view shows is
            // decided in onBindViewHolder, for example FranStock shows Prod_Qty.
            pImages = itemView.findViewById(R.id.txt_srno_id);
            pName = (TextView) itemView.findViewById(R.id.txt_Product_Name_ID);
            pMRP = (TextView) itemView.findViewById(R.id.txt_Payment_Received_Date_value_ID);
            pId = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            FranStock = (TextView) itemView.findViewById(R.id.txt_Payment_Received_Amount_value_id);
            Pv = (TextView) itemView.findViewById(R.id.txt_Payment_Received_Tds_value_id);
            Bv = (TextView) itemView.findViewById(R.id.txt_bv_value_id);
            AwardsPts = (TextView) itemView.findViewById(R.id.txt_Payment_Received_SC_value_id);
            RefIncome = (TextView) itemView.findViewById(R.id.txt_Payment_Received_Cheque_Amt_value_id);

        }
    }

}

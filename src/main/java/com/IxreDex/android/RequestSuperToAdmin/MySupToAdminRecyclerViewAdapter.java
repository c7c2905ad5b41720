/*
 * RecyclerView adapter that draws one row per product: id, name, MRP, sales cost, stock, ordered
 * quantity and an image decoded from a Base64 string. Each row's controls forward to
 * caller-supplied callbacks with the row position. Add and subtract go to onClick.onItemClick with
 * a true/false flag, tapping the quantity goes to Sample.onSampleClick, and the kit button, shown
 * only for kit products, goes to OnItemClickKitDetails. setFilter replaces the whole list and
 * redraws every row. The adapter's string fields hold the last clicked row's values and are shared
 * by all rows.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Sample;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onClick;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onItemClickProduct;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

class MySupToAdminRecyclerViewAdapter extends RecyclerView.Adapter<MySupToAdminRecyclerViewAdapter.ViewHolder> {
    private ArrayList<ProductDetails> productDetails;
    private final String TAG = MySupToAdminRecyclerViewAdapter.class.getSimpleName();
    private ImageLoader mImageLoader;
    private onClick mOnClick;
    private Sample mSampleClick;
    private onItemClickProduct mOnItemClickProduct;
    private OnItemClickKitDetails mOnItemClickKitDetails;

    private Context mContext;
    String productID;
    String mproductName;
    String mProductQtyCount;
    String Company_Prod_stock;

    public MySupToAdminRecyclerViewAdapter(Context mCtx, ArrayList<ProductDetails> productDetails, onClick mOnClick, onItemClickProduct mOnItemClickProduct, Sample sample, OnItemClickKitDetails mOnItemClickKitDetails) {
        this.productDetails = productDetails;
        this.mContext = mCtx;
        this.mOnClick = mOnClick;
        this.mSampleClick = sample;
        this.mOnItemClickProduct = mOnItemClickProduct;
        this.mOnItemClickKitDetails = mOnItemClickKitDetails;
        mImageLoader = AppController.getInstance().getImageLoader();
        // With stable ids on, RecyclerView uses getItemId to match views to items; that id is the
        // row position, so an item's id follows its index in the list.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.productpurchase_listrow_id2, parent, false);
        ViewHolder holderview = new ViewHolder(view);
        return holderview;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.pId.setText(productDetails.get(position).getProduct_Id());
        // Clears any URL-based image request left on a recycled view, because the image is set
        // directly from decoded bytes below.
        holder.pImages.setImageUrl(null, mImageLoader);
        holder.pName.setText(productDetails.get(position).getProduct_Name());
        holder.pMRP.setText(productDetails.get(position).getMRP().toString());
        holder.Company_Prod_stock.setText(productDetails.get(position).getMRP().toString());
        String base64Image = productDetails.get(position).getProduct_image();


        // The string "0" means the product has no image, and the noimage drawable is set as both
        // the current and the default image. Any other value is decoded as Base64; Base64.decode
        // throws IllegalArgumentException on bad input, and decodeByteArray returns null when the
        // bytes are not an image.
        if (base64Image.equals("0")) {
            holder.pImages.setImageResource(R.drawable.noimage);
            holder.pImages.setDefaultImageResId(R.drawable.noimage);

        } else {
            Log.e(TAG, "getdecodebase64Image111111: " + base64Image);
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: " + decodedByte);
            holder.pImages.setImageBitmap(decodedByte);
            // NetworkImageView falls back to its default image when it has no URL, so the decoded
            // bitmap is also set as the default to stay visible on the next layout pass.
            holder.pImages.setDefaultImageBitmap(decodedByte);

        }

        holder.porderedQty.setText(productDetails.get(position).getProd_Ordered_Qty().toString());
        // The listener captures position at bind time; each tap reads the product at that index
        // and passes its quantity, id, name and position to the Sample callback.
        holder.porderedQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productID = productDetails.get(position).getProduct_Id();
                mproductName = productDetails.get(position).getProduct_Name();
                mProductQtyCount = productDetails.get(position).getProd_Ordered_Qty().toString();
                Company_Prod_stock = productDetails.get(position).getProd_Ordered_Qty().toString();

                Log.d("lll", "mProductQtyCount: " + mProductQtyCount + "productID: " + productID + "position: " + position);
                mSampleClick.onSampleClick(mProductQtyCount, productID, mproductName, position);
            }
        });
        // Zero stock shows "Out of Stock" and disables the add, subtract, quantity and kit
        // controls, handled the same way for kit flag "N" and "Y". With zero stock and any other
        // flag, the row falls to the else branch, shows 0 and keeps its controls enabled.
        if (productDetails.get(position).getStock_Qty() == 0 && productDetails.get(position).getKit_Flag().equals("N")) {
            holder.Company_Prod_stock.setText("Out of Stock");
            holder.pAdd.setEnabled(false);
            holder.psub.setEnabled(false);
            holder.porderedQty.setEnabled(false);
            holder.kitDetails.setEnabled(false);
        } else if (productDetails.get(position).getStock_Qty() == 0 && productDetails.get(position).getKit_Flag().equals("Y")) {
            holder.Company_Prod_stock.setText("Out of Stock");
            holder.pAdd.setEnabled(false);
            holder.psub.setEnabled(false);
            holder.porderedQty.setEnabled(false);
            holder.kitDetails.setEnabled(false);

        } else {
            holder.Company_Prod_stock.setText(productDetails.get(position).getStock_Qty().toString());
            // recycled rows may have been disabled for an out-of-stock item
            holder.pAdd.setEnabled(true);
            holder.psub.setEnabled(true);
            holder.porderedQty.setEnabled(true);
            holder.kitDetails.setEnabled(true);
        }
        holder.pSaleswCost.setText(productDetails.get(position).getSales_Cost().toString());

        // Add and subtract share one callback and differ only in the boolean: true for add, false
        // for subtract. The product id is read from the list at click time.
        holder.pAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productID = productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick add : " + position);
                mOnClick.onItemClick(productID, position,true);
            }
        });
        holder.psub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productID = productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick sub: " + position);
                mOnClick.onItemClick(productID, position, false);
            }
        });
        holder.pName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.pImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The kit button is hidden when the flag is "N" and shown for any other value, with a
        // listener that reports this row's position and product id.
        if (productDetails.get(position).getKit_Flag().equals("N")) {
            holder.kitDetails.setVisibility(View.GONE);

        } else {
            holder.kitDetails.setVisibility(View.VISIBLE);
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickKitDetails.kitItemClick(position, productDetails.get(position).getProduct_Id());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Size of the current list, which setFilter may have replaced.
        return productDetails.size();
    }

    /**
     * Holds a row's child views, looked up once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private NetworkImageView pImages;
        public TextView pno;
        public TextView pName;
        public TextView pMRP;
        public TextView pId;
        public TextView pSaleswCost;
        private ImageButton pAdd;
        private ImageButton psub;
        private final TextView kitDetails;
        private TextView porderedQty;
        public TextView Company_Prod_stock;

        public ViewHolder(View itemView) {
            super(itemView);
            pImages = itemView.findViewById(R.id.imag_product_id);
            pName = itemView.findViewById(R.id.txt_Product_Name_ID);
            pMRP = itemView.findViewById(R.id.txt_Payment_Received_Date_value_ID);
            pId = itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost = itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd = itemView.findViewById(R.id.button_add_id);
            psub = itemView.findViewById(R.id.button_sub_id);
            porderedQty = itemView.findViewById(R.id.edt_qty_value_id);
            // ORs the underline flag into the existing paint flags, so flags already set are kept.
            porderedQty.setPaintFlags(porderedQty.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Looks up the same view id as porderedQty, so pno and porderedQty refer to one view.
            pno = itemView.findViewById(R.id.edt_qty_value_id);
            kitDetails = itemView.findViewById(R.id.kitDetails_Id1);
            Company_Prod_stock = itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);

        }
    }

    /**
     * Builds a new list from the argument instead of keeping its reference, so later changes to
     * the caller's list do not reach the adapter until setFilter runs again. notifyDataSetChanged
     * then rebinds every row.
     */
    public void setFilter(ArrayList<ProductDetails> mArrayList) {
        this.productDetails = new ArrayList<>();
        this.productDetails.addAll(mArrayList);
        notifyDataSetChanged();
    }


}

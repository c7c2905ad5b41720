/*
 * Binds each product in a received-request list to a row that shows its image, name, MRP, sales
 * price and ordered quantity. The image field is either "0", which shows a placeholder, or a
 * Base64 string that is decoded into a bitmap. Row taps go back to the caller through two
 * callbacks. The plus and minus buttons call onClick.onItemClick with a flag for the direction. A
 * tap on the quantity sends the row's quantity, id and name to Sample.onSampleClick. setFilter
 * swaps in a new list and redraws every row.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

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

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Sample;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onClick;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

class ProductsRequestReceivedAdapter extends RecyclerView.Adapter<ProductsRequestReceivedAdapter.ViewHolder>{

    private Context mContext;
    private ImageLoader mImageLoader;
    private ArrayList<ProductDetails> productDetails;
    private Sample mSampleClick ;
    /**
     * These fields are shared by all rows and overwritten on each tap, so they only ever hold the
     * values of the last row tapped.
     */
    String productID, mproductName,mProductQtyCount;
    private onClick mOnClick;

    private final String TAG = "ProductsRequestReceivedAdapter";
    public ProductsRequestReceivedAdapter(Context context,ArrayList<ProductDetails> productDetails, onClick listener, Sample mSampleClick) {
        mContext = context;
        this.productDetails=productDetails;
        this.mOnClick = listener;
        this.mSampleClick = mSampleClick;
        // Stable ids are turned on, but getItemId returns the position, so an id follows the row
        // index and not the product.
        setHasStableIds(true);
        mImageLoader=AppController.getInstance().getImageLoader();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ProductsRequestReceivedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_req_from_sub_row_list_franid, parent, false);
        ProductsRequestReceivedAdapter.ViewHolder holder = new ProductsRequestReceivedAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProductsRequestReceivedAdapter.ViewHolder holder, final int position) {
        // The image URL is set before the image string is checked, so the branch below decides
        // what the row finally shows.
        holder.pImages.setImageUrl(productDetails.get(position).getProduct_image(),mImageLoader);
        holder.pName.setText(productDetails.get(position).getProductName());
        holder.pMRP.setText(productDetails.get(position).getMrp());
        String productImage=productDetails.get(position).getProduct_image();

        // The image string must not be null, because equals is called on it. "0" marks a product
        // with no image.
        if(productImage.equals("0"))
        {
            holder.pImages.setImageResource(R.drawable.noimage);

        }
        else
        {
            Log.e(TAG, "getdecodebase64Image111111: " +productImage );
            // Base64.decode throws IllegalArgumentException if the string is not valid Base64.
            // decodeByteArray returns null if the bytes are not an image, and a null bitmap is
            // still passed to setImageBitmap.
            byte[] decodedString = Base64.decode(productImage, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: " + decodedByte);

            holder.pImages.setImageBitmap(decodedByte);
            holder.pImages.setImageUrl(productImage,mImageLoader);

        }
        // The quantity must not be null, because toString is called on it.
        holder.porderedQty.setText(productDetails.get(position).getProductQty().toString());

        // The click handler captures the position from bind time, so it reads the product that was
        // at that index when the row was bound.
        holder.porderedQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productID = productDetails.get(position).getProductId();
                mproductName=productDetails.get(position).getProductName();
                mProductQtyCount=productDetails.get(position).getProductQty().toString();
                Log.d("lll", "mProductQtyCount: "+mProductQtyCount+"productID: "+productID+"position: "+position);
                // The quantity is passed as a string together with the id, name and position, so
                // the receiver can act on this row.
                mSampleClick.onSampleClick(mProductQtyCount,productID,mproductName,position);

            }
        });

        holder.pSaleswCost.setText(productDetails.get(position).getSalesPrice().toString());

        // Plus and minus share a single callback, and the boolean tells them apart: true for add,
        // false for subtract.
        holder.pAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                productID = productDetails.get(position).getProductId();
                Log.d("lll", "onClick: "+position);

                mOnClick.onItemClick(productID,position,true);
            }
        });

        holder.psub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productID = productDetails.get(position).getProductId();
                Log.d("lll", "onClick: "+position);

                mOnClick.onItemClick(productID,position,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productDetails.size();
    }
    /**
     * pno and porderedQty both look up edt_qty_value_id, so they refer to the same view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView pImages;
        private ImageButton  pAdd,psub;
        public TextView pId,pName,pSaleswCost,pMRP,pno;
        private TextView porderedQty;

        public ViewHolder(View itemView) {
            super(itemView);

            pImages = (NetworkImageView) itemView.findViewById(R.id.imag_product_id);
            pName = (TextView) itemView.findViewById(R.id.txt_Product_Name_ID);
            pMRP = (TextView) itemView.findViewById(R.id.txt_Payment_Received_Date_value_ID);
            pId = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd =  itemView. findViewById(R.id.button_add_id);
            psub =   itemView.findViewById(R.id.button_sub_id);
            porderedQty=itemView.findViewById(R.id.edt_qty_value_id);
            // OR-ing the underline flag into the existing paint flags keeps the other flags as
            // they are.
            porderedQty.setPaintFlags(porderedQty.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            pno=itemView.findViewById(R.id.edt_qty_value_id);
        }


    }
    /**
     * The rows are copied into a new list, so later changes to filterList do not affect the
     * adapter. notifyDataSetChanged then rebinds every row.
     */
    public void setFilter(ArrayList<ProductDetails> filterList){
        productDetails = new ArrayList<ProductDetails>();
        productDetails.addAll(filterList);
        notifyDataSetChanged();
    }
}

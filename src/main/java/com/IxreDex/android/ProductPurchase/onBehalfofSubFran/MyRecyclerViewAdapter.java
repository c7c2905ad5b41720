/*
 * Binds a list of ProductDetails into purchase rows, each showing id, image, name, MRP, sales
 * cost, stock and ordered quantity. Row taps go to four callback objects passed to the
 * constructor, each with the row's bind-time position: plus and minus go to onClick, the quantity
 * to Sample, name and image to onItemClickProduct, and the kit button to OnItemClickKitDetails.
 * setFilter swaps in a new list and rebinds every row. The click handlers write the last tapped
 * product into fields shared by all rows.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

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

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * The row click handlers write these fields, so they hold whichever row was tapped last; the
     * quantity, plus and minus taps all set productID.
     */
    private String productID;
    private String mproductName;
    private String mProductQtyCount;
    private onClick mOnClick;
    private Sample mSampleClick;
    private onItemClickProduct mOnItemClickProduct;
    private Context mContext;
    private ArrayList<ProductDetails> productDetails;
    private OnItemClickKitDetails mOnItemClickKitDetails;
    private String Company_Prod_stock;
    private final String TAG = MyRecyclerViewAdapter.class.getSimpleName();
    private ImageLoader mImageLoader;


    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, ArrayList<ProductDetails> productDetails, onClick listener,
                          onItemClickProduct itemClickProduct, Sample mSampleClick, OnItemClickKitDetails mOnItemClickKitDetails) {
        // The caller's list is held by reference until setFilter replaces it, so binding and
        // getItemCount read that same list.
        this.mContext = context;
        this.productDetails = productDetails;
        this.mOnClick = listener;
        this.mSampleClick = mSampleClick;
        this.mOnItemClickProduct = itemClickProduct;
        this.mOnItemClickKitDetails = mOnItemClickKitDetails;
        // Ids are positions (see getItemId)
        setHasStableIds(true);
        // Every row shares the one image loader obtained from the AppController singleton.
        mImageLoader = AppController.getInstance().getImageLoader();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.productpurchase_suptosub_list_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Row 3 reports id 3 whatever product it holds, so after setFilter an id names a position,
        // not a product.
        return position;
    }

    //DataBind
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.pId.setText(productDetails.get(position).getProduct_Id());
        holder.pImages.setImageUrl(productDetails.get(position).getProduct_image(), mImageLoader);
        holder.pName.setText(productDetails.get(position).getProduct_Name());
        holder.pMRP.setText(productDetails.get(position).getMRP().toString());
        holder.porderedQty.setText(productDetails.get(position).getProd_Ordered_Qty().toString());

        holder.porderedQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured when the row was bound, and the product is looked up
                // again at tap time from the current list.
                productID = productDetails.get(position).getProduct_Id();
                mproductName = productDetails.get(position).getProduct_Name();
                mProductQtyCount = productDetails.get(position).getProd_Ordered_Qty().toString();
                // Company_Prod_stock receives the ordered quantity here, the same value as
                // mProductQtyCount.
                Company_Prod_stock = productDetails.get(position).getProd_Ordered_Qty().toString();
                Log.d("lll", "mProductQtyCount: " + mProductQtyCount + "productID: " + productID+"position: "+position);
                // Passes the ordered quantity as text, the product id, the name and the position
                // to the Sample callback.
                mSampleClick.onSampleClick(mProductQtyCount, productID,mproductName,position);
            }
        });
        String  productImg = productDetails.get(position).getProduct_image();
        // The string "0" marks a product without an image and shows the noimage drawable; any
        // other value is decoded as Base64 into a bitmap.
        if(productImg.equals("0")){
            holder.pImages.setImageResource(R.drawable.noimage);


        }
        else {

            Log.e(TAG, "getdecodebase64Image111111: "+productImg);
            byte[] decodedString = Base64.decode(productImg, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            Log.e(TAG, "decodedByte: "+decodedByte);
            // Set the Bitmap into the ImageView
            holder.pImages.setImageBitmap(decodedByte);
            // After the decoded bitmap is set, the same string is also handed to the image loader
            // as a URL.
            holder.pImages.setImageUrl(productImg, mImageLoader);
        }


        // Stock 0 with kit flag N or Y shows Out of Stock and disables the add, subtract, quantity
        // and kit controls; stock 0 with any other flag, say "X", falls to the last branch and
        // shows 0 with the controls enabled.
        if ((productDetails.get(position).getStock_Qty()) == 0 && (productDetails.get(position).getKit_Flag().equals("N"))) {
            holder.Company_Prod_stock.setText("Out of Stock");
            holder.pAdd.setEnabled(false);
            holder.psub.setEnabled(false);
            holder.porderedQty.setEnabled(false);
            holder.kitDetails.setEnabled(false);

        } else if ((productDetails.get(position).getStock_Qty()) == 0 && (productDetails.get(position).getKit_Flag().equals("Y"))){
            holder.Company_Prod_stock.setText("Out of Stock");
            holder.pAdd.setEnabled(false);
            holder.psub.setEnabled(false);
            holder.porderedQty.setEnabled(false);
            holder.kitDetails.setEnabled(false);

        }
        else {
            holder.Company_Prod_stock.setText(productDetails.get(position).getStock_Qty().toString());
            // recycled rows may have been disabled for an out-of-stock item
            holder.pAdd.setEnabled(true);
            holder.psub.setEnabled(true);
            holder.porderedQty.setEnabled(true);
            holder.kitDetails.setEnabled(true);
        }
        holder.pSaleswCost.setText(productDetails.get(position).getSales_Cost().toString());

        holder.pAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productID = productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick: " + position);
                // true tells the onClick callback to add; the subtract button sends false for the
                // same product and position.
                mOnClick.onItemClick(productID, position, true);
            }
        });

        holder.psub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productID = productDetails.get(position).getProduct_Id();
                Log.d("lll", "onClick: " + position);
                mOnClick.onItemClick(productID, position, false);
            }
        });

        holder.pName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and image taps both open product details, passing only the position.
                mOnItemClickProduct.onClickProductDetails(position);
            }
        });

        holder.pImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickProduct.onClickProductDetails(position);
            }
        });

        // Kit flag N hides the kit button; any other flag shows it and attaches the listener, so a
        // hidden recycled row keeps its earlier listener but cannot be tapped while gone.
        if ((productDetails.get(position).getKit_Flag().equals("N"))) {
            holder.kitDetails.setVisibility(View.GONE);
        } else {
            holder.kitDetails.setVisibility(View.VISIBLE);

            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickKitDetails.kitItemClick(position,productDetails.get(position).getProduct_Id());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView pImages;
        public TextView pName;
        public TextView pMRP;
        public TextView pId;
        public TextView pno;
        public TextView pSaleswCost;
        public TextView Company_Prod_stock;
        private TextView porderedQty;
        private ImageButton pAdd;
        private ImageButton psub;
        private final TextView kitDetails;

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
            // The underline flag is OR-ed onto the existing paint flags, so other text styling
            // stays.
            porderedQty.setPaintFlags(porderedQty.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // pno is looked up by the same id as porderedQty, so both fields refer to one view.
            pno = itemView.findViewById(R.id.edt_qty_value_id);

            kitDetails = itemView.findViewById(R.id.kitDetails_Id1);
            Company_Prod_stock = itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
        }
    }

    /**
     * Copies filterList into a fresh ArrayList, so later edits to filterList do not change the
     * rows; an empty list leaves zero rows, and notifyDataSetChanged rebinds all of them.
     */
    public void setFilter(ArrayList<ProductDetails> filterList) {
        productDetails = new ArrayList<ProductDetails>();
        productDetails.addAll(filterList);
        notifyDataSetChanged();
    }

}

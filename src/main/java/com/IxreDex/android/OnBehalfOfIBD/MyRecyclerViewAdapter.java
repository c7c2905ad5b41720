/*
 * Shows a product list in two row layouts chosen by each product's kit flag: "Y" rows get the kit
 * layout with a kit details link, all others the plain layout. Binding fills image, id, name, MRP,
 * stock, ordered quantity, sales cost and point and business values, and wires clicks to the three
 * callbacks given to the constructor: add or subtract through onClick, product details through
 * onItemClickProduct and kit details through OnItemClickKitDetails. Each callback receives the
 * position captured when the row was bound. setFilter swaps in a copy of a new list and redraws
 * every row.
 */
package com.IxreDex.android.OnBehalfOfIBD;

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

/**
 * Binds the product details list to a recycler view, with separate rows for kit and non-kit products.
 */
class MyRecyclerViewAdapter extends RecyclerView.Adapter {

    private final String TAG = "MyRecyclerViewAdapter";
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int WITH_KIT=1;
    private static final int WITHOUT_KIT=2;
    private ArrayList<ProductDetails> productDetails;
    private Context mContext;
    private ImageLoader mImageLoader;
    private onClick mOnClick;
    private onItemClickProduct mOnItemClickProduct;
    /**
     * Holds the product id of the most recent add or subtract click from any row; each click
     * overwrites it before calling mOnClick.
     */
    String productID;
    private OnItemClickKitDetails mOnItemClickKitDetails;

    public MyRecyclerViewAdapter(Context context, ArrayList<ProductDetails> productLists, onClick onClick, onItemClickProduct onItemClickProduct, OnItemClickKitDetails onItemClickKitDetails) {

        mContext = context;
        productDetails = productLists;
        mOnClick = onClick;
        mOnItemClickProduct = onItemClickProduct;
        // The shared loader is used only by the plain row's setImageUrl call.
        mImageLoader = AppController.getInstance().getImageLoader();
        mOnItemClickKitDetails = onItemClickKitDetails;
        // With getItemId returning the position, an item's id follows its index in the list, not
        // its product.
        setHasStableIds(true);
    }



    /**
     * View holder for a product row without kit details
     */
    public class ViewHolderWithoutKit extends RecyclerView.ViewHolder {

        private NetworkImageView pImages;
        public TextView pName, pMRP, FranQTY, pId, pSaleswCost, porderedQty, pv, bv;
        private ImageButton pAdd, psub;
        public TextView pno;


        public ViewHolderWithoutKit(View itemView) {

            super(itemView);
            pImages = (NetworkImageView) itemView.findViewById(R.id.imag_product_id);
            pName = (TextView) itemView.findViewById(R.id.txt_Product_Name_ID);
            pMRP = (TextView) itemView.findViewById(R.id.txt_Product_Mrp_value_ID);
            FranQTY = (TextView) itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
            pId = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd = (ImageButton) itemView.findViewById(R.id.button_add_id);
            psub = (ImageButton) itemView.findViewById(R.id.button_sub_id);
            // porderedQty and pno are both bound to the same edt_qty_value_id view.
            porderedQty = (TextView) itemView.findViewById(R.id.edt_qty_value_id);
            pno = (TextView) itemView.findViewById(R.id.edt_qty_value_id);
            pv = (TextView) itemView.findViewById(R.id.txt_Product_PV_value_ID);
            bv = (TextView) itemView.findViewById(R.id.txt_Product_BV_value_ID);
        }
    }

    /**
     * View holder for a product row with kit details
     */
    public class ViewHolderwithKit extends RecyclerView.ViewHolder {
        private NetworkImageView pImages2;
        public TextView pName2, pMRP2, FranQTY2, pId2, pSaleswCost2, porderedQty2, pv2, bv2, kitDetails2;
        private ImageButton pAdd2, psub2;
        public TextView pno;

        public ViewHolderwithKit(View itemView) {
            super(itemView);
            pImages2 = (NetworkImageView) itemView.findViewById(R.id.imag_product_id);
            // In the kit layout the product name is shown in the view with id txt_GiftcardNo_ID.
            pName2 = (TextView) itemView.findViewById(R.id.txt_GiftcardNo_ID);
            pMRP2 = (TextView) itemView.findViewById(R.id.txt_Product_Mrp_value_ID);
            FranQTY2 = (TextView) itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
            pId2 = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost2 = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd2 = (ImageButton) itemView.findViewById(R.id.button_add_id);
            psub2 = (ImageButton) itemView.findViewById(R.id.button_sub_id);
            porderedQty2 = (TextView) itemView.findViewById(R.id.edt_qty_value_id);
            pv2 = (TextView) itemView.findViewById(R.id.txt_Product_PV_value_ID);
            bv2 = (TextView) itemView.findViewById(R.id.txt_Product_BV_value_ID);
            kitDetails2 = (TextView) itemView.findViewById(R.id.kitDetails_Id);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is case-sensitive: "Y" gives WITH_KIT, while "N", "y" or any other value
        // gives WITHOUT_KIT; a null flag throws NullPointerException because equals is called on
        // it.
        if (productDetails.get(position).getKit_Flag().equals("Y")) {
            return WITH_KIT;
        } else
            return WITHOUT_KIT;
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {

            case WITH_KIT:
                View viewWithKit = LayoutInflater.from(parent.getContext()).inflate(R.layout.productpurchase_listrow_withkit_id, parent, false);
                ViewHolderwithKit viewHolderwithKit = new ViewHolderwithKit(viewWithKit);
                // The holder is marked not recyclable, so RecyclerView does not reuse rows that
                // scroll off and inflates a fresh row for each new one.
                viewHolderwithKit.setIsRecyclable(false);
                return viewHolderwithKit;

            case WITHOUT_KIT:
                View viewWithout = LayoutInflater.from(parent.getContext()).inflate(R.layout.productpurchase_onbehalfibd_row_id, parent, false);
                ViewHolderWithoutKit viewHolderWithoutKit = new ViewHolderWithoutKit(viewWithout);
                viewHolderWithoutKit.setIsRecyclable(false);
                return viewHolderWithoutKit;
            default:
                // Reached only for a type other than the two codes above, which getItemViewType
                // never returns.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the item, so the cast below matches the holder created for
        // it as long as the item's flag has not changed since.
        switch (getItemViewType(position)) {

            case WITH_KIT:
                final ViewHolderwithKit viewHolderwithKit = (ViewHolderwithKit) holder;

                String imageStringWith = productDetails.get(position).getProduct_image();
                // "0" means no image and shows the noimage drawable; any other string is decoded
                // as Base64, where invalid Base64 makes Base64.decode throw and bytes that are not
                // an image make decodeByteArray return null. A null string throws on equals.
                if (imageStringWith.equals("0")) {
                    viewHolderwithKit.pImages2.setImageResource(R.drawable.noimage);
                    // The default image is also set so the NetworkImageView falls back to the same
                    // picture.
                    viewHolderwithKit.pImages2.setDefaultImageResId(R.drawable.noimage);
                } else {
                    byte[] decodedKitImage = Base64.decode(imageStringWith, Base64.DEFAULT);
                    Bitmap decodedKitBitmap = BitmapFactory.decodeByteArray(decodedKitImage, 0, decodedKitImage.length);
                    viewHolderwithKit.pImages2.setImageBitmap(decodedKitBitmap);
                    viewHolderwithKit.pImages2.setDefaultImageBitmap(decodedKitBitmap);
                }
                viewHolderwithKit.pId2.setText(productDetails.get(position).getProduct_Id());
                viewHolderwithKit.pName2.setText(productDetails.get(position).getProduct_Name());
                // MRP and the other numeric fields are turned into text with toString, so a null
                // value throws here.
                viewHolderwithKit.pMRP2.setText(productDetails.get(position).getMRP().toString());

                // In this branch the flag is already "Y", so a stock of 0 shows "Kit" and any
                // other stock shows its number, for example 12 shows "12"; a null stock throws
                // when unboxed for the comparison.
                if (productDetails.get(position).getProd_Stock() == 0 && productDetails.get(position).getKit_Flag().equals("Y")) {
                    viewHolderwithKit.FranQTY2.setText("Kit");
                }else if(productDetails.get(position).getProd_Stock() == 0 && productDetails.get(position).getKit_Flag().equals("N")) {
                    viewHolderwithKit.FranQTY2.setText("Out of Stock");
                }else {
                    viewHolderwithKit.FranQTY2.setText(productDetails.get(position).getProd_Stock().toString());
                }

                // True for every row of this type, so every kit row gets the kit details listener.
                if (productDetails.get(position).getKit_Flag().equals("Y")) {

                    viewHolderwithKit.kitDetails2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the bound position and the product id read from the current
                            // list at click time.
                            mOnItemClickKitDetails.kitItemClick(position,productDetails.get(position).getProduct_Id());
                        }
                    });
                }
                viewHolderwithKit.porderedQty2.setText(productDetails.get(position).getProd_Ordered_Qty().toString());
                viewHolderwithKit.pSaleswCost2.setText(productDetails.get(position).getSales_Cost().toString());
                viewHolderwithKit.pv2.setText(productDetails.get(position).getPoint_Value().toString());
                viewHolderwithKit.bv2.setText(productDetails.get(position).getBusiness_Value().toString());

                viewHolderwithKit.pAdd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The product id is stored in the shared field first, then passed with the
                        // position and true, meaning the add button; the subtract listener below
                        // passes false.
                        productID = productDetails.get(position).getProduct_Id();

                        Log.d("lll", "onClick: " + position);

                        mOnClick.onItemClick(productID, position, true);


                    }
                });

                viewHolderwithKit.psub2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        productID = productDetails.get(position).getProduct_Id();

                        Log.d("lll", "onClick: " + position);
                        mOnClick.onItemClick(productID, position, false);
                    }
                });

                // Both the name and the image open the product details for the bound position.
                viewHolderwithKit.pName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });
                viewHolderwithKit.pImages2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });

                break;
            case WITHOUT_KIT:
                final ViewHolderWithoutKit viewHolderWithoutKit = (ViewHolderWithoutKit) holder;
                // The product_image string is first given to the ImageLoader as a URL, then the
                // block below sets the image directly from the same string.
                viewHolderWithoutKit.pImages.setImageUrl(productDetails.get(position).getProduct_image(), mImageLoader);
                viewHolderWithoutKit.pId.setText(productDetails.get(position).getProduct_Id());
                viewHolderWithoutKit.pName.setText(productDetails.get(position).getProduct_Name());
                viewHolderWithoutKit.pMRP.setText(productDetails.get(position).getMRP().toString());
                String imageStringWithout=productDetails.get(position).getProduct_image();
                // Same "0" check and Base64 decoding as the kit row, but no default image is set
                // here.
                if(imageStringWithout.equals("0")){
                    viewHolderWithoutKit.pImages.setImageResource(R.drawable.noimage);
                }else{
                    // Logs the whole encoded image string at error level.
                    Log.e(TAG, "getdecodebase64Image111111: "+imageStringWithout );
                    byte[] decodedString = Base64.decode(imageStringWithout, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    Log.e(TAG, "decodedByte: "+decodedByte );
                    viewHolderWithoutKit.pImages.setImageBitmap(decodedByte);
                }
                // Rows here never have the flag "Y", so a stock of 0 with flag "N" shows "Out of
                // Stock", while a stock of 0 with another flag such as "n" falls through and shows
                // "0".
                if (productDetails.get(position).getProd_Stock() == 0 && productDetails.get(position).getKit_Flag().equals("Y")) {
                    viewHolderWithoutKit.FranQTY.setText("Kit");
                } else if(productDetails.get(position).getProd_Stock() == 0 && productDetails.get(position).getKit_Flag().equals("N")) {
                    viewHolderWithoutKit.FranQTY.setText("Out of Stock");
                }else {
                    viewHolderWithoutKit.FranQTY.setText(productDetails.get(position).getProd_Stock().toString());
                }
                viewHolderWithoutKit.porderedQty.setText(productDetails.get(position).getProd_Ordered_Qty().toString());
                viewHolderWithoutKit.pSaleswCost.setText(productDetails.get(position).getSales_Cost().toString());
                viewHolderWithoutKit.pv.setText(productDetails.get(position).getPoint_Value().toString());
                viewHolderWithoutKit.bv.setText(productDetails.get(position).getBusiness_Value().toString());

                viewHolderWithoutKit.pAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        productID = productDetails.get(position).getProduct_Id();

                        Log.d("lll", "onClick: " + position);

                        // true marks the add button, false in the subtract listener below marks
                        // subtract; both store the clicked product id first.
                        mOnClick.onItemClick(productID, position, true);
                    }
                });

                viewHolderWithoutKit.psub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productID = productDetails.get(position).getProduct_Id();
                        Log.d("lll", "onClick: " +position);
                        mOnClick.onItemClick(productID, position, false);
                    }
                });

                viewHolderWithoutKit.pName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });
                viewHolderWithoutKit.pImages.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });
                break;
        }
    }

    /* To get total number of items available*/
    @Override
    public int getItemCount() {

        // A null list shows zero rows, so the binding code, which reads the list without null
        // checks, is never reached.
        if (productDetails != null) {
            return productDetails.size();
        } else {
            return 0;
        }
    }
    /**
     * Copies the given items into a new ArrayList, so later changes to the caller's list do not
     * reach the rows; a null argument throws in addAll. notifyDataSetChanged then rebinds every
     * row, and ids, being positions, carry no meaning across the change.
     */
    public void setFilter(ArrayList<ProductDetails> productLists) {
        productDetails = new ArrayList<>();
        productDetails.addAll(productLists);
        notifyDataSetChanged();
    }
}

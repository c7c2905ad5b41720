/*
 * Fills grid cells for a product list with each product's name and an image decoded from Base64
 * text held in its image path. getView reuses a convertView through a ViewHolder kept in its tag
 * and sets the name. It then shows the noimage drawable when the path is "0", or else decodes the
 * Base64 string into a Bitmap and shows that. The Volley ImageLoader is only ever given a null
 * URL, so nothing is fetched over the network.
 */
package com.IxreDex.android.Product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

public class ProductAdapter extends BaseAdapter{

    private  final String TAG = "ProductAdapter";
    private List<ProductDatum> DataList;
    private Context mContext;
    private final LayoutInflater mInflater;


    /**
     * One shared loader from AppController. It is needed only because setImageUrl takes one, even
     * with a null URL.
     */
    private ImageLoader imageLoader = AppController.getInstance().getImageLoader();


    public ProductAdapter(Context context, List<ProductDatum> ProductDetails) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DataList = ProductDetails;
        mContext = context;
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates product_list_item only when no cell is offered for reuse. Otherwise it reads
        // the holder stored with setTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_name);
            holder.mprodImage = (NetworkImageView)convertView.findViewById(R.id.prod_image);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mProductName_TextView.setText(this.DataList.get(position).getProdName());


        // "0" marks a product without an image; otherwise the path holds Base64 image data
        String actualPath = this.DataList.get(position).getProdImgPath();
        // A null path would throw NullPointerException here.
        if (actualPath.equals("0")) {
            holder.mprodImage.setImageResource(R.drawable.noimage);
            holder.mprodImage.setDefaultImageResId(R.drawable.noimage);
            // A null URL makes NetworkImageView cancel any request left from a recycled cell and
            // show its default image, set to noimage just above.
            holder.mprodImage.setImageUrl(null, imageLoader);
            Log.e(TAG, "NoImageAvailable: " + actualPath);

        } else {
            Log.e(TAG, "getdecodebase64Image111111: " + actualPath);
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
            // IllegalArgumentException, and decodeByteArray returns null when the bytes are not an
            // image.
            byte[] decodedBytes = Base64.decode(actualPath, 0);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            Log.e(TAG, "decodedByte: " + decodedByte);
            // Setting the bitmap as the default first means the null-URL call below falls back to
            // this same bitmap, not to an image left from the cell's previous use. setImageBitmap
            // then sets it directly.
            holder.mprodImage.setDefaultImageBitmap(decodedByte);
            holder.mprodImage.setImageUrl(null, imageLoader);
            holder.mprodImage.setImageBitmap(decodedByte);
        }


        return convertView;
    }

    private class ViewHolder {
        private NetworkImageView mprodImage;
        private TextView mProductName_TextView;
    }
    }

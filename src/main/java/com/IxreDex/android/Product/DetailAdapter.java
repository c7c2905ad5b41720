/*
 * Supplies list rows for product detail entries. getView inflates detail_item_row only when no
 * view is offered for reuse and keeps a ViewHolder in the view's tag. It then fills name, amount,
 * size, introduction, more-info text and a network image from the ProductDisplay at that position,
 * loading the image through the shared Volley ImageLoader from AppController.
 */
package com.IxreDex.android.Product;

import android.content.Context;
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

public class DetailAdapter extends BaseAdapter {
    private final String TAG = "ProductAdapter";
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<ProductDisplay> DataList;
    /**
     * Fetched once per adapter, so every row requests images through the same loader and its
     * cache.
     */
    private ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public DetailAdapter(Context c, List<ProductDisplay> mQuoteDetails) {
        // The inflater is taken from the given context once and reused for every row.
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = c;
        this.DataList = mQuoteDetails;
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
        // The id is just the position, not a stable id taken from the data.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // holder stored with setTag. Otherwise the holder saved earlier is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.detail_item_row, parent, false);
            convertView.setTag(holder);
            holder.prodimage = (NetworkImageView) convertView.findViewById(R.id.prod_image);
            holder.prodname = (TextView) convertView.findViewById(R.id.product_Name);
            holder.prodamt = (TextView) convertView.findViewById(R.id.productd_amount);
            holder.prodsize = (TextView) convertView.findViewById(R.id.productd_size);
            holder.proddescription = (TextView) convertView.findViewById(R.id.product_Description);
            holder.prodinstruction = (TextView) convertView.findViewById(R.id.productd_instructions);
            holder.prodBenefits = (TextView) convertView.findViewById(R.id.product_benefits);
            holder.prodRestriction = (TextView) convertView.findViewById(R.id.product_restriction);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.prodname.setText(this.DataList.get(position).getProdName());
        holder.prodamt.setText(this.DataList.get(position).getProdAmt());
        holder.prodsize.setText(this.DataList.get(position).getProdSize());
        // The description view shows getIntroduction and the instruction view shows getMoreInfo.
        holder.proddescription.setText(this.DataList.get(position).getIntroduction());
        holder.prodinstruction.setText(this.DataList.get(position).getMoreInfo());
        String imagepath = this.DataList.get(position).getProdImgPath();
        // The NetworkImageView requests this path through the shared loader, and a reused row gets
        // the new position's path.
        holder.prodimage.setImageUrl(imagepath,imageLoader);
        return convertView;
    }

    private class ViewHolder {
        private NetworkImageView prodimage;
        private TextView prodname, prodamt,prodsize,proddescription,prodinstruction,prodBenefits,prodRestriction;
    }
}

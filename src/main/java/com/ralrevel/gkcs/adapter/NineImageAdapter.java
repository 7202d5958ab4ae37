/*
 * Shows a list of image URLs as fixed-size square cells in a RecyclerView. The constructor takes
 * the cell edge length, and each new holder applies it to both the width and the height of its
 * item view. Binding loads the URL at that position with Glide. It also stores the position so the
 * cell's click can report the index and URL to the listener.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrevel.gkcs.R;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.util.List;

public class NineImageAdapter extends RecyclerView.Adapter<NineImageAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private int width;
    private Context context;
    private List<String> urls;

    public NineImageAdapter(Context context, List<String> urls, int width, OnItemClickListener itemClickListener) {
        this.context = context;
        this.urls = urls;
        this.width = width;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nineimage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NineImageAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // DiskCacheStrategy.ALL keeps both the fetched source and the resized result on disk, so
        // binding the same URL again can skip the network.
        Glide.with(context).load(urls.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_image);
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(itemView, NineImageAdapter.class, position, urls.get(position));
                    }
                }
            });
            // Setting both sides to width makes each cell square whatever the layout file
            // declares: for example, a width of 200 gives a 200 by 200 cell.
            itemView.getLayoutParams().height = width;
            itemView.getLayoutParams().width = width;
        }
    }
}

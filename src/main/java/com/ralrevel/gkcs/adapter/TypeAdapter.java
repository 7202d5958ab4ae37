/*
 * Shows TypeBean items as rows holding a circle-cropped image loaded with Glide plus the
 * getTypename text. The Glide options are built once in the constructor and shared by every bind.
 * Row clicks go through a listener set once per holder that reads the position from the tag
 * written on each bind.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TypeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    private Context context;
    private List<TypeBean> types;
    /**
     * Called as (view, TypeAdapter.class, position, null) on a row tap; taps are ignored while it
     * is null.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Caches both the source and the transformed image on disk and crops each image to a circle.
     * It is built once and reused for every row.
     */
    private RequestOptions headOptions;


    public TypeAdapter(Context context, List<TypeBean> types, OnItemClickListener itemClickListener) {
        this.context = context;
        this.types = types;
        this.itemClickListener = itemClickListener;
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TypeBean bean = types.get(position);
        // Glide.with(context) ties the request to that context's lifecycle. Calling into() on a
        // recycled ImageView replaces any earlier request for it, so a fast-scrolled row does not
        // end up with another item's image.
        Glide.with(context)
                .load(bean.getSourceid())
                .apply(headOptions)
                .into(holder.iv_image);
        holder.tv_typename.setText(bean.getTypename());
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_typename)
        TextView tv_typename;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tag written in onBindViewHolder, so it matches
                    // the item currently bound.
                    int position = (int) v.getTag();
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, TypeAdapter.class, position, null);
                }
            });
        }
    }
}

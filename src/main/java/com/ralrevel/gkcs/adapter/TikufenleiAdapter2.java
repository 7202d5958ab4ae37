/*
 * Fills a RecyclerView from TikuFenleiBean2 items, showing each item's name and a count line.
 * onBindViewHolder writes both texts and tags the row view with its position. The click listener,
 * set once in the ViewHolder constructor, reads that tag and passes the position to
 * itemClickListener when one was given.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TikuFenleiBean2;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class TikufenleiAdapter2 extends RecyclerView.Adapter<TikufenleiAdapter2.ViewHolder> {
    private Context context;
    private List<TikuFenleiBean2> fenleis;
    /**
     * Receives (view, TikufenleiAdapter2.class, position, null) on row taps; null means taps do
     * nothing.
     */
    private OnItemClickListener itemClickListener;


    public TikufenleiAdapter2(Context context, List<TikuFenleiBean2> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tikufenlei2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TikuFenleiBean2 bean = fenleis.get(position);
        holder.tv_mingcheng.setText(StringUtil.getUIStr(bean.getFenleimingcheng()));
        // Builds the line "共N道题", meaning "N questions in total". For example, a count of 12 shows
        // as 共12道题. The count goes through StringUtil.getUIStr before it is joined.
        holder.tv_shuliang.setText("共" + StringUtil.getUIStr(bean.getTimushu()) + "道题");
    }

    @Override
    public int getItemCount() {
        return fenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;
        @BindView(R.id.tv_shuliang)
        TextView tv_shuliang;

        int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag rather than a holder field, because
                    // onBindViewHolder rewrites the tag each time this view is rebound.
                    int position = (int) v.getTag();
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, TikufenleiAdapter2.class, position, null);
                }
            });
        }
    }
}

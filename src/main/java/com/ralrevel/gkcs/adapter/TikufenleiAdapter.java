/*
 * Fills a RecyclerView from TbTikufenlei items, with one text row per item styled by its
 * isSfXuanzhong flag. Each bind writes the position into the row view's tag. The click listener,
 * attached once in the ViewHolder constructor, reads that tag back, so a recycled row always
 * reports the position it currently shows.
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
import com.ralrevel.gkcs.bean.TbTikufenlei;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;

import java.util.List;

public class TikufenleiAdapter extends RecyclerView.Adapter<TikufenleiAdapter.ViewHolder> {
    private Context context;
    private List<TbTikufenlei> fenleis;
    /**
     * Called as (view, TikufenleiAdapter.class, position, null) on a row tap; when it is null,
     * taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public TikufenleiAdapter(Context context, List<TbTikufenlei> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tikufenlei, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Written on every bind because the click listener depends on this tag to identify the
        // item.
        holder.itemView.setTag(position);
        TbTikufenlei bean = fenleis.get(position);
        holder.tv_fenleimingcheng.setText(bean.getFenleimingcheng());
        // Both branches set the background and the text colour, so a reused row that was last
        // styled for a flagged item is reset for an unflagged one.
        if (bean.isSfXuanzhong()) {
            holder.tv_fenleimingcheng.setBackgroundResource(R.drawable.round_appyellow);
            holder.tv_fenleimingcheng.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
        } else {
            holder.tv_fenleimingcheng.setBackgroundResource(R.drawable.round_grey_white);
            holder.tv_fenleimingcheng.setTextColor(ColorUtil.getResourceColor(context, R.color.text_gray));
        }

    }

    @Override
    public int getItemCount() {
        return fenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fenleimingcheng)
        TextView tv_fenleimingcheng;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the Integer set in onBindViewHolder, unboxed here.
                    int position = (int) v.getTag();
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, TikufenleiAdapter.class, position, null);
                }
            });
        }
    }
}

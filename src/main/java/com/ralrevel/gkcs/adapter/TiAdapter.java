/*
 * Renders a list of TbTi items in a RecyclerView, one item_ti row each, showing two text values
 * taken from each item. onCreateViewHolder inflates the row and binds its views, and
 * onBindViewHolder writes the item's text and stores the row index in the holder. A row tap sends
 * the adapter class and that index to the item click listener, with null in place of the item.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbTi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class TiAdapter extends RecyclerView.Adapter<TiAdapter.ViewHolder> {

    private SimpleDateFormat sdf;
    private Context context;
    private List<TbTi> tis;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public TiAdapter(Context context, List<TbTi> tis, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.tis = tis;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;

        // A single year-month-day formatter is built per adapter at construction.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ti, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        TbTi ti = tis.get(position);
        // The click handler reads this index, so it is updated on each bind as rows are reused.
        holder.position = position;
        holder.tv_timu.setText(StringUtil.getUIStr(ti.getTimu()));
        holder.tv_mokuaimingcheng.setText(StringUtil.getUIStr(ti.getMokuaimingcheng()));
    }

    @Override
    public int getItemCount() {
        return tis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_timu)
        TextView tv_timu;
        @BindView(R.id.tv_mokuaimingcheng)
        TextView tv_mokuaimingcheng;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Only the position identifies the tapped row here, since null is passed
                        // instead of the item; nothing happens when no listener is set.
                        itemClickListener.itemClickListener(v, TiAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

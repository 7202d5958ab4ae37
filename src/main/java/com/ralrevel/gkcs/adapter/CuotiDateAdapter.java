/*
 * Lists TbTiCuotiNew entries, one row each, showing getDatestr() and a count line built from
 * getShuliang(). Binding tags each row with its position, and the row click reads that tag and
 * passes it to itemClickListener along with this adapter's class. The adapter reads the caller's
 * list directly, so changes to it need a notify call.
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
import com.ralrevel.gkcs.bean.TbTiCuotiNew;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * 按日期分组的错题：日期和当天错题数量，点击整行回调位置。
 */
public class CuotiDateAdapter extends RecyclerView.Adapter<CuotiDateAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, used as given; it must be non-null because getItemCount calls size on it.
     */
    private List<TbTiCuotiNew> cuotidates;
    private OnItemClickListener itemClickListener;

    public CuotiDateAdapter(Context context, List<TbTiCuotiNew> cuotidates, OnItemClickListener itemClickListener) {
        this.context = context;
        this.cuotidates = cuotidates;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cuoti_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler casts this tag back to int, so it must be set on every bind.
        holder.itemView.setTag(position);
        TbTiCuotiNew cuotidate = cuotidates.get(position);
        holder.tv_datestr.setText(StringUtil.getUIStr(cuotidate.getDatestr()));
        // For getShuliang() 3 this shows 错题3道.
        holder.tv_shuliang.setText("错题" + cuotidate.getShuliang() + "道");
    }

    @Override
    public int getItemCount() {
        return cuotidates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_datestr)
        TextView tv_datestr;
        @BindView(R.id.tv_shuliang)
        TextView tv_shuliang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position from the last bind.
                    int position = (int) v.getTag();
                    // Without a listener the click is dropped.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, CuotiDateAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

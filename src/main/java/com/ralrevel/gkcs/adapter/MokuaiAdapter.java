/*
 * Lists TbMokuai entries, each row showing getMokuaimingcheng() through getUIStr. Binding stores
 * the position as the item view's tag, and the row click reads it back and hands it to
 * itemClickListener along with this adapter's class. The list is the caller's own and is read
 * directly on every bind and count.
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
import com.ralrevel.gkcs.bean.TbMokuai;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * 模块列表，每行一个模块名称，点击整行回调位置。
 */
public class MokuaiAdapter extends RecyclerView.Adapter<MokuaiAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null because getItemCount calls size on it, and changes to it need a notify call
     * to appear.
     */
    private List<TbMokuai> mokuais;
    private OnItemClickListener itemClickListener;

    public MokuaiAdapter(Context context, List<TbMokuai> mokuais, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.mokuais = mokuais;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mokuai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must run on every bind, since the click handler casts this tag to int.
        holder.itemView.setTag(position);
        holder.tv_mokuaimingcheng.setText(StringUtil.getUIStr(mokuais.get(position).getMokuaimingcheng()));
    }

    @Override
    public int getItemCount() {
        return mokuais.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mokuaimingcheng)
        TextView tv_mokuaimingcheng;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gives the position from the most recent bind.
                    int position = (int) v.getTag();
                    // A null itemClickListener makes row clicks do nothing.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, MokuaiAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

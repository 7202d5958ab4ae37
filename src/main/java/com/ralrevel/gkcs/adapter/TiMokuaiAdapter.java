/*
 * Shows a list of TbMokuai items in a RecyclerView, one item_timokuai row each, with the item's
 * mingcheng text and its tigeshu count wrapped in fixed text. Rows are inflated in
 * onCreateViewHolder, bound in the ViewHolder, and filled by onBindViewHolder, which also records
 * the row index. A tap reports the adapter class and that index to the item click listener,
 * passing null as the item. The type value is kept only through its getter and setter.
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

public class TiMokuaiAdapter extends RecyclerView.Adapter<TiMokuaiAdapter.ViewHolder> {

    private int type;
    private Context context;
    private List<TbMokuai> mokuais;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TiMokuaiAdapter(Context context, List<TbMokuai> mokuais, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.mokuais = mokuais;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timokuai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        TbMokuai mokuai = mokuais.get(position);
        // The count is placed between two fixed pieces of text, so a tigeshu of 12 is shown as the
        // first piece, then 12, then the second piece.
        holder.tv_shuliang.setText("共" + StringUtil.getUIStr(mokuai.getTigeshu()) + "道题");
        // Kept on the holder so the click handler knows which row was tapped; it must be reset on
        // each bind as holders are reused.
        holder.position = position;
        holder.tv_mingcheng.setText(StringUtil.getUIStr(mokuai.getMokuaimingcheng()));
    }

    @Override
    public int getItemCount() {
        return mokuais.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;
        @BindView(R.id.tv_shuliang)
        TextView tv_shuliang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is the only row identity given, since the item argument is
                        // null; without a listener the tap is ignored.
                        itemClickListener.itemClickListener(v, TiMokuaiAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

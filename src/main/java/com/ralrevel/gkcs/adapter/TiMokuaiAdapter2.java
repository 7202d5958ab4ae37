/*
 * Lists TbMokuai items in a RecyclerView with one item_timokuai2 row each, showing the item's
 * mingcheng, its tigeshu count and a label whose text and color follow the adapter-wide sfmianfei
 * flag. onCreateViewHolder inflates a row and binds its views, and onBindViewHolder fills them and
 * stores the row index. A tap reports the adapter class and that index to the item click listener
 * with null as the item.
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
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class TiMokuaiAdapter2 extends RecyclerView.Adapter<TiMokuaiAdapter2.ViewHolder> {

    /**
     * One flag for the whole adapter, so every row gets the same label; a change only reaches rows
     * bound afterwards, and visible rows keep the old label until they are bound again.
     */
    private boolean sfmianfei;
    private Context context;
    private List<TbMokuai> mokuais;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public boolean isSfmianfei() {
        return sfmianfei;
    }

    public void setSfmianfei(boolean sfmianfei) {
        this.sfmianfei = sfmianfei;
    }

    public TiMokuaiAdapter2(Context context, List<TbMokuai> mokuais, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.mokuais = mokuais;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timokuai2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        TbMokuai mokuai = mokuais.get(position);
        // As in the other module row, a tigeshu of 12 appears as 12 between two fixed pieces of
        // text.
        holder.tv_shuliang.setText("共" + StringUtil.getUIStr(mokuai.getTigeshu()) + "道题");
        holder.position = position;
        holder.tv_mingcheng.setText(StringUtil.getUIStr(mokuai.getMokuaimingcheng()));

        // Both branches set text and color, which is needed because a reused row may still carry
        // the other state from an earlier bind.
        if (sfmianfei) {
            holder.tv_sfmianfei.setText("免费");
            holder.tv_sfmianfei.setTextColor(ColorUtil.getResourceColor(context, R.color.text_light_grey));
        } else {
            holder.tv_sfmianfei.setText("会员");
            holder.tv_sfmianfei.setTextColor(ColorUtil.getResourceColor(context, R.color.red2));
        }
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
        @BindView(R.id.tv_sfmianfei)
        TextView tv_sfmianfei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Only the stored position identifies the row, as null stands in the item
                        // slot; a tap without a listener does nothing.
                        itemClickListener.itemClickListener(v, TiMokuaiAdapter2.class, position, null);
                    }
                }
            });
        }
    }
}

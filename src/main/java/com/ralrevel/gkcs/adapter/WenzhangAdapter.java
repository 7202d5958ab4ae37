/*
 * Fills a RecyclerView from TbWenzhang items, showing each item's title and its ready-made time
 * text. onCreateViewHolder inflates a row, and the ViewHolder constructor attaches one click
 * listener. onBindViewHolder copies the item's texts and its position into the reused holder. That
 * listener then forwards the holder's stored position to itemClickListener.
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

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbWenzhang;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class WenzhangAdapter extends RecyclerView.Adapter<WenzhangAdapter.ViewHolder> {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private Context context;
    private List<TbWenzhang> wenzhangs;
    /**
     * Receives (view, WenzhangAdapter.class, position, null) on row taps; null turns taps into
     * no-ops.
     */
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    private SimpleDateFormat sdf;

    public WenzhangAdapter(Context context, List<TbWenzhang> wenzhangs, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.wenzhangs = wenzhangs;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wenzhang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TbWenzhang bean = wenzhangs.get(position);
        // The title passes through StringUtil.getUIStr, while the time text below is set exactly
        // as the bean supplies it.
        holder.tv_biaoti.setText(StringUtil.getUIStr(bean.getBiaoti()));
        // The click listener reads this field, not the view tag. It must be refreshed on every
        // bind, or a recycled row would report the position it showed before.
        holder.position = position;
        holder.tv_shijian.setText(bean.getShijianwenben());
    }

    @Override
    public int getItemCount() {
        return wenzhangs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_biaoti)
        TextView tv_biaoti;
        int position;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value stored by the most recent onBindViewHolder for this
                    // holder.
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, WenzhangAdapter.class, position, null);
                }
            });
        }
    }
}

/*
 * Shows a list of CihuiBean rows in a RecyclerView, each with mingcheng, shiyi and an image button
 * whose icon follows isSfshoucang. onBindViewHolder stores the row position as a tag on both the
 * item view and the button, and clicks read that tag back. A row click goes to itemClickListener,
 * and a button click goes to the shared onClickListener supplied by the caller. The list is the
 * caller's own, so changes to it need a notify call before they show.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * 词汇列表：名称、释义和收藏按钮。收藏按钮的 tag 是行位置，点击交给 onClickListener。
 */
public class CihuiAdapter extends RecyclerView.Adapter<CihuiAdapter.ViewHolder> {
    private Context context;
    private List<CihuiBean> cihuis;
    private OnItemClickListener itemClickListener;
    /**
     * Set once on every button in the holder constructor, so it can tell rows apart only through
     * the button's tag.
     */
    private View.OnClickListener onClickListener;

    public CihuiAdapter(Context context, List<CihuiBean> cihuis, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.cihuis = cihuis;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cihui, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item click listener reads this back, so it keeps the position from the last bind.
        holder.itemView.setTag(position);
        CihuiBean cihuiBean = cihuis.get(position);
        holder.tv_mingcheng.setText(StringUtil.getUIStr(cihuiBean.getMingcheng()));
        holder.tv_shiyi.setText(StringUtil.getUIStr(cihuiBean.getShiyi()));
        // Both branches set an icon, so a recycled holder never keeps the previous row's state.
        if (cihuiBean.isSfshoucang()) {
            holder.ib_cihuishoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            holder.ib_cihuishoucang.setImageResource(R.mipmap.weishoucang);
        }
        // Lets onClickListener find the row; for the third row the button's tag is 2.
        holder.ib_cihuishoucang.setTag(position);
    }

    @Override
    public int getItemCount() {
        return cihuis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;
        @BindView(R.id.tv_shiyi)
        TextView tv_shiyi;
        @BindView(R.id.ib_cihuishoucang)
        ImageButton ib_cihuishoucang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ib_cihuishoucang.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // With no itemClickListener, row clicks are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, CihuiAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

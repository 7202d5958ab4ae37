/*
 * Shows a list of TbZhishidianFenleiAi entries as rows with a title and an action label, and
 * forwards row taps to an OnItemClickListener. onBindViewHolder reads the entry at the position,
 * sets its getSanjifenlei text as the title, and picks the label from the type set by setType.
 * Each holder keeps the position of its latest bind so that its click handler, built once, can
 * report it with ShizhengAdapter.class as the source.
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
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ShizhengAdapter extends RecyclerView.Adapter<ShizhengAdapter.ViewHolder> {

    private Context context;
    private List<TbZhishidianFenleiAi> fenleiliebiao;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Read on each bind, so after setType the labels change only once rows are rebound.
     */
    private int type;//0详情 1练习
    public void setType(int type) {
        this.type = type;
    }

    public ShizhengAdapter(Context context, List<TbZhishidianFenleiAi> fenleiliebiao,
                           OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.fenleiliebiao = fenleiliebiao;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shizheng, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored so the click listener built once in the constructor reports the row this holder
        // now shows.
        holder.position = position;
        TbZhishidianFenleiAi zhishidianFenlei = fenleiliebiao.get(position);
        holder.tv_biaoti.setText(StringUtil.getUIStr(zhishidianFenlei.getSanjifenlei()));

        // Default label: any type other than 0 or 1 keeps 详情, and setting it here also replaces
        // text left by a recycled row.
        holder.tv_xiangqing.setText("详情");
        if(type == 0){
            holder.tv_xiangqing.setText("详情");
        }else if(type == 1){
            holder.tv_xiangqing.setText("练习");
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so the owner's later changes show once
        // the adapter is notified.
        return fenleiliebiao.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_biaoti)
        TextView tv_biaoti;
        @BindView(R.id.tv_xiangqing)
        TextView tv_xiangqing;

        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // With a null listener taps do nothing; the last argument is always null
                        // here.
                        itemClickListener.itemClickListener(v, ShizhengAdapter.class,
                                position, null);
                    }
                }
            });
        }
    }
}

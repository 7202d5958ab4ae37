/*
 * Lists category choices in a RecyclerView. The level set through setType decides which of the
 * three category names of each TbZhishidianFenleiAi is shown. Only the row at chosePosition shows
 * the check mark. A row tap reports its position and the current level to the item listener.
 * setChosePosition only stores the index, so the rows must be rebound for the mark to move. Rows
 * with a positive year count also show that count and the number of knowledge points.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class FenleixuanzeAdapter extends RecyclerView.Adapter<FenleixuanzeAdapter.ViewHolder> {
    private Context context;
    private List<TbZhishidianFenleiAi> fenleiliebiao;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Defaults to the first row. The value is not range-checked, so an index past the end marks no
     * row.
     */
    private int chosePosition=0;
    private int type;    // 0一级分类 1二级分类 2三级分类

    public FenleixuanzeAdapter(Context context, List<TbZhishidianFenleiAi> fenleiliebiao, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.fenleiliebiao = fenleiliebiao;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    public int getChosePosition() {
        return chosePosition;
    }

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_fenleixuanze,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        holder.position=position;
        TbZhishidianFenleiAi zhishidianFenlei= fenleiliebiao.get(position);
        // A type outside 0 to 2 sets no name, so a recycled row would keep the name from its
        // previous bind.
        if (type==0){
            holder.tv_mingcheng.setText(StringUtil.getUIStr(zhishidianFenlei.getYijifenlei()));
        }
        if (type==1){
            holder.tv_mingcheng.setText(StringUtil.getUIStr(zhishidianFenlei.getErjifenlei()));
        }
        if (type==2){
            holder.tv_mingcheng.setText(StringUtil.getUIStr(zhishidianFenlei.getSanjifenlei()));
        }

        if (position==chosePosition){
            holder.iv_xuanze.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not a
            // row is chosen.
            holder.iv_xuanze.setVisibility(View.INVISIBLE);
        }
        // getTime() returns a boxed value, so it is checked for null before the comparison to
        // avoid an unboxing failure. Null or zero hides the text. For example, time 3 and zsdgs 12
        // produce "（3年有考，共12个知识点）".
        if (zhishidianFenlei.getTime()!=null&&zhishidianFenlei.getTime()>0){
            holder.tv_nifenfengeshu.setVisibility(View.VISIBLE);
            holder.tv_nifenfengeshu.setText("（"+zhishidianFenlei.getTime()+"年有考，共"+zhishidianFenlei.getZsdgs()+"个知识点）");
        }else {
            holder.tv_nifenfengeshu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return fenleiliebiao.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_xuanze)
        ImageView iv_xuanze;

        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;

        @BindView(R.id.tv_nifenfengeshu)
        TextView tv_nifenfengeshu;

        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // Sends the current level as the extra argument, so the listener knows
                        // which category level the tapped position belongs to.
                        itemClickListener.itemClickListener(v,FenleixuanzeAdapter.class,position,type);
                    }
                }
            });
        }
    }
}

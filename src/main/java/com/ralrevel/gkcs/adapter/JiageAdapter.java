/*
 * Lists price options, showing each price, its paid-period text and its remark, with a marker on
 * the one selected row. choseposition picks which row shows rl_xuanze. It is read during binding
 * and exposed through a getter and setter for the caller, which also learns of taps through
 * itemClickListener. The marker moves only when rows are rebound after a change.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.net.bean.GetPriceBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class JiageAdapter  extends RecyclerView.Adapter<JiageAdapter.ViewHolder>{

    private Context context;
    private List<GetPriceBean.DataBean> prices;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Defaults to 0, so the first row shows as chosen until the caller sets another; setting it
     * does not redraw rows by itself.
     */
    private int  choseposition=0;

    public int getChoseposition() {
        return choseposition;
    }

    public void setChoseposition(int choseposition) {
        this.choseposition = choseposition;
    }

    public JiageAdapter(Context context, List<GetPriceBean.DataBean> prices, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.prices = prices;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiageAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.position=position;
        GetPriceBean.DataBean data = prices.get(position);
        // The price is divided by 100 as a float, so a value of 1990 becomes 19.9 before getUIStr
        // formats it behind the currency sign.
        holder.tv_price.setText("￥"+ StringUtil.getUIStr(data.getPrice()/100f));
        holder.tv_fufei.setText(StringUtil.getUIStr(data.getViptimestr()));
        holder.tv_remark.setText(StringUtil.getUIStr(data.getRemark()));
        // Only the row that matches choseposition shows rl_xuanze. Every other row hides it
        // explicitly, so a recycled holder does not keep an old marker.
        if(position==choseposition){
            holder.rl_xuanze.setVisibility(View.VISIBLE);
        }else{
            holder.rl_xuanze.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_xuanze)
        RelativeLayout rl_xuanze;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.rl_fufei)
        RelativeLayout rl_fufei;
        @BindView(R.id.tv_fufei)
        TextView tv_fufei;
        @BindView(R.id.tv_price)
        TextView tv_price;


        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        // The payload is the row tag, the Integer position set in
                        // onBindViewHolder, so it equals the position argument.
                        itemClickListener.itemClickListener(itemView,JiageAdapter.class,position,itemView.getTag());
                    }
                }
            });
            ButterKnife.bind(this,itemView);
        }
    }
}

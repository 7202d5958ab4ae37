/*
 * Shows vocabulary entries from a list of CihuiBean, one card per entry. Each card has a name,
 * frequency, meaning, type label, favourite icon and mastered toggle text. The favourite button
 * and the toggle text share one click listener and carry the row position as a tag. A row tap
 * reads the position tag from the row view and passes it to the item listener. Each bind also sets
 * the card's margins: 10 dp on top, with a 10 dp bottom margin only on the last card.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class GaopincihuiAdapter extends RecyclerView.Adapter<GaopincihuiAdapter.ViewHolder>{
    private Context context;
    private List<CihuiBean> cihuis;
    private View.OnClickListener onClickListener;
    private OnItemClickListener itemClickListener;
    private SimpleDateFormat sdf;

    public GaopincihuiAdapter(Context context, List<CihuiBean> cihuis, View.OnClickListener onClickListener, OnItemClickListener itemClickListener) {
        this.context = context;
        this.cihuis = cihuis;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        this.sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_gaopincihui,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull ViewHolder holder, int position) {
        // The row's click listener reads this tag, so it must be set on every bind.
        holder.itemView.setTag(position);
        holder.position=position;
        CihuiBean cihuiBean=cihuis.get(position);

        // 显示词汇名称
        holder.tv_cihuimingcheng.setText(StringUtil.getUIStr(cihuiBean.getMingcheng()));

        // 显示考查频次
        holder.tv_kaochapinci.setText("考察频次:"+StringUtil.getUIStr(cihuiBean.getKaochapinci()));

        // 显示解释
        holder.tv_shiyi.setText("释义:"+StringUtil.getUIStr(cihuiBean.getShiyi()));


        // 设置收藏按钮状态
        if (cihuiBean.isSfshoucang()){
            holder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        }else {
            holder.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }
        holder.ib_shoucang.setTag(position);

        // 设置词汇类型
        if (cihuiBean.getLeixing()==0){
            holder.tv_leixing.setText("成语");
        }else {
            holder.tv_leixing.setText("词语");
        }

        // 设置掌握状态
        if (cihuiBean.isSfzhangwo()){
            holder.tv_shezhizhangwo.setText("还未掌握");

        }else {
            holder.tv_shezhizhangwo.setText("我已掌握");
        }
        holder.tv_shezhizhangwo.setTag(position);

        // The cast fails unless ll_item's parent is a FrameLayout. Both margins are set on every
        // bind because holders are recycled; otherwise a holder that last showed the final row
        // would keep its bottom margin.
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams) holder.ll_item.getLayoutParams();
        layoutParams.topMargin=ScreenUtil.dp2px(10,context);
        // With five entries, only position 4 gets the bottom margin.
        if (position==cihuis.size()-1){
            layoutParams.bottomMargin=ScreenUtil.dp2px(10,context);
        }else {
            layoutParams.bottomMargin=0;
        }
    }

    @Override
    public int getItemCount() {
        return cihuis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cihuimingcheng)
        TextView tv_cihuimingcheng;

        @BindView(R.id.tv_kaochapinci)
        TextView tv_kaochapinci;

        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_leixing)
        TextView tv_leixing;

        @BindView(R.id.tv_shiyi)
        TextView tv_shiyi;

        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;

        @BindView(R.id.tv_shezhizhangwo)
        TextView tv_shezhizhangwo;

        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ib_shoucang.setOnClickListener(onClickListener);
            tv_shezhizhangwo.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the tag from onBindViewHolder. This local variable hides the holder's
                    // position field of the same name.
                    int position=(int) v.getTag();
                    if (itemClickListener!=null){
                        itemClickListener.itemClickListener(v,GaopincihuiAdapter.class,position,null);
                    }
                }
            });
        }
    }
}

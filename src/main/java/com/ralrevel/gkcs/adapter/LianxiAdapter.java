/*
 * Lists TbLianxiNew entries, each with a name, a question-count line and a formatted createtime,
 * plus an iv_chose check mark shown only while statue is 1. The caller sets statue through
 * setStatue, and each bind reads it; the ischose flag of each entry picks the checked or unchecked
 * image. Row clicks pass the position stored in the item view's tag to itemClickListener.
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
import com.ralrevel.gkcs.bean.TbLianxiNew;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的练习列表：名称、题数与完成情况、创建时间。statue 0 为普通模式，1 为管理模式（显示勾选框）。
 */
public class LianxiAdapter extends RecyclerView.Adapter<LianxiAdapter.ViewHolder> {
    private Context context;
    private List<TbLianxiNew> lianxis;
    private OnItemClickListener itemClickListener;
    /**
     * 0 by default. Only 1 shows iv_chose, and any other value hides it. Changing it does not
     * redraw rows by itself, so existing rows need a rebind.
     */
    private int statue;
    /**
     * Every bind shares this format; the pattern gives minute precision with no seconds.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public LianxiAdapter(Context context, List<TbLianxiNew> lianxis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.lianxis = lianxis;
        this.itemClickListener = itemClickListener;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lianxi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TbLianxiNew lianxi = lianxis.get(position);
        holder.tv_lianximingcheng.setText(StringUtil.getUIStr(lianxi.getLianximingcheng()));
        // getIsfinish is checked for null first because unboxing a null would throw, and null
        // counts as not finished. For example, tishu 20, finished and duishu 15 gives 共20题  已完成
        // 答对15题.
        if (lianxi.getIsfinish() != null && lianxi.getIsfinish()) {
            holder.tv_tishu.setText("共" + lianxi.getTishu() + "题  已完成  答对" + lianxi.getDuishu() + "题");
        } else {
            holder.tv_tishu.setText("共" + lianxi.getTishu() + "题  未完成");
        }
        // A null createtime clears the text, so a recycled row does not show the previous entry's
        // time.
        if (lianxi.getCreatetime() != null) {
            holder.tv_shijian.setText(sdf.format(new Date(lianxi.getCreatetime())));
        } else {
            holder.tv_shijian.setText("");
        }
        // Every branch sets the visibility, and the image too when the mark is shown, so recycled
        // holders reset fully.
        if (statue == 1) {
            holder.iv_chose.setVisibility(View.VISIBLE);
            if (lianxi.isIschose()) {
                holder.iv_chose.setImageResource(R.mipmap.checked);
            } else {
                holder.iv_chose.setImageResource(R.mipmap.unchecked);
            }
        } else {
            holder.iv_chose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lianxis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chose)
        ImageView iv_chose;
        @BindView(R.id.tv_lianximingcheng)
        TextView tv_lianximingcheng;
        @BindView(R.id.tv_tishu)
        TextView tv_tishu;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position from the last bind.
                    int position = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, LianxiAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

/*
 * Lists TbZhishidianAi knowledge points for picking one. Each row shows the fourth-level category
 * name, a check image shown only on the row at chosePosition, and a year count line shown only for
 * a positive year. A tap sends the row position and the current type value to the
 * OnItemClickListener. Changing chosePosition redraws nothing on its own, so the caller has to
 * notify the adapter afterwards.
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
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ZhishidianxuanzeAdapter extends RecyclerView.Adapter<ZhishidianxuanzeAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first row is marked until the caller sets a different index.
     */
    private int chosePosition = 0;

    private Context context;
    private List<TbZhishidianAi> zhishidianliebiao;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Not set by the constructor. It stays 0 until setType is called and is read only when a row
     * is tapped.
     */
    private int type;

    public ZhishidianxuanzeAdapter(Context context, List<TbZhishidianAi> zhishidianliebiao, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidianliebiao = zhishidianliebiao;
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhishidianxuanze, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.position = position;
        final TbZhishidianAi zhishidian = zhishidianliebiao.get(position);
        holder.tv_mingcheng.setText(StringUtil.getUIStr(zhishidian.getSijifenlei()));

        // The check image on other rows is INVISIBLE rather than GONE, so it keeps its space and
        // the names stay aligned.
        if (position == chosePosition) {
            holder.iv_xuanze.setVisibility(View.VISIBLE);
        } else {
            holder.iv_xuanze.setVisibility(View.INVISIBLE);
        }
        // A null year and a year of 0 or below both hide the line with GONE, taking no space. A
        // year of 3 shows the text with 3 placed inside the fullwidth parentheses.
        if (zhishidian.getYear() != null && zhishidian.getYear() > 0){
            holder.tv_nifenfen.setVisibility(View.VISIBLE);
            holder.tv_nifenfen.setText("（"+zhishidian.getYear() + "年考察该知识点）");
        }else {
            holder.tv_nifenfen.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return zhishidianliebiao.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_xuanze)
        ImageView iv_xuanze;

        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;

        @BindView(R.id.tv_nifenfen)
        TextView tv_nifenfen;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener)
                        itemClickListener.itemClickListener(view, ZhishidianxuanzeAdapter.class, position, type);
                }
            });

        }
    }


}

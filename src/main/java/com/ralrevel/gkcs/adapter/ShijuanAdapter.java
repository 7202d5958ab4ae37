/*
 * Lists ShijuanBean entries, each row showing the mingcheng through getUIStr and a count line from
 * getTishu(). Binding tags each item view with its position, and the row click reads that tag and
 * passes it to itemClickListener with this adapter's class. The adapter works on the caller's list
 * itself, so changes to it need a notify call.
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
import com.ralrevel.gkcs.bean.ShijuanBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * 试卷列表：试卷名称和题数，点击整行回调位置。
 */
public class ShijuanAdapter extends RecyclerView.Adapter<ShijuanAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null, since getItemCount calls size on it.
     */
    private List<ShijuanBean> shijuans;
    private OnItemClickListener itemClickListener;

    public ShijuanAdapter(Context context, List<ShijuanBean> shijuans, OnItemClickListener itemClickListener) {
        this.context = context;
        this.shijuans = shijuans;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shijuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler reads this back as an int, so it is set on every bind.
        holder.itemView.setTag(position);
        ShijuanBean shijuanBean = shijuans.get(position);
        holder.tv_mingcheng.setText(StringUtil.getUIStr(shijuanBean.getMingcheng()));
        // For getTishu() 30 the text is 共30题.
        holder.tv_tishu.setText("共" + shijuanBean.getTishu() + "题");
    }

    @Override
    public int getItemCount() {
        return shijuans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mingcheng)
        TextView tv_mingcheng;
        @BindView(R.id.tv_tishu)
        TextView tv_tishu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Holds the position of the last bind.
                    int position = (int) v.getTag();
                    // Clicks are ignored when no itemClickListener was given.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, ShijuanAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

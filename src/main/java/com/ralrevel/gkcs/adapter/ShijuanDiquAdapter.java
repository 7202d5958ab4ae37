/*
 * Lists ShijuanDiquBean entries by getDiquname(), colouring the row at choseposition with
 * app_color and every other row with text_black. The caller picks the highlighted row through
 * setChoseposition. Binding tags each item view with its position, and a row click passes that
 * position to itemClickListener with this adapter's class. The click itself does not change the
 * selection, so the caller must set it and refresh.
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
import com.ralrevel.gkcs.bean.ShijuanDiquBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * 横向地区条，choseposition 这一项高亮。
 */
public class ShijuanDiquAdapter extends RecyclerView.Adapter<ShijuanDiquAdapter.ViewHolder> {
    private Context context;
    private List<ShijuanDiquBean> diqus;
    private OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until setChoseposition is called; a value
     * outside the list highlights no row.
     */
    private int choseposition;

    public ShijuanDiquAdapter(Context context, List<ShijuanDiquBean> diqus, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.diqus = diqus;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the value; rows already drawn keep their colour until they are rebound, for
     * example by notifyDataSetChanged.
     */
    public void setChoseposition(int choseposition) {
        this.choseposition = choseposition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shijuan_diqu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.tv_diqu.setText(StringUtil.getUIStr(diqus.get(position).getDiquname()));
        // Both branches set a colour, so a recycled holder never keeps the highlight of its
        // previous row.
        if (position == choseposition) {
            holder.tv_diqu.setTextColor(ColorUtil.getResourceColor(context, R.color.app_color));
        } else {
            holder.tv_diqu.setTextColor(ColorUtil.getResourceColor(context, R.color.text_black));
        }
    }

    @Override
    public int getItemCount() {
        return diqus.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_diqu)
        TextView tv_diqu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // With no listener, clicks are dropped.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, ShijuanDiquAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

/*
 * Binds a list of TbTi items to grid cells that show a 1-based index and a status label:
 * unanswered, right or wrong. Each bind stores the cell's position as the item view's tag. One
 * click listener per holder reads that tag and passes it on to the OnItemClickListener. Cell size
 * is fixed once, when a holder is created: itemWidth if it was set, otherwise a share of the
 * screen width.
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

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbTi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

/**
 * Grid of square cells, one per entry in tis, numbered from 1 and styled by comparing
 * getWodedaan() with getDaan().
 */
public class DatikaAdapter extends RecyclerView.Adapter<DatikaAdapter.ViewHolder> {

    private Context context;
    private List<TbTi> tis;
    private OnItemClickListener itemClickListener;

    /**
     * Side length in pixels for new cells, where 0 (the default) means derive it from the screen
     * width. It is read only in the ViewHolder constructor, so changing it later leaves existing
     * holders at their old size.
     */
    private int itemWidth;

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public DatikaAdapter(Context context, List<TbTi> tis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.tis = tis;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public DatikaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_datika, parent, false);
        return new DatikaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DatikaAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so the position must be re-tagged on every bind. The click
        // listener, created once per holder, reads it back from here instead of capturing a
        // position.
        holder.itemView.setTag(position);
        TbTi tltn = this.tis.get(position);
        holder.tv_xuhao.setText(StringUtil.getUIStr(position + 1));
        // An empty own answer counts as unanswered, whatever the key says.
        if (StringUtil.isEmpty(tltn.getWodedaan())) {
            holder.tv_xuhao.setBackgroundResource(R.drawable.four_grey);
            holder.tv_statue.setTextColor(ColorUtil.getResourceColor(this.context, R.color.text_black));
            holder.tv_statue.setText("未答");
        } else {
            // Both answers go through the same getUIStr and paixu calls before equals. Any own
            // answer that differs from the key after that is shown as wrong.
            if (StringUtil.paixu(StringUtil.getUIStr(tltn.getDaan())).equals(StringUtil.paixu(StringUtil.getUIStr(tltn.getWodedaan())))) {
                holder.tv_xuhao.setBackgroundResource(R.drawable.four_ti_right);
                holder.tv_statue.setTextColor(ColorUtil.getResourceColor(this.context, R.color.green));
                holder.tv_statue.setText("答对");
            } else {
                holder.tv_statue.setTextColor(ColorUtil.getResourceColor(this.context, R.color.red));
                holder.tv_xuhao.setBackgroundResource(R.drawable.four_ti_error);
                holder.tv_statue.setText("答错");
            }
        }
    }

    @Override
    public int getItemCount() {
        // tis is used as given at construction and is never null-checked, so it must not be null.
        return tis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xuhao)
        TextView tv_xuhao;
        @BindView(R.id.tv_statue)
        TextView tv_statue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int w;
            //动态设置布局宽高
            if (getItemWidth() == 0) {
                w = ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(12, context) * 6;
                w = w / 5;
            } else {
                w = getItemWidth();
            }

            // Giving width and height the same value makes each cell square. The layout params
            // exist because the view was inflated against the parent with attachToRoot false.
            itemView.getLayoutParams().width = w;
            itemView.getLayoutParams().height = w;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the tag set in the latest onBindViewHolder, so the reported position
                    // matches the item currently shown.
                    int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        // Reports the adapter class as the source and null as the extra argument,
                        // so a shared listener can tell these clicks from other adapters'.
                        itemClickListener.itemClickListener(v, DatikaAdapter.class, pos, null);
                    }
                }
            });
        }
    }
}

/*
 * Shows ShouyeTypeBean entries as tiles with an image and a name, and reports taps through an
 * OnItemClickListener. onBindViewHolder sets the name text and image resource for the position,
 * then either strips the image container of padding and background or gives it padding and the
 * bean's background. Each holder stores the position of its latest bind so the click handler,
 * built once in the constructor, reports the current row with ShouyeTypeBeanAdapter.class as the
 * source.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.ShouyeTypeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ShouyeTypeBeanAdapter extends RecyclerView.Adapter<ShouyeTypeBeanAdapter.ViewHolder> {

    private Context context;
    private List<ShouyeTypeBean> types;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;


    public ShouyeTypeBeanAdapter(Context context, List<ShouyeTypeBean> types, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.types = types;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shouye_typebean, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag carries the row position on the view itself, alongside holder.position.
        holder.itemView.setTag(position);

        ShouyeTypeBean shouyeTypeBean = types.get(position);
        holder.position = position;
        holder.tv_name.setText(StringUtil.getUIStr(shouyeTypeBean.getName()));
        holder.iv_image.setImageResource(shouyeTypeBean.getImageResource());
        // A getBgResource of -1 means no background: padding and background are both cleared,
        // which also undoes what a recycled tile kept from an earlier row. Any other value is used
        // as a resource id, with ScreenUtil.dp2px(10, context) padding on every side.
        if(shouyeTypeBean.getBgResource() == -1){
            ((ViewHolder)holder).rl_image.setPadding(0, 0, 0, 0);;
            ((ViewHolder)holder).rl_image.setBackground(null);
        }else{
            ((ViewHolder)holder).rl_image.setPadding(ScreenUtil.dp2px(10, context),
                    ScreenUtil.dp2px(10, context),
                    ScreenUtil.dp2px(10, context),
                    ScreenUtil.dp2px(10, context));
            ((ViewHolder)holder).rl_image.setBackgroundResource(shouyeTypeBean.getBgResource());
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so the owner's later edits show once the
        // adapter is notified.
        return types.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rl_image)
        RelativeLayout rl_image;

        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Nothing happens on tap when no listener was given, and the last argument
                        // is always null.
                        itemClickListener.itemClickListener(v, ShouyeTypeBeanAdapter.class,
                                position, null);
                    }
                }
            });
        }
    }
}

/*
 * Shows a category grid of at most eight tiles. When the list holds more than eight categories,
 * the eighth tile becomes a fixed 更多 entry with its own icon; otherwise every category shows.
 * Icons are chosen from the category id and loaded through Glide with one shared RequestOptions.
 * Each ViewHolder squares its image from getsWidth and reports taps to itemClickListener with the
 * position stored in the row tag.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbFenlei;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.List;

public class FenleiShouyeAdapter extends RecyclerView.Adapter<FenleiShouyeAdapter.ViewHolder> {

    private Context context;
    private List<TbFenlei> fenleis;
    private OnItemClickListener itemClickListener;

    private RequestOptions options;

    public FenleiShouyeAdapter(Context context, List<TbFenlei> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;

        // These options are built once and reused by every load, including the 更多 icon.
        this.options=new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_fenlei_shouye, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The row is tagged first. The click handler reads this tag, so a tap reports the latest bound
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据
        holder.itemView.setTag(position);
        Integer imgUrl = 0;
        TbFenlei fenlei = this.fenleis.get(position);

        // The literal is on the left so a null id does not throw, and an id outside the ten leaves
        // imgUrl at 0.
        if ("ZHENGZHI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_zhengzhi;
        else if ("ZHEXUE".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_zhexue;
        else if ("GONGWEN".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_gongwen;
        else if ("LISHI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_lishi;
        else if ("RENWEN".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_renwen;
        else if ("DILI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_dili;
        else if ("FALV".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_falv;
        else if ("JINGJI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_jingji;
        else if ("KEJI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_keji;
        else if ("GUANLI".equals(fenlei.getFenleiid()))
            imgUrl = R.mipmap.icon_guanli;

        // This tests the full list size, not getItemCount. With 10 categories, only positions 0 to
        // 7 are bound: 0 to 6 show categories and 7 shows 更多. With exactly 8, all eight show
        // normally. A tap on 更多 reports position 7, the same index as the category it hides, so
        // the position alone does not tell them apart.
        if (this.fenleis.size() > 8) {
            if (position == 7) {
                // A 5dp inset on each side draws the 更多 icon smaller within the same square.
                holder.iv_image.setPadding(ScreenUtil.dp2px(5, context)
                        , ScreenUtil.dp2px(5, context)
                        , ScreenUtil.dp2px(5, context)
                        , ScreenUtil.dp2px(5, context));
                Glide.with(this.context)
                        .load(R.mipmap.shouye_gengduo)
                        .apply(this.options)
                        .into(holder.iv_image);
                holder.tv_typename.setText("更多");
            } else {
                // Padding is reset here and below because a recycled holder that last showed 更多
                // would otherwise keep its 5dp inset.
                holder.iv_image.setPadding(0, 0, 0, 0);
                Glide.with(this.context)
                        .load(imgUrl)
                        .apply(this.options)
                        .into(holder.iv_image);
                holder.tv_typename.setText(fenlei.getFenleimingcheng());
            }
        } else {
            holder.iv_image.setPadding(0, 0, 0, 0);
            Glide.with(this.context)
                    .load(imgUrl)
                    .apply(this.options)
                    .into(holder.iv_image);
            holder.tv_typename.setText(fenlei.getFenleimingcheng());
        }

    }

    @Override
    public int getItemCount() {
        // Caps the rows at eight, so list entries past index 7 are never bound.
        if (this.fenleis.size() > 8)
            return 8;
        else
            return this.fenleis.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_typename)
        TextView tv_typename;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must run first, since iv_image below is null until it does.
            ButterKnife.bind(this, itemView);
            //动态设置宽度，高度跟随宽度
            int w = ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(15, context) * 10;
            w = w / 5;
            iv_image.getLayoutParams().width = w;
            iv_image.getLayoutParams().height = w;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, FenleiShouyeAdapter.class, pos, null);
                    }
                }
            });
        }
    }
}

/*
 * Lists every TbFenlei category as a tile with an icon and its name. The icon is picked by
 * matching the category id against ten fixed ids and loaded through Glide with RequestOptions
 * built once in the constructor. Each ViewHolder squares its image from getsWidth. Its click
 * handler reads the position stored in the row tag during bind and reports the tapped tile to
 * itemClickListener.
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

public class FenleiAdapter extends RecyclerView.Adapter<FenleiAdapter.ViewHolder> {

    private Context context;
    private List<TbFenlei> fenleis;
    private OnItemClickListener itemClickListener;

    private RequestOptions options;

    public FenleiAdapter(Context context, List<TbFenlei> fenleis, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fenleis = fenleis;
        this.itemClickListener = itemClickListener;

        // These options are built once and applied to every load, so all tiles share one
        // GlideRoundTransform instance.
        this.options=new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_fenlei_shouye, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The row is tagged with its position first. The click handler reads that tag, so a tap
     * reports the latest bound position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据
        holder.itemView.setTag(position);
        TbFenlei fenlei = this.fenleis.get(position);

        Integer imgUrl = 0;
        // The literal is on the left so a null id does not throw. Matching is exact and
        // case-sensitive, and an id outside the ten leaves imgUrl at 0.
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

        // Loads a local drawable by resource id, and Glide.with(this.context) ties the request to
        // that context.
        Glide.with(this.context)
                .load(imgUrl)
                .apply(this.options)
                .into(holder.iv_image);
        holder.tv_typename.setText(fenlei.getFenleimingcheng());
    }

    @Override
    public int getItemCount() {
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
                        itemClickListener.itemClickListener(v, FenleiAdapter.class, pos, null);
                    }
                }
            });
        }
    }
}

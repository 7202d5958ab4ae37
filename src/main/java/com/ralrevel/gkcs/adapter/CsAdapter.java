/*
 * Renders each CsBean as a card showing a role avatar, name, introduction, an optional title, text
 * content, an image grid and two action views. onBindViewHolder fills a holder from one list
 * position and tags the favourite button and tv_zhangwo with that position, so the caller's shared
 * click listener can find the item. A tap on the whole card goes to itemClickListener with the
 * holder's stored position. Images arrive as a JSON array string and are laid out in one, two or
 * three columns by NineImageAdapter, with the grid height worked out here from the screen width.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.CsBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CsAdapter extends RecyclerView.Adapter<CsAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the caller; getItemCount reads its size directly, so the caller's
     * changes show after a notify.
     */
    private List<CsBean> css;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public CsAdapter(Context context, List<CsBean> css, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.css = css;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int o) {
        holder.itemView.setTag(o);

        CsBean cs = css.get(o);
        Glide.with(context).load(cs.getRoleheadimage()).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_rolehead);

        // A timetype of 0 shows only the role name; any other value appends the formatted time
        // string in full-width parentheses.
        if(cs.getTimetype()==0){
            holder.tv_rolename.setText(cs.getRolename());
        }else{
            holder.tv_rolename.setText(cs.getRolename()+"（"+StringUtil.getUIStr(cs.getCstimestr())+"）");
        }

        holder.tv_roleintroduction.setText(cs.getRoleintroduction());

        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // item left.
        if(StringUtil.isEmpty(cs.getTitle())){
            holder.tv_title.setVisibility(View.GONE);
        }else{
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(cs.getTitle());
        }

        // The icon is also set in both branches so a recycled holder does not show the previous
        // item's favourite state.
        if(cs.isIslike()){
            holder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        }else{
            holder.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }

        // The position tag lets the shared listener tell which item's favourite button was
        // pressed.
        holder.ib_shoucang.setTag(o);
        holder.ib_shoucang.setOnClickListener(onClickListener);

        // The <z> and </z> markers are removed, so only the text between them is shown.
        String tmpContent=cs.getContent().replace("<z>","").replace("</z>","");
        holder.tv_content.setText(tmpContent);

        Gson gson = new Gson();
        // Gson parses into a raw ArrayList; a null or JSON-null string gives null, and the grid is
        // then hidden.
        List<String> images = gson.fromJson(cs.getImages(), ArrayList.class);
        if(images!=null){
            if (images.size() == 0) {
                holder.rv_images.setVisibility(View.GONE);
            } else {
                holder.rv_images.setVisibility(View.VISIBLE);
                if (images.size() == 1) {
                    // One image fills the screen width minus 90dp, and the grid is as tall as that
                    // width, so the single tile is square.
                    int itemWidth = ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(90, context);
                    holder.rv_images.getLayoutParams().height = itemWidth;
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
                    holder.rv_images.setLayoutManager(gridLayoutManager);
                    NineImageAdapter nineImageAdapter = new NineImageAdapter(context, images, itemWidth, itemClickListener);
                    holder.rv_images.setAdapter(nineImageAdapter);
                } else if (images.size() == 2) {
                    // Two images split the screen width minus 36dp into two columns, and the
                    // height is one tile.
                    int itemWidth = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(36, context)) / 2;
                    holder.rv_images.getLayoutParams().height = itemWidth;
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    holder.rv_images.setLayoutManager(gridLayoutManager);
                    NineImageAdapter nineImageAdapter = new NineImageAdapter(context, images, itemWidth, itemClickListener);
                    holder.rv_images.setAdapter(nineImageAdapter);
                } else if (images.size() >= 3) {
                    // Three or more images split the screen width minus 36dp into three columns.
                    int itemWidth = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(36, context)) / 3;
                    // rows of a 3-column grid, a partly filled last row included
                    int lineCount = (images.size() + 2) / 3;
                    // Height is the rows of tiles plus 10dp gaps between them. For 7 images:
                    // (7+2)/3 = 3 rows, so three tile heights plus two gaps.
                    holder.rv_images.getLayoutParams().height = lineCount * itemWidth + (lineCount - 1) * ScreenUtil.dp2px(10, context);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    holder.rv_images.setLayoutManager(gridLayoutManager);
                    NineImageAdapter nineImageAdapter = new NineImageAdapter(context, images, itemWidth, itemClickListener);
                    holder.rv_images.setAdapter(nineImageAdapter);
                }
            }
        }else{
            holder.rv_images.setVisibility(View.GONE);
        }

        // Stored on each bind because the card's click listener is created once per holder and
        // must report the current position.
        holder.position = o;

        boolean islike = cs.isIslike();
        // The label switches between its two texts depending on whether the item is marked as
        // held.
        if(cs.isIshold()){
            holder.tv_zhangwo.setText("重新掌握");
        }else{
            holder.tv_zhangwo.setText("我已掌握");
        }
        holder.tv_zhangwo.setTag(o);
    }

    @Override
    public int getItemCount() {
        return css.size();
    }

    /**
     * Inner, not static, so its listeners can reach the adapter's itemClickListener and
     * onClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rolehead)
        ImageView iv_rolehead;
        @BindView(R.id.tv_rolename)
        TextView tv_rolename;
        @BindView(R.id.tv_roleintroduction)
        TextView tv_roleintroduction;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;
        @BindView(R.id.tv_zhangwo)
        TextView tv_zhangwo;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The card listener passes CsAdapter.class and null data, so the receiver gets only
            // the position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, CsAdapter.class, position, null);
                    }
                }
            });
            // tv_zhangwo gets the shared listener once per holder here, while ib_shoucang gets it
            // again on every bind.
            tv_zhangwo.setOnClickListener(onClickListener);
        }
    }
}

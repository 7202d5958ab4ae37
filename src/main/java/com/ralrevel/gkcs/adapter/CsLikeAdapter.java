/*
 * Lists CsBean entries with an avatar, role name, role introduction, an optional title, content
 * text with the <z> markers removed, and a favourite button whose icon follows isIslike. Images
 * from the JSON string in getImages are laid out by NineImageAdapter in one, two or three columns,
 * with the RecyclerView height set to fit. Row clicks go to the OnItemClickListener with the bound
 * index. Favourite-button clicks go to the View.OnClickListener, which finds the row through the
 * button's tag. The list is kept by reference, so each bind reads the caller's current entries.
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

public class CsLikeAdapter extends RecyclerView.Adapter<CsLikeAdapter.ViewHolder> {
    private Context context;
    private List<CsBean> css;

    /**
     * May be null, which leaves row clicks unhandled. It is also passed to each NineImageAdapter
     * for image taps.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Set once per holder on ib_shoucang, not per bind; the row identity comes from the tag
     * instead.
     */
    private View.OnClickListener onClickListener;

    public CsLikeAdapter(Context context, List<CsBean> css, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.css = css;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public CsLikeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cs_like, viewGroup, false);
        return new CsLikeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CsLikeAdapter.ViewHolder viewHolder, int i) {
        // Stores the row index on the row view for any listener that only receives the view.
        viewHolder.itemView.setTag(i);
        CsBean dataBean = css.get(i);
        Glide.with(context)
                .load(dataBean.getRoleheadimage())
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.iv_rolehead);
        viewHolder.tv_rolename.setText(dataBean.getRolename());
        viewHolder.tv_roleintroduction.setText(dataBean.getRoleintroduction());
        // The title is hidden whenever StringUtil.isEmpty reports it empty. Both branches set
        // visibility, because a recycled holder may still carry the previous row's state.
        if (StringUtil.isEmpty(dataBean.getTitle())) {
            viewHolder.tv_title.setVisibility(View.GONE);
        } else {
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setText(dataBean.getTitle());
        }
        // Both icons are set explicitly on each bind, so a recycled button never keeps the
        // previous row's favourite state.
        if (dataBean.isIslike()) {
            viewHolder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            viewHolder.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }
        // getContent must be non-null; the <z> and </z> markers are removed, and the text between
        // them is kept.
        String con = dataBean.getContent().replace("<z>", "").replace("</z>", "");
        viewHolder.tv_content.setText(con);
        // A null or empty images string makes Gson return null, which the check below handles like
        // an empty array.
        ArrayList<String> imgs = new Gson().fromJson(dataBean.getImages(), ArrayList.class);
        if (imgs == null || imgs.size() == 0) {
            viewHolder.rv_images.setVisibility(View.GONE);
        } else {
            viewHolder.rv_images.setVisibility(View.VISIBLE);
            if (imgs.size() == 1) {
                // One image uses the width from ProjectApp minus 90dp as its height. A width of
                // 1080 with dp2px(90)=270 gives 810.
                int imgshight = ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(90.0F, context);
                viewHolder.rv_images.getLayoutParams().height = imgshight;
                viewHolder.rv_images.setLayoutManager(new GridLayoutManager(context, 1));
                NineImageAdapter nineImageAdapter = new NineImageAdapter(context, imgs, imgshight, itemClickListener);
                viewHolder.rv_images.setAdapter(nineImageAdapter);
            } else if (imgs.size() == 2) {
                // Two images split that width in half, so 810 becomes 405 per cell and one row
                // tall.
                int imgshight = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(90.0F, context)) / 2;
                viewHolder.rv_images.getLayoutParams().height = imgshight;
                viewHolder.rv_images.setLayoutManager(new GridLayoutManager(context, 2));
                NineImageAdapter nineImageAdapter = new NineImageAdapter(context, imgs, imgshight, itemClickListener);
                viewHolder.rv_images.setAdapter(nineImageAdapter);
            } else if (imgs.size() >= 3) {
                // Each cell is a third of that width, and rows are imgs.size() / 3 rounded up with
                // dp2px(10.0F) between them. Nine images at 270 per cell with 30 spacing give 3 *
                // 270 + 2 * 30 = 870.
                int imgshight = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(90.0F, context)) / 3;
                // (size + 2) / 3 is ceiling division: seven images give 9/3 = 3 rows, and three
                // give 1.
                int beishu = (imgs.size() + 2) / 3;
                int allimgshigh = imgshight * beishu + (beishu - 1) * ScreenUtil.dp2px(10.0F, context);
                viewHolder.rv_images.getLayoutParams().height = allimgshigh;
                viewHolder.rv_images.setLayoutManager(new GridLayoutManager(context, 3));
                // A new layout manager and adapter are made on every bind, replacing whatever the
                // recycled RecyclerView held.
                NineImageAdapter nineImageAdapter = new NineImageAdapter(context, imgs, imgshight, itemClickListener);
                viewHolder.rv_images.setAdapter(nineImageAdapter);
            }
        }
        // The row click handler uses this stored index, taken at bind time.
        viewHolder.position = i;
        // The favourite handler reads this tag to learn which entry to toggle.
        viewHolder.ib_shoucang.setTag(i);
    }

    @Override
    public int getItemCount() {
        return css.size();
    }

    /**
     * An inner class, so its click handlers use the adapter's listeners directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.iv_rolehead)
        ImageView iv_rolehead;
        @BindView(R.id.tv_rolename)
        TextView tv_rolename;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;
        @BindView(R.id.tv_roleintroduction)
        TextView tv_roleintroduction;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // CsLikeAdapter.class identifies the source list to a shared listener; the
                        // last argument is null.
                        itemClickListener.itemClickListener(v, CsLikeAdapter.class, position, null);
                    }
                }
            });
            // This works only after ButterKnife.bind above, which fills ib_shoucang.
            ib_shoucang.setOnClickListener(onClickListener);
        }
    }
}

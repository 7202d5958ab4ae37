/*
 * Lists TbZhishidianAi knowledge points, one row each, in a category line, a sub-category line,
 * HTML content and a saved-state icon. Rows are bound straight from the list passed in, and
 * getItemCount reads its size, so the caller must notify the adapter after changing that list. Row
 * taps go to the OnItemClickListener. Taps on the icon go to the single shared
 * View.OnClickListener, which can tell rows apart by the icon's position tag.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class ZhishidianShoucangAdapter extends RecyclerView.Adapter<ZhishidianShoucangAdapter.ViewHolder> {

    private Context context;
    private List<TbZhishidianAi> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public ZhishidianShoucangAdapter(Context context, List<TbZhishidianAi> zhishidians, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhishidian_shoucang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Indexes the list directly, so the list must not shrink between a change and the matching
        // notify call.
        final TbZhishidianAi zhishidian = zhishidians.get(position);

        holder.position = position;
        holder.itemView.setTag(position);
        holder.tv_yijifenlei.setText(StringUtil.getUIStr(zhishidian.getYijifenlei()));
        // Joins the second-, third- and fourth-level categories with '#'. For example, values X, Y
        // and Z show as "X#Y#Z".
        holder.tv_fenlei.setText(StringUtil.getUIStr(zhishidian.getErjifenlei()) + "#" + StringUtil.getUIStr(zhishidian.getSanjifenlei()) + "#" + StringUtil.getUIStr(zhishidian.getSijifenlei()));

        Spanned spanned;
        // On API 24 and later, the two-argument Html.fromHtml with compact mode is used. Older
        // releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(zhishidian.getZhishidianneirong(), Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(zhishidian.getZhishidianneirong());
        }
        holder.tv_neirong.setText(spanned);

        // The shared icon listener has no other way to know the row, so the index is stored on the
        // button itself.
        holder.ib_shoucang.setTag(position);
        // The icon shows one image when the point is saved and another when it is not, and both
        // branches set it so a recycled holder never keeps a stale image.
        if (zhishidian.isSfshoucang()) {
            holder.ib_shoucang.setImageResource(R.mipmap.yishoucang2);
        } else {
            holder.ib_shoucang.setImageResource(R.mipmap.weishoucang2);
        }
    }

    @Override
    public int getItemCount() {
        return zhishidians.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_yijifenlei)
        TextView tv_yijifenlei;

        @BindView(R.id.tv_fenlei)
        TextView tv_fenlei;

        @BindView(R.id.tv_neirong)
        TextView tv_neirong;

        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A single listener instance serves every row's icon. It receives the button as the
            // clicked view and can read the row index from its tag.
            ib_shoucang.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener)
                        itemClickListener.itemClickListener(view, ZhishidianShoucangAdapter.class, position, null);
                }
            });

        }
    }
}

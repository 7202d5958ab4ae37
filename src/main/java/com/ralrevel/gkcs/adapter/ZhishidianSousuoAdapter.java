/*
 * Shows knowledge-point search results from a TbZhishidianAi list, inflating
 * item_zhishidian_sousuo for each row. A bind fills the category text, a '#'-joined sub-category
 * path, the HTML content turned into styled text, and a saved or unsaved icon. Row taps go to the
 * OnItemClickListener with the holder's cached position. Icon taps go to one shared
 * View.OnClickListener that reads the row index from the button's tag.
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

public class ZhishidianSousuoAdapter extends RecyclerView.Adapter<ZhishidianSousuoAdapter.ViewHolder> {

    private Context context;
    private List<TbZhishidianAi> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public ZhishidianSousuoAdapter(Context context, List<TbZhishidianAi> zhishidians, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhishidian_sousuo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reads the caller's list in place, with no copy. The row count and the content follow
        // that list, and they line up only after a notify.
        final TbZhishidianAi zhishidian = zhishidians.get(position);

        holder.position = position;
        holder.itemView.setTag(position);
        holder.tv_yijifenlei.setText(StringUtil.getUIStr(zhishidian.getYijifenlei()));
        // The three lower category levels are joined with '#', so second-level A, third-level B
        // and fourth-level C appear as "A#B#C".
        holder.tv_fenlei.setText(StringUtil.getUIStr(zhishidian.getErjifenlei()) + "#" + StringUtil.getUIStr(zhishidian.getSanjifenlei()) + "#" + StringUtil.getUIStr(zhishidian.getSijifenlei()));

        Spanned spanned;
        // Chooses the Html.fromHtml variant by platform level, using the flag-taking overload from
        // API 24 (N) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(zhishidian.getZhishidianneirong(), Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(zhishidian.getZhishidianneirong());
        }
        holder.tv_neirong.setText(spanned);

        // Tags the button with its row so that the one shared click listener can find out which
        // item was toggled.
        holder.ib_shoucang.setTag(position);
        // Either branch sets the icon, so a reused holder always shows the state of its current
        // item.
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

            // The same listener object is attached to every row's button, and a tap reaches it
            // with the button as the clicked view.
            ib_shoucang.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener)
                        itemClickListener.itemClickListener(view, ZhishidianSousuoAdapter.class, position, null);
                }
            });

        }
    }
}

/*
 * Shows knowledge groups, each with a header row that expands or collapses a panel holding a
 * three-column grid of KnowledgeAdapter items. The expanded state is kept in each group's isshow
 * flag, not in the holder, so it follows the data when holders are recycled. Each holder owns one
 * inner list and one KnowledgeAdapter, created in its constructor and refilled on every bind. The
 * underlined more link appears when getTotle is above 6. Its clicks, like clicks inside the inner
 * grid, go to the shared View.OnClickListener, which gets the group index from the link's tag.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.net.bean.GetKnowledgesGroupBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeGroupAdapter extends RecyclerView.Adapter<KnowledgeGroupAdapter.ViewHolder> {
    private Context context;
    private List<GetKnowledgesGroupBean.DataBean> knowledgegroups;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    private Bitmap bp_up;
    private Bitmap bp_down;

    public KnowledgeGroupAdapter(Context context, List<GetKnowledgesGroupBean.DataBean> knowledgegroups, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.knowledgegroups = knowledgegroups;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        // Both arrow bitmaps are decoded once, when the adapter is created.
        bp_down = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_down);
        bp_up = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_up);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_knowledgegroup, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        GetKnowledgesGroupBean.DataBean knowledgegroup = knowledgegroups.get(i);
        viewHolder.tv_knowledgename.setText(StringUtil.getUIStr(knowledgegroup.getKnowledgename()));
        // A group with a null or empty knowledge list keeps its panel hidden whatever isshow says.
        if (knowledgegroup.getKnowledges() == null || knowledgegroup.getKnowledges().size() == 0) {
            viewHolder.ll_show.setVisibility(View.GONE);
        } else {
            viewHolder.ll_show.setVisibility(knowledgegroup.isIsshow() ? View.VISIBLE : View.GONE);
            // The holder's own list is refilled in place, because the inner adapter holds that
            // same list object.
            viewHolder.knowledges.clear();
            viewHolder.knowledges.addAll(knowledgegroup.getKnowledges());
            viewHolder.knowledgeAdapter.notifyDataSetChanged();
        }
        // The arrow is icon_down while expanded and icon_up while collapsed, matching the toggle
        // handler below.
        viewHolder.iv_show.setImageResource(knowledgegroup.isIsshow() ? R.mipmap.icon_down : R.mipmap.icon_up);
        // The listener is replaced on each bind so it captures the group currently shown, not the
        // one a recycled holder displayed before.
        viewHolder.rl_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the bean first, then the views are updated directly, with
                // no notify call.
                knowledgegroup.setIsshow(!knowledgegroup.isIsshow());
                if (knowledgegroup.isIsshow()) {
                    viewHolder.ll_show.setVisibility(View.VISIBLE);
                    viewHolder.iv_show.setImageResource(R.mipmap.icon_down);
                } else {
                    viewHolder.ll_show.setVisibility(View.GONE);
                    viewHolder.iv_show.setImageResource(R.mipmap.icon_up);
                }
            }
        });
        // The link shows only above six items: a total of 7 shows it, and 6 hides it.
        if (knowledgegroup.getTotle() >6){
            viewHolder.tv_gengduo.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_gengduo.setVisibility(View.GONE);
        }
        viewHolder.position = i;
        // The tag lets onClickListener tell which group's more link was pressed.
        viewHolder.tv_gengduo.setTag(i);
    }

    @Override
    public int getItemCount() {
        return knowledgegroups.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_knowledgename)
        TextView tv_knowledgename;
        @BindView(R.id.rv_knowledge)
        RecyclerView rv_knowledge;
        @BindView(R.id.rl_show)
        RelativeLayout rl_show;
        @BindView(R.id.ll_show)
        LinearLayout ll_show;
        @BindView(R.id.tv_gengduo)
        TextView tv_gengduo;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        int position;
        /**
         * Shared by reference with knowledgeAdapter; onBindViewHolder clears it, refills it and
         * notifies.
         */
        private List<KnowledgeBean> knowledges = new ArrayList<>();
        private KnowledgeAdapter knowledgeAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_gengduo.setOnClickListener(onClickListener);
            // setFlags replaces the paint's whole flag set with the underline flag alone.
            tv_gengduo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // Three columns for the inner grid; the adapter is set once per holder and reused
            // across binds.
            rv_knowledge.setLayoutManager(new GridLayoutManager(context, 3));
            knowledgeAdapter = new KnowledgeAdapter(context, knowledges, itemClickListener, onClickListener);
            rv_knowledge.setAdapter(knowledgeAdapter);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // KnowledgeGroupAdapter.class marks the source for a shared listener;
                        // position is the index from the last bind.
                        itemClickListener.itemClickListener(v, KnowledgeGroupAdapter.class, position, null);
                    }
                }
            });
        }
    }
}

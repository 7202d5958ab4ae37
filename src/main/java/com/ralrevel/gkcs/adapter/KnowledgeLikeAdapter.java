/*
 * Shows a list of KnowledgeBean entries in a RecyclerView, with a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType share that empty test, so the
 * placeholder sits at position 0 with type 0, and onBindViewHolder skips it. Each real row shows
 * the title and keeps its position for the row click. It also hands the details text view its bean
 * as a tag, ahead of the shared click listener.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class KnowledgeLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View.OnClickListener onClickListener;
    private OnItemClickListener itemClickListener;
    private Context context;
    private List<KnowledgeBean> knowledges;

    public KnowledgeLikeAdapter(Context context, List<KnowledgeBean> knowledges, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.knowledges = knowledges;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 only comes up in the empty case, so this branch builds the placeholder layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge_no, parent, false);
            return new ViewNoneHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_knowledges, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The placeholder has no data to show and is not a ViewHolder, so it must return before
        // the cast below.
        if (getItemViewType(position) == 0) {
            return;
        }
        KnowledgeLikeAdapter.ViewHolder holder = (KnowledgeLikeAdapter.ViewHolder) holder1;
        holder.itemView.setTag(position);
        // The row click reads this field, so it has to be refreshed on every bind of a recycled
        // holder.
        holder.position = position;
        KnowledgeBean knowledge = knowledges.get(position);
        holder.tv_knowledgetitle.setText(StringUtil.getUIStr(knowledge.getKnowledgetitle()));
        // The bean rides on the view tag so the shared onClickListener, which receives only the
        // view, can tell which entry was tapped.
        holder.tv_chakanxiangqing.setTag(knowledge);
    }

    @Override
    public int getItemViewType(int position) {
        if (knowledges == null || knowledges.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty or null list leaves room for the placeholder row.
        if (knowledges == null || knowledges.size() == 0) {
            return 1;
        }
        return knowledges.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_knowledgetitle)
        TextView tv_knowledgetitle;
        @BindView(R.id.tv_chakanxiangqing)
        TextView tv_chakanxiangqing;
        int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_chakanxiangqing.setOnClickListener(onClickListener);
            // Integer division sets the row height from the screen width: with 1080 it is
            // 1080/3=360, 360/3=120, 120*4=480 pixels.
            view.getLayoutParams().height = ProjectApp.getInstance().getsWidth() / 3 / 3 * 4;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(view, KnowledgeLikeAdapter.class, position, knowledges.get(position));
                    }
                }
            });
        }
    }

    class ViewNoneHolder extends RecyclerView.ViewHolder {

        public ViewNoneHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}

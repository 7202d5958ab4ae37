/*
 * Shows KnowledgeBean entries as rows with a name and a title, each passed through getUIStr before
 * display. onBindViewHolder records the position on the holder and in the row tag. A tap reports
 * that position, together with the bean at that index, to itemClickListener. The list is kept by
 * reference, so the caller changes it and then notifies the adapter.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class KnowledgeAdapter  extends RecyclerView.Adapter<KnowledgeAdapter.ViewHolder>{

    private Context context;
    private List<KnowledgeBean> knowledges;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;


    public KnowledgeAdapter(Context context, List<KnowledgeBean> knowledges, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.knowledges = knowledges;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeAdapter.ViewHolder holder, int position) {
        // The holder's position is overwritten on every bind because holders are reused for other
        // rows.
        holder.position=position;
        holder.itemView.setTag(position);
        KnowledgeBean knowledge = knowledges.get(position);
        holder.tv_knowledgename.setText(StringUtil.getUIStr(knowledge.getKnowledgename()));
        holder.tv_knowledgetitle.setText(StringUtil.getUIStr(knowledge.getKnowledgetitle()));
    }

    @Override
    public int getItemCount() {
        return knowledges.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.tv_knowledgename)
        TextView tv_knowledgename;
        @BindView(R.id.tv_knowledgetitle)
        TextView tv_knowledgetitle;

        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        // The entry is looked up at click time rather than captured at bind, so it
                        // reflects whatever the list holds at that index when tapped.
                        itemClickListener.itemClickListener(view,KnowledgeAdapter.class,position,knowledges.get(position));
                    }
                }
            });
        }
    }
}

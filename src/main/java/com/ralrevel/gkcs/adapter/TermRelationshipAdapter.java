/*
 * Lists TermBean entries in a RecyclerView with one item_termrelationship row each, showing a name
 * and an explanation rendered from HTML. Rows are inflated in onCreateViewHolder, their views
 * bound in the ViewHolder, and filled in onBindViewHolder, which also keeps the row index in the
 * holder. Clicking a row hands the adapter class, that index and the entry at that index in the
 * shared terms list to the item click listener.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TermBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class TermRelationshipAdapter extends RecyclerView.Adapter<TermRelationshipAdapter.ViewHolder> {

    private Context context;
    private List<TermBean> terms;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public TermRelationshipAdapter(Context context, List<TermBean> terms, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.terms = terms;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_termrelationship, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler relies on this stored index, so it is set on every bind to match the
        // reused row's current position.
        holder.position = position;
        holder.itemView.setTag(position);

        TermBean term = terms.get(position);
        holder.tv_name.setText(StringUtil.getUIStr(term.getName()));
        String str = StringUtil.getUIStr(term.getExplainstr());
        // The literal tags are swapped so Html.fromHtml renders them inline rather than as spaced
        // paragraphs.
        str = str.replaceAll("<p>", "<span>");
        str = str.replaceAll("</p>", "</span>");
        // Every break is removed here, so the explanation renders without line breaks:
        // "a<br/>b<br/>" becomes "ab".
        str = str.replaceAll("<br/>", "");
        holder.tv_explainstr.setText(Html.fromHtml(str));
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_explainstr)
        TextView tv_explainstr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing listener makes the tap a no-op; the entry passed is whatever terms
                    // holds at the stored index when the tap happens.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, TermRelationshipAdapter.class, position, terms.get(position));
                    }
                }
            });
        }
    }
}

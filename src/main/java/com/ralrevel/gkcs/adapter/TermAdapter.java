/*
 * Shows a list of TermBean entries in a RecyclerView, one item_term row each, with a
 * first-character header, a name and an explanation rendered from HTML. onCreateViewHolder
 * inflates a row and its ViewHolder binds the views, then onBindViewHolder fills them from the
 * terms list and stores the row index in the holder. A tap on a row passes this adapter's class,
 * that index and the matching entry to the item click listener. The list is held by reference, so
 * the caller's list decides both what is drawn and what a click reports.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.ViewHolder> {

    private Context context;
    private List<TermBean> terms;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public TermAdapter(Context context, List<TermBean> terms, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.terms = terms;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_term, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler reads this index to pick the entry, so it must be refreshed on every
        // bind as rows are reused.
        holder.position = position;
        holder.itemView.setTag(position);

        TermBean term = terms.get(position);
        holder.tv_name.setText(StringUtil.getUIStr(term.getName()));
        holder.tv_firstchar.setText(term.getFirstchar());
        // The header shows only on the first row of a run of equal first characters, so the list
        // is expected to be grouped by them already. For entries with first characters A, A, B the
        // header shows on rows 0 and 2 and is hidden on row 1. The else branch is needed because a
        // reused row may still be hidden from an earlier bind.
        if (position > 0 && TextUtils.equals(terms.get(position - 1).getFirstchar(), term.getFirstchar())) {
            holder.tv_firstchar.setVisibility(View.GONE);
        } else {
            holder.tv_firstchar.setVisibility(View.VISIBLE);
        }
        String str = StringUtil.getUIStr(term.getExplainstr());
        // These patterns hold no regex metacharacters, so they match literally; swapping p for
        // span removes the paragraph spacing Html.fromHtml would add.
        str = str.replaceAll("<p>", "<span>");
        str = str.replaceAll("</p>", "</span>");
        // Only the last break is cut, and 5 is the length of "<br/>". For "a<br/>b<br/>" the index
        // found is 7 and the result is "a<br/>b".
        if (str.contains("<br/>")) {
            int i = str.lastIndexOf("<br/>");
            str = str.substring(0, i) + str.substring(i + 5, str.length());
        }
        holder.tv_explainstr.setText(Html.fromHtml(str));
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_firstchar)
        TextView tv_firstchar;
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
                    // With no listener set a tap does nothing; the entry is read from terms at the
                    // stored index at click time.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, TermAdapter.class, position, terms.get(position));
                    }
                }
            });
        }
    }
}

/*
 * Shows the four answer options of one TopicBean question as a fixed list of four rows. Each row
 * has a letter badge (A–D) and a WebView that renders that option's HTML. While the topic is not
 * finished, the rows whose letters appear in getMoption get a yellow badge with white text. The
 * badge shape depends on whether getRightoption contains a comma. A tap on a row sends the row's
 * last bound position to the OnItemClickListener, with this adapter's class as the source.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TopicBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

public class XuanxiangAdapter extends RecyclerView.Adapter<XuanxiangAdapter.ViewHolder> {

    private Context context;
    /**
     * The single question whose options fill all four rows; it is read again on every bind, so a
     * rebind after the topic changes shows its current state.
     */
    private TopicBean topic;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public XuanxiangAdapter(Context context, TopicBean topic, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.topic = topic;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xuanxiang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Cached so that the click listener built in the holder's constructor reports the row this
        // holder is showing now, not the row it was first created for.
        holder.position = position;
        holder.itemView.setTag(position);

        // Resets the badge on every bind, which also removes a yellow highlight left on a recycled
        // holder. Example: a rightoption of "A,C" selects four_grey_white, and a rightoption of
        // "B" selects round_grey_white. Both branches use black text.
        if (this.topic.getRightoption().contains(",")) {
            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_grey_white);
            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.text_black));
        } else{
            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.round_grey_white);
            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.text_black));
        }
        // Maps the row index to a letter and to its option getter. Indices above 3 cannot reach
        // this code because getItemCount returns 4.
        if (position ==0) {
            holder.tv_xuanxiangzimu.setText("A");
            // A null base URL renders the option string as inline HTML in UTF-8, without fetching
            // a page.
            holder.wb_xuanxiangneirong.loadDataWithBaseURL(null,this.topic.getAoption(), "text/html", "utf-8", null);
        }else if (position ==1) {
            holder.tv_xuanxiangzimu.setText("B");
            holder.wb_xuanxiangneirong.loadDataWithBaseURL(null,this.topic.getBoption(), "text/html", "utf-8", null);
        }else if (position ==2) {
            holder.tv_xuanxiangzimu.setText("C");
            holder.wb_xuanxiangneirong.loadDataWithBaseURL(null,this.topic.getCoption(), "text/html", "utf-8", null);
        }else if (position ==3) {
            holder.tv_xuanxiangzimu.setText("D");
            holder.wb_xuanxiangneirong.loadDataWithBaseURL(null,this.topic.getDoption(), "text/html", "utf-8", null);
        }

        // A finished topic applies no highlight, so every row keeps the grey badge set above.
        if(this.topic.isIsfinish()){
        }else{
            // Comma-separated selections are split and each letter is matched exactly. Example: a
            // moption of "A,C" gives ["A","C"], so rows 0 and 2 turn yellow. " C" with a leading
            // space matches no letter.
            if (this.topic.getRightoption().contains(",")) {

                if(!StringUtil.isEmpty(this.topic.getMoption())){
                    String[] moption = this.topic.getMoption().split(",");

                    for (int i = 0; i < moption.length; i++) {
                        if(moption[i].equals("A")){
                            if (position == 0) {
                                holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                                holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                            }
                        }else if(moption[i].equals("B")){
                            if (position == 1) {
                                holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                                holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                            }
                        }else if(moption[i].equals("C")){
                            if (position == 2) {
                                holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                                holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                            }
                        }else if(moption[i].equals("D")){
                            if (position == 3) {
                                holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                                holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                            }
                        }
                    }
                }

            } else
            {

                // Here the whole moption string must equal one letter. A value such as "A,C"
                // matches none of the four branches, and no row is highlighted.
                if(!StringUtil.isEmpty(this.topic.getMoption())){
                    if (this.topic.getMoption().equals("A")) {
                        if (position == 0) {
                            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                        }
                    }else if (this.topic.getMoption().equals("B")) {
                        if (position == 1) {
                            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                        }
                    }else if (this.topic.getMoption().equals("C")) {
                        if (position == 2) {
                            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                        }
                    }else if (this.topic.getMoption().equals("D")) {
                        if (position == 3) {
                            holder.tv_xuanxiangzimu.setBackgroundResource(R.drawable.four_yellow);
                            holder.tv_xuanxiangzimu.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
                        }
                    }
                }

            }
        }


    }


    @Override
    public int getItemCount() {
        // Always four rows, whatever the topic holds.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_xuanxiangzimu)
        TextView tv_xuanxiangzimu;

        @BindView(R.id.wb_xuanxiangneirong)
        WebView wb_xuanxiangneirong;


        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Wide viewport plus overview mode fits the HTML to the row width, text zoom is set to
            // 260 percent, and JavaScript in the option HTML is allowed to run.
            WebSettings settings = wb_xuanxiangneirong.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setTextZoom(260);
            settings.setJavaScriptEnabled(true);

            // Returning true consumes the long press, so the WebView starts no text selection or
            // context menu of its own.
            wb_xuanxiangneirong.setLongClickable(false);
            wb_xuanxiangneirong.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });



            // Reads the holder's position field at tap time and passes null as the extra argument.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener)
                        itemClickListener.itemClickListener(view, XuanxiangAdapter.class, position, null);
                }
            });

        }
    }


}

/*
 * Fills a RecyclerView from a list of TbLianxiTiNew items, with one row per item.
 * onCreateViewHolder inflates a row, and the ViewHolder constructor binds its views, attaches both
 * listeners and sets up the web view once. onBindViewHolder then loads the item's getTimu HTML,
 * sets the title text and picks the button icon from isSfshoucang for a reused holder. The holder
 * and the image button both carry the row position, so the row listener and the shared button
 * listener can tell which item was touched.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.util.MeasuredWebView;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.List;

public class TiShoucangAdapter extends RecyclerView.Adapter<TiShoucangAdapter.ViewHolder> {
    private Context context;
    private List<TbLianxiTiNew> tiliebiao;
    /**
     * Called as (view, TiShoucangAdapter.class, position, null) when a row is tapped; if it is
     * null, row taps do nothing.
     */
    private OnItemClickListener itemClickListener;
    /**
     * A single listener shared by every row's image button, which finds the row from the button's
     * tag set on each bind.
     */
    private View.OnClickListener onClickListener;

    public TiShoucangAdapter(Context context, List<TbLianxiTiNew> tiliebiao, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.tiliebiao = tiliebiao;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tishoucang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TiShoucangAdapter.ViewHolder holder, int position) {
        TbLianxiTiNew tltn = tiliebiao.get(position);
        // The row click reads this field rather than a view tag, so it is refreshed on every bind;
        // otherwise a recycled holder would report the position it showed before.
        holder.position = position;
        holder.itemView.setTag(position);
        // The page is loaded from a string, so it has no http base and a "//host" image source
        // would not reach the image server. The pattern is a regex, so each "." matches any
        // character.
        String html = tltn.getTimu().replaceAll("src=\"//fb.fbstatic.cn", "src=\"https://fb.fbstatic.cn");
        if (html.contains("https:https:"))
            html = html.replaceAll("https:https:", "https:");
        // loadDataWithBaseURL takes the markup as it is, with the given utf-8 encoding, whereas
        // loadData would need it percent-encoded.
        holder.mwv_timu.loadDataWithBaseURL(null, StringUtil.getUIStr(html), "text/html", "utf-8", null);

        holder.ib_shoucang.setTag(position);
        // Both branches set an icon, so a recycled button never keeps the previous item's icon.
        if (tltn.isSfshoucang()) {
            holder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            holder.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }

        holder.tv_shijuanmingcheng.setText(StringUtil.getUIStr(tltn.getShijuanmingcheng()));
    }

    @Override
    public int getItemCount() {
        return tiliebiao.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mwv_timu)
        MeasuredWebView mwv_timu;
        @BindView(R.id.tv_shijuanmingcheng)
        TextView tv_shijuanmingcheng;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;

        int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ib_shoucang.setOnClickListener(onClickListener);
            // The settings are applied once per holder rather than on each bind, and recycled rows
            // keep them.
            initWebView(mwv_timu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, TiShoucangAdapter.class, position, null);
                }
            });
        }
    }

    private void initWebView(MeasuredWebView webView) {
        // JavaScript is on, file access is off, and all zooming is disabled. The text zoom is
        // fixed at 100 so the content renders at one scale whatever the settings default.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setTextZoom(100);//根据具体情况改变字体大小
        webView.setBackgroundColor(ColorUtil.getResourceColor(context, R.color.transparent));//先将背景色设置为透明色
        webView.setWebChromeClient(new WebChromeClient());
    }
}

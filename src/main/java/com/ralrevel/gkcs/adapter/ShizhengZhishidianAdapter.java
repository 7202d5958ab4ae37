/*
 * Renders current-affairs knowledge points as rows: an optional date header, title, intro,
 * rich-text content with highlighted key phrases, an image grid, a news-type label, and favourite
 * and play buttons. onBindViewHolder does all the per-row work, reading the TbZhishidian at the
 * position and setting each view on both branches so recycled rows drop the previous row's state.
 * timeMap, shared across binds and exposed by getTimeMap, decides which row of each date shows the
 * header. Font size comes from zihao, first read from UserUtil and replaceable through setZihao.
 * Row taps go to the OnItemClickListener, and the two buttons go to the shared onClickListener,
 * which finds the row through the position tag.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.CijuBean;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//时政知识点
public class ShizhengZhishidianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Maps a formatted date header to the position that owns it. The first position bound for a
     * date claims it, not necessarily the lowest, and entries stay until the owner clears the map
     * through getTimeMap.
     */
    private Map<String, Integer> timeMap = new HashMap<>();

    private Context context;
    private List<TbZhishidian> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    private boolean hasload;

    /**
     * Font size index: 0, 1 and 2 give content text sizes 16, 18 and 20, and any other value
     * leaves whatever size the recycled view already had. setZihao only stores it, so rows change
     * once rebound.
     */
    private int zihao;
    public int getZihao() {
        return zihao;
    }

    public void setZihao(int zihao) {
        this.zihao = zihao;
    }

    public void setHasload(boolean hasload) {
        this.hasload = hasload;
    }

    public Map<String, Integer> getTimeMap() {
        return timeMap;
    }

    public ShizhengZhishidianAdapter(Context context, List<TbZhishidian> zhishidians, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        zihao = UserUtil.getZhishidianZihao(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        View itemView  = LayoutInflater.from(context).inflate(R.layout.item_shizheng_zhishidian,
                parent, false);
        // onBindViewHolder casts every holder to CommonViewHolder, which holds because this is the
        // only type created, whatever viewType is.
        viewHolder = new CommonViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommonViewHolder) holder).itemView.setTag(position);
        TbZhishidian zhishidian = zhishidians.get(position);
        ((CommonViewHolder) holder).position = position;

        //设置时间标题显示
        if(zhishidian.getShijian()!= null){
            // Needs at least 8 characters or substring throws. Eight digits yyyyMMdd become
            // yyyy年MM月dd日时政. When getShijian is null, the header is hidden.
            String shijianbiaoti = zhishidian.getShijian()+"";
            shijianbiaoti = shijianbiaoti.substring(0, 4)+"年"+
                    shijianbiaoti.substring(4, 6)+"月"+
                    shijianbiaoti.substring(6, 8)+"日时政";

            // Example: items at positions 3 and 4 share a date and 3 is bound first. Position 3 is
            // stored and shows the header, then 4 finds 3 stored and hides it, and 3 keeps the
            // header when rebound.
            Integer dongwei = timeMap.get(shijianbiaoti);

            ((CommonViewHolder) holder).tv_shijianbiaoti.setText(shijianbiaoti+"");
            if(dongwei == null){
                timeMap.put(shijianbiaoti,position);
                ((CommonViewHolder) holder).rl_biaoti.setVisibility(View.VISIBLE);
            }else{
                if(position == dongwei){
                    ((CommonViewHolder) holder).rl_biaoti.setVisibility(View.VISIBLE);
                }else{
                    ((CommonViewHolder) holder).rl_biaoti.setVisibility(View.GONE);
                }
            }
        }else{
            ((CommonViewHolder) holder).rl_biaoti.setVisibility(View.GONE);
        }

        // Chooses the stop or play icon from the playing flag, though the button is hidden again
        // at the end of this method.
        if(zhishidian.isIsplaying() ){
            ((CommonViewHolder) holder).ib_bofang.setImageResource(R.mipmap.audio_close);
        }else{
            ((CommonViewHolder) holder).ib_bofang.setImageResource(R.mipmap.audio_open);
        }

        if(!StringUtil.isEmpty(zhishidian.getBiaoti())){
            ((CommonViewHolder) holder).tv_biaoti.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_biaoti.setText(StringUtil.getUIStr(zhishidian.getBiaoti()));
        }else{
            ((CommonViewHolder) holder).tv_biaoti.setVisibility(View.GONE);
        }

        if(!StringUtil.isEmpty(zhishidian.getJieshao())){
            ((CommonViewHolder) holder).tv_jieshao.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_jieshao.setText(StringUtil.getUIStr(zhishidian.getJieshao()));
        }else{
            ((CommonViewHolder) holder).tv_jieshao.setVisibility(View.GONE);
        }

        //知识点内容显示
        String splitStr = "<J>";
        // getNeirong must be non-null. Content is split on <J> into segments, and a segment
        // containing <Z> anywhere is a key phrase, with every <Z> removed before lengths are
        // taken.
        String[] cijus = zhishidian.getNeirong().split(splitStr);
        ArrayList<CijuBean> cijuBeans = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < cijus.length; i++) {
            String cijuStr = cijus[i];
            CijuBean cijuBean = new CijuBean();
            if(cijuStr.contains("<Z>")){
                cijuBean.setSfzhongdian(true);
            }

            cijuStr = cijuStr.replace("<Z>","");
            cijuBean.setNeirong(cijuStr);
            cijuBean.setChangdu(cijuStr.length());
            cijuBean.setStartIndex(startIndex);
            // startIndex runs over the joined text with the markers removed, so the spans line up
            // with the string built below. Example: ab<J><Z>cd gives ab at 0 to 1 and cd at 2 to
            // 3, with cd marked key.
            cijuBean.setEndIndex(startIndex + cijuStr.length() - 1);
            startIndex += cijuStr.length();
            cijuBeans.add(cijuBean);
        }

        //组装句子内容
        StringBuilder sb = new StringBuilder();
        for (CijuBean cijuBean: cijuBeans ) {
            sb.append(cijuBean.getNeirong());
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        for (int i = 0; i < cijuBeans.size(); i++) {
            CijuBean cijuBean = cijuBeans.get(i);
            if(cijuBean.isSfzhongdian()){
                // The span end is exclusive, hence getEndIndex() + 1. In the example above, cd is
                // coloured black and made bold over 2 to 4. An empty key segment gets an empty
                // span.
                spannableString.setSpan(new ForegroundColorSpan(ColorUtil.getResourceColor(context, R.color.black)),
                        cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置文本为粗体
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                        cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        ((CommonViewHolder) holder).tv_neirong.setText(spannableString);

        if(StringUtil.isEmpty(zhishidian.getTupian())){
            ((CommonViewHolder) holder).rv_images.setVisibility(View.GONE);
        }else{
            ((CommonViewHolder) holder).rv_images.setVisibility(View.VISIBLE);

            // Entries are split on commas and empty ones are dropped, so a,,b yields two images.
            String[] images = zhishidian.getTupian().split(",");
            List<String> imageStrs = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                String imageStr = images[i];
                if(!StringUtil.isEmpty(imageStr)){
                    imageStrs.add(imageStr);
                }
            }
            // A new ImageshowAdapter is made on each bind and is handed this adapter's two
            // listeners.
            ImageshowAdapter imageshowAdapter = new ImageshowAdapter(context, imageStrs, itemClickListener, onClickListener);
            ((CommonViewHolder) holder).rv_images.setAdapter(imageshowAdapter);
        }

        // 1000 and 2000 get their own labels and any other code shows 其它. A null code clears the
        // label.
        if(zhishidian.getShizhengleixing()!= null){
            if(zhishidian.getShizhengleixing() == 1000){
                ((CommonViewHolder) holder).tv_leixing.setText("国内新闻");
            }else if(zhishidian.getShizhengleixing() == 2000){
                ((CommonViewHolder) holder).tv_leixing.setText("国际新闻");
            }else{
                ((CommonViewHolder) holder).tv_leixing.setText("其它");
            }
        }else{
            ((CommonViewHolder) holder).tv_leixing.setText("");
        }

        ((CommonViewHolder) holder).ib_shoucang.setTag(position);
        ((CommonViewHolder) holder).ib_bofang.setTag(position);

        // Both buttons were just tagged with the row position, which the shared onClickListener
        // can read to know which item was tapped. The icon follows the favourite flag.
        if(zhishidian.getSfshoucang() == true){
            ((CommonViewHolder) holder).ib_shoucang.setImageResource(R.mipmap.yishoucang);
        }else{
            ((CommonViewHolder) holder).ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }

        //设置字号
        if(zihao == 0){
            ((CommonViewHolder) holder).tv_neirong.setTextSize(16);
        }else if(zihao == 1){
            ((CommonViewHolder) holder).tv_neirong.setTextSize(18);
        }else if(zihao == 2){
            ((CommonViewHolder) holder).tv_neirong.setTextSize(20);
        }

        //隐藏播放按钮
        ((CommonViewHolder) holder).ib_bofang.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so the owner's changes appear after it
        // notifies the adapter.
        return zhishidians.size();
    }

    class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shijianbiaoti)
        TextView tv_shijianbiaoti;
        @BindView(R.id.tv_biaoti)
        TextView tv_biaoti;
        @BindView(R.id.tv_jieshao)
        TextView tv_jieshao;
        @BindView(R.id.tv_neirong)
        TextView tv_neirong;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;
        @BindView(R.id.tv_leixing)
        TextView tv_leixing;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;
        @BindView(R.id.ib_bofang)
        ImageButton ib_bofang;
        @BindView(R.id.rl_biaoti)
        RelativeLayout rl_biaoti;

        int position;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both buttons share one listener, set once here. The row they belong to is known only
            // through the tag set in onBindViewHolder.
            ib_shoucang.setOnClickListener(onClickListener);
            ib_bofang.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // position is the one stored by the latest bind, and the source class lets
                        // a shared listener tell this adapter apart from others.
                        itemClickListener.itemClickListener(v, ShizhengZhishidianAdapter.class,
                                position, null);
                    }
                }
            });

            //设置图片的宫格 3
            rv_images.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }

    class KongViewHolder extends RecyclerView.ViewHolder {

        int position;

        public KongViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a list of TbZhishidian records in RecyclerView rows, all built from one row layout. For
 * each row, onBindViewHolder fills the title and intro and hides them when empty, then rebuilds
 * the body text from tagged markup with key sentences highlighted. It also builds a nested
 * three-column image grid from a comma-separated list, shows the group or module name depending on
 * type, and sets the favourite icon. The position goes into the holder and into view tags so the
 * shared click listeners from the constructor can tell which item was tapped. zihao and type are
 * read on every bind, so rows must be rebound after either one changes.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import java.util.List;

/**
 * 知识点适配器
 */
public class ZhuantiZhishidianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TbZhishidian> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;

    public int getZihao() {
        return zihao;
    }

    public void setZihao(int zihao) {
        this.zihao = zihao;
    }

    /**
     * Body text size level: 0, 1 and 2 map to 16, 18 and 20 sp in onBindViewHolder. The starting
     * value is the one UserUtil stores for the context.
     */
    private int zihao;//0小  1中  2大


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 shows the record's group name in tv_fenzumingcheng; any other value shows its module name.
     */
    private int type;


    public ZhuantiZhishidianAdapter(Context context, List<TbZhishidian> zhishidians, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        zihao= UserUtil.getZhishidianZihao(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_zhishidian, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonViewHolder cholder = (CommonViewHolder) holder;

        // The shared onClickListener on the favourite button gets no position any other way, so it
        // is carried in the view tags.
        cholder.itemView.setTag(position);

        TbZhishidian bean = zhishidians.get(position);
        cholder.position = position;

        if(!StringUtil.isEmpty(bean.getBiaoti())){
            cholder.tv_biaoti.setVisibility(View.VISIBLE);
            cholder.tv_biaoti.setText(StringUtil.getUIStr(bean.getBiaoti()));
        }else{
            cholder.tv_biaoti.setVisibility(View.GONE);
        }

        if(!StringUtil.isEmpty(bean.getJieshao())){
            cholder.tv_jieshao.setVisibility(View.VISIBLE);
            cholder.tv_jieshao.setText(StringUtil.getUIStr(bean.getJieshao()));
        }else{
            cholder.tv_jieshao.setVisibility(View.GONE);
        }

        // 按<J>分句，带<Z>的句子为重点
        String []nrs = bean.getNeirong().split("<J>");
        // The body is split on <J> into sentences, and a sentence containing <Z> is flagged as key
        // with the marker removed. Each sentence records its start and inclusive end offsets in
        // the joined text. Example: "A<J><Z>BC<J>D" gives A at 0..0, BC at 1..2 (key) and D at
        // 3..3, joined as "ABCD". Trailing empty pieces are dropped by split.
        ArrayList<CijuBean> cijuList = new ArrayList<>();
        int dqcd = 0;
        for (int i = 0; i <nrs.length ; i++) {
            String nr = nrs[i];
            CijuBean ciju = new CijuBean();
            if(nr.contains("<Z>")){
                ciju.setSfzhongdian(true);
            }
            nr=nr.replace("<Z>","");
            ciju.setNeirong(nr);
            ciju.setChangdu(nr.length());
            ciju.setStartIndex(dqcd);
            // The end offset is inclusive, which is why the spans below add 1. An empty sentence
            // gets end = start - 1.
            ciju.setEndIndex(dqcd+ nr.length()-1);//结束下标

            dqcd +=nr.length();
            cijuList.add(ciju);
        }
        StringBuilder allNr = new StringBuilder("");
        for (CijuBean ciju: cijuList){
            allNr.append(ciju.getNeirong());
        }
        // The offsets were worked out from these same sentences in this same order, so they index
        // allNr directly.
        SpannableString spannableString = new SpannableString( allNr.toString());
        for (int j = 0; j < cijuList.size(); j++) {
            CijuBean ciju = cijuList.get(j);
            if(ciju.isSfzhongdian()){
                ForegroundColorSpan span = new ForegroundColorSpan( ColorUtil.getResourceColor(context, R.color.black));
                // In the example, BC gets black colour and bold over the range [1, 3), and the
                // other sentences keep the view's default style.
                spannableString.setSpan(span, ciju.getStartIndex(), ciju.getEndIndex()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //粗体
                spannableString.setSpan( styleSpan, ciju.getStartIndex(), ciju.getEndIndex()+1,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        cholder.tv_neirong.setText(spannableString);


        if(StringUtil.isEmpty(bean.getTupian())) {
            cholder.rv_images.setVisibility(View.GONE);
        }else {
            cholder.rv_images.setVisibility(View.VISIBLE);
            // Blank entries, such as the middle one in "a,,b", are skipped. A new ImageshowAdapter
            // is created on every bind, sharing the same two listeners.
            String[] urls = bean.getTupian().split(",");
            List<String> downloadUrls = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                if (!StringUtil.isEmpty(urls[i]))
                    downloadUrls.add(urls[i]);
            }

            ImageshowAdapter imageshowAdapter = new ImageshowAdapter(context, downloadUrls, itemClickListener, onClickListener);
            cholder.rv_images.setAdapter(imageshowAdapter);
        }

        if(getType()==0){
            cholder. tv_fenzumingcheng.setText(StringUtil.getUIStr(bean.getFenzumingcheng()));
        }else {
            cholder.tv_fenzumingcheng.setText(StringUtil.getUIStr(bean.getMokuaimingcheng()));
        }
        cholder.ib_shoucang.setTag(position);
        if (bean.getSfshoucang())
            cholder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        else
            cholder.ib_shoucang.setImageResource(R.mipmap.weishoucang);


        // Values outside 0 to 2 leave the size alone, so a recycled row keeps whatever size it
        // last had.
        if(zihao==0){
            cholder.tv_neirong.setTextSize(16);
        }else if(zihao==1){
            cholder.tv_neirong.setTextSize(18);
        }else if(zihao==2){
            cholder.tv_neirong.setTextSize(20);
        }

    }

    @Override
    public int getItemCount() {
        return zhishidians.size();
    }


    /**
     * Holds the views of one row. The constructor binds them, attaches the click handlers and sets
     * the three-column grid once per holder, so each bind only refreshes content.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder  {
        protected int position;
        @BindView(R.id.tv_biaoti)
        TextView tv_biaoti;
        @BindView(R.id.tv_jieshao)
        TextView tv_jieshao;
        @BindView(R.id.tv_neirong)
        TextView tv_neirong;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;

        @BindView(R.id.tv_fenzumingcheng)
        TextView tv_fenzumingcheng;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;


        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ib_shoucang.setOnClickListener(onClickListener);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position stored by the most recent bind; nothing happens when no
                    // item listener was given.
                    if (itemClickListener != null)
                        itemClickListener.itemClickListener(v, ZhuantiZhishidianAdapter.class, position, null);
                }
            });


            rv_images.setLayoutManager(new GridLayoutManager(context,3));
        }
    }

    class KongViewHolder extends RecyclerView.ViewHolder  {
        protected int position;


        public KongViewHolder(View view) {
            super(view);

        }
    }


}

/*
 * Shows knowledge points in a RecyclerView, one row per TbZhishidian. onBindViewHolder splits each
 * item's content on "<J>" into segments. When the item's display flag is off, segments marked
 * "<Z>" are replaced with blanks in brackets. Marked segments are then styled bold and black,
 * using spans placed by each segment's start and end offsets. Taps on the favourite, key-point and
 * mastered controls all go to one shared click listener, with the row position stored in the
 * view's tag. Taps on the row itself go to the item listener. The font size index is read from
 * UserUtil once, at construction.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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

public class FenleiZhishidianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<TbZhishidian> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * When true, each row bound afterwards shows the mastered control. The flag is read on every
     * bind.
     */
    private boolean ifShouye;
    /**
     * Font size index: 0, 1 and 2 map to text sizes 16, 18 and 20 in onBindViewHolder. Any other
     * value leaves the size from the layout, or from the recycled view's previous bind.
     */
    private int zihao;

    public int getZihao() {
        return zihao;
    }

    public void setZihao(int zihao) {
        this.zihao = zihao;
    }

    public boolean isIfShouye() {
        return ifShouye;
    }

    public void setIfShouye(boolean ifShouye) {
        this.ifShouye = ifShouye;
    }

    public FenleiZhishidianAdapter(Context context, List<TbZhishidian> zhishidians, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        // Read only here, so a new size takes effect only through setZihao followed by a rebind.
        zihao= UserUtil.getZhishidianZihao(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = null;
        CommonViewHolder commonViewHolder;
        view = LayoutInflater.from(context).inflate(R.layout.item_zhishidianfenlei, parent, false);
        commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder ignores viewType and always creates a CommonViewHolder, which is why
        // this cast is safe.
        CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
        commonViewHolder.itemView.setTag(position);
        TbZhishidian zhishidian = zhishidians.get(position);
        // The row's click listener reports this stored value, so it reflects the position at the
        // last bind.
        commonViewHolder.position = position;

        //知识点内容解析（将中点符号成括号显示）
        String[] neironges = zhishidian.getNeirong().split("<J>");
        ArrayList<CijuBean> cijus = new ArrayList<>();
        int changdu = 0;
        // Each segment becomes a CijuBean holding its displayed text and its inclusive start and
        // end offsets in the joined string. changdu carries the running length.
        for (int i = 0; i < neironges.length; i++) {
            String neirongvalue = neironges[i];
            CijuBean cijuBean = new CijuBean();
            if (neirongvalue.contains("<Z>")) {
                cijuBean.setSfzhongdian(true);
                //只有在选择了中点不显示时，才需要把带有中点标志的内容转换为括号内容
                if (!zhishidian.isIfzhongdianxianshi()) {
                    // This length does not include the "<Z>" marker.
                    int neirongchangdu = neirongvalue.replace("<Z>", "").length();
                    // A marked segment of one or two characters becomes a bare pair of full-width
                    // brackets.
                    if (neirongchangdu == 1 || neirongchangdu == 2) {
                        //一个字或者两个字时，中点转换为一对括号
                        neirongvalue="（）";
                    }else {
                        //两个字以上时，中点转换为括号内的空格
                        StringBuilder builder=new StringBuilder();
                        // A longer segment becomes brackets around (n-2)*2 spaces. For example, a
                        // 5-character segment gives 6 spaces, so the output length is 8.
                        int radix=(neirongchangdu-2)*2;
                        builder.append("（");
                        for (int j = 0; j < radix; j++) {
                            builder.append(" ");
                        }
                        builder.append("）");
                        neirongvalue=builder.toString();
                    }
                }
            }
            // Segments shown as written only lose their "<Z>" marker here. The converted blanks
            // contain no marker.
            String tihuanhoumingcheng = neirongvalue.replace("<Z>", "");
            cijuBean.setNeirong(tihuanhoumingcheng);
            cijuBean.setChangdu(tihuanhoumingcheng.length());
            cijuBean.setStartIndex(changdu);
            // endIndex is inclusive. A 3-character segment starting at 4 ends at 6, and the next
            // one starts at 7. An empty segment gets endIndex = start - 1 and leaves changdu
            // unchanged.
            int endIndex = changdu + tihuanhoumingcheng.length() - 1;
            cijuBean.setEndIndex(endIndex);
            changdu = endIndex + 1;
            cijus.add(cijuBean);
        }
        StringBuilder stmcbuilder = new StringBuilder();
        for (CijuBean cijuBean : cijus
        ) {
            stmcbuilder.append(cijuBean.getNeirong());
        }
        SpannableString spmingcheng = new SpannableString(stmcbuilder.toString());
        for (int i = 0; i < cijus.size(); i++) {
            CijuBean cijuBean = cijus.get(i);
            if (cijuBean.isSfzhongdian()) {
                //中点符号字体改成黑色
                spmingcheng.setSpan(new ForegroundColorSpan(ColorUtil.getResourceColor(context, R.color.black)), cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //中点符号字体加粗
                spmingcheng.setSpan(new StyleSpan(Typeface.BOLD), cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        commonViewHolder.tv_neirong.setText(spmingcheng);

        // 如果有图片资源，则显示图片资源
        if (StringUtil.isEmpty(zhishidian.getTupian())){
            // Without pictures the image grid is hidden, so a recycled row does not keep the
            // previous item's images.
            commonViewHolder.rv_images.setVisibility(View.GONE);
        }else {
            commonViewHolder.rv_images.setVisibility(View.VISIBLE);
            // Pictures are a comma-separated list. Empty entries, such as one between two adjacent
            // commas, are dropped, and a new ImageshowAdapter is set on every bind.
            String[] path = zhishidian.getTupian().split(",");
            List<String> imagefiles = new ArrayList<>();
            for (int i =0;i<path.length;i++){
                if(!StringUtil.isEmpty(path[i])){
                    imagefiles.add(path[i]);
                }
            }
            ImageshowAdapter imageshowAdapter = new ImageshowAdapter(context, imagefiles,itemClickListener,onClickListener);//显示图片的适配器
            commonViewHolder.rv_images.setAdapter(imageshowAdapter);
        }

        // 填充类别信息
        commonViewHolder.tv_mokuaifenzu.setText(
                StringUtil.getUIStr(zhishidian.getMokuaimingcheng())
                        + "#"
                        + StringUtil.getUIStr(zhishidian.getFenzumingcheng())
                        + "#"
                        + StringUtil.getUIStr(zhishidian.getBiaoti()));

        // 填充分类名称
        commonViewHolder.tv_fenleimingcheng.setText(StringUtil.getUIStr(zhishidian.getFenleimingcheng()));

        // 填充知识点操作按钮的tag
        commonViewHolder.ib_shoucang.setTag(position);
        commonViewHolder.ib_zhongdianxianshi.setTag(position);


        //填充按钮状态
        if (zhishidian.getSfshoucang()) {
            commonViewHolder.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            commonViewHolder.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }
        if (zhishidian.isIfzhongdianxianshi()){
            commonViewHolder.ib_zhongdianxianshi.setImageResource(R.mipmap.zhongdianxianshi);
        }
        else {
            commonViewHolder.ib_zhongdianxianshi.setImageResource(R.mipmap.zhongdianbuxianshi);
        }

        // 设置我已掌握的按钮
        commonViewHolder.tv_zhangwo.setTag(position);
        // The mastered control carries the position tag in both cases but is visible only in the
        // mode set by setIfShouye.
        if (isIfShouye()){
            commonViewHolder.tv_zhangwo.setVisibility(View.VISIBLE);
        }else {
            commonViewHolder.tv_zhangwo.setVisibility(View.GONE);
        }


        //根据文字大小，设置字体

        if (zihao== 0){
            commonViewHolder.tv_neirong.setTextSize(16);
        }else if (zihao==1){
            commonViewHolder.tv_neirong.setTextSize(18);
        }else if (zihao==2){
            commonViewHolder.tv_neirong.setTextSize(20);
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller's changes appear only after the adapter is
        // notified.
        return zhishidians.size();
    }

    /**
     * Binds the row views and wires their listeners once per holder, not on every bind. The three
     * buttons share the adapter's click listener, and they tell themselves apart by the position
     * tags set during binding.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mokuaifenzu)
        TextView tv_mokuaifenzu;
        @BindView(R.id.tv_neirong)
        TextView tv_neirong;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;
        @BindView(R.id.tv_fenleimingcheng)
        TextView tv_fenleimingcheng;
        @BindView(R.id.ib_shoucang)
        ImageButton ib_shoucang;
        @BindView(R.id.ib_zhongdianxianshi)
        ImageButton ib_zhongdianxianshi;
        @BindView(R.id.tv_zhangwo)
        TextView tv_zhangwo;

        int position;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_zhangwo.setOnClickListener(onClickListener);
            ib_shoucang.setOnClickListener(onClickListener);
            ib_zhongdianxianshi.setOnClickListener(onClickListener);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Passes the adapter class to identify the source, and null because row
                        // taps carry no extra value.
                        itemClickListener.itemClickListener(v, FenleiZhishidianAdapter.class, position, null);
                    }
                }
            });
            // Images show in a three-column grid. The layout manager is set once here, while the
            // adapter is replaced on each bind.
            rv_images.setLayoutManager(new GridLayoutManager(context,3));
        }
    }

    class KongViewHolder extends RecyclerView.ViewHolder {

        int position;

        public KongViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

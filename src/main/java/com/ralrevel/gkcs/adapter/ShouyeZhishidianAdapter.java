/*
 * Shows a list of TbZhishidian entries as RecyclerView rows, each with its text, an image grid,
 * two name labels, two image buttons and a text button. Binding splits the text on "<J>" into
 * segments, then masks or strips the segments flagged with "<Z>" and joins the result into one
 * SpannableString in which flagged segments are black and bold. Every clickable widget in a row
 * carries the row position as its tag and shares the single View.OnClickListener given to the
 * constructor, while a tap on the row itself goes to the OnItemClickListener. The text size comes
 * from zihao, which is read from UserUtil when the adapter is built and can be changed later
 * through setZihao.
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

public class ShouyeZhishidianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TbZhishidian> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    //字号
    private int zihao;
    /**
     * setZihao only stores the value; rows already on screen keep their size until they are bound
     * again.
     */
    public int getZihao() {
        return zihao;
    }
    public void setZihao(int zihao) {
        this.zihao = zihao;
    }

    /**
     * When true, onBindViewHolder shows tv_zhangwo; when false it hides it.
     */
    private boolean ifShouye;
    public boolean isIfShouye() {
        return ifShouye;
    }
    public void setIfShouye(boolean ifShouye) {
        this.ifShouye = ifShouye;
    }

    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder see later changes to the
     * caller's list once the adapter is notified.
     */
    public ShouyeZhishidianAdapter(Context context, List<TbZhishidian> zhishidians,
                                   OnItemClickListener itemClickListener,
                                   View.OnClickListener onClickListener) {
        this.context = context;
        this.zhishidians = zhishidians;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
        this.zihao = UserUtil.getZhishidianZihao(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhishidianshouye, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CommonViewHolder, so this cast always holds here.
        CommonViewHolder vh = (CommonViewHolder) holder;
        vh.itemView.setTag(position);
        TbZhishidian bean = zhishidians.get(position);
        // The row click listener reads this field, so it must be refreshed on every bind or a
        // recycled row would report its old position.
        vh.position = position;

        //显示内容
        String[] jujus = bean.getNeirong().split("<J>");
        // The split turns "a<J><Z>bc<J>d" into "a", "<Z>bc" and "d"; String.split drops trailing
        // empty segments, so "a<J>" yields just "a".
        List<CijuBean> beans = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < jujus.length; i++) {
            String neirong = jujus[i];
            CijuBean cijuBean = new CijuBean();

            // A "<Z>" anywhere in a segment flags the whole segment. When ifzhongdianxianshi is
            // false, the text is masked as full-width brackets padded with two spaces per
            // character beyond two. The length counted leaves out the marker: "<Z>abcde" counts
            // 5, giving 6 spaces and 8 characters.
            if (neirong.contains("<Z>")) {
                cijuBean.setSfzhongdian(true);
                if (!bean.isIfzhongdianxianshi()) {
                    int changdu = neirong.replace("<Z>", "").length();
                    // A segment holding only "<Z>" has length 0 and takes the else branch, where
                    // kongge is -4 and the loop never runs, so it also becomes "（）".
                    if (changdu == 1 || changdu == 2) {
                        neirong = "（）";
                    } else {
                        int kongge = (changdu -2) * 2;
                        String replace = "（";
                        for (int j = 0; j < kongge; j++) {
                            replace += " ";
                        }
                        replace += "）";
                        neirong = replace;
                    }
                }
            }
            // Unmasked flagged text still holds its marker here; masked text has none left, so
            // this replace changes it no further.
            neirong = neirong.replace("<Z>", "");

            cijuBean.setNeirong(neirong);
            cijuBean.setChangdu(neirong.length());
            cijuBean.setStartIndex(startIndex);
            // endIndex is inclusive: for segments "ab" and "cde", the first gets 0 to 1 and the
            // second 2 to 4, with startIndex ending at 5.
            cijuBean.setEndIndex(neirong.length() + startIndex -1);
            startIndex += neirong.length();

            beans.add(cijuBean);
        }
        // Joining in the same order as the loop above keeps each segment's stored indexes valid
        // within the joined string.
        String totalNeirong = "";
        for (CijuBean b : beans) {
            totalNeirong += b.getNeirong();
        }
        SpannableString spannableString = new SpannableString(totalNeirong);
        for (int i = 0; i < beans.size(); i++) {
            CijuBean b = beans.get(i);
            if (b.isSfzhongdian()) {    //设置重点为黑色字体
                // setSpan takes an exclusive end, so the inclusive endIndex gets one added to
                // cover the last character.
                spannableString.setSpan(new ForegroundColorSpan(ColorUtil.getResourceColor(context, R.color.black)), b.getStartIndex(), b.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), b.getStartIndex(), b.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
            }
        }
        vh.tv_neirong.setText(spannableString);

        //图片
        if (StringUtil.isEmpty(bean.getTupian())) {
            // The grid is hidden when there are no images, so a recycled row does not keep the
            // images of an earlier entry.
            vh.rv_images.setVisibility(View.GONE);
        } else {
            vh.rv_images.setVisibility(View.VISIBLE);
            // Blank entries are skipped, so "a.jpg,,b.jpg" gives two images.
            String[] tps = bean.getTupian().split(",");
            List<String> images = new ArrayList<>();
            for (int i = 0; i < tps.length; i++) {
                if (!StringUtil.isEmpty(tps[i])) {
                    images.add(tps[i]);
                }
            }
            // A new ImageshowAdapter is built on every bind and shares this adapter's listeners,
            // so image taps reach the same handlers as the row.
            ImageshowAdapter imageshowAdapter = new ImageshowAdapter(context, images, itemClickListener, onClickListener);
            vh.rv_images.setAdapter(imageshowAdapter);
        }

        // Produces "module#group#title"; StringUtil.getUIStr is applied to each of the three
        // parts.
        vh.tv_mokuaifenzu.setText(StringUtil.getUIStr(bean.getMokuaimingcheng())
                + "#" + StringUtil.getUIStr(bean.getFenzumingcheng())
                + "#" + StringUtil.getUIStr(bean.getBiaoti()));
        vh.tv_fenleimingcheng.setText(StringUtil.getUIStr(bean.getFenleimingcheng()));

        // The shared onClickListener has only the clicked view to go on, so these tags are how it
        // tells which entry was tapped.
        vh.ib_shoucang.setTag(position);
        vh.ib_zhongdianxianshi.setTag(position);
        if (bean.getSfshoucang()) {
            vh.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            vh.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }
        // The icon follows the same ifzhongdianxianshi flag that chose above whether flagged
        // segments are masked.
        if (bean.isIfzhongdianxianshi()) {
            vh.ib_zhongdianxianshi.setImageResource(R.mipmap.zhongdianxianshi);
        } else {
            vh.ib_zhongdianxianshi.setImageResource(R.mipmap.zhongdianbuxianshi);
        }

        vh.tv_zhangwo.setTag(position);
        // Both branches set the background, the text colour and the label, so a recycled row never
        // keeps the look of the other state.
        if (bean.getSfzhangwo()) {
            vh.tv_zhangwo.setBackgroundResource(R.drawable.round_grey_white);
            vh.tv_zhangwo.setTextColor(ColorUtil.getResourceColor(context, R.color.text_light_grey));
            vh.tv_zhangwo.setText("取消");
        } else {
            vh.tv_zhangwo.setBackgroundResource(R.drawable.round_appyellow);
            vh.tv_zhangwo.setTextColor(ColorUtil.getResourceColor(context, R.color.white));
            vh.tv_zhangwo.setText("记住");
        }
        if (isIfShouye()) {
            vh.tv_zhangwo.setVisibility(View.VISIBLE);
        } else {
            vh.tv_zhangwo.setVisibility(View.GONE);
        }

        // 0, 1 and 2 map to 16, 18 and 20 sp; any other value leaves the size unchanged, so a
        // recycled row keeps whatever size it had before.
        if (zihao == 0) {
            vh.tv_neirong.setTextSize(16);
        } else if (zihao == 1) {
            vh.tv_neirong.setTextSize(18);
        } else if (zihao == 2) {
            vh.tv_neirong.setTextSize(20);
        }
    }

    @Override
    public int getItemCount() {
        return zhishidians.size();
    }

    /**
     * Listeners are attached once when the holder is created, not on each bind; only position and
     * the widget tags change per bind.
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
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The adapter class is passed as the click source so that a listener
                        // shared between several lists can tell this one apart; the last argument
                        // is always null.
                        itemClickListener.itemClickListener(view, ShouyeZhishidianAdapter.class, position, null);
                    }
                }
            });

            // The three-column grid is set once per holder, while its adapter is replaced on each
            // bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            rv_images.setLayoutManager(gridLayoutManager);
        }
    }

    class KongViewHolder extends RecyclerView.ViewHolder {
        int position;
        public KongViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

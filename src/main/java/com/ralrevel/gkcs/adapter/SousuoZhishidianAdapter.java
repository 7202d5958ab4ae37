/*
 * Shows a list of TbZhishidian entries as RecyclerView rows built from the item_zhishidianfenlei
 * layout. Binding splits the text on "<J>" into segments, strips every "<Z>" marker and joins the
 * segments into one SpannableString in which the flagged segments are black and bold. Flagged text
 * is never masked here, and the ib_zhongdianxianshi and tv_zhangwo widgets are always hidden.
 * Clickable widgets carry the row position as their tag and share one View.OnClickListener, a tap
 * on the row goes to the OnItemClickListener, and the text size comes from zihao, which is read
 * from UserUtil at construction.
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

public class SousuoZhishidianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean ifShouye;
    private Context context;
    private List<TbZhishidian> zhishidians;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    //字号
    private int zihao;
    public int getZihao() {
        return zihao;
    }
    /**
     * setZihao only stores the value; rows already on screen keep their size until they are bound
     * again.
     */
    public void setZihao(int zihao) {
        this.zihao = zihao;
    }

    /**
     * The list is kept by reference, so size and contents are read from the caller's list at each
     * bind and count.
     */
    public SousuoZhishidianAdapter(Context context, List<TbZhishidian> zhishidians,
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhishidianfenlei, parent, false);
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
        // The split turns "a<J><Z>bc<J>d" into "a", "<Z>bc" and "d"; trailing empty segments are
        // dropped by String.split.
        List<CijuBean> beans = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < jujus.length; i++) {
            String neirong = jujus[i];
            CijuBean cijuBean = new CijuBean();

            // The whole segment is flagged wherever "<Z>" appears in it, and its full text stays
            // visible.
            if (neirong.contains("<Z>")) {
                cijuBean.setSfzhongdian(true);
            }
            neirong = neirong.replace("<Z>", "");

            cijuBean.setNeirong(neirong);
            cijuBean.setChangdu(neirong.length());
            cijuBean.setStartIndex(startIndex);
            // endIndex is inclusive: "ab" then "cde" give 0 to 1 and 2 to 4, leaving startIndex at
            // 5.
            cijuBean.setEndIndex(neirong.length() + startIndex -1);
            startIndex += neirong.length();

            beans.add(cijuBean);
        }
        String totalNeirong = "";
        for (CijuBean b : beans) {
            totalNeirong += b.getNeirong();
        }
        SpannableString spannableString = new SpannableString(totalNeirong);
        for (int i = 0; i < beans.size(); i++) {
            CijuBean b = beans.get(i);
            if (b.isSfzhongdian()) {    //设置重点为黑色字体
                // setSpan takes an exclusive end, hence the one added to the inclusive endIndex.
                spannableString.setSpan(new ForegroundColorSpan(ColorUtil.getResourceColor(context, R.color.black)), b.getStartIndex(), b.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), b.getStartIndex(), b.getEndIndex() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
            }
        }
        vh.tv_neirong.setText(spannableString);

        //图片
        if (StringUtil.isEmpty(bean.getTupian())) {
            // Hidden when there are no images, so a recycled row does not keep the images of an
            // earlier entry.
            vh.rv_images.setVisibility(View.GONE);
        } else {
            vh.rv_images.setVisibility(View.VISIBLE);
            // Blank entries are skipped, so "a.jpg,,b.jpg" gives two images, shown by a new
            // ImageshowAdapter on each bind.
            String[] tps = bean.getTupian().split(",");
            List<String> images = new ArrayList<>();
            for (int i = 0; i < tps.length; i++) {
                if (!StringUtil.isEmpty(tps[i])) {
                    images.add(tps[i]);
                }
            }
            ImageshowAdapter imageshowAdapter = new ImageshowAdapter(context, images, itemClickListener, onClickListener);
            vh.rv_images.setAdapter(imageshowAdapter);
        }

        vh.tv_mokuaifenzu.setText(StringUtil.getUIStr(bean.getMokuaimingcheng())
                + "#" + StringUtil.getUIStr(bean.getFenzumingcheng())
                + "#" + StringUtil.getUIStr(bean.getBiaoti()));
        vh.tv_fenleimingcheng.setText(StringUtil.getUIStr(bean.getFenleimingcheng()));

        // The shared onClickListener tells rows apart only by these tags.
        vh.ib_shoucang.setTag(position);
        vh.ib_zhongdianxianshi.setTag(position);
        if (bean.getSfshoucang()) {
            vh.ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            vh.ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }
        // Both widgets are hidden on every bind, so their listeners from the holder constructor
        // cannot be reached in this list.
        vh.ib_zhongdianxianshi.setVisibility(View.GONE);

        vh.tv_zhangwo.setTag(position);
        vh.tv_zhangwo.setVisibility(View.GONE);

        // 0, 1 and 2 map to 16, 18 and 20 sp; any other value leaves the previous size in place on
        // a recycled row.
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
     * Listeners are attached once per holder; only position and the widget tags change on each
     * bind.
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
                        // The adapter class is passed as the source so that a shared listener can
                        // tell this list apart; the last argument is always null.
                        itemClickListener.itemClickListener(view, SousuoZhishidianAdapter.class, position, null);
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

/*
 * Adapts a list of TbBiji entries for a RecyclerView, showing each as an avatar, nickname, text,
 * date and a nested three-column image grid. The list is held by reference, so callers change it
 * and then notify the adapter. Once setHasload(true) has been called, an empty list is shown as a
 * single placeholder: getItemCount reports 1, getItemViewType returns -1, and onCreateViewHolder
 * inflates the empty layout into a KongViewHolder. Row taps go to the OnItemClickListener with the
 * row position. The ib_bijincaozuo button goes to the View.OnClickListener, and the nested
 * ImageshowAdapter receives both listeners.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.TbBiji;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BijiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<TbBiji> bijiliebiao;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    private SimpleDateFormat sdf;
    private RequestOptions headOptions;

    //加载过后列表为空时显示一个空布局
    private boolean hasload;

    /**
     * Call this after the first load finishes. Until then, an empty list renders no rows at all
     * rather than the empty layout.
     */
    public void setHasload(boolean hasload) {
        this.hasload = hasload;
    }

    public BijiAdapter(Context context, List<TbBiji> bijiliebiao, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.bijiliebiao = bijiliebiao;
        this.itemClickListener=itemClickListener;
        this.onClickListener=onClickListener;
        sdf=new SimpleDateFormat("yyyy-MM-dd");
        // One request setup shared by all avatars: cached on disk, passed through
        // GlideRoundTransform, and showing morentouxiang while loading and on error.
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform()).error(R.mipmap.morentouxiang).placeholder(R.mipmap.morentouxiang);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 comes only from getItemViewType for an empty list; every other value builds a normal
        // row.
        if (viewType == -1) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_biji_kong, parent, false);
            return new KongViewHolder(view1);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_biji, parent, false);
            return new CommonViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The whole list is checked, not the position. An empty list can only reach here through
        // the single placeholder row.
        if (bijiliebiao.size() == 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int viewType = getItemViewType(i);
        // The placeholder row has nothing to bind.
        if(viewType!=-1){
            CommonViewHolder commonViewHolder=(CommonViewHolder)holder;
            // The row and its button both carry the row index as tag, and the holder keeps it in
            // position for the row click. Each rebind overwrites these values, so a recycled
            // holder reports its current row.
            commonViewHolder.itemView.setTag(i);
            TbBiji biji=bijiliebiao.get(i);
            commonViewHolder.position=i;
            Glide.with(context).load(biji.getHeadimage()).apply(headOptions).diskCacheStrategy(DiskCacheStrategy.ALL).into(commonViewHolder.iv_head);
            if(StringUtil.isEmpty(biji.getNickname())){
                commonViewHolder.tv_usernick.setText(StringUtil.getUIStr(biji.getNickname()));
            }else{
                commonViewHolder.tv_usernick.setText(StringUtil.getUIStr(biji.getNickname()));
            }
            commonViewHolder.tv_neirong.setText(StringUtil.getUIStr(biji.getContent()));
            commonViewHolder.tv_shijian.setText(sdf.format(biji.getCreatetime()));
            // Image URLs arrive as one comma-separated string, and empty pieces are skipped, so
            // "a,,b" shows two images. A new ImageshowAdapter is built on every bind.
            if(StringUtil.isEmpty(biji.getImageurllist())){
                commonViewHolder.rv_images.setVisibility(View.GONE);
            }else{
                commonViewHolder.rv_images.setVisibility(View.VISIBLE);
                String[] imageurls=biji.getImageurllist().split(",");
                List<String> imagestrs=new ArrayList<>();
                for (int i1 = 0; i1 < imageurls.length; i1++) {
                    if(!StringUtil.isEmpty(imageurls[i1])){
                        imagestrs.add(imageurls[i1]);
                    }
                }
                ImageshowAdapter imageshowAdapter=new ImageshowAdapter(context,imagestrs,itemClickListener,onClickListener);
                commonViewHolder.rv_images.setAdapter(imageshowAdapter);
            }
            commonViewHolder.ib_bijincaozuo.setTag(i);

        }

    }

    @Override
    public int getItemCount() {
        // For example, with hasload true and no entries the count is 1 (the placeholder); with 5
        // entries it is 5 whatever hasload is.
        if (hasload) {
            if (bijiliebiao.size() == 0) {
                return 1;
            }
            return bijiliebiao.size();
        }
        return bijiliebiao.size();
    }


    class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_usernick)
        TextView tv_usernick;
        @BindView(R.id.tv_neirong)
        TextView tv_neirong;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.rv_images)
        RecyclerView rv_images;
        @BindView(R.id.ib_bijincaozuo)
        ImageButton ib_bijincaozuo;

        int position;

        /**
         * Non-static, so it reads the listeners and context from the enclosing adapter. The button
         * listener and the 3-column grid layout are set once, when the holder is created.
         */
        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ib_bijincaozuo.setOnClickListener(onClickListener);
            rv_images.setLayoutManager(new GridLayoutManager(context,3));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no item listener, row taps do nothing. Otherwise the listener gets
                    // BijiAdapter.class as the source class, the last bound position, and no data
                    // object.
                    if (itemClickListener != null) {
                        itemClickListener.itemClickListener(v, BijiAdapter.class, position, null);
                    }
                }
            });
        }

    }

    /**
     * Holds the empty-list layout and binds nothing.
     */
    class KongViewHolder extends RecyclerView.ViewHolder {

        public KongViewHolder(View itemView) {
            super(itemView);
        }
    }

}

/*
 * Shows a list of image URLs as rows that each open a full-screen viewer. onBindViewHolder loads
 * the URL with Glide and records the position on the holder. The holder's click listener copies
 * the whole list and starts ImageShowActivity with that copy and the position. Row height comes
 * from imageWidt when it is set, and otherwise from the same three-column formula the picker grid
 * uses.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageshowAdapter extends RecyclerView.Adapter<ImageshowAdapter.ImageViewHolder>{

    private Context context;
    private List<String> images;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * A value of zero means the computed three-column height is used instead.
     */
    private int imageWidt;//图片宽度

    /**
     * Set this before holders are created, because it is read only in the ImageViewHolder
     * constructor.
     */
    public void setImageWidt(int imageWidt) {
        this.imageWidt = imageWidt;
    }

    public ImageshowAdapter(Context context, List<String> images, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.images = images;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageshow, parent, false);
        return new ImageViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String url=images.get(position);
        if(url.startsWith("https:https:")){
            url=url.replaceAll("https:https:","https:");
        }
        Glide.with(context).load(url).into(holder.iv_image);
        holder.position=position;
        // The tag holds the corrected URL, not the position.
        holder.itemView.setTag(url);
    }

    @Override
    public int getItemCount() {

            return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position and a holder
        // built for one row is reused only for that row.
        return position;
    }


    class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_image)
        ImageView iv_image;
        int position;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            int itemWidth;
            // Only the row height is set here; the width comes from the layout.
            if(imageWidt==0){
                 itemWidth= (ProjectApp.getInstance().getsWidth()- ScreenUtil.dp2px(15,context)*2-ScreenUtil.dp2px(12,context)*2)/3;
                itemView.getLayoutParams().height=itemWidth;
            }else{
                itemView.getLayoutParams().height=imageWidt;
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is copied into an ArrayList so that it can be passed as a
                    // Serializable extra, and the copy captures the list as it is at click time.
                    ArrayList<String> imagestemp=new ArrayList<String>();
                    imagestemp.addAll(images);
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    intent.putExtra("images",imagestemp);
                    // The viewer receives the last bound index, which lines up with the copied
                    // list because both share the indexes of images.
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            });
        }
    }
}

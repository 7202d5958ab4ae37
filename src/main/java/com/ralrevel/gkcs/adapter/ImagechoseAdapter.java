/*
 * Feeds a grid of picked images, each with an upload status, to a RecyclerView, optionally
 * preceded by one tile for adding more. getItemCount and getItemViewType use the list size and
 * maxCount to decide whether the add tile sits at position 0, and onBindViewHolder applies the
 * same rule to turn an adapter position into a list index. The list is held by reference, so the
 * caller changes it and then refreshes the view. Taps go back to the caller through
 * itemClickListener for tiles and onClickListener for delete buttons, and both holders size their
 * tiles to a third of the usable width.
 */
package com.ralrevel.gkcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.bean.ImageChoseBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.List;

public class ImagechoseAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<ImageChoseBean> imagechoselist;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Once the list holds this many entries the add tile disappears, and every row is an image.
     */
    private int  maxCount=9;//最大个数

    /**
     * Does not refresh the grid; rows change only after the caller notifies the adapter.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ImagechoseAdapter( Context context, List<ImageChoseBean> imagechoselist, OnItemClickListener itemClickListener, View.OnClickListener onClickListener) {
        this.context = context;
        this.imagechoselist = imagechoselist;
        this.itemClickListener = itemClickListener;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 from getItemViewType is the add tile; any other value inflates an image
        // tile.
        if(viewType==1){//添加
            View view = LayoutInflater.from(context).inflate(R.layout.item_imagechose_add, parent, false);
            return new ImageAddViewHolder(view);

        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_imagechose, parent, false);
            return new ImageViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row tag is the adapter position, which differs from the list index by one whenever
        // the add tile is shown.
        holder.itemView.setTag(position);
        if(getItemViewType(position)==1){//添加
            ((ImageAddViewHolder) holder).position=position;

        }else{
            ImageChoseBean imageChoseBean;
            // Same rule as getItemViewType: with at least maxCount entries there is no add tile,
            // so positions equal list indexes; with maxCount 9 and 9 images, position 4 shows
            // entry 4.
            if(imagechoselist.size()>=maxCount){
                imageChoseBean=imagechoselist.get(position);
                ((ImageViewHolder) holder).position=position;
            }else{
                // Below maxCount the add tile occupies position 0, so every image shifts by one:
                // with 3 images, positions 1 to 3 show entries 0 to 2. The holder keeps the list
                // index for its click callback, but the delete button's tag keeps the adapter
                // position, so a delete handler must subtract one in this case.
                imageChoseBean=imagechoselist.get(position-1);
                ((ImageViewHolder) holder).position=position-1;
            }
            ((ImageViewHolder) holder).rl_delete.setTag(position);
            // Status 0 and -1 hide the image and show a text label, while 1 hides the label and
            // loads the image. Any other value leaves visibility and text as a previous bind of
            // this recycled holder set them.
            if(imageChoseBean.getStatue()==0){//正在上传
                ((ImageViewHolder) holder).tv_status.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).iv_image.setVisibility(View.GONE);
                ((ImageViewHolder) holder).tv_status.setText("正在上传");
            }else if(imageChoseBean.getStatue()==-1){//上传失败
                ((ImageViewHolder) holder).tv_status.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).iv_image.setVisibility(View.GONE);
                ((ImageViewHolder) holder).tv_status.setText("上传失败");
            }else if(imageChoseBean.getStatue()==1){
                ((ImageViewHolder) holder).tv_status.setVisibility(View.GONE);
                ((ImageViewHolder) holder).iv_image.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageChoseBean.getImageurl()).into(((ImageViewHolder) holder).iv_image);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only row is the add tile, matching getItemCount returning 1.
        if(imagechoselist.size()==0){
            return 1;
        }else{
            if(imagechoselist.size()>=maxCount){//达到最大个数则不显示添加按钮
                return 0;
            }else{
                if(position==0){//添加
                    return 1;
                }else{
                    return 0;
                }
            }
        }

    }

    /**
     * Row count mirrors getItemViewType: an empty list gives 1 row, a list below maxCount gives
     * its size plus the add tile (3 images give 4 rows), and otherwise the list size, so the add
     * tile is never drawn once maxCount is reached.
     */
    @Override
    public int getItemCount() {
        if(imagechoselist.size()==0){
            return 1;
        }else{
            if(imagechoselist.size()<maxCount){//未达到最大个数时多出添加按钮
                return imagechoselist.size()+1;
            }else{
                return imagechoselist.size();
            }
        }


    }

    /**
     * Holds one image tile. position is the list index written by onBindViewHolder and read by the
     * click listener, so it has meaning only after a bind.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_status)
        TextView tv_status;

        int position;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Tiles are square and three per row: the screen width, minus two 15dp and two 12dp
            // insets, divided by three. For example, width 1080 with dp2px giving 45 and 36 yields
            // (1080-90-72)/3 = 306 px.
            int itemWidth= (ProjectApp.getInstance().getsWidth()- ScreenUtil.dp2px(15,context)*2-ScreenUtil.dp2px(12,context)*2)/3;
            // Every delete button shares the caller's listener, which tells tiles apart by the tag
            // set in onBindViewHolder.
            rl_delete.setOnClickListener(onClickListener);
            // Only the height of itemView is forced, and its width comes from the layout, while
            // rl_item is sized on both axes.
            itemView.getLayoutParams().height=itemWidth;
            rl_item.getLayoutParams().width=itemWidth;
            rl_item.getLayoutParams().height=itemWidth;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the list index stored at bind time with the action "SHOW".
                    if(itemClickListener!=null){
                        itemClickListener.itemClickListener(view,ImagechoseAdapter.class,position,"SHOW");
                    }
                }
            });
        }
    }

    /**
     * Holder for the add tile. Its position is the adapter position, which is 0 whenever the tile
     * is shown.
     */
    class ImageAddViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_item)
        RelativeLayout rl_item;

        int position;
        public ImageAddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Uses the same square size as the image tiles, so the add tile lines up in the grid.
            int itemWidth= (ProjectApp.getInstance().getsWidth()- ScreenUtil.dp2px(15,context)*2-ScreenUtil.dp2px(12,context)*2)/3;
            rl_item.getLayoutParams().width=itemWidth;
            rl_item.getLayoutParams().height=itemWidth;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        // Reports the action "ADD", so the caller can tell this tap from a "SHOW"
                        // tap on an image.
                        itemClickListener.itemClickListener(view,ImagechoseAdapter.class,position,"ADD");
                    }
                }
            });
        }
    }

}

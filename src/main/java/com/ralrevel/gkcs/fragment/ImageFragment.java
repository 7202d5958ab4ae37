/*
 * Shows one image. setData reads the URL from the "imageurl" argument and corrects a doubled
 * scheme prefix, and lazyLoadData then loads that URL as a bitmap into iv_image with Glide.
 * lazyLoadData relies on setData having stored imageurl first.
 */
package com.ralrevel.gkcs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;

public class ImageFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    private String imageurl;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void setData(Bundle data) {
        imageurl = getArguments().getString("imageurl");
        // The empty check runs before startsWith, so a null argument never reaches the string
        // calls.
        if (!StringUtil.isEmpty(imageurl)) {
            if (imageurl.startsWith("https:https:")) {
                imageurl = imageurl.replaceAll("https:https:", "https:");
            }
        }

    }

    @Override
    public void setListeners() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_image;
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {
        Glide.with(getCurrentContext()).asBitmap().load(imageurl).into(iv_image);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position,Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {

    }
}

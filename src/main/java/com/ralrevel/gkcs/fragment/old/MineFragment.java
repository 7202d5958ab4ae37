/*
 * Shows the signed-in user's profile header and a menu of navigation rows. setData builds the
 * circular avatar request options and displays the app version. mResume refreshes the avatar and
 * nickname when the user is logged in and sets the payment row's visibility on each resume, so
 * changes made in other screens appear on return. Each menu handler simply opens its screen.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.CallbackActivity;
import com.ralrevel.gkcs.activity.common.InfomationActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.SetActivity;
import com.ralrevel.gkcs.activity.old.ShoucangActivity;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.gy.mbaselibrary.inters.OnItemClickListener;

public class MineFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.iv_headimage)
    ImageView iv_headimage;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.ll_zhifu)
    LinearLayout ll_zhifu;

    private RequestOptions headOptions;

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initViews(View v, Bundle s) {

    }

    @Override
    public void setData(Bundle s) {
        // Caches all variants on disk, crops to a circle and uses the default head image as both
        // placeholder and error image. mResume depends on this being built first.
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().error(R.mipmap.dheadimage).placeholder(R.mipmap.dheadimage);
        // A version name of 1.0 is shown as V1.0.
        tv_banben.setText("V" + ProjectApp.getInstance().getVersionName());
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mResume() {
        // When the user is logged out, the header keeps whatever it last showed.
        if (ProjectApp.getInstance().isLogin()) {
            Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).apply(headOptions).diskCacheStrategy(DiskCacheStrategy.ALL).apply(headOptions).into(iv_headimage);
            tv_username.setText(ProjectApp.getInstance().getUser_2().getNickname());
        }

        // The payment row is hidden when the app reports free access and shown otherwise.
        if (ProjectApp.getInstance().isIsfree()) {
            ll_zhifu.setVisibility(View.GONE);
        } else {
            ll_zhifu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void mPause() {

    }

    @OnClick(R.id.rl_shoucang)
    void shoucang() {
        goTo(ShoucangActivity.class);
    }

    @OnClick(R.id.rl_kefu)
    void aboutus() {
        goTo(InfomationActivity.class);
    }

    @OnClick(R.id.rl_yijianfankui)
    void yijianfankui() {
        goTo(CallbackActivity.class);
    }

    @OnClick(R.id.tv_shezhi)
    void shezhi() {
        goTo(SetActivity.class);
    }

    @OnClick(R.id.rl_huiyuan)
    void huiyuan() {
        goTo(KaitongActivity.class);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View v) {

    }
}

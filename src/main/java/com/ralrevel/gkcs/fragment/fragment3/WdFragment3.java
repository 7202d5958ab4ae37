/*
 * Drives the profile tab: it shows the user's avatar, nickname and app version, and routes taps on
 * its rows to other screens or to logout. setData registers with EventBus, builds the avatar's
 * Glide options and fills the name and version labels. lazyLoadData then loads the avatar with
 * those options, and nickNameChange keeps the name label current while onDestroy releases the
 * registration.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.activity.common.CallbackActivity;
import com.ralrevel.gkcs.activity.common.InfomationActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.NickEditActivity;
import com.ralrevel.gkcs.activity.common.SetActivity;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.NickChangeEvent;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WdFragment3 extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_banben)
    TextView tv_banben;

    /**
     * Options for a circle-cropped, disk-cached avatar, with a default image used both while
     * loading and on error. They are built in setData and read by lazyLoadData, so setData has to
     * run first.
     */
    private RequestOptions headOptions;

    private QuerenDialog tuichuquerenDialog;

    @Override
    public int setLayout() {
        return R.layout.fragment_wd3;
    }

    @Override
    public void setListeners() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setData; without it EventBus would keep holding this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void mResume() {}

    @Override
    public void lazyLoadData() {

        // The avatar address comes from the logged-in user held by ProjectApp.
        Glide.with(getCurrentContext())
                .load(ProjectApp.getInstance().getUser_2().getHeadimage())
                .apply(headOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(headOptions).into(iv_head);

    }

    /**
     * Delivered on the main thread, so tv_name can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nickNameChange(NickChangeEvent nickChangeEvent){

        tv_name.setText(StringUtil.getUIStr(nickChangeEvent.getNickname()));

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void setData(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                .error(R.mipmap.morentouxiang)
                .placeholder(R.mipmap.morentouxiang);

        tv_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));

        // The label is the app's version name with a capital V in front.
        tv_banben.setText("V"+StringUtil.getUIStr(ProjectApp.getInstance().getVersionName()));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {}

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @OnClick(R.id.rl_qiehuanjiuban)
    void qiehuanjiuban(){

        // HomeActivity2 is started before destoryOther runs with it as the argument, the same
        // start-then-destoryOther order used at logout.
        goToAndFinish(HomeActivity2.class);
        ProjectApp.getInstance().destoryOther(HomeActivity2.class);

    }

    @OnClick(R.id.rl_huiyuanchongzhi)
    void huiyuanchongzhi(){
        goTo(KaitongActivity.class);
    }

    @OnClick(R.id.rl_yijianfankui)
    void yijianfankui(){
        goTo(CallbackActivity.class);
    }

    @OnClick(R.id.tv_shezhi)
    void shezhi(){
        goTo(SetActivity.class);
    }

    @OnClick(R.id.rl_edit)
    void nickEdit(){
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        goTo(NickEditActivity.class,bundle);
    }

    @OnClick(R.id.rl_kefu)
    void kefu(){
        goTo(InfomationActivity.class);
    }


    @OnClick(R.id.tv_tuichu)
    void tuichu(){

        // The confirm dialog is created on first use and reused on later taps; its title and
        // listener are set again on every tap.
        if(tuichuquerenDialog==null){
            tuichuquerenDialog=new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }

        tuichuquerenDialog.setTitle("是否确认退出登录");
        tuichuquerenDialog.show();
        tuichuquerenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object o) {

                // The login screen is started first, then the session is cleared and destoryOther
                // is called with LoginActivity.
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);

            }

            @Override
            public void cancleListener(Object o) {

            }
        });

    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }
}

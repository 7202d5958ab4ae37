/*
 * A second layout of the same user screen as WdFragment, inflated from fragment_wd2, with one
 * extra action. setData registers with EventBus and prepares the avatar options, nickname and
 * version. lazyLoadData loads the avatar and requests getShoucangShuju, and netSuccess shows the
 * five counts, taking the first from getZhishidiangeshu2. The extra rl_qiehuanjiuban row finishes
 * this screen and goes back to HomeActivity. Logout goes through a reused confirmation dialog, and
 * the EventBus registration lasts from setData until onDestroy.
 */
package com.ralrevel.gkcs.fragment.old;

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
import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.common.CallbackActivity;
import com.ralrevel.gkcs.activity.common.InfomationActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.NickEditActivity;
import com.ralrevel.gkcs.activity.common.SetActivity;
import com.ralrevel.gkcs.activity.ti.TiShoucangLiebiaoActivity;
import com.ralrevel.gkcs.activity.wenzhang.WenzhangShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.ShizhengShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhuantiZhishidianActivity;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.ShoucangShujuBean;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.NickChangeEvent;
import com.ralrevel.gkcs.net.bean.GetShoucangShujuBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WdFragment2     extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener{
    /**
     * Stays null until setData builds it. lazyLoadData applies it, so the two calls must come in
     * that order.
     */
    private RequestOptions headOptions;
    /**
     * Bound by ButterKnife through WdFragment2_ViewBinding. That class assigns these fields and
     * nulls them again in unbind.
     */
    @BindView(R.id.iv_head)
    ImageView      iv_head;
    @BindView(R.id.tv_name)
    TextView       tv_name;
    @BindView(R.id.tv_zhishidiangeshu)
    TextView       tv_zhishidiangeshu;
    @BindView(R.id.tv_shizhenggeshu)
    TextView       tv_shizhenggeshu;
    @BindView(R.id.tv_wenzhanggeshu)
    TextView tv_wenzhanggeshu;
    @BindView(R.id.tv_tigeshu)
    TextView        tv_tigeshu;
    @BindView(R.id.tv_banben)
    TextView        tv_banben;
    @BindView(R.id.tv_zhuantigeshu)
    TextView        tv_zhuantigeshu;
    /**
     * Kept after the first logout click so the same dialog instance is shown every time.
     */
    private QuerenDialog tuichuquerenDialog;
    @Override
    public int setLayout() {
        return R.layout.fragment_wd2;
    }

    @Override
    public void initViews(View parent, Bundle savedInstanceState) {

    }


    @Override
    public void setListeners() {

    }

    @Override
    protected void mResume() {
    }
    @Override
    protected void mPause() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setData. Leaving it out would keep the fragment
        // subscribed and reachable from EventBus after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoadData() {
        // Uses the circle crop and default-image placeholder from headOptions, so a null or
        // failing avatar URL still shows a round default image.
        Glide.with(getCurrentContext())
             .load(ProjectApp.getInstance().getUser_2().getHeadimage())
             .apply(headOptions)
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .apply(headOptions)
             .into(iv_head);
        getShoucangShuju();
    }

    private void getShoucangShuju() {
        // The user id from ProjectApp is the single parameter. netSuccess and netFail recognise
        // the reply by comparing against this exact URL string.
        startNet(new BaseParams()
                         .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                         .createParams(), NetType.GET, "http://api.service.example/kdgk/shoucang/getShoucangShuju",
                 GetShoucangShujuBean.class);
    }

    /**
     * Runs on the main thread whatever thread posted NickChangeEvent, so updating tv_name directly
     * is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nickNameChange(NickChangeEvent nickChangeEvent) {
        tv_name.setText(StringUtil.getUIStr(nickChangeEvent.getNickname()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Registering twice without unregistering makes EventBus throw. This method is the only
        // place this class registers.
        EventBus.getDefault().register(this);
        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.morentouxiang)
                .placeholder(R.mipmap.morentouxiang);

        // Fills the nickname once from the user held by ProjectApp. Later changes come only
        // through nickNameChange.
        tv_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));

        // Shows a V before the version name, so a version name of 3.0 becomes V3.0.
        tv_banben.setText("V" + StringUtil.getUIStr(ProjectApp.getInstance().getVersionName()));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    protected void netSuccess(String url,
                              String param,
                              BaseBean bean,
                              String ip,
                              Object tag,
                              Map<String, Object> requestMap,
                              Map<String, String> headSendMap,
                              Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Matched by exact string equality. Changing the URL in only one place would stop the
        // counts from updating.
        boolean isShoucangUrl      = "http://api.service.example/kdgk/shoucang/getShoucangShuju".equals(url);
        if (isShoucangUrl) {
            GetShoucangShujuBean getShoucangShujuBean = ((GetShoucangShujuBean) bean);
            // Status 0 is the only case that writes counts. Other statuses and a null data object
            // keep the earlier text.
            if (getShoucangShujuBean.getStatue()==0) {
                ShoucangShujuBean shoucangShujuBean = getShoucangShujuBean.getData();
                if (shoucangShujuBean!=null) {
                    // This screen reads getZhishidiangeshu2 for its first count, while WdFragment
                    // reads getZhishidiangeshu. The other four getters are shared.
                    tv_zhishidiangeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getZhishidiangeshu2()));
                    tv_shizhenggeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getShizhenggeshu()));
                    tv_wenzhanggeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getWenzhanggeshu()));
                    tv_tigeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getTigeshu()));
                    tv_zhuantigeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getZhuantigeshu()));
                }
            }
        }

    }

    @Override
    protected void netFail(String url,
                           String param,
                           Exception e,
                           Object tag,
                           Map<String, Object> requestMap,
                           Map<String, String> headSendMap,
                           Map<String, String> bodySendMap) {
        // Only the base class reacts to failure, and the counts shown stay unchanged.
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        boolean isShoucangUrl      = "http://api.service.example/kdgk/shoucang/getShoucangShuju".equals(url);
    }
    @OnClick(R.id.rl_qiehuanjiuban)
    void qiehuanjiuban(){
        // Opens HomeActivity and finishes this screen. Then HomeActivity.class is passed to
        // destoryOther, the class just started.
        goToAndFinish(HomeActivity.class);
        ProjectApp.getInstance().destoryOther(HomeActivity.class);
    }
    @OnClick(R.id.rl_zhishidianshoucang)
    void zhishidianshoucang(){
        // Opens ZhishidianShoucangActivity, whereas the same row id in WdFragment opens
        // KnowledgeLikeActivity.
        goTo(ZhishidianShoucangActivity.class);
    }
    @OnClick(R.id.rl_shizhengshoucang)
    void shizhengshoucang(){
        goTo(ShizhengShoucangActivity.class);
    }
    @OnClick(R.id.rl_zhuanti)
    void zhuantishoucang(){
        // Passes an int "type" of 1. nickEdit sends the same key and value to NickEditActivity.
        Bundle       bundle = new Bundle();
        bundle.putInt("type",1);
        goTo(ZhuantiZhishidianActivity.class,bundle);

    }
    @OnClick(R.id.rl_wenzhangshoucang)
    void wenzhangshoucang(){
        goTo(WenzhangShoucangActivity.class);
    }
    @OnClick(R.id.rl_tishoucang)
    void tishoucang(){
        goTo(TiShoucangLiebiaoActivity.class);
    }
    @OnClick(R.id.rl_huiyuanchongzhi)
    void huiyuanchongzhi(){
        goTo(KaitongActivity.class);
    }
    @OnClick(R.id.rl_yijianfankui)
    void yijianfankui(){
        goTo(CallbackActivity.class);
    }
    @OnClick(R.id.ib_set)
    void shezhi(){
        goTo(SetActivity.class);
    }
    @OnClick(R.id.ll_nickedit)
    void nickEdit(){
        Bundle       bundle = new Bundle();
        bundle.putInt("type",1);
        goTo(NickEditActivity.class,bundle);
    }
    @OnClick(R.id.rl_kefu)
    void kefu(){
        goTo(InfomationActivity.class);
    }
    @OnClick(R.id.tv_tuichudenglu)
    void tuichu() {
        // Lazy creation happens on the first logout click, using the context available at that
        // moment.
        if (tuichuquerenDialog == null) {
            tuichuquerenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        tuichuquerenDialog.setTitle("是否确认退出登录");
        tuichuquerenDialog.show();
        // A new listener replaces the old one on every click, after show(). Only confirm acts;
        // cancel just leaves the dialog's own closing behaviour.
        tuichuquerenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object ob) {
                // Starts LoginActivity before loginOut clears the session, then passes
                // LoginActivity.class to destoryOther.
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }

            @Override
            public void cancleListener(Object ob) {

            }
        });

    }
}

/*
 * Shows a user screen for the current user. In setData it registers with EventBus, builds
 * circular-crop avatar options and fills in the nickname and version. lazyLoadData then loads the
 * avatar with Glide and sends one GET to getShoucangShuju, and netSuccess writes that reply into
 * five count TextViews. Later nickname changes arrive as NickChangeEvent on the main thread.
 * ButterKnife click handlers open other activities through goTo, and the logout row asks for
 * confirmation in a reused QuerenDialog before switching to LoginActivity.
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
import com.ralrevel.gkcs.activity.common.CallbackActivity;
import com.ralrevel.gkcs.activity.common.InfomationActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.NickEditActivity;
import com.ralrevel.gkcs.activity.common.SetActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeLikeActivity;
import com.ralrevel.gkcs.activity.ti.TiShoucangLiebiaoActivity;
import com.ralrevel.gkcs.activity.wenzhang.WenzhangShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.ShizhengShoucangActivity;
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

public class WdFragment     extends
        ProjectBaseFragment implements OnItemClickListener,View.OnClickListener{
    /**
     * Built once in setData and shared by every avatar load. It is null until then, so
     * lazyLoadData depends on setData having run first.
     */
    private RequestOptions headOptions;
    /**
     * Injected by ButterKnife from the fragment_wd layout. Every setText in this class assumes the
     * fragment's views are already bound.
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
    TextView       tv_wenzhanggeshu;
    @BindView(R.id.tv_tigeshu)
    TextView       tv_tigeshu;
    @BindView(R.id.tv_banben)
    TextView       tv_banben;
    @BindView(R.id.tv_zhuantigeshu)
    TextView       tv_zhuantigeshu;
    /**
     * Created on the first logout click and kept, so later clicks reuse the same dialog instead of
     * building a new one.
     */
    private QuerenDialog tuichuquerenDialog;
    @Override
    public int setLayout() {
        return R.layout.fragment_wd;
    }

    @Override
    public void initViews(View parent, Bundle savedInstanceState) {

    }

    @Override
    protected void mResume() {
    }

    @Override
    public void setListeners() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void onDestroy() {
        // Ends the EventBus subscription made in setData. Without it EventBus would keep a
        // reference to this fragment and keep delivering NickChangeEvent after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoadData() {
        // The avatar URL comes from the user held by ProjectApp. Because headOptions sets
        // placeholder and error images, a missing or failing URL still shows the default image,
        // cropped to a circle.
        Glide.with(getCurrentContext())
             .load(ProjectApp.getInstance().getUser_2().getHeadimage())
             .apply(headOptions)
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .apply(headOptions)
             .into(iv_head);
        // The count request is sent right after the avatar request is queued. Glide loads
        // asynchronously, so the two requests do not wait for each other.
        getShoucangShuju();
    }

    private void getShoucangShuju() {
        // The current user's id is the only query parameter. The reply is parsed as
        // GetShoucangShujuBean and comes back through netSuccess or netFail, which recognise it by
        // this same URL string.
        startNet(new BaseParams()
                         .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                         .createParams(), NetType.GET, "http://api.service.example/kdgk/shoucang/getShoucangShuju",
                 GetShoucangShujuBean.class);
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the UI thread, whichever thread posted the
     * event, and setText needs the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nickNameChange(NickChangeEvent nickChangeEvent) {
        tv_name.setText(StringUtil.getUIStr(nickChangeEvent.getNickname()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // EventBus throws if an already registered object registers again. So this must run only
        // once between here and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        headOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.morentouxiang)
                .placeholder(R.mipmap.morentouxiang);

        // Nickname and version are read once here. Afterwards only the nickname stays current,
        // through nickNameChange.
        tv_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));

        // Shows the version name with a V in front, so a version name of 2.1 is shown as V2.1.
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
        // The base class handles the response first; this override only adds the count display for
        // one request.
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Responses are told apart by exact string equality with the URL. This literal must stay
        // identical to the one sent in getShoucangShuju.
        boolean isShoucangUrl      = "http://api.service.example/kdgk/shoucang/getShoucangShuju".equals(url);
        if (isShoucangUrl) {
            GetShoucangShujuBean getShoucangShujuBean = ((GetShoucangShujuBean) bean);
            // Only status 0 updates the screen. Any other status, or a null data object, leaves
            // the previous counts in place.
            if (getShoucangShujuBean.getStatue()==0) {
                ShoucangShujuBean shoucangShujuBean = getShoucangShujuBean.getData();
                if (shoucangShujuBean!=null) {
                    // Each of the five counts goes into its own TextView, so view and getter must
                    // stay paired one to one.
                    tv_zhishidiangeshu.setText(StringUtil.getUIStr(shoucangShujuBean.getZhishidiangeshu()));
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
        // Failure handling is left entirely to the base class, and the count views keep whatever
        // text they already had.
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        boolean isShoucangUrl      = "http://api.service.example/kdgk/shoucang/getShoucangShuju".equals(url);
    }
    @OnClick(R.id.rl_zhishidianshoucang)
    void zhishidianshoucang(){
        goTo(KnowledgeLikeActivity.class);
    }
    @OnClick(R.id.rl_shizhengshoucang)
    void shizhengshoucang(){
        goTo(ShizhengShoucangActivity.class);
    }
    @OnClick(R.id.rl_zhuanti)
    void zhuantishoucang(){
        // ZhuantiZhishidianActivity gets an int "type" of 1 in its Bundle. nickEdit passes the
        // same key and value to NickEditActivity.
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
        // Built with the context current at the first click and reused on every later click.
        if (tuichuquerenDialog == null) {
            tuichuquerenDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        tuichuquerenDialog.setTitle("是否确认退出登录");
        tuichuquerenDialog.show();
        // The listener is set after show() and replaced on each click, so only the newest one
        // answers. Cancel does nothing and leaves the user on this screen.
        tuichuquerenDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
            @Override
            public void confirmListener(Object ob) {
                // LoginActivity is started first. Then loginOut runs, and destoryOther is given
                // LoginActivity.class, the class that was just launched.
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

/*
 * Shows one knowledge point fetched by the id in the launching intent, renders its HTML content,
 * and drives an audio player, favourite toggling and practice launching through EventBus and the
 * base class's network helper. initData registers for events and sends the detail request.
 * netSuccess routes every response by its request URL and, on a status of 0, stores the loaded
 * item in currentZhishidian along with the two question id lists that later clicks depend on.
 * Until that first response arrives, the favourite click does nothing and both practice paths stop
 * with a toast. Audio is started, looped and stopped by posting events tagged with pageId, and
 * progress events carrying the same pageId drive the progress bar.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.ralrevel.gkcs.dialog.ZuotixuanzeDialog;
import com.ralrevel.gkcs.event.PlayEndEvent;
import com.ralrevel.gkcs.event.PlayJingyinEvent;
import com.ralrevel.gkcs.event.PlayProgressEvent;
import com.ralrevel.gkcs.event.PlayStartEvent;
import com.ralrevel.gkcs.event.PlayStopEvent;
import com.ralrevel.gkcs.net.bean.AiZhishidianInfoBean;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhishidianxiangqingActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.pb_yinpin)
    ProgressBar pb_yinpin;
    @BindView(R.id.iv_jingyin)
    ImageView iv_jingyin;
    @BindView(R.id.tv_jingyin)
    TextView tv_jingyin;
    @BindView(R.id.ll_yihunxiao)
    LinearLayout ll_yihunxiao;
    @BindView(R.id.tv_yihunxiao)
    TextView tv_yihunxiao;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * Null until the detail request succeeds; the click handlers, the practice responses and the
     * audio-end handler all check it before use.
     */
    private TbZhishidianAi currentZhishidian;
    private ZuotixuanzeDialog zuotixuanzeDialog;
    /**
     * Both id lists are replaced on each successful detail load. Their sizes are shown in the
     * practice dialog, and their JSON form is sent when a practice set is requested.
     */
    private List<String> zhentiids=new ArrayList<>();
    private List<String> monitiids=new ArrayList<>();
    private boolean isfirstload =true;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A stop event for the shared player is posted before this screen leaves the bus, and the
        // unregister pairs with the register call in initData.
        EventBus.getDefault().post(new PlayStopEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intScreen() {
        // On API 21 and above, content is drawn under a translucent status bar with dark status
        // icons, so the layout itself must leave room for the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_zhishidianxiangqing;
    }

    @Override
    protected void initView() {
        // v_bar takes the status bar's height, so the content below it starts beneath the
        // translucent bar set up in intScreen.
        v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration happens before the detail request, so progress and end events for the audio
        // started by its response reach the subscribers below.
        EventBus.getDefault().register(this);
        String zhishidianid = getIntent().getStringExtra("zhishidianid");
        // The mute label and icon follow the persisted flag before any content loads.
        setJinyinUi(UserUtil.getSfjingying(getCurrentContext()));
        getZhishidianData(zhishidianid);
    }

    /**
     * Shows the muted or unmuted label and icon; shezhijingyin repeats the same two branches after
     * toggling.
     */
    private void setJinyinUi(boolean sfjingying){
        if(sfjingying){
            tv_jingyin.setText("已静音");
            iv_jingyin.setImageResource(R.mipmap.audio_close);
        }else{
            tv_jingyin.setText("静音");
            iv_jingyin.setImageResource(R.mipmap.audio_open);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.ib_back)
    void exit(){
        // Finishing the screen leads to onDestroy, which posts the stop event for the audio.
        finish();
    }
    @OnClick(R.id.rl_zuoti)
    void zuoti(){
        // The dialog is created once and reused; the question counts are set again on every open
        // from the current lists.
        if(zuotixuanzeDialog==null){
            zuotixuanzeDialog=new ZuotixuanzeDialog(getCurrentContext(),R.style.bottom_dialog_base);
        }
        zuotixuanzeDialog.setZhentiGeshu(zhentiids.size());
        zuotixuanzeDialog.setMonitiGeshu(monitiids.size());
        zuotixuanzeDialog.show();
        // The listener is replaced on each open. Status 0 starts the zhentiids practice, 1 starts
        // the monitiids practice, and any other value only dismisses the dialog.
        zuotixuanzeDialog.setListener(new ZuotixuanzeDialog.ControlListener() {
            @Override
            public void controlListener(int status) {
                zuotixuanzeDialog.dismiss();
                if(status==0){
                    //真题
                    zuozhenti();
                }else if(status==1){
                    //模拟题
                    zuomoniti();
                }
            }
        });
    }
    //模拟题
    private void zuomoniti() {
        // The empty check runs before the null check, so before the detail load (when both lists
        // are still empty) this first toast is the one shown.
        if (monitiids.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "该知识点没有模拟题");
            return;
        }
        if (currentZhishidian == null) {
            ToastUtil.showToast(getCurrentContext(), "知识点不能为空");
            return;
        }
        //找名称
        String lianxiname = currentZhishidian.getSijifenlei() + "-" + "模拟题演练";
        // Gson turns the id list into a JSON array string, for example ids "12" and "15" become
        // ["12","15"], which is sent as tiidarry.
        String s = new Gson().toJson(monitiids);
        BaseParams baseParams = new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiname)
                .addParams("tiidarry", s);
        // The response is handled in netSuccess under this same URL, where it opens the practice
        // screen.
        startNet(baseParams.createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi", LianxiDataBean.class);
    }
    //真题
    private void zuozhenti(){
        // Same flow as zuomoniti, but with zhentiids, a different name suffix and a different
        // endpoint.
        if(zhentiids.isEmpty()){
            ToastUtil.showToast(getCurrentContext(),"该知识点没有真题");
            return;
        }
        if(currentZhishidian==null){
            ToastUtil.showToast(getCurrentContext(),"知识点不能为空");
            return;
        }
        //找名称
        String lianxiname=currentZhishidian.getSijifenlei()+"-"+"真题演练";
        String s = new Gson().toJson(zhentiids);
        BaseParams baseParams = new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiname)
                .addParams("tiidarry", s);
        startNet(baseParams.createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi", LianxiDataBean.class);
    }
    @OnClick(R.id.ll_shoucang)
    void shoucang(){
        // Does nothing until the item has loaded.
        if(currentZhishidian!=null){
            boolean sfshoucang = currentZhishidian.isSfshoucang();
            // Only the requested value is inverted here. The icon and currentZhishidian change
            // when the server's answer arrives in netSuccess, so a failed request leaves both
            // untouched.
            sfshoucang=!sfshoucang;
            BaseParams baseParams = new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("zhishidianid", currentZhishidian.getZhishidianid())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("sfshoucang", sfshoucang);
            startNet(baseParams.createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian", ShoucangDataBean.class);
        }
    }
    @OnClick(R.id.ll_jingyin)
    void shezhijingyin(){
        // The persisted flag is read, inverted and saved before the UI and the player are updated,
        // so the next screen and the next toggle see the new value.
        boolean sfjingying=UserUtil.getSfjingying(getCurrentContext());
        sfjingying=!sfjingying;
        UserUtil.setSfjingying(sfjingying,getCurrentContext());
        if(sfjingying){
            tv_jingyin.setText("已静音");
            iv_jingyin.setImageResource(R.mipmap.audio_close);
        }else{
            tv_jingyin.setText("静音");
            iv_jingyin.setImageResource(R.mipmap.audio_open);
        }
        // The player learns the new mute state through the bus, not through a direct call.
        EventBus.getDefault().post(new PlayJingyinEvent(sfjingying));
    }
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Responses are routed by comparing the request URL. A statue of 0 marks success, and any
        // other status is ignored by every branch.
        if("http://api.service.example/kdgk/zhishidianAi/getZhishidianData".equals(url)){
            AiZhishidianInfoBean zhishidianInfoBean= (AiZhishidianInfoBean) bean;
            if(zhishidianInfoBean.getStatue()==0){
                currentZhishidian = zhishidianInfoBean.getData();
                // On API 24 and above, Html.fromHtml takes a mode flag (compact here); older
                // releases use the single-argument form.
                Spanned spanned=Build.VERSION.SDK_INT >= Build.VERSION_CODES.N?Html.fromHtml(zhishidianInfoBean.getData().getZhishidianneirong(), Html.FROM_HTML_MODE_COMPACT):Html.fromHtml(zhishidianInfoBean.getData().getZhishidianneirong());
                tv_data.setText(spanned);
                // The yihunxiao block is hidden when its text is empty; otherwise it is rendered
                // the same way as the main content.
                if (StringUtil.isEmpty(zhishidianInfoBean.getData().getYihunxiao())) {
                    ll_yihunxiao.setVisibility(View.GONE);
                }else{
                    ll_yihunxiao.setVisibility(View.VISIBLE);
                    Spanned spanned1=Build.VERSION.SDK_INT >= Build.VERSION_CODES.N?Html.fromHtml(zhishidianInfoBean.getData().getYihunxiao(), Html.FROM_HTML_MODE_COMPACT):Html.fromHtml(zhishidianInfoBean.getData().getYihunxiao());
                    tv_yihunxiao.setText(spanned1);
                }
                // Syncs the favourite icon and label to the loaded state.
                setSfshoucang(currentZhishidian.isSfshoucang());
                // Each list is cleared before adding, so a repeated load replaces the ids instead
                // of appending duplicates.
                zhentiids.clear();
                zhentiids.addAll(currentZhishidian.getZhengtiids());
                monitiids.clear();
                monitiids.addAll(currentZhishidian.getMonitiids());

                tv_middle.setText(StringUtil.getUIStr(currentZhishidian.getSijifenlei()));
                // Starts audio tagged with pageId, which the subscribers below use to ignore
                // events from other screens.
                EventBus.getDefault().post(new PlayStartEvent(currentZhishidian.getYinpinurl(),pageId));
            }
        }else if("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)){
            ShoucangDataBean shoucangDataBean= (ShoucangDataBean) bean;
            if(shoucangDataBean.getStatue()==0){
                // The UI follows the value the server reports, not the value that was requested.
                setSfshoucang(shoucangDataBean.getData().getYishoucang());
            }
        }else if("http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi".equals(url)){
            LianxiDataBean lianxiDataBean= (LianxiDataBean) bean;
            if(lianxiDataBean.getStatue()==0){
                Bundle bundle = new Bundle();
                // The current id is attached only if the item is loaded; the question list itself
                // travels through the application object, not the bundle.
                if(currentZhishidian!=null) {
                    bundle.putString("dangqianzhishidianid", currentZhishidian.getZhishidianid());
                }
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng",lianxiDataBean.getData().getLianximingcheng());
                // The shared list is cleared first, so questions from an earlier practice do not
                // remain for the next screen.
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());
                goTo(ZuotiActivity2.class, bundle);
            }
        }else if("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)){
            // Identical handling to the previous branch; only the request that produced it
            // differs.
            LianxiDataBean lianxiDataBean = (LianxiDataBean) bean;
            if (lianxiDataBean.getStatue() == 0) {
                Bundle bundle = new Bundle();
                if (currentZhishidian != null) {
                    bundle.putString("dangqianzhishidianid", currentZhishidian.getZhishidianid());
                }
                bundle.putString("lianxiid", lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng", lianxiDataBean.getData().getLianximingcheng());
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());
                goTo(ZuotiActivity2.class, bundle);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Every branch takes no action beyond the superclass call, so a failed request leaves the
        // screen as it was.
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/zhishidianAi/getZhishidianData".equals(url)) {

        }else if("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)){

        }else if("http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi".equals(url)){

        }else if("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)){

        }
    }

    /**
     * Updates the cached item, when present, together with the icon, text colour and label, so the
     * model and the view stay in step.
     */
    private void setSfshoucang(boolean sfshoucang){
        if(currentZhishidian!=null) {
            currentZhishidian.setSfshoucang(sfshoucang);
        }
        if(sfshoucang){
            iv_shoucang.setImageResource(R.mipmap.yishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.app_color));
            tv_shoucang.setText("已收藏");
        }else{
            iv_shoucang.setImageResource(R.mipmap.weishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
            tv_shoucang.setText("未收藏");
        }
    }
    private void getZhishidianData(String zhishidianid){
        // Sends the id from the intent and the current user's id; the result is handled in
        // netSuccess.
        BaseParams baseParams = new BaseParams()
                .addParams("zhishidianid",zhishidianid)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
        startNet(baseParams.createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianData", AiZhishidianInfoBean.class);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndEvent(PlayEndEvent endEvent){
        // When this screen's audio ends, it is started again from the same URL, so playback
        // repeats until onDestroy posts the stop event.
        if(endEvent.getPageId().equals(pageId)){
            if(currentZhishidian!=null) {
                EventBus.getDefault().post(new PlayStartEvent(currentZhishidian.getYinpinurl(), pageId));
            }
        }
    }
    //监听播放进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playProgress(PlayProgressEvent playProgressEvent){
        // Progress is applied only when the event belongs to this pageId.
        if(playProgressEvent.getPageId().equals(pageId)){
            pb_yinpin.setProgress(playProgressEvent.getProgress());
        }
    }

}

/*
 * Drives a screen that loads a three-level category (yijifenlei, erjifenlei, sanjifenlei), lists
 * the zhishidian entries under it and plays each entry's audio through EventBus events. setData
 * restores stored toggles and requests the saved category. netSuccess dispatches every response by
 * its request URL, and several responses chain further requests. A category response fills the
 * entry list dialog and the zhentiids and monitiids lists, then requests the first entry's detail.
 * The detail response renders HTML text, sets currentZhishidian and posts PlayStartEvent, and a
 * later PlayEndEvent either advances to the next entry or replays the current one.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.ralrevel.gkcs.dialog.FenleixuanzeDialog;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.dialog.ZhishidianxuanzeDialog;
import com.ralrevel.gkcs.dialog.ZuotixuanzeDialog;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.event.PlayContinueEvent;
import com.ralrevel.gkcs.event.PlayEndEvent;
import com.ralrevel.gkcs.event.PlayJingyinEvent;
import com.ralrevel.gkcs.event.PlayProgressEvent;
import com.ralrevel.gkcs.event.PlayStartEvent;
import com.ralrevel.gkcs.event.PlayStopEvent;
import com.ralrevel.gkcs.net.bean.AiFenleiMorenBean;
import com.ralrevel.gkcs.net.bean.AiZhishidianDataGetBean;
import com.ralrevel.gkcs.net.bean.AiZhishidianFenleiliebiaoBean;
import com.ralrevel.gkcs.net.bean.AiZhishidianInfoBean;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhishidianFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_dangqianfenlei)
    TextView tv_dangqianfenlei;
    @BindView(R.id.tv_zhishidianbiaoti)
    TextView tv_zhishidianbiaoti;
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Holds the current entry list as well as its UI. It is created lazily, either by the list
     * button or by the first category response. Previous and next navigation read their order from
     * it and do nothing while it is null.
     */
    private ZhishidianxuanzeDialog zhishidianxuanzeDialog;
    /**
     * Replaced only by a successful detail response, so it is null until the first one arrives.
     * The practice, favorite and replay paths all check for that null.
     */
    private TbZhishidianAi currentZhishidian;
    private FenleixuanzeDialog fenleixuanzeDialog;
    /**
     * Collects the levels picked in the category dialog as the cascading responses return. Its
     * yiji value feeds the level-three request. It is created up front so the setters never run on
     * null.
     */
    private TbZhishidianFenleiAi currentFenlei = new TbZhishidianFenleiAi();
    /**
     * Local view of playback state, used for the play button icon and its toggle. Clicks, detail
     * responses and play events set it; nothing queries the player for it.
     */
    private boolean isplaying;
    @BindView(R.id.ib_play)
    ImageButton ib_play;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.iv_lunbo)
    ImageView iv_lunbo;
    @BindView(R.id.tv_lunbo)
    TextView tv_lunbo;
    @BindView(R.id.tv_jingyin)
    TextView tv_jingyin;
    @BindView(R.id.iv_jingyin)
    ImageView iv_jingyin;
    @BindView(R.id.iv_changliang)
    ImageView iv_changliang;
    @BindView(R.id.tv_changliang)
    TextView tv_changliang;
    @BindView(R.id.ll_yihunxiao)
    LinearLayout ll_yihunxiao;
    @BindView(R.id.tv_yihunxiao)
    TextView tv_yihunxiao;
    @BindView(R.id.pb_yinpin)
    ProgressBar pb_yinpin;
    /**
     * Question ids for the current category. Each category response replaces them wholesale. Their
     * sizes are shown in the practice dialog, and they are sent as a JSON array in the practice
     * request.
     */
    private List<String> zhentiids = new ArrayList<>();
    private List<String> monitiids = new ArrayList<>();
    private ZuotixuanzeDialog zuotixuanzeDialog;
    private boolean isfirstload = true;
    /**
     * Kept across resumes, so repeated onResume calls reuse one dialog instead of stacking new
     * ones.
     */
    private QuerenDialog dianchiYouhuaDialog;

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_zhishidian;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in setData. Without it, the bus would keep a reference to the
        // destroyed fragment and keep delivering play events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(View mView, Bundle savedInstanceState) {
        // These flags change the window of the whole host activity, not only this fragment's view.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏半透明
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏文字变成黑色
        }
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The @Subscribe methods below receive events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Restores the lunbo label, icon and colour from the stored flag. lunboshezhi repeats the
        // same two branches after it toggles the flag.
        if (UserUtil.getSflunbo(getCurrentContext())) {
            tv_lunbo.setText("轮播已开");
            iv_lunbo.setImageResource(R.mipmap.lunbo_kai);
            tv_lunbo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_color));
        } else {
            tv_lunbo.setText("轮播已关");
            iv_lunbo.setImageResource(R.mipmap.lunbo_guan);
            tv_lunbo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        }
        boolean jingyin = UserUtil.getSfjingying(getCurrentContext());
        // Subscribers get the stored mute state before the first PlayStartEvent. That event can
        // only follow the network responses requested at the end of this method. setJinyinUi only
        // repaints the label.
        EventBus.getDefault().post(new PlayJingyinEvent(jingyin));
        setJinyinUi(jingyin);
        // On a fresh fragment isplaying is false, so this shows the bofang2 icon until a detail
        // response starts playback.
        setPlayUi();
        boolean changliang = UserUtil.getSfchangliang(getCurrentContext());
        // setSfchangliang is inherited. Here it only receives the stored flag, and setChangliangUi
        // repaints the control.
        setSfchangliang(changliang);
        setChangliangUi(changliang);
        // The stored default must hold at least three comma-separated level names, the format
        // choseListener writes. For example "A,B,C" splits into A, B and C for the three request
        // parameters.
        String fenleis = UserUtil.getZhishidianMorenfenlei(getCurrentContext());
        String[] split = fenleis.split(",");
        getFenleiZhishidianData(split[0], split[1], split[2]);
    }

    /**
     * Shows the yichangliang icon in app_color when on, and weichangliang in text_black when off.
     * The label text itself never changes.
     */
    private void setChangliangUi(boolean changliang) {
        if (changliang) {
            iv_changliang.setImageResource(R.mipmap.yichangliang);
            tv_changliang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_color));
        } else {
            iv_changliang.setImageResource(R.mipmap.weichangliang);
            tv_changliang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        }
    }

    @OnClick(R.id.ll_changliang)
    void changliang() {
        // Reads the stored flag, inverts it, persists it and then applies it, so the preference
        // rather than a field is the source of truth. For example, stored false becomes true, is
        // saved, and the yichangliang icon shows.
        boolean sf = !UserUtil.getSfchangliang(getCurrentContext());
        UserUtil.setSfchangliang(sf,getCurrentContext());
        setSfchangliang(sf);
        setChangliangUi(sf);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @OnClick(R.id.rl_zuoti)
    void zuoti() {
        // Created once and reused. The two counts are refreshed on every open, so they reflect the
        // latest category response.
        if (zuotixuanzeDialog == null) {
            zuotixuanzeDialog = new ZuotixuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        zuotixuanzeDialog.setZhentiGeshu(zhentiids.size());
        zuotixuanzeDialog.setMonitiGeshu(monitiids.size());
        zuotixuanzeDialog.show();
        // The listener is replaced on each open. Position 0 starts zhenti practice, position 1
        // starts moniti practice, and any other position only closes the dialog.
        zuotixuanzeDialog.setListener(new ZuotixuanzeDialog.ControlListener() {
            @Override
            public void controlListener(int mPosition) {
                zuotixuanzeDialog.dismiss();
                if (mPosition == 0) {
                    //zhenti
                    zuozhenti();
                } else if (mPosition == 1) {
                    //moniti
                    zuomoniti();
                }
            }
        });
    }

    private void zuomoniti() {
        // The empty-list check runs before the currentZhishidian check. So a category with no
        // monitiids shows this toast even when no detail has loaded yet.
        if (monitiids.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "该知识点没有模拟题");
            return;
        }
        if (currentZhishidian == null) {
            ToastUtil.showToast(getCurrentContext(), "知识点不能为空");
            return;
        }
        // The practice name is a fixed prefix followed by the current entry's sanjifenlei. For
        // example, sanjifenlei X gives the prefix, a dash, then X.
        String lianxiName = "模拟题演练-" + currentZhishidian.getSanjifenlei();
        // Gson turns the list into a JSON string array, e.g. ids a1 and a2 become ["a1","a2"].
        // That string is sent as tiidarry.
        String json = new Gson().toJson(monitiids);
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiName)
                .addParams("tiidarry", json)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi", LianxiDataBean.class);
    }

    /**
     * Same checks and request shape as zuomoniti, but with zhentiids and the zhenti endpoint. Its
     * response branch also posts LianxiActionEvent with type 0 before opening ZuotiActivity2.
     */
    private void zuozhenti() {
        if (zhentiids.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "该知识点没有真题");
            return;
        }
        if (currentZhishidian == null) {
            ToastUtil.showToast(getCurrentContext(), "知识点不能为空");
            return;
        }
        String lianxiName = "真题演练-" + currentZhishidian.getSanjifenlei();
        String json = new Gson().toJson(zhentiids);
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiName)
                .addParams("tiidarry", json)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi", LianxiDataBean.class);
    }

    @OnClick(R.id.ll_shoucang)
    void shoucang() {
        // Sends the inverted favorite state without touching the UI; the response's yishoucang
        // value is applied by setSfshoucang. A second tap before the response sends the same value
        // again, because currentZhishidian only changes when the response arrives. Before the
        // first detail loads, a tap does nothing.
        if (currentZhishidian != null) {
            boolean sfshoucang = !currentZhishidian.isSfshoucang();
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("zhishidianid", currentZhishidian.getZhishidianid())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("sfshoucang", sfshoucang)
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian", ShoucangDataBean.class);
        }
    }

    @OnClick(R.id.ll_lunbo)
    void lunboshezhi() {
        // Only stores the flag and repaints. It takes effect at the next PlayEndEvent, which reads
        // the stored value.
        boolean sflunbo = !UserUtil.getSflunbo(getCurrentContext());
        UserUtil.setSflunbo(sflunbo, getCurrentContext());
        if (sflunbo) {
            tv_lunbo.setText("轮播已开");
            iv_lunbo.setImageResource(R.mipmap.lunbo_kai);
            tv_lunbo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_color));
        } else {
            tv_lunbo.setText("轮播已关");
            iv_lunbo.setImageResource(R.mipmap.lunbo_guan);
            tv_lunbo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        }
    }

    @OnClick(R.id.ll_jingyin)
    void shezhijingyin() {
        // Persists the new mute state, repaints, and then broadcasts it so PlayJingyinEvent
        // subscribers follow the same value that setData restores next time.
        boolean sfjingying = !UserUtil.getSfjingying(getCurrentContext());
        UserUtil.setSfjingying(sfjingying, getCurrentContext());
        setJinyinUi(sfjingying);
        EventBus.getDefault().post(new PlayJingyinEvent(sfjingying));
    }

    /**
     * Only the text and icon change here; unlike the lunbo, changliang and shoucang controls, no
     * colour is set.
     */
    private void setJinyinUi(boolean sfjingying) {
        if (sfjingying) {
            tv_jingyin.setText("已静音");
            iv_jingyin.setImageResource(R.mipmap.audio_close);
        } else {
            tv_jingyin.setText("静音");
            iv_jingyin.setImageResource(R.mipmap.audio_open);
        }
    }

    @OnClick(R.id.ib_shangyiti)
    void shangyitiao() {
        // Finds the current entry's index by id in the dialog's sorted list, then steps back one
        // with wrap-around. If currentZhishidian is null or not in the list, chose stays 0 and so
        // wraps to the last entry. For example, with 5 entries and the current one at index 0,
        // chose becomes -1 and then 4.
        if (zhishidianxuanzeDialog != null) {
            List<TbZhishidianAi> zhishidianliebiao = zhishidianxuanzeDialog.getZhishidianliebiao();
            int chose = 0;
            for (int i = 0; i < zhishidianliebiao.size(); i++) {
                if (currentZhishidian != null && zhishidianliebiao.get(i).getZhishidianid().equals(currentZhishidian.getZhishidianid())) {
                    chose = i;
                    break;
                }
            }
            chose--;
            if (chose < 0) {
                chose = zhishidianliebiao.size() - 1;
            }
            // False only for an empty list, where size() - 1 leaves chose at -1.
            if (chose >= 0 && chose < zhishidianliebiao.size()) {
                // Moves the adapter highlight before requesting the detail. The dialog therefore
                // shows the new selection even though currentZhishidian updates only when the
                // response arrives.
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().setChosePosition(chose);
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().notifyDataSetChanged();
                getZhishidianInfo(zhishidianliebiao.get(chose).getZhishidianid());
            }
        }
    }

    @OnClick(R.id.ib_xiayiti)
    void xiayitiao() {
        // Mirror of shangyitiao that steps forward. With 5 entries and the current one at index 4,
        // chose becomes 5 and wraps to 0. A null or unmatched current entry leaves chose at 0, so
        // it moves to index 1, or back to 0 for a single-entry list. playEndEvent also calls it
        // when lunbo is on.
        if (zhishidianxuanzeDialog != null) {
            List<TbZhishidianAi> zhishidianliebiao = zhishidianxuanzeDialog.getZhishidianliebiao();
            int chose = 0;
            for (int i = 0; i < zhishidianliebiao.size(); i++) {
                if (currentZhishidian != null && zhishidianliebiao.get(i).getZhishidianid().equals(currentZhishidian.getZhishidianid())) {
                    chose = i;
                    break;
                }
            }
            chose++;
            if (chose >= zhishidianliebiao.size()) {
                chose = 0;
            }
            // False only for an empty list: chose goes 0 to 1, wraps to 0, and 0 is not below size
            // 0.
            if (chose >= 0 && chose < zhishidianliebiao.size()) {
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().setChosePosition(chose);
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().notifyDataSetChanged();
                getZhishidianInfo(zhishidianliebiao.get(chose).getZhishidianid());
            }
        }
    }

    @OnClick(R.id.ib_play)
    void setPlay() {
        // Only toggles between PlayContinueEvent and PlayStopEvent. A fresh start with a URL
        // happens only through PlayStartEvent, posted from the detail response or the replay path.
        isplaying = !isplaying;
        if (isplaying) {
            EventBus.getDefault().post(new PlayContinueEvent());
        } else {
            EventBus.getDefault().post(new PlayStopEvent());
        }
        setPlayUi();
    }

    @OnClick(R.id.rl_zh)
    void fenleixuanze() {
        // Created once. Level one is requested only while the dialog's level-one list is empty, so
        // after a non-empty response, reopening reuses it. The listener is set again on every
        // open.
        if (fenleixuanzeDialog == null) {
            fenleixuanzeDialog = new FenleixuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        if (fenleixuanzeDialog.getYijifenleiliebiao().isEmpty()) {
            getYijifenleiliebiao();
        }
        fenleixuanzeDialog.setChoseListener(new FenleixuanzeDialog.ChoseListener() {
            @Override
            public void choseListener(TbZhishidianFenleiAi info) {
                // A final pick reloads the entry list for the three chosen levels. It also
                // persists them comma-joined, the format setData splits on its next run.
                getFenleiZhishidianData(info.getYijifenlei(), info.getErjifenlei(), info.getSanjifenlei());
                UserUtil.setZhishidianMorenfenlei(info.getYijifenlei() + "," + info.getErjifenlei() + "," + info.getSanjifenlei(), getCurrentContext());
            }

            @Override
            public void yijiChoseListener(TbZhishidianFenleiAi info) {
                // Records the chosen level one and requests its level twos. The erji response then
                // auto-selects its first item and requests level three.
                currentFenlei.setYijifenlei(info.getYijifenlei());
                getEerjifenleiliebiao(info.getYijifenlei());
            }

            @Override
            public void erjiChoseListener(TbZhishidianFenleiAi info) {
                // Uses the yiji stored in currentFenlei. A level-two pick is therefore paired with
                // whichever level one was picked or auto-selected last.
                currentFenlei.setErjifenlei(info.getErjifenlei());
                getSanjifenleiliebiao(currentFenlei.getYijifenlei(), info.getErjifenlei());
            }
        });
        fenleixuanzeDialog.show();
    }

    @OnClick(R.id.rl_zhishidianliebiao)
    void zhishidianxuanze() {
        // The dialog may already hold a list from a category response. A pick shows the sijifenlei
        // title at once, and the detail response later sets it again along with the content.
        if (zhishidianxuanzeDialog == null) {
            zhishidianxuanzeDialog = new ZhishidianxuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        zhishidianxuanzeDialog.setChoseListener(new ZhishidianxuanzeDialog.ChoseListener() {
            @Override
            public void choseListener(TbZhishidianAi zhishidian) {
                tv_zhishidianbiaoti.setText(StringUtil.getUIStr(zhishidian.getSijifenlei()));
                getZhishidianInfo(zhishidian.getZhishidianid());
            }
        });
        zhishidianxuanzeDialog.show();
    }

    @Override
    public void onClick(View v) {

    }

    private void getYijifenleiliebiao() {
        // Level one takes no parameters. Its response fills the dialog and starts the cascade down
        // to level three.
        startNet(NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getYijifenleiApp", AiZhishidianFenleiliebiaoBean.class);
    }

    private void getEerjifenleiliebiao(String yijifenlei) {
        startNet(new BaseParams().addParams("yijifenlei", yijifenlei).createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getErjifenleiApp", AiZhishidianFenleiliebiaoBean.class, yijifenlei);
    }

    private void getSanjifenleiliebiao(String yijifenlei, String erjifenlei) {
        startNet(new BaseParams().addParams("yijifenlei", yijifenlei).addParams("erjifenlei", erjifenlei).createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getSanjifenleiApp", AiZhishidianFenleiliebiaoBean.class);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getFirstFenlei".equals(url)) {
            AiFenleiMorenBean bean = (AiFenleiMorenBean) responseBean;
            // A default-category response loads that category's entries through the same path as
            // setData.
            if (bean.getStatue() == 0) {
                getFenleiZhishidianData(bean.getData().getYijifenlei(), bean.getData().getErjifenlei(), bean.getData().getSanjifenlei());
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata".equals(url)) {
            AiZhishidianDataGetBean bean = (AiZhishidianDataGetBean) responseBean;
            if (bean.getStatue() == 0) {
                tv_dangqianfenlei.setText(StringUtil.getUIStr(bean.getData().getSanjifenlei()));
                //刷新知识点列表
                if (zhishidianxuanzeDialog == null) {
                    // On the first load the dialog may not exist yet. It is created here because
                    // next and previous navigation read the list from it.
                    zhishidianxuanzeDialog = new ZhishidianxuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
                }
                // Sorts in place by TbZhishidianAi's natural ordering. Index 0, the entry
                // auto-loaded below, and the next and previous order therefore follow that
                // ordering rather than the server's order.
                Collections.sort(bean.getData().getZhishidianliebiao());
                zhishidianxuanzeDialog.setZhishidianliebiao(bean.getData().getZhishidianliebiao());
                // An empty list leaves the previous detail and currentZhishidian on screen.
                if (!bean.getData().getZhishidianliebiao().isEmpty()) {
                    getZhishidianInfo(bean.getData().getZhishidianliebiao().get(0).getZhishidianid());
                }
                // Both lists are cleared even when the response lacks them, so ids from an earlier
                // category never reach a practice request.
                zhentiids.clear();
                if (bean.getData().getZhengtiids() != null) {
                    zhentiids.addAll(bean.getData().getZhengtiids());
                }
                monitiids.clear();
                if (bean.getData().getMonitiids() != null) {
                    monitiids.addAll(bean.getData().getMonitiids());
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp".equals(url)) {
            AiZhishidianInfoBean bean = (AiZhishidianInfoBean) responseBean;
            if (bean.getStatue() == 0) {
                // From here on, this entry is the one used by favorite, practice, replay and
                // navigation lookups.
                currentZhishidian = bean.getData();
                tv_zhishidianbiaoti.setText(StringUtil.getUIStr(bean.getData().getSijifenlei()));
                Spanned spanned;
                // The overload with FROM_HTML_MODE_COMPACT exists only from API 24. Older devices
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = Html.fromHtml(bean.getData().getZhishidianneirong(), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    spanned = Html.fromHtml(bean.getData().getZhishidianneirong());
                }
                tv_data.setText(spanned);
                // The yihunxiao section is hidden when its text is empty. Otherwise it is rendered
                // as HTML in the same way as the main content.
                if (StringUtil.isEmpty(bean.getData().getYihunxiao())) {
                    ll_yihunxiao.setVisibility(View.GONE);
                } else {
                    ll_yihunxiao.setVisibility(View.VISIBLE);
                    Spanned s;
                    if (Build.VERSION.SDK_INT >= 24) {
                        s = Html.fromHtml(bean.getData().getYihunxiao(), Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        s = Html.fromHtml(bean.getData().getYihunxiao());
                    }
                    tv_yihunxiao.setText(s);
                }
                // Every loaded entry starts playing automatically. The PlayStartEvent carries
                // pageId, so the end and progress events handled below can be matched back to this
                // page.
                isplaying = true;
                setPlayUi();
                EventBus.getDefault().post(new PlayStartEvent(bean.getData().getYinpinurl(), pageId));
                // Repaints the favorite control from the loaded entry's own sfshoucang value.
                setSfshoucang(currentZhishidian.isSfshoucang());
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getYijifenleiApp".equals(url)) {
            AiZhishidianFenleiliebiaoBean bean = (AiZhishidianFenleiliebiaoBean) responseBean;
            if (bean.getStatue() == 0) {
                // Responses for the category levels are ignored if the dialog was never created.
                if (fenleixuanzeDialog != null) {
                    fenleixuanzeDialog.setYijifenleiliebiao(bean.getData());
                    // Auto-selects the first level one and requests its level twos, continuing the
                    // cascade without user input.
                    if (!fenleixuanzeDialog.getYijifenleiliebiao().isEmpty()) {
                        currentFenlei.setYijifenlei(fenleixuanzeDialog.getYijifenleiliebiao().get(0).getYijifenlei());
                        getEerjifenleiliebiao(fenleixuanzeDialog.getYijifenleiliebiao().get(0).getYijifenlei());
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getErjifenleiApp".equals(url)) {
            AiZhishidianFenleiliebiaoBean bean = (AiZhishidianFenleiliebiaoBean) responseBean;
            if (bean.getStatue() == 0) {
                if (fenleixuanzeDialog != null) {
                    // Level-two and level-three lists are sorted by natural ordering before
                    // display, while level one keeps the server's order.
                    Collections.sort(bean.getData());
                    fenleixuanzeDialog.setErjifenleiliebiao(bean.getData());
                    // Picks the first level two and requests level three with the yiji stored in
                    // currentFenlei.
                    if (!fenleixuanzeDialog.getErjifenleiliebiao().isEmpty()) {
                        currentFenlei.setErjifenlei(fenleixuanzeDialog.getErjifenleiliebiao().get(0).getErjifenlei());
                        getSanjifenleiliebiao(currentFenlei.getYijifenlei(), fenleixuanzeDialog.getErjifenleiliebiao().get(0).getErjifenlei());
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getSanjifenleiApp".equals(url)) {
            AiZhishidianFenleiliebiaoBean bean = (AiZhishidianFenleiliebiaoBean) responseBean;
            if (bean.getStatue() == 0) {
                if (fenleixuanzeDialog != null) {
                    Collections.sort(bean.getData());
                    fenleixuanzeDialog.setSanjifenleiliebiao(bean.getData());
                    if (!fenleixuanzeDialog.getSanjifenleiliebiao().isEmpty()) {
                        // Records the first level three as the default selection. Loading entries
                        // uses the info passed to choseListener, not currentFenlei.
                        currentFenlei.setSanjifenlei(fenleixuanzeDialog.getSanjifenleiliebiao().get(0).getSanjifenlei());
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
            ShoucangDataBean bean = (ShoucangDataBean) responseBean;
            if (bean.getStatue() == 0) {
                // Applies the server's resulting state rather than the value that was requested.
                setSfshoucang(bean.getData().getYishoucang());
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi".equals(url)) {
            LianxiDataBean bean = (LianxiDataBean) responseBean;
            if (bean.getStatue() == 0) {
                // Only the zhenti branch posts LianxiActionEvent, with type 0, before opening the
                // practice screen.
                EventBus.getDefault().post(new LianxiActionEvent(bean.getData(), 0));
                Bundle b = new Bundle();
                // dangqianzhishidianid is added only when an entry is loaded; lianxiid and
                // lianximingcheng always come from the response.
                if (currentZhishidian != null) {
                    b.putString("dangqianzhishidianid", currentZhishidian.getZhishidianid());
                }
                b.putString("lianxiid", bean.getData().getLianxiid());
                b.putString("lianximingcheng", bean.getData().getLianximingcheng());
                goTo(ZuotiActivity2.class, b);
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)) {
            LianxiDataBean bean = (LianxiDataBean) responseBean;
            if (bean.getStatue() == 0) {
                // Builds the same extras as the zhenti branch and opens the same activity.
                Bundle b = new Bundle();
                if (currentZhishidian != null) {
                    b.putString("dangqianzhishidianid", currentZhishidian.getZhishidianid());
                }
                b.putString("lianxiid", bean.getData().getLianxiid());
                b.putString("lianximingcheng", bean.getData().getLianximingcheng());
                goTo(ZuotiActivity2.class, b);;
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getFirstFenlei".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/getYijifenleiApp".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/getErjifenleiApp".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/getSanjifenleiApp".equals(url)) {
        } else if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi".equals(url)) {
        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)) {
        }
    }

    /**
     * Keeps currentZhishidian's flag in step with the UI, so the next shoucang tap inverts the
     * value shown. The UI is still repainted when no entry is loaded.
     */
    private void setSfshoucang(boolean sfshoucang) {
        if (currentZhishidian != null) {
            currentZhishidian.setSfshoucang(sfshoucang);
        }
        if (sfshoucang) {
            iv_shoucang.setImageResource(R.mipmap.yishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_color));
            tv_shoucang.setText("已收藏");
        } else {
            iv_shoucang.setImageResource(R.mipmap.weishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_shoucang.setText("未收藏");
        }
    }

    private void setPlayUi() {
        // The runnable reads isplaying when it runs, not when it is posted, so several quick calls
        // all show the latest value. zanting2 shows while playing and bofang2 otherwise.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                if (isplaying) {
                    ib_play.setImageResource(R.mipmap.zanting2);
                } else {
                    ib_play.setImageResource(R.mipmap.bofang2);
                }
            }
        });
    }

    /**
     * Every entry switch ends here: list pick, previous or next, lunbo advance and category load.
     * The response sets currentZhishidian and starts playback.
     */
    private void getZhishidianInfo(String zhishidianid) {
        startNet(new BaseParams()
                .addParams("zhishidianid", zhishidianid)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp", AiZhishidianInfoBean.class);
    }

    /**
     * netSuccess handles the response: it replaces the entry list and both id lists, then loads
     * the first entry.
     */
    private void getFenleiZhishidianData(String yijifenlei, String erjifenlei, String sanjifenlei) {
        startNet(new BaseParams()
                .addParams("yijifenlei", yijifenlei)
                .addParams("erjifenlei", erjifenlei)
                .addParams("sanjifenlei", sanjifenlei)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata", AiZhishidianDataGetBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndEvent(PlayEndEvent event) {
        // Events carrying another pageId are ignored. With lunbo on, it advances through
        // xiayitiao, whose detail response restarts playback. With lunbo off, it replays the
        // current entry's yinpinurl. If lunbo is on but zhishidianxuanzeDialog is null, nothing
        // further happens and the play icon stays as set above.
        if (event.getPageId().equals(pageId)) {
            isplaying = false;
            setPlayUi();
            if (UserUtil.getSflunbo(getCurrentContext())) {
                xiayitiao();
            } else {
                if (currentZhishidian != null) {
                    isplaying = true;
                    setPlayUi();
                    EventBus.getDefault().post(new PlayStartEvent(currentZhishidian.getYinpinurl(), pageId));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStartEvent(PlayStartEvent event) {
        // The fragment's own PlayStartEvent posts also arrive here, because it subscribes to that
        // type, so the icon is set a second time.
        if (event.getPageId().equals(pageId)) {
            isplaying = true;
            setPlayUi();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playProgress(PlayProgressEvent event) {
        if (event.getPageId().equals(pageId)) {
            // The value goes straight to the ProgressBar, so it must fall within the bar's max,
            // which is 100 unless the layout sets another.
            pb_yinpin.setProgress(event.getProgress());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //电池优化检查
        checkBatteryOpt();
    }

    /**
     * 电池优化检测和请求
     */
    private void checkBatteryOpt() {
        // isIgnoringBatteryOptimizations exists only from API 23, so older devices are never
        // prompted.
        if (Build.VERSION.SDK_INT >= 23) {
            PowerManager pow = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            if (!pow.isIgnoringBatteryOptimizations(getActivity().getPackageName())) {
                // This flag is set only by the cancel button below; after that, the prompt is
                // never shown again.
                if (UserUtil.getSfdianchiyouhuatishi(getCurrentContext())) {
                    //用户选择不再提示。
                    return;
                }
                if (dianchiYouhuaDialog == null) {
                    dianchiYouhuaDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                }
                dianchiYouhuaDialog.setCandiss(false);
                dianchiYouhuaDialog.setTitle("请将电池策略设置为'无限制'，否则息屏后可能无法播放。");
                dianchiYouhuaDialog.getTv_cancle().setText("取消");
                dianchiYouhuaDialog.getTv_confirm().setText("设置");
                dianchiYouhuaDialog.show();
                // The listener is replaced on each resume. Confirm opens the system request
                // without saving the flag, so if the user declines there, the prompt returns on
                // the next resume.
                dianchiYouhuaDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                    @Override
                    public void cancleListener(Object object) {
                        UserUtil.setSfdianchiyouhuatishi(true,getCurrentContext());
                        dianchiYouhuaDialog.dismiss();
                    }

                    @Override
                    public void confirmListener(Object object) {
                        dianchiYouhuaDialog.dismiss();
                        requestIgnoreBatteryOpt();
                    }
                });
            }
        }
    }

    /**
     * 申请忽略电池优化
     */
    private void requestIgnoreBatteryOpt() {
        // This system action needs a package URI naming this app, and the app must declare the
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission in its manifest.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }
}

/*
 * Shows one item at a time from a list that belongs to three category strings passed in the
 * launching intent. It renders the item's HTML text and controls audio playback through EventBus
 * events tagged with pageId. initData requests the list, and the list response fills the selection
 * dialog and requests details for the first entry. The details response sets currentZhishidian,
 * fills the views and posts PlayStartEvent; later playback events update the play button and
 * progress bar. Every request result comes back through netSuccess, which picks a branch by
 * comparing the URL string, so a request URL must match its branch text exactly.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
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
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.ralrevel.gkcs.dialog.FenleixuanzeDialog;
import com.ralrevel.gkcs.dialog.ZhishidianxuanzeDialog;
import com.ralrevel.gkcs.event.PlayContinueEvent;
import com.ralrevel.gkcs.event.PlayEndEvent;
import com.ralrevel.gkcs.event.PlayJingyinEvent;
import com.ralrevel.gkcs.event.PlayProgressEvent;
import com.ralrevel.gkcs.event.PlayStartEvent;
import com.ralrevel.gkcs.event.PlayStopEvent;
import com.ralrevel.gkcs.net.bean.AiZhishidianDataGetBean;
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

public class ShizhengZhishidianActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.v_bar)
    View                         v_bar;
    @BindView(R.id.tv_dangqianfenlei)
    TextView                     tv_dangqianfenlei;
    @BindView(R.id.ib_play)
    ImageButton                  ib_play;
    @BindView(R.id.iv_lunbo)
    ImageView                    iv_lunbo;
    @BindView(R.id.iv_jingyin)
    ImageView                    iv_jingyin;
    @BindView(R.id.tv_lunbo)
    TextView                     tv_lunbo;
    @BindView(R.id.tv_jingyin)
    TextView                     tv_jingyin;
    @BindView(R.id.tv_zhishidianbiaoti)
    TextView                     tv_zhishidianbiaoti;
    @BindView(R.id.ll_yihunxiao)
    LinearLayout                 ll_yihunxiao;
    @BindView(R.id.tv_data)
    TextView                     tv_data;
    @BindView(R.id.tv_yihunxiao)
    TextView                     tv_yihunxiao;
    @BindView(R.id.iv_shoucang)
    ImageView                    iv_shoucang;
    @BindView(R.id.tv_shoucang)
    TextView                     tv_shoucang;
    @BindView(R.id.pb_yinpin)
    ProgressBar                  pb_yinpin;
    /**
     * The three category strings read from the intent extras; sanjifenlei is also used to build
     * the practice name in zuomoniti.
     */
    private String                        yijifenlei;
    private String                        erjifenlei;
    private String                        sanjifenlei;
    /**
     * Local copy of the playback state. Clicks, a loaded item and player events all change it, and
     * setPlayUi only reads it, so set it before calling setPlayUi.
     */
    private boolean                       isplaying;
    /**
     * Created lazily, either by the first list response or by the first tap on the selector. It
     * also holds the list that the previous and next buttons walk.
     */
    private ZhishidianxuanzeDialog        zhishidianxuanzeDialog;
    private FenleixuanzeDialog            fenleixuanzeDialog;
    private TbZhishidianFenleiAi currentFenlei = new TbZhishidianFenleiAi();
    /**
     * Question id lists from the latest list response, cleared and refilled on each one; zuomoniti
     * sends monitiids as a JSON array.
     */
    private List<String>                  zhentiids                = new ArrayList<>();
    private List<String>                  monitiids                = new ArrayList<>();
    private boolean isfirstload = true;
    /**
     * Null until the first details response arrives. Favourite, previous and next do nothing while
     * it is null.
     */
    private TbZhishidianAi currentZhishidian;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the player to stop so audio does not keep going after this screen is destroyed.
        EventBus.getDefault().post(new PlayStopEvent());
        // Balances the register call in initData; without it EventBus would keep a reference to
        // the destroyed activity and keep calling it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intScreen() {
        // On API 21 and above the content is drawn under a translucent status bar with dark icons;
        // initView sizes v_bar to fill that gap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_shizheng_zhishidian;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets v_bar to the status bar height so the layout below it starts under the bar
            // instead of behind it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before any request is sent, so that player events caused by this screen's own
        // posts are received.
        EventBus.getDefault().register(this);
        yijifenlei = getIntent().getStringExtra("yijifenlei");
        erjifenlei = getIntent().getStringExtra("erjifenlei");
        sanjifenlei = getIntent().getStringExtra("sanjifenlei");

        tv_dangqianfenlei.setText("时政");

        // Both toggles are restored from values saved through UserUtil, so they carry over between
        // visits.
        setLunboUi(UserUtil.getSflunbo(getCurrentContext()));
        setJinyinUi(UserUtil.getSfjingying(getCurrentContext()));
        // Starts the chain: list response, then a details request for the first entry, then a
        // PlayStartEvent.
        getFenleiZhishidianData(yijifenlei, erjifenlei, sanjifenlei);
        // isplaying is still false here, so the button starts in its idle image.
        setPlayUi();
    }

    private void setPlayUi() {
        //播放 (zanting2)   暂停(bofang2)
        if (isplaying) {
            ib_play.setImageResource(R.mipmap.zanting2);
        } else {
            ib_play.setImageResource(R.mipmap.bofang2);
        }
    }

    /**
     * Sets the label text, icon and text colour from the saved flag; within this class it is only
     * called from initData.
     */
    private void setLunboUi(boolean sflunbo) {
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


    /**
     * Same mapping from flag to label and icon as the one in shezhijingyin, used here to show the
     * saved value at start.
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

    @Override
    protected void initListener() {

    }


    /**********************************
     * 点击事件
     *******************************************/
    private void getFenleiZhishidianData(String yijifenlei, String erjifenlei, String sanjifenlei) {
        // GET request keyed by the three category strings; the response is handled in the first
        // branch of netSuccess.
        startNet(new BaseParams()
                .addParams("yijifenlei", yijifenlei)
                .addParams("erjifenlei", erjifenlei)
                .addParams("sanjifenlei", sanjifenlei)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata", AiZhishidianDataGetBean.class);
    }

    @OnClick(R.id.iv_exit)
    void exit() {
        finish();
    }

    @OnClick(R.id.tv_zuoti)
    void zuoti() {
        zuomoniti();
    }

    private void zuomoniti() {
        // Sending nothing is avoided when the last list response had no ids, whether the list was
        // null or empty; the user gets a toast instead.
        if (monitiids.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "该知识点没有模拟题");
            return;
        }

        String lianxiname = sanjifenlei + "-模拟题演练";
        // Gson turns the ids into a JSON array string, for example the ids a and b become
        // ["a","b"], and that string is sent as one parameter.
        String tiidarry = new Gson().toJson(monitiids);

        // POST with the user's id, token and nickname; a successful response opens ZuotiActivity2
        // in the third branch of netSuccess.
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiname)
                .addParams("tiidarry", tiidarry)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi", LianxiDataBean.class);

    }

    private void zuozhenti() {
        if (zhentiids.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "该知识点没有真题");
            return;
        }

        if (currentZhishidian == null) {
            ToastUtil.showToast(getCurrentContext(), "知识点不能为空");
            return;
        }
        String lianxiname = currentZhishidian.getSijifenlei() + "-真题演练";
        String tiidarry = new Gson().toJson(zhentiids);

        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                .addParams("lianxiname", lianxiname)
                .addParams("tiidarry", tiidarry)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/zhishidianZhentilianxi", LianxiDataBean.class);
    }

    @OnClick(R.id.ib_play)
    void setPlay() {
        // The flag is flipped before posting, so the event sent always matches the new state. It
        // is posted whether or not an item has loaded yet.
        isplaying = !isplaying;

        if (isplaying) {
            EventBus.getDefault().post(new PlayContinueEvent());
        } else {
            EventBus.getDefault().post(new PlayStopEvent());
        }
        setPlayUi();
    }

    @OnClick(R.id.iv_exit)
    void back() {
        finish();
    }

    @OnClick(R.id.ll_shoucang)
    void shoucang() {
        if (currentZhishidian != null) {

            // Asks the server for the opposite of the current flag. The views are not changed
            // here; they only change when the response arrives and setSfshoucang applies the
            // server's value.
            boolean shoucang = !currentZhishidian.isSfshoucang();
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("zhishidianid", currentZhishidian.getZhishidianid())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("sfshoucang", shoucang)
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian", ShoucangDataBean.class);

        }
    }

    @OnClick(R.id.ll_jingyin)
    void shezhijingyin() {
        // The new mute value is saved through UserUtil first, so initData reads it back next time,
        // and then it is posted to the player.
        boolean sfjingyin = !UserUtil.getSfjingying(getCurrentContext());
        UserUtil.setSfjingying(sfjingyin, getCurrentContext());

        if (sfjingyin) {
            tv_jingyin.setText("已静音");
            iv_jingyin.setImageResource(R.mipmap.audio_close);
        } else {
            tv_jingyin.setText("静音");
            iv_jingyin.setImageResource(R.mipmap.audio_open);
        }
        EventBus.getDefault().post(new PlayJingyinEvent(sfjingyin));
    }

    @OnClick(R.id.ll_zhishidian_xuanze)
    void zhishidianxuanze() {
        if (zhishidianxuanzeDialog == null) {
            // The dialog may already exist, created by the list response; reusing it keeps the
            // list it holds.
            zhishidianxuanzeDialog = new ZhishidianxuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
        }
        // The listener is set again on each open. The title is updated at once, so it shows before
        // the details request for the chosen item returns.
        zhishidianxuanzeDialog.setChoseListener(new ZhishidianxuanzeDialog.ChoseListener() {
            @Override
            public void choseListener(TbZhishidianAi zhishidian) {
                tv_zhishidianbiaoti.setText(StringUtil.getUIStr(zhishidian.getSijifenlei()));
                getZhishidianInfo(zhishidian.getZhishidianid());
            }
        });
        zhishidianxuanzeDialog.show();
    }

    @OnClick(R.id.ll_shangyitiao)
    void shangyitiao() {
        // Needs both the dialog, for its list, and a loaded item, to find the current position.
        if (zhishidianxuanzeDialog != null && currentZhishidian != null) {
            List<TbZhishidianAi> zhishidians = zhishidianxuanzeDialog.getZhishidianliebiao();
            // The position is found by matching ids. If the current id is not in the list,
            // position stays 0, so the step back wraps to the last entry.
            int position = 0;
            for (int i = 0; i < zhishidians.size(); i++) {
                if (zhishidians.get(i).getZhishidianid().equals(currentZhishidian.getZhishidianid())) {
                    position = i;
                    break;
                }
            }
            position--;

            // Wraps around: with 3 entries and the current one at index 0, position becomes -1 and
            // then 2.
            if (position < 0) {
                position = zhishidians.size() - 1;
            }

            // Guards the empty list: position goes 0, then -1, then size minus 1, which is -1, so
            // the check fails and nothing is requested.
            if (position >= 0 && position < zhishidians.size()) {
                // Moves the dialog's highlight to the same entry, so opening the selector shows
                // the item that is now playing.
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().setChosePosition(position);
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().notifyDataSetChanged();
                getZhishidianInfo(zhishidians.get(position).getZhishidianid());
            }
        }

    }

    @OnClick(R.id.ll_xiayitiao)
    void xiayitiao() {
        if (zhishidianxuanzeDialog != null && currentZhishidian != null) {
            List<TbZhishidianAi> zhishidians = zhishidianxuanzeDialog.getZhishidianliebiao();

            int position = 0;
            for (int i = 0; i < zhishidians.size(); i++) {
                if (zhishidians.get(i).getZhishidianid().equals(currentZhishidian.getZhishidianid())) {
                    position = i;
                    break;
                }
            }
            // If the current id is not found, position stays 0 and the step forward lands on index
            // 1.
            position++;

            // Wraps around: with 3 entries and the current one at index 2, position becomes 3 and
            // then 0.
            if (position >= zhishidians.size()) {
                position = 0;
            }
            // For an empty list, position goes 0, then 1, then 0, and 0 is not below size 0, so
            // nothing is requested.
            if (position >= 0 && position < zhishidians.size()) {
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().setChosePosition(position);
                zhishidianxuanzeDialog.getZhishidianxuanzeAdapter().notifyDataSetChanged();
                getZhishidianInfo(zhishidians.get(position).getZhishidianid());
            }
        }
    }
    /**********************************
     * 网络请求
     *******************************************/

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // The base class runs first. Each branch below acts only when getStatue() returns 0; any
        // other status is ignored with no message shown.
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata".equals(url)) {
            AiZhishidianDataGetBean dataGetBean = (AiZhishidianDataGetBean) bean;
            if (dataGetBean.getStatue() == 0) {
                // Created here, even if the user never opened the selector, so that previous and
                // next have a list to walk.
                if (zhishidianxuanzeDialog == null) {
                    zhishidianxuanzeDialog = new ZhishidianxuanzeDialog(getCurrentContext(), R.style.bottom_dialog_base);
                }
                zhishidianxuanzeDialog.setZhishidianliebiao(dataGetBean.getData().getZhishidianliebiao());

                // Loads the first entry automatically. An empty list leaves currentZhishidian
                // unchanged.
                if (!dataGetBean.getData().getZhishidianliebiao().isEmpty()) {
                    getZhishidianInfo(dataGetBean.getData().getZhishidianliebiao().get(0).getZhishidianid());
                }

                // Cleared before adding, so ids from an earlier response do not stay; a null list
                // leaves it empty, and the practice tap then shows its toast.
                zhentiids.clear();
                if (dataGetBean.getData().getZhengtiids() != null) {
                    zhentiids.addAll(dataGetBean.getData().getZhengtiids());
                }

                monitiids.clear();
                if (dataGetBean.getData().getMonitiids() != null) {
                    monitiids.addAll(dataGetBean.getData().getMonitiids());
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp".equals(url)) {
            AiZhishidianInfoBean zhishidianInfoBean = (AiZhishidianInfoBean) bean;
            if (zhishidianInfoBean.getStatue() == 0) {
                // Replaces the current item, which all later favourite, previous, next and replay
                // actions use.
                currentZhishidian = zhishidianInfoBean.getData();

                tv_zhishidianbiaoti.setText(StringUtil.getUIStr(zhishidianInfoBean.getData().getSijifenlei()));
                Spanned spanned;
                // API 24 and above use the overload that takes flags; older versions fall back to
                // the one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(zhishidianInfoBean.getData().getZhishidianneirong(), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    spanned = Html.fromHtml(zhishidianInfoBean.getData().getZhishidianneirong());
                }
                tv_data.setText(spanned);

                // The second block is hidden when that field is empty and shown with its HTML
                // rendered otherwise.
                if (StringUtil.isEmpty(zhishidianInfoBean.getData().getYihunxiao())) {
                    ll_yihunxiao.setVisibility(View.GONE);
                } else {
                    ll_yihunxiao.setVisibility(View.VISIBLE);
                    Spanned spanned2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spanned2 = Html.fromHtml(zhishidianInfoBean.getData().getYihunxiao(), Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        spanned2 = Html.fromHtml(zhishidianInfoBean.getData().getYihunxiao());
                    }
                    tv_yihunxiao.setText(spanned2);
                }

                // Shown as playing straight away, before the player replies.
                isplaying = true;
                setPlayUi();

                // This activity also subscribes to PlayStartEvent, so this post reaches its own
                // playStartEvent handler too, with the same pageId.
                EventBus.getDefault().post(new PlayStartEvent(zhishidianInfoBean.getData().getYinpinurl(), pageId));
                // Updates both the item's flag and the favourite views from the loaded data.
                setSfshoucang(currentZhishidian.isSfshoucang());
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)) {
            LianxiDataBean lianxiDataBean = (LianxiDataBean) bean;
            if (lianxiDataBean.getStatue() == 0) {
                Bundle bundle = new Bundle();

                // The current item's id is passed only when one has loaded; the practice id and
                // name come from the response.
                if (currentZhishidian != null) {
                    bundle.putString("dangqianzhishidianid", currentZhishidian.getZhishidianid());
                }
                bundle.putString("lianxiid", lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng", lianxiDataBean.getData().getLianximingcheng());
                goTo(ZuotiActivity2.class, bundle);
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            if (shoucangDataBean.getStatue() == 0) {
                // Applies the value the server returns rather than the one that was requested.
                setSfshoucang(shoucangDataBean.getData().getYishoucang());
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianFenleidata".equals(url)) {

        } else if ("http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp".equals(url)) {

        } else if ("http://api.service.example/kdgk/lianxiNew/zhishidianMonitilianxi".equals(url)) {

        } else if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {

        }
    }

    private void setSfshoucang(boolean yishoucang) {
        if (currentZhishidian != null) {
            // Keeps the model's flag in step with the views, so the next favourite tap asks for
            // the opposite of what is shown.
            currentZhishidian.setSfshoucang(yishoucang);
        }

        if (yishoucang) {
            iv_shoucang.setImageResource(R.mipmap.yishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_color));
            tv_shoucang.setText("已收藏");
        } else {
            iv_shoucang.setImageResource(R.mipmap.weishoucang2);
            tv_shoucang.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_shoucang.setText("未收藏");
        }
    }

    /**
     * Loads one item by id for the current user; the response is handled in the second branch of
     * netSuccess.
     */
    private void getZhishidianInfo(String zhishidianid) {
        startNet(new BaseParams()
                .addParams("zhishidianid", zhishidianid)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianInfoApp", AiZhishidianInfoBean.class);
    }

    private void getZhishidianData(String zhishidianid) {
        startNet(new BaseParams()
                .addParams("zhishidianid", zhishidianid)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getZhishidianData", AiZhishidianInfoBean.class);
    }
/**********************************
 * 播放事件监听
 *******************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playEndEvent(PlayEndEvent playEndEvent) {
        // Events for other pages are ignored. When this page's audio ends, the same audio URL is
        // posted again, which replays the current item. That post reaches playStartEvent, which
        // sets isplaying back to true right after it was set to false here.
        if (playEndEvent.getPageId().equals(pageId)) {
            isplaying = false;
            setPlayUi();

            if (currentZhishidian != null) {
                EventBus.getDefault().post(new PlayStartEvent(currentZhishidian.getYinpinurl(), pageId));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStartEvent(PlayStartEvent playStartEvent) {
        // Filtered by pageId, so audio started from another screen does not change this screen's
        // button.
        if (playStartEvent.getPageId().equals(pageId)) {
            isplaying = true;
            setPlayUi();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playProgress(PlayProgressEvent playProgressEvent) {
        // Passes the player's progress value straight to the bar, only for this page's audio.
        if (playProgressEvent.getPageId().equals(pageId)) {
            pb_yinpin.setProgress(playProgressEvent.getProgress());
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View v) {

    }
}

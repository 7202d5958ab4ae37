/*
 * Runs a timed question session for the module passed in the "mokuai" intent extra. The questions
 * are fetched from getAppTis, and each one gets a ZuotiFragment2 page in a ViewPager, with the
 * last page flagged as sfzuihou. A main-looper handler advances an elapsed-time counter once per
 * second. EventBus events drive the flow: ZuotiEvent stores an answered question, recomputes
 * progress and moves ahead when the answer matches, and XiayitiEvent moves ahead or, on the last
 * question, opens ZuotiJieguoActivity with the list and the time used. initData registers with the
 * bus and starts the timer, and onDestroy undoes both.
 */
package com.ralrevel.gkcs.activity.ti;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.event.TijinduEvent;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiEvent;
import com.ralrevel.gkcs.fragment.old.ZuotiFragment2;
import com.ralrevel.gkcs.net.bean.TiLiebiaoBean;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShizhengTiActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.tv_tishuliang)
    TextView tv_tishuliang;
    @BindView(R.id.tv_jindu)
    TextView tv_jindu;
    @BindView(R.id.v_jindu)
    View v_jindu;
    @BindView(R.id.tv_jishi)
    TextView tv_jishi;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * Null when the extra is missing; in that case no request is made and the pager stays empty,
     * but the timer still runs.
     */
    private TbMokuai mokuai;
    private FragmentAdapter fragmentAdapter;
    /**
     * Elapsed milliseconds, increased by 1000 on each timer tick and handed to the result screen
     * as "yongshi".
     */
    private long shijianjishi = 0;
    private List<Fragment> fragments = new ArrayList<>();
    private List<TbTi> tis = new ArrayList<>();
    private final int REQUEST_DATIKA = 101;
    /**
     * Number of questions with a non-empty wodedaan; setJindu recounts it from zero each time.
     */
    private int yizuoti = 0;
    private boolean isFinish;


    /**
     * A what-0 message re-posts itself one second later, so the single message sent in initData
     * ticks once per second until onDestroy removes it. Sending another what-0 message would
     * double the tick rate. Example: after 65 ticks shijianjishi is 65000.
     */
    private Handler jishiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                shijianjishi += 1000;
                jishiHandler.sendEmptyMessageDelayed(0, 1000);
                tv_jishi.setText(StringUtil.zhuanhuanFenmiao(shijianjishi));
            }
        }
    };

    @Override
    protected int setContentView() {
        return R.layout.activity_shizheng_ti;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and removing pending ticks stops events and timer callbacks from reaching
        // the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        jishiHandler.removeMessages(0);
        if (yizuoti == tis.size()) {
            isFinish = true;
        }
        // TijinduEvent is posted on every destroy that has a module, whether or not all questions were answered.
        if (mokuai != null) {
            EventBus.getDefault().post(new TijinduEvent(mokuai.getFenleiid()));
        }
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {
    }


    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        jishiHandler.sendEmptyMessageDelayed(0, 1000);
        mokuai = (TbMokuai) getIntent().getSerializableExtra("mokuai");
        if (mokuai != null) {
            tv_middle.setText(StringUtil.getUIStr(mokuai.getMokuaimingcheng()));
            // Sends the module id and user id with -1 for both page and size; the reply is loaded
            // once, and this activity does no paging.
            BaseParams baseParams = new BaseParams()
                    .addParams("mokuaiid", mokuai.getMokuaiid())
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("page", -1)
                    .addParams("size", -1);
            startNet(baseParams.createParams(), NetType.GET, "http://api.service.example/kdgk/ti/getAppTis", TiLiebiaoBean.class);
        }
    }


    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the one-based position over the total; for example, index 2 of 10
                // questions reads 第3/10题.
                tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/ti/getAppTis".equals(url)) {
            TiLiebiaoBean tiLiebiaoBean = (TiLiebiaoBean) bean;
            if (tiLiebiaoBean.getStatue() == 0) {
                if (tiLiebiaoBean.getData() != null) {
                    // tis and fragments are filled in the same order, so pager position i is tis
                    // index i; zuotiEvent, datika and the answer-card result all depend on this.
                    tis.addAll(tiLiebiaoBean.getData());
                    for (int i = 0; i < tiLiebiaoBean.getData().size(); i++) {
                        TbTi tbTi = (TbTi) tiLiebiaoBean.getData().get(i);
                        ZuotiFragment2 zuotiFragment2 = new ZuotiFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ti", tbTi);
                        // Only the last fragment gets sfzuihou set to true; the others do not have
                        // the key at all.
                        if(i == tiLiebiaoBean.getData().size() -1){
                            bundle.putBoolean("sfzuihou", true);
                        }
                        zuotiFragment2.setArguments(bundle);
                        fragments.add(zuotiFragment2);
                    }

                    fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
                    vp_data.setAdapter(fragmentAdapter);
                    // Sets the label directly because onPageSelected does not fire for the page
                    // shown first.
                    tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
                    setJindu();
                }
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(tiLiebiaoBean.getMessage()));
            }
        }
    }

    /**
     * Skips everything when tis is empty, which also avoids dividing by zero. Example: 7 of 20
     * answered gives 35%; on a 1080 px screen where 24dp is 72 px, the bar width is (1080 - 144) *
     * 35 / 100 = 327 px after integer division.
     */
    private void setJindu() {
        if (tis.size() > 0) {
            yizuoti = 0;
            for (TbTi t : tis) {
                if (!StringUtil.isEmpty(t.getWodedaan())) {
                    yizuoti++;
                }
            }
            // The int cast truncates the percentage, so 1 of 3 answered shows 33%, not 33.3%.
            float l = yizuoti * 100.0F / tis.size();
            tv_jindu.setText("答题进度：" + ((int) l) + "%");
            // progress bar width spans the screen minus 24dp margins on both sides
            int tmpWidth = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(24, getCurrentContext()) * 2) * ((int) l) / 100;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            layoutParams.width = tmpWidth;
            v_jindu.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/ti/getAppTis".equals(url)) {

        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_datika)
    void datika() {
        // Copies into a new ArrayList, which is Serializable, so the bundle gets its own list
        // object and the cast holds.
        List<TbTi> tmpTis = new ArrayList<>();
        tmpTis.addAll(tis);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tiliebiao", (Serializable) tmpTis);
        goTo(DatikaActivity.class, REQUEST_DATIKA, bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DATIKA) {
            // Only an OK result from the answer-card request is used; a missing "position"
            // defaults to 0 and jumps to the first question.
            int position = data.getIntExtra("position", 0);
            vp_data.setCurrentItem(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent zuotiEvent) {
        for (int i = 0; i < tis.size(); i++) {
            // Matches by tiid and replaces the stored question with the event's copy, so wodedaan
            // is up to date for setJindu and the answer card.
            if (tis.get(i).getTiid().equals(zuotiEvent.getTi().getTiid())) {
                TbTi tbTi = zuotiEvent.getTi();
                tis.set(i, zuotiEvent.getTi());
                if (vp_data.getCurrentItem() < tis.size() - 1) {
                    // Both answers get the same treatment (null-safe getUIStr, upper-casing, then
                    // paixu), so letter case cannot make equal answers differ. The pager advances
                    // only on a match, and never from the last page.
                    String myAnswer = StringUtil.paixu(StringUtil.getUIStr(tbTi.getWodedaan()).toUpperCase());
                    String mDaan = StringUtil.paixu(StringUtil.getUIStr(tbTi.getDaan()).toUpperCase());
                    if (myAnswer.equals(mDaan)) {
                        vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
                    }
                }
                break;
            }
        }
        // Progress is recounted even when no question matched the event.
        setJindu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent xiayitiEvent) {
        // On the last question, opens the result screen with a copy of the list, the elapsed
        // milliseconds and the module title (null without a module), and finishes this activity.
        // Otherwise it moves to the next page unless already on the last one.
        if(xiayitiEvent.isSfzuihou()){
            isFinish = true;
            List<TbTi> tmpTis = new ArrayList<>();
            tmpTis.addAll(tis);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tiliebiao", (Serializable) tmpTis);
            bundle.putLong("yongshi", shijianjishi);
            bundle.putString("biaoti", mokuai != null ? mokuai.getMokuaimingcheng() : null);
            goToAndFinish(ZuotiJieguoActivity.class, bundle);
        }else if(vp_data.getCurrentItem() < tis.size() -1){
            vp_data.setCurrentItem(vp_data.getCurrentItem() +1);
        }
    }

}

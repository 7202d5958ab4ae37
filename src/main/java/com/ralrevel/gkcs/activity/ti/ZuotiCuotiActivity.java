/*
 * Runs the wrong-question drill screen: each question in the shared drill list gets its own page
 * in a ViewPager, and one answer-sheet page follows the last question. Answers come in as EventBus
 * events and are posted to the server. netSuccess moves to the next page when the reply shows the
 * answer was correct, then refreshes the progress bar. A main-looper Handler ticks once a second
 * to show elapsed time. initData must run after the views are bound, because it registers with
 * EventBus and starts the timer, and onDestroy undoes both.
 */
package com.ralrevel.gkcs.activity.ti;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiBiaojiEvent;
import com.ralrevel.gkcs.event.ZuotiEvent2;
import com.ralrevel.gkcs.event.ZuotiPageChangeEvent;
import com.ralrevel.gkcs.fragment.DatikaFragment;
import com.ralrevel.gkcs.fragment.fragment3.ZuotiFragment3;
import com.ralrevel.gkcs.net.bean.DatiBean;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题作答
 */
public class ZuotiCuotiActivity extends ProjectBaseActivity {
    /**
     * Spacer that initView sizes to the status bar height, so content starts below the translucent
     * status bar.
     */
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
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
    @BindView(R.id.ll_tijindu)
    LinearLayout ll_tijindu;
    @BindView(R.id.ib_changliang)
    ImageButton ib_changliang;
    @BindView(R.id.ib_datika)
    ImageButton ib_datika;
    /**
     * Elapsed milliseconds; jishiHandler adds 1000 to it on each tick.
     */
    private long shijianjishi = 0;

    private FragmentAdapter fragmentAdapter;
    /**
     * One ZuotiFragment3 per question followed by a single DatikaFragment, so page index
     * tiliebiao.size() is always the answer sheet.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final int REQUEST_DATIKA = 101;
    //已做题目数量
    private int yizuoti = 0;
    //题目列表
    private ArrayList<TbLianxiTiNew> tiliebiao = new ArrayList<>();

    /**
     * Unregisters from EventBus and drops any pending tick, so the timer stops rescheduling itself
     * once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        jishiHandler.removeMessages(0);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti_cuoti;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    /**
     * Registration and the first timer tick happen before the empty-list check, so onDestroy's
     * unregister and removeMessages stay balanced even when the method returns early.
     */
    @Override
    protected void initData(Bundle bundle) {
        EventBus.getDefault().register(this);

        jishiHandler.sendEmptyMessageDelayed(0, 1000);

        // Applies the stored keep-screen-on preference and sets the button icon to match it.
        boolean sfchangliang = UserUtil.getSfchangliang(getCurrentContext());
        setSfchangliang(sfchangliang);
        if (sfchangliang) {
            ib_changliang.setImageResource(R.mipmap.yichangliang);
        } else {
            ib_changliang.setImageResource(R.mipmap.weichangliang);
        }

        // Copies the shared list instead of holding it, so clearing tiliebiao later leaves the
        // application's list unchanged.
        if (ProjectApp.getInstance().getTimuyanlianLiebiao() != null) {
            tiliebiao.clear();
            tiliebiao.addAll(ProjectApp.getInstance().getTimuyanlianLiebiao());
        }
        if (tiliebiao.isEmpty()) {
            ToastUtil.showToast(getCurrentContext(), "没有练习题");
            return;
        }
        tv_middle.setText("错题演练");
        for (TbLianxiTiNew tltn : tiliebiao) {
            ZuotiFragment3 zuotiFragment2 = new ZuotiFragment3();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("ti", tltn);
            // pageId is also the prefix of the key that biaoji posts, so each question page gets
            // the same id.
            bundle1.putString("pageid", pageId);
            zuotiFragment2.setArguments(bundle1);
            fragments.add(zuotiFragment2);
        }
        // The answer sheet receives the full question list; it is added last, which puts it at
        // index tiliebiao.size().
        Bundle bundle1 = new Bundle();
        bundle1.putInt("statue", 1);
        bundle1.putSerializable("tiliebiao", tiliebiao);
        bundle1.putBoolean("canjiaojuan", false);
        DatikaFragment datikaFragment = new DatikaFragment();
        datikaFragment.setArguments(bundle1);
        fragments.add(datikaFragment);
        fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        vp_data.setAdapter(fragmentAdapter);
        tv_tishuliang.setText("第1/" + tiliebiao.size() + "题");

        setJindu();
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Positions below tiliebiao.size() are questions and show the 1-based counter, e.g.
            // position 0 of 5 shows question 1 of 5; the answer-sheet position hides the progress
            // row.
            @Override
            public void onPageSelected(int position) {
                if (position < tiliebiao.size()) {
                    ll_tijindu.setVisibility(View.VISIBLE);
                    tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tiliebiao.size() + "题");
                } else {
                    ll_tijindu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // The reply to a zuotiEvent submission: the question is found by tiid, and the pager moves
        // on only when the correct answer equals the user's answer, so a wrong answer keeps the
        // user on that question.
        if ("http://api.service.example/kdgk/lianxiNew/dati2".equals(url)) {
            DatiBean datiBean = (DatiBean) bean;
            if (datiBean.getStatue() == 0) {//答题成功
                for (int i = 0; i < tiliebiao.size(); i++) {
                    if (tiliebiao.get(i).getTiid().equals(datiBean.getData().getTiid())) {
                        if (datiBean.getData().getZhengquedaan().equals(datiBean.getData().getWodedaan())) {//作对
                            // Page i+1 is the next question, or the answer sheet when i is the
                            // last question.
                            vp_data.setCurrentItem(i + 1);
                            setJindu();
                        }
                        return;
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/getLianxiInfo".equals(url)) {
            // Only the list contents are replaced here; fragments already in the pager keep the
            // arguments they were built with.
            LianxiDataBean lianxiDataBean = (LianxiDataBean) bean;
            if (lianxiDataBean.getStatue() == 0) {
                tiliebiao.clear();
                tiliebiao.addAll(lianxiDataBean.getData().getLianxitiliebiao());
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/lianxiNew/dati2".equals(url)) {
        }
    }

    /**
     * Counts the questions that have a non-empty user answer and sizes the progress view to match.
     * The size check avoids dividing by zero.
     */
    private void setJindu() {
        if (tiliebiao.size() > 0) {
            yizuoti = 0;
            for (TbLianxiTiNew tltn : tiliebiao) {
                if (!StringUtil.isEmpty(tltn.getWodedaan())) {
                    yizuoti++;
                }
            }
            // Example: 3 answered of 8 gives 37.5, shown as 37% after the int cast.
            float bili = (yizuoti * 100f) / tiliebiao.size();
            tv_jindu.setText("答题进度：" + (int) bili + "%");

            // The width inside 12dp margins on both sides is multiplied by the percent before
            // dividing by 100, so integer math does not truncate to 0; if the screen is 1080px and
            // 12dp is 36px, 1008 * 37 / 100 = 372.
            int vJinduWidth = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(12, getCurrentContext()) * 2) * (int) bili / 100;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            layoutParams.width = vJinduWidth;
            v_jindu.setLayoutParams(layoutParams);
        }
    }


    /**
     * Reads the stored flag, saves and applies its inverse, then sets the icon and toast from the
     * new state (!sfchangliang).
     */
    @OnClick(R.id.ib_changliang)
    void changliang() {
        boolean sfchangliang = UserUtil.getSfchangliang(getCurrentContext());
        UserUtil.setSfchangliang(!sfchangliang, getCurrentContext());
        setSfchangliang(!sfchangliang);
        if (!sfchangliang) {
            ib_changliang.setImageResource(R.mipmap.yichangliang);
            ToastUtil.showToast(getCurrentContext(), "开启屏幕常亮");
        } else {
            ib_changliang.setImageResource(R.mipmap.weichangliang);
            ToastUtil.showToast(getCurrentContext(), "关闭屏幕常亮");
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * 答题卡
     */
    @OnClick(R.id.ib_datika)
    void datika() {
        // Index tiliebiao.size() is the answer-sheet page appended in initData.
        vp_data.setCurrentItem(tiliebiao.size());
    }

    /**
     * Only question pages can be marked; the event key is pageId followed by the question's tiid,
     * matching the pageid each fragment receives.
     */
    @OnClick(R.id.ib_biaoji)
    void biaoji() {
        int currentItem = vp_data.getCurrentItem();
        if (currentItem < tiliebiao.size()) {
            EventBus.getDefault().post(new ZuotiBiaojiEvent(pageId + tiliebiao.get(currentItem).getTiid()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DATIKA) {
                // A missing extra defaults to page 0, the first question.
                int position = data.getIntExtra("position", 0);
                vp_data.setCurrentItem(position);
            }
        }
    }

    /**
     * 通知切换页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChangeEvent(ZuotiPageChangeEvent pageChangeEvent) {
        // The bounds check limits this event to question pages, so it can never select the answer
        // sheet.
        if (pageChangeEvent.getPosition() >= 0 && pageChangeEvent.getPosition() < tiliebiao.size()) {
            vp_data.setCurrentItem(pageChangeEvent.getPosition());
        }
    }

    /**
     * 作题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent2 zuotiEvent) {
        // A null usertime is sent as 0 ms.
        long yongshi = 0;
        if (zuotiEvent.getTi().getUsertime() != null) {
            yongshi = zuotiEvent.getTi().getUsertime();
        }

        // Sends the whole question together with the user's answer and credentials; netSuccess
        // handles the reply.
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("tiid", zuotiEvent.getTi().getTiid())
                        .addParams("zhengquedaan", zuotiEvent.getTi().getZhengquedaan())
                        .addParams("shijuanmingcheng", zuotiEvent.getTi().getShijuanmingcheng())
                        .addParams("timu", zuotiEvent.getTi().getTimu())
                        .addParams("axuanxiang", zuotiEvent.getTi().getAxuanxiang())
                        .addParams("bxuanxiang", zuotiEvent.getTi().getBxuanxiang())
                        .addParams("cxuanxiang", zuotiEvent.getTi().getCxuanxiang())
                        .addParams("dxuanxiang", zuotiEvent.getTi().getDxuanxiang())
                        .addParams("jiexi", zuotiEvent.getTi().getJiexi())
                        .addParams("ziliaoid", zuotiEvent.getTi().getZiliaoid())
                        .addParams("wodedaan", zuotiEvent.getTi().getWodedaan())
                        .addParams("leixing", zuotiEvent.getTi().getLeixing())
                        .addParams("yongshi", yongshi)
                        .createParams()
                , NetType.POST, "http://api.service.example/kdgk/lianxiNew/dati2", DatiBean.class);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent xiayitiEvent) {
        // Moves on from any question page, so from the last question this reaches the answer
        // sheet; it does nothing on the answer sheet itself.
        if (vp_data.getCurrentItem() < tiliebiao.size()) {
            vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
        }
    }

    /**
     * Self-rescheduling one-second timer on the main looper, started in initData.
     */
    private Handler jishiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                shijianjishi += 1000;
                // Removing pending ticks before queuing the next one leaves at most one tick
                // waiting, so the clock never runs double speed.
                jishiHandler.removeMessages(0);
                jishiHandler.sendEmptyMessageDelayed(0, 1000);
                tv_jishi.setText(StringUtil.zhuanhuanFenmiao(shijianjishi));
            }
        }
    };
}

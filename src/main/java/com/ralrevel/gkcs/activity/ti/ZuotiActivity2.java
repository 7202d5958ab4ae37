/*
 * Runs one practice session. It loads the practice's questions from the server and shows one
 * ZuotiFragment3 page per question, followed by a final DatikaFragment answer-sheet page, in a
 * ViewPager. It then reacts to EventBus events posted by those pages: answers go to the dati
 * request, a submit goes to the jiaojuan request, and page-change or next events move the pager.
 * netSuccess routes each response by its URL. The shared tiliebiao list is the index source for
 * every pager position, and setJindu recomputes the progress bar from it. A main-looper Handler
 * ticks an on-screen timer once per second from initData until onDestroy.
 */
package com.ralrevel.gkcs.activity.ti;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.event.JiaojuanChenggongEvent;
import com.ralrevel.gkcs.event.JiaojuanEvent;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuotiActivity2 extends ProjectBaseActivity {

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
     * 练习时间
     */
    private long shijianjishi = 0;

    /**
     * Pager pages in order: one per question in tiliebiao, then the answer sheet as the last page,
     * so position tiliebiao.size() is always the answer sheet.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    /**
     * 该练习的id号
     */
    private String lianxiid;
    /**
     * 该练习的名称
     */
    private String lianximingcheng;
    /**
     * 指定知识点id
     */
    private String dangqianzhishidianid;

    /**
     * Request code matched in onActivityResult to read back a chosen pager position.
     */
    private final int REQUEST_DATIKA = 101;

    /**
     * 是否已答完所有题
     */
    private boolean isFinish;
    /**
     * Unregistering from EventBus and removing pending timer messages stops page events and the
     * self-rescheduling tick from reaching this activity after it is gone; isFinish is then set
     * from the yizuoti count last computed by setJindu.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        jishiHandler.removeMessages(0);
        if(yizuoti == tiliebiao.size()){
            isFinish = true;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti2;
    }

    /**
     * On API 21+ the status bar is made translucent so content draws beneath it; initView then
     * sizes v_bar to fill that space.
     */
    @Override
    protected void intScreen() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // v_bar acts as a spacer exactly as tall as the status bar, keeping the title clear of
            // it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes first so events from the pages built later are received; it is paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // First tick after one second; each tick schedules the next in handleMessage.
        jishiHandler.sendEmptyMessageDelayed(0, 1000);

        // lianxiid identifies this practice in all three requests; dangqianzhishidianid, if
        // present, picks the question moved to the front.
        lianxiid = getIntent().getStringExtra("lianxiid");
        lianximingcheng = getIntent().getStringExtra("lianximingcheng");
        dangqianzhishidianid = getIntent().getStringExtra("dangqianzhishidianid");

        // Applies the saved keep-screen-on preference and shows the matching icon before any
        // toggle.
        boolean sfchangliang = UserUtil.getSfchangliang(getCurrentContext());
        setSfchangliang(sfchangliang);
        if (sfchangliang) {
            ib_changliang.setImageResource(R.mipmap.yichangliang);
        } else {
            ib_changliang.setImageResource(R.mipmap.weichangliang);
        }

        // Fetches the practice and its question list; the pages are built in the getLianxiInfo
        // branch of netSuccess.
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("lianxiid", lianxiid)
                        .createParams(),
                NetType.GET, "http://api.service.example/kdgk/lianxiNew/getLianxiInfo", LianxiDataBean.class);


    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Positions 0 to size-1 are questions and show the counter; the answer-sheet position
            // hides it. With 5 questions, position 2 shows "第3/5题" and position 5 hides the bar.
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

    /**
     * Dispatches by request URL; each branch acts only when statue is 0.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/lianxiNew/dati".equals(url)) {
            DatiBean datiBean = (DatiBean) responseBean;
            if (datiBean.getStatue() == 0) {
                // Finds the answered question by tiid. Only a correct answer (my answer equals the
                // correct answer) moves to page i+1, which is the answer sheet when i is the last
                // question. A wrong answer leaves the page unchanged. Progress is recomputed
                // either way.
                for (int i = 0; i < tiliebiao.size(); i++) {
                    if (tiliebiao.get(i).getTiid().equals(datiBean.getData().getTiid())) {
                        if (datiBean.getData().getZhengquedaan().equals(datiBean.getData().getWodedaan())) {
                            vp_data.setCurrentItem(i + 1);
                        }
                        break;
                    }
                }

                setJindu();
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/jiaojuan".equals(url)) {
            // Closes the dialog opened in jiaojuanEvent.
            hideNetDialog();
            LianxiDataBean bean = (LianxiDataBean) responseBean;
            if (bean.getStatue() == 0) {
                EventBus.getDefault().post(new JiaojuanChenggongEvent(bean.getData()));
                Bundle bundle = new Bundle();
                bundle.putString("lianxiid", lianxiid);
                bundle.putString("lianximingcheng", bean.getData().getLianximingcheng());
                // The time used comes from the server timestamps (finish minus create), not from
                // the local shijianjishi timer.
                bundle.putLong("yongshi", bean.getData().getFinishtime() - bean.getData().getCreatetime());

                // Replaces the app-wide question list with the graded one so the result screen can
                // read it.
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(bean.getData().getLianxitiliebiao());

                // Leaving this activity runs onDestroy, which stops the timer and event delivery.
                goToAndFinish(ZuotiJieguoActivity2.class, bundle);
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/getLianxiInfo".equals(url)) {
            LianxiDataBean bean = (LianxiDataBean) responseBean;
            if (bean.getStatue() == 0) {
                // Clears first so the list holds exactly the server's questions.
                tiliebiao.clear();
                tiliebiao.addAll(bean.getData().getLianxitiliebiao());
                tv_middle.setText(StringUtil.getUIStr(bean.getData().getLianximingcheng()));

                // 指定知识点的题移到最前面
                TbLianxiTiNew dqTi = null;
                // Moves the first question whose zhishidianid matches to the front; for example
                // A,B,C with B matching becomes B,A,C. The removal inside the for-each is safe
                // only because break follows at once; continuing the loop after remove would throw
                // ConcurrentModificationException.
                if (!StringUtil.isEmpty(dangqianzhishidianid)) {
                    for (TbLianxiTiNew ti : tiliebiao) {
                        if (dangqianzhishidianid.equals(ti.getZhishidianid())) {
                            tiliebiao.remove(ti);
                            dqTi = ti;
                            break;
                        }
                    }
                }
                if (dqTi != null) {
                    tiliebiao.add(0, dqTi);
                }

                // Each question page gets its question, "statue" 1 if it already has an answer,
                // the pageId, "sfzuihou" on the last page, and "isfinish" when the server marks
                // the practice finished, with null treated as not finished.
                for (int i = 0; i < tiliebiao.size(); i++) {
                    TbLianxiTiNew ti = tiliebiao.get(i);
                    ZuotiFragment3 xuanzeFragment = new ZuotiFragment3();
                    Bundle b = new Bundle();
                    b.putSerializable("ti", ti);
                    if (!StringUtil.isEmpty(ti.getWodedaan())) {
                        b.putInt("statue", 1);
                    }
                    // The same pageId is prefixed to the tiid in the mark event key posted by
                    // biaoji.
                    b.putString("pageid", pageId);
                    if (i == tiliebiao.size() - 1) {
                        b.putBoolean("sfzuihou", true);
                    }
                    if (bean.getData().getIsfinish() != null && bean.getData().getIsfinish()) {
                        b.putBoolean("isfinish", true);
                    }

                    xuanzeFragment.setArguments(b);
                    fragments.add(xuanzeFragment);
                }

                // The answer-sheet page receives the whole reordered list, so its order matches
                // the question pages.
                Bundle b = new Bundle();
                b.putInt("statue", 0);
                b.putSerializable("tiliebiao", tiliebiao);
                DatikaFragment datikaFragment = new DatikaFragment();
                datikaFragment.setArguments(b);
                fragments.add(datikaFragment);

                fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
                vp_data.setAdapter(fragmentAdapter);

                // onPageSelected does not fire for the initial page, so the counter for page 1 is
                // set here.
                tv_tishuliang.setText("第" + 1 + "/" + tiliebiao.size() + "题");

                setJindu();
            }
        }
    }

    /**
     * Only the submit request shows a dialog in this class, so only it needs hiding on failure.
     */
    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/lianxiNew/jiaojuan".equals(url)) {
            hideNetDialog();
        }
    }

    /**
     * 每秒刷新一次计时
     */
    private Handler jishiHandler = new Handler(Looper.getMainLooper()) {
        // Adds 1000 ms and reschedules. removeMessages first keeps at most one pending tick, so
        // the timer does not speed up if a message is queued twice.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                shijianjishi += 1000;
                jishiHandler.removeMessages(0);
                jishiHandler.sendEmptyMessageDelayed(0, 1000);
                tv_jishi.setText(StringUtil.zhuanhuanFenmiao(shijianjishi));
            }
        }
    };

    /**
     * Declared as ArrayList because it is passed to the answer sheet through putSerializable.
     */
    private ArrayList<TbLianxiTiNew> tiliebiao = new ArrayList<>();
    /**
     * Count of answered questions, recomputed by setJindu.
     */
    private int yizuoti = 0;

    /**
     * Counts questions with a non-empty wodedaan and shows the percent, truncated to an int. For
     * example, 3 of 8 gives 37.5, shown as 37%, and a bar width of (screen width − 2×12dp)×37/100.
     * An empty list leaves the text and bar unchanged.
     */
    private void setJindu() {
        if (tiliebiao.size() > 0) {
            yizuoti = 0;
            for (TbLianxiTiNew ti : tiliebiao) {
                if (!StringUtil.isEmpty(ti.getWodedaan())) {
                    yizuoti++;
                }
            }
            float v1 = yizuoti * 100f / tiliebiao.size();
            tv_jindu.setText("答题进度：" + (int) v1 + "%");

            int jindu = (int) v1;
            int width = (ProjectApp.getInstance().getsWidth() - 2 * ScreenUtil.dp2px(12, getCurrentContext())) * jindu / 100;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            layoutParams.width = width;
            v_jindu.setLayoutParams(layoutParams);
        }
    }

    /**
     * Flips the stored keep-screen-on preference, applies it, then updates the icon and shows a
     * toast.
     */
    @OnClick(R.id.ib_changliang)
    void changliang() {
        boolean sfchangliang = UserUtil.getSfchangliang(getCurrentContext());
        sfchangliang = !sfchangliang;
        UserUtil.setSfchangliang(sfchangliang, getCurrentContext());
        setSfchangliang(sfchangliang);
        if (sfchangliang) {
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
     * Index tiliebiao.size() is the answer-sheet page.
     */
    @OnClick(R.id.ib_datika)
    void datika() {
        vp_data.setCurrentItem(tiliebiao.size());
    }

    /**
     * Acts only on question pages; the event key is pageId plus the current question's tiid.
     */
    @OnClick(R.id.ib_biaoji)
    void biaoji() {
        if (vp_data.getCurrentItem() < tiliebiao.size()) {
            EventBus.getDefault().post(new ZuotiBiaojiEvent(pageId + tiliebiao.get(vp_data.getCurrentItem()).getTiid()));
        }
    }

    /**
     * Moves the pager to the position returned under REQUEST_DATIKA, defaulting to 0 when the
     * extra is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DATIKA:
                    int position = data.getIntExtra("position", 0);
                    vp_data.setCurrentItem(position);
                    break;
            }
        }
    }

    /**
     * 交卷事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jiaojuanEvent(JiaojuanEvent event) {
        // The dialog is hidden by both the success and failure branches for jiaojuan.
        showNetDialog();

        Map<String, String> params = new HashMap<>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("token", ProjectApp.getInstance().getUser_2().getToken());
        params.put("lianxiid", lianxiid);
        //开始网络请求
        startNet(params, NetType.POST, "http://api.service.example/kdgk/lianxiNew/jiaojuan", LianxiDataBean.class);
    }

    /**
     * 页面切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChangeEvent(ZuotiPageChangeEvent event) {
        // Ignores positions outside the question range, so this event can never select the
        // answer-sheet page.
        if (event.getPosition() >= 0 && event.getPosition() < tiliebiao.size()) {
            vp_data.setCurrentItem(event.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent2 event) {
        // A null usertime is sent as 0. The response is handled in the dati branch of netSuccess.
        long usertime = event.getTi().getUsertime() != null ? event.getTi().getUsertime() : 0;
        startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("lianxiid", lianxiid)
                        .addParams("tiid", event.getTi().getTiid())
                        .addParams("wodedaan", event.getTi().getWodedaan())
                        .addParams("yongshi", usertime)
                        .createParams(),
                NetType.POST, "http://api.service.example/kdgk/lianxiNew/dati", DatiBean.class);
    }

    /**
     * 下一题事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent event) {
        // Steps one page forward; from the last question this reaches the answer sheet, and on the
        // answer sheet it does nothing.
        if (vp_data.getCurrentItem() < tiliebiao.size()) {
            vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
        }
    }
}

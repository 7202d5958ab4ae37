/*
 * Runs one timed practice session over a group of questions, shown one per page in a ViewPager. A
 * new session requests the group's question list using ids from the Intent; a resumed session
 * rebuilds the same pages from a saved ZuotiJiluBean. Answer and next-question events arrive over
 * EventBus from the question fragments. Those events update the answer list, the counters and the
 * progress bar. On destroy, a loaded session is saved per fenleiid. The last question's next event
 * hands the results and elapsed time to ZuotiJieguoActivity.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.bean.ZuotiJiluBean;
import com.ralrevel.gkcs.event.TijinduEvent;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiEvent;
import com.ralrevel.gkcs.fragment.old.ZuotiFragment2;
import com.ralrevel.gkcs.net.bean.TiLiebiaoBean;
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

public class ZuotiActivity extends ProjectBaseActivity {

    @BindView(R.id.tv_jindu)
    TextView tv_jindu;
    @BindView(R.id.v_jindu)
    View v_jindu;
    @BindView(R.id.tv_tishuliang)
    TextView tv_tishuliang;
    @BindView(R.id.vp_data)
    ViewPager vp_data;


    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.tv_jishi)
    TextView tv_jishi;

    @BindView(R.id.v_bar)
    View v_bar;

    /**
     * 1-based group number, defaulting to 1 from the Intent. It is sent as the page parameter and
     * shown in the header. It also feeds the progress formula in setJindu.
     */
    private int currentPage;
    private String mokuaiid;
    private String mokuaimingcheng;
    private String fenzuid;
    private String fenzumingcheng;
    private String fenleiid;
    private String fenleimingcheng;

    /**
     * Kept parallel to tis, so fragment j shows question j. Both paths build them in the same
     * loop, so a page index from the answer card maps straight to a question.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private List<TbTi> tis = new ArrayList<>();
    private final int REQUEST_DATIKA = 101;

    /**
     * Incremented once per matched answer event, whether right or wrong, and saved with the record
     * so a resumed session continues counting.
     */
    private int donecount;
    /**
     * Can arrive from the Intent, so it may include correct answers from earlier groups. It is
     * passed on to the result screen.
     */
    private int allRightCount;
    private int yizuoti = 0;
    /**
     * Stays 0 until a list loads or a record restores. onDestroy saves nothing while it is 0, and
     * setJindu divides by it.
     */
    private int total;

    @Override
    protected void initTitle() {

    }

    /**
     * Elapsed session time in milliseconds, advanced only by jishiHandler.
     */
    private long shijianjishi = 0L;

    @Override
    protected int setContentView() {
        return R.layout.activity_shizheng_ti;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so a pending tick cannot update the view after destruction.
        EventBus.getDefault().unregister(this);
        jishiHandler.removeMessages(0);
        // Saving only when total is positive means a session whose list never loaded leaves any
        // earlier record untouched.
        if (total > 0) {
            ZuotiJiluBean bean = new ZuotiJiluBean();
            bean.setFenleiid(fenleiid);
            bean.setFenleimingcheng(fenleimingcheng);
            bean.setMokuaiid(mokuaiid);
            bean.setMokuaimingcheng(mokuaimingcheng);
            bean.setFenzuid(fenzuid);
            bean.setFenzumingcheng(fenzumingcheng);
            bean.getTis().addAll(tis);
            bean.setTotal(total);
            bean.setCurrentPage(currentPage);
            bean.setDonecount(donecount);
            bean.setAllRightCount(allRightCount);
            // The open page is stored so a resume can reopen the same question.
            bean.setCurrentPosition(vp_data.getCurrentItem());
            UserUtil.setZuotijilu(fenleiid, bean, getCurrentContext());
            // Tells other listeners that the record for this fenleiid changed.
            EventBus.getDefault().post(new TijinduEvent(fenleiid));
        }
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Because the status bar is translucent from SDK 21, this spacer is sized to its
            // height to keep the content below it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration must precede any answer or next event from the fragments created below.
        EventBus.getDefault().register(this);

        // The first tick fires after one second, and each tick schedules the next.
        jishiHandler.sendEmptyMessageDelayed(0, 1000);


        // A non-null record means resume. The record alone restores every id, name and counter,
        // and no network request is made.
        ZuotiJiluBean gkscjilu = (ZuotiJiluBean) getIntent().getSerializableExtra("jilu");
        if (gkscjilu == null) {//如果记录为空,说明需要新开始做题
            currentPage = getIntent().getIntExtra("page", 1);
            fenleiid = getIntent().getStringExtra("fenleiid");
            fenleimingcheng = getIntent().getStringExtra("fenleimingcheng");
            mokuaiid = getIntent().getStringExtra("mokuaiid");
            mokuaimingcheng = getIntent().getStringExtra("mokuaimingcheng");
            fenzuid = getIntent().getStringExtra("fenzuid");
            fenzumingcheng = getIntent().getStringExtra("fenzumingcheng");

            allRightCount = getIntent().getIntExtra("allRightCount", 0);
            BaseParams baseParams = new BaseParams();
            baseParams.addParams("fenleiid", fenleiid);
            baseParams.addParams("mokuaiid", mokuaiid);
            baseParams.addParams("fenzuid", fenzuid);
            baseParams.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
            baseParams.addParams("page", currentPage);
            Map<String, String> params = baseParams.createParams();

            // The result arrives in netSuccess. Until then the pager has no adapter and total
            // stays 0.
            startNet(params, NetType.GET, "http://api.service.example/kdgk/ti/getAppTis", TiLiebiaoBean.class);
        } else {//有记录
            currentPage = gkscjilu.getCurrentPage();
            fenleiid = gkscjilu.getFenleiid();
            fenleimingcheng = gkscjilu.getFenleimingcheng();
            mokuaiid = gkscjilu.getMokuaiid();
            mokuaimingcheng = gkscjilu.getMokuaimingcheng();
            fenzuid = gkscjilu.getFenzuid();
            fenzumingcheng = gkscjilu.getFenzumingcheng();
            allRightCount = gkscjilu.getAllRightCount();
            donecount = gkscjilu.getDonecount();

            tis.addAll(gkscjilu.getTis());
            for (int j = 0; j < tis.size(); j++) {
                TbTi dataBean = tis.get(j);
                ZuotiFragment2 shizhengFragment2 = new ZuotiFragment2();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ti", dataBean);
                // Only restored pages get the saved statue, so a fragment can show its earlier
                // answered state.
                bundle.putInt("statue",dataBean.getStatue());
                // Just the final page is flagged, which lets its next event be reported as the
                // last one.
                if (j == tis.size() - 1) {
                    bundle.putBoolean("sfzuihou", true);
                }
                shizhengFragment2.setArguments(bundle);
                fragments.add(shizhengFragment2);
            }
            fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
            vp_data.setAdapter(fragmentAdapter);
            // The saved position is applied only if it still falls inside the rebuilt list;
            // otherwise the pager stays on page 0.
            if (gkscjilu.getCurrentPosition() < fragments.size()) {
                vp_data.setCurrentItem(gkscjilu.getCurrentPosition());
            }
            tv_tishuliang.setText("第" + currentPage + "组  第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
            // total must be set before setJindu, because the progress percentage divides by it.
            total = gkscjilu.getTotal();
            setJindu();
        }
        // The title uses the most specific non-empty name: group name first, then module name,
        // then category name.
        if (!StringUtil.isEmpty(fenzumingcheng)) {
            tv_middle.setText(StringUtil.getUIStr(fenzumingcheng));
        } else {
            if (!StringUtil.isEmpty(mokuaimingcheng)) {
                tv_middle.setText(StringUtil.getUIStr(mokuaimingcheng));
            } else {
                tv_middle.setText(StringUtil.getUIStr(fenleimingcheng));
            }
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
                // Page 3 of 20 in group 2 reads "第2组  第3/20题".
                tv_tishuliang.setText("第" + currentPage + "组  第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only the question-list response is handled. A statue of 0 marks success; any other value
        // shows the server's message.
        if ("http://api.service.example/kdgk/ti/getAppTis".equals(url)) {
            TiLiebiaoBean tiLiebiaoBean = (TiLiebiaoBean) bean;
            if (tiLiebiaoBean.getStatue() == 0) {
                if (tiLiebiaoBean.getData() != null) {
                    tis.addAll(tiLiebiaoBean.getData());
                    for (int j = 0; j < tiLiebiaoBean.getData().size(); j++) {
                        TbTi dataBean = tiLiebiaoBean.getData().get(j);
                        ZuotiFragment2 shizhengFragment2 = new ZuotiFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ti", dataBean);
                        if (j == tiLiebiaoBean.getData().size() - 1) {
                            bundle.putBoolean("sfzuihou", true);
                        }
                        shizhengFragment2.setArguments(bundle);
                        fragments.add(shizhengFragment2);
                    }
                    // The adapter is rebuilt over the whole fragments list rather than notified of
                    // the additions.
                    fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
                    vp_data.setAdapter(fragmentAdapter);
                    tv_tishuliang.setText("第" + currentPage + "组  第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
                    total = tiLiebiaoBean.getTotal();
                    setJindu();
                }
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(tiLiebiaoBean.getMessage()));
            }
        }
    }

    /**
     * Progress is recounted from scratch on each call, counting questions whose wodedaan is
     * non-empty. With an empty list nothing changes.
     */
    private void setJindu() {
        if (tis.size() > 0) {
            yizuoti = 0;
            for (TbTi ti : tis) {
                if (!StringUtil.isEmpty(ti.getWodedaan())) {
                    yizuoti++;
                }
            }
            // Answered questions here are added to 20 for every page before currentPage. For
            // example, page 2 with 5 answered and total 100 gives 100*(5+20)/100 = 25%.
            float jindu = 100 * ((float) yizuoti + (currentPage - 1) * 20) / total;
            tv_jindu.setText("总题数：" + total + "  总进度：" + (int) (jindu) + "%");
            // The bar spans the screen width minus 24dp on each side. At 25% on a 1080px screen
            // with 24dp = 72px, that is (1080-144)*0.25 = 234px.
            float aFloat = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(24, getCurrentContext()) * 2) * jindu / 100;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            layoutParams.width = (int) aFloat;
            v_jindu.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/ti/getAppTis".equals(url)) {
        }
    }

    /**
     * Finishing here triggers onDestroy, so closing saves the session.
     */
    @OnClick(R.id.img_close)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_datika)
    void datika() {
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // and List itself is not.
        ArrayList<TbTi> tiles = new ArrayList<>();
        tiles.addAll(tis);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tiliebiao", tiles);
        goTo(DatikaActivity.class, REQUEST_DATIKA, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_DATIKA) {
                // A missing position falls back to the first question.
                int position = data.getIntExtra("position", 0);
                vp_data.setCurrentItem(position);
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent zuotiEvent) {
        for (int i = 0; i < tis.size(); i++) {
            if (tis.get(i).getTiid().equals(zuotiEvent.getTi().getTiid())) {
                TbTi ti = zuotiEvent.getTi();
                tis.set(i, zuotiEvent.getTi());
                // Both answers pass through getUIStr, upper-casing and StringUtil.paixu before
                // comparison, so case does not matter. Only an equal result counts as correct and
                // auto-advances.
                if (StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase()).equals(StringUtil.paixu(StringUtil.getUIStr(ti.getDaan()).toUpperCase()))) {
                    allRightCount++;
                    // Auto-advance is skipped on the last question of the group, so
                    // answering it never moves past the end.
                    if (vp_data.getCurrentItem() < tis.size() - 1) {
                        vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
                    }
                }
                donecount++;
                break;
            }
        }
        setJindu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent xiayitiEvent) {
        if (xiayitiEvent.isSfzuihou()) {//最后一个
            new ArrayList<>().addAll(tis);

            Bundle bundle = new Bundle();
            bundle.putInt("page", currentPage);
            // Elapsed milliseconds so far. The result screen receives this value, not the running
            // timer.
            bundle.putLong("yongshi", shijianjishi);
            bundle.putString("fenleiid", fenleiid);
            bundle.putString("fenleimingcheng", fenleimingcheng);
            bundle.putString("mokuaiid",mokuaiid);
            bundle.putString("mokuaimingcheng",mokuaimingcheng);
            bundle.putString("fenzuid",fenzuid);
            bundle.putString("fenzumingcheng",fenzumingcheng);
            bundle.putInt("total",total);
            bundle.putInt("allRightCount", allRightCount);
            ArrayList<TbTi> tiles = new ArrayList<>();
            tiles.addAll(tis);
            bundle.putSerializable("tiliebiao", tiles);
            // Finishing this screen runs onDestroy, which also saves the record with the final
            // counters.
            goToAndFinish(ZuotiJieguoActivity.class, bundle);
        } else {
            if (vp_data.getCurrentItem() < tis.size() - 1) {
                vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
            }
        }
    }


    /**
     * Each message 0 adds one second and reschedules itself, so the count runs until onDestroy
     * removes the pending message. The text shows the total via zhuanhuanFenmiao.
     */
    private Handler jishiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                shijianjishi += 1000;
                jishiHandler.sendEmptyMessageDelayed(0, 1000);
                tv_jishi.setText(StringUtil.zhuanhuanFenmiao(shijianjishi));
            }
        }
    };
}

/*
 * Pages through a list of questions, one ZuotiFragment2 per question, in a ViewPager. A per-second
 * timer, a "第x/n题" counter and a progress bar show the fraction answered. initData reads the
 * module, the start page and the question list from the intent, and builds the pages. Events
 * posted by the pages replace entries in the shared tis list, recount progress and advance the
 * pager. The last page's event opens the result screen with a copy of the list and the elapsed
 * time. The answer sheet receives a copy of tis and returns a page index to jump to. The timer and
 * the EventBus registration start in initData and are torn down in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuotiJixuActivity extends ProjectBaseActivity {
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
    //题目的模块
    private TbMokuai mokuai;
    //已经只做完了的题目
    private boolean isFinish;
    /**
     * Elapsed time in milliseconds, grown by 1000 per timer tick and handed to the result screen
     * as "yongshi".
     */
    private long shijianjishi = 0;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<TbTi> tis = new ArrayList<>();

    /**
     * Request code that onActivityResult matches to tell a result from DatikaActivity apart from
     * any other.
     */
    private final int REQUEST_DATIKA = 101;

    /**
     * Number of questions with a non-empty wodedaan, recounted from scratch by each setJindu()
     * call.
     */
    private int yizuoti = 0;

    /**
     * Page to open first, read from the "position" extra, default 0.
     */
    private int position = 0;

    @Override
    protected int setContentView() {
        return R.layout.activity_shizheng_ti;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //如果标题栏颜色是白色，文字颜色设置为黑色，如果是蓝色就不用设置标题栏文本为黑色
            changeStatusBarTextImgColor(true);
        }
    }

    //每秒累加一次用时并刷新计时显示
    private Handler jishiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick re-posts message 0 one second later, so the single send in initData keeps
            // the loop going until removeMessages(0). For example, after 65 ticks shijianjishi is
            // 65000.
            if (msg.what == 0) {
                shijianjishi += 1000;
                jishiHandler.sendEmptyMessageDelayed(0, 1000);
                tv_jishi.setText(StringUtil.zhuanhuanFenmiao(shijianjishi));
            }
        }
    };

    @Override
    protected void initTitle() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        jishiHandler.removeMessages(0);
        if (yizuoti == tis.size()) {
            isFinish = true;
        }
        //通知刷新该分类的答题进度
        if (mokuai != null) {
            EventBus.getDefault().post(new TijinduEvent(mokuai.getFenleiid()));
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar was made translucent in intScreen, so v_bar is sized to the status
            // bar height to keep the content below it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        jishiHandler.sendEmptyMessageDelayed(0, 1000);
        mokuai = (TbMokuai) getIntent().getSerializableExtra("mokuai");
        position = getIntent().getIntExtra("position", 0);
        if (mokuai != null) {
            tv_middle.setText(StringUtil.getUIStr(mokuai.getMokuaimingcheng()));
        }
        // A missing "tijilu" extra leaves tis empty, so no pages are built and the counter reads
        // 第1/0题.
        ArrayList<TbTi> mTis = (ArrayList<TbTi>) getIntent().getSerializableExtra("tijilu");
        if (mTis != null) {
            tis.addAll(mTis);
        }
        for (int i = 0; i < tis.size(); i++) {
            TbTi ti = tis.get(i);
            ZuotiFragment2 fragment = new ZuotiFragment2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ti", ti);
            // Each page receives the question together with its stored statue.
            bundle.putInt("statue", ti.getStatue());
            // Only the final page gets sfzuihou=true. The others omit the key.
            if (i == tis.size() - 1) {
                bundle.putBoolean("sfzuihou", true);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        vp_data.setAdapter(fragmentAdapter);
        // The counter is 1-based: page index 0 of 10 questions shows 第1/10题.
        tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
        setJindu();
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An index outside 0..size-1 is ignored, leaving the pager on page 0. The check reads tis,
        // so it only helps once initData has filled the list.
        if (position >= 0 && position < tis.size()) {
            vp_data.setCurrentItem(position);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // On a successful response from the question-list endpoint, the returned questions are
        // appended to tis and fragments, and the adapter is rebuilt over the combined pages. The
        // last question of this batch is marked as the final page.
        if ("http://api.service.example/kdgk/ti/getAppTis".equals(url)) {
            TiLiebiaoBean baseBean = (TiLiebiaoBean) bean;
            if (baseBean.getStatue() == 0) {
                if (baseBean.getData() != null) {
                    tis.addAll(baseBean.getData());
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        TbTi ti = baseBean.getData().get(i);
                        ZuotiFragment2 fragment = new ZuotiFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ti", ti);
                        if (i == baseBean.getData().size() - 1) {
                            bundle.putBoolean("sfzuihou", true);
                        }
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                    // A fresh adapter is created rather than notifying the old one, so the pager
                    // re-reads the whole fragments list.
                    fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
                    vp_data.setAdapter(fragmentAdapter);
                    tv_tishuliang.setText("第" + (vp_data.getCurrentItem() + 1) + "/" + tis.size() + "题");
                    setJindu();
                }
            } else {
                // A non-zero statue means the request failed, and the server's message is shown.
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(baseBean.getMessage()));
            }
        }

    }

    private void setJindu() {
        // Skipped for an empty list, which also avoids dividing by zero below.
        if (tis.size() > 0) {
            yizuoti = 0;
            for (TbTi ti : tis) {
                if (!StringUtil.isEmpty(ti.getWodedaan())) {
                    yizuoti++;
                }
            }
            // For example, 3 answered out of 8 gives 37.5, which the text shows truncated as 37%.
            float jindu = yizuoti * 100f / tis.size();
            tv_jindu.setText("答题进度：" + (int) jindu + "%");
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            // The full bar width is the screen width minus 24dp of margin on each side.
            int width = ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(24, getCurrentContext()) * 2;

            // Multiplying before dividing keeps integer precision: width 1000 and 37% give 370 px.
            params.width = width * (int) jindu / 100;
            v_jindu.setLayoutParams(params);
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
        // The answer sheet gets a separate list, so changes it makes do not alter tis.
        ArrayList<TbTi> mTis = new ArrayList<>();
        mTis.addAll(tis);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tiliebiao", mTis);
        goTo(DatikaActivity.class, REQUEST_DATIKA, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (REQUEST_DATIKA == requestCode) {
                // The sheet returns the chosen page index, default 0. ViewPager clamps
                // out-of-range indices to its page range.
                int index = data.getIntExtra("position", 0);
                vp_data.setCurrentItem(index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent event) {
        // Questions are matched by tiid. The matching entry is replaced with the event's copy,
        // which carries the new answer.
        for (int i = 0; i < tis.size(); i++) {
            TbTi ti = tis.get(i);
            if (ti.getTiid().equals(event.getTi().getTiid())) {
                TbTi ti1 = event.getTi();
                tis.set(i, event.getTi());
                // The pager auto-advances only when it is not on the last page and the answer
                // matches the key. Both strings are uppercased and passed through paixu before
                // comparing, so case does not matter. A wrong answer stays on its page.
                if (vp_data.getCurrentItem() < tis.size() - 1) {
                    if (StringUtil.paixu(StringUtil.getUIStr(ti1.getWodedaan()).toUpperCase()).equals(StringUtil.paixu(StringUtil.getUIStr(ti1.getDaan()).toUpperCase()))) {
                        vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
                    }
                }
                break;
            }
        }
        // Progress is recounted even when no tiid matched.
        setJindu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent event) {
        // The final page's event carries sfzuihou. A copy of the list, the elapsed time and the
        // module title go to ZuotiJieguoActivity, and this screen closes. Any other event just
        // moves one page forward unless the pager is already on the last page.
        if (event.isSfzuihou()) {
            isFinish = true;
            ArrayList<TbTi> mtis = new ArrayList<>();
            mtis.addAll(tis);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tiliebiao", mtis);
            bundle.putLong("yongshi", shijianjishi);
            bundle.putString("biaoti", mokuai != null ? mokuai.getMokuaimingcheng() : null);
            goToAndFinish(ZuotiJieguoActivity.class, bundle);
        } else {
            if (vp_data.getCurrentItem() < tis.size() - 1) {
                vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
            }
        }

    }
}

/*
 * Shows a finished question set for review. Each TbTi becomes a ZuotiFragment2 opened with statue
 * 1, the last one also flagged sfzuihou, and the pager opens at the intent's position. setJindu
 * runs at start and on every page change; it writes the question counter, the correct-answer count
 * for the whole set and a bar that grows with the current question number. The answer-card button
 * opens DatikaActivity with the list and jumps to the position it returns. A XiayitiEvent from a
 * fragment either advances one question or, when flagged as last, closes the screen.
 */
package com.ralrevel.gkcs.activity.ti;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.fragment.old.ZuotiFragment2;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题目解析：每题以已作答状态打开（我的答案、正确答案、解析），答题卡可跳到任一题。
 * 用时 yongshi 为 -1 时不显示计时。
 */
public class ZuotiJiexiActivity extends ProjectBaseActivity {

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
    @BindView(R.id.rl_jishi)
    RelativeLayout rl_jishi;
    @BindView(R.id.ib_datika)
    ImageButton ib_datika;

    private List<TbTi> tis = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Request code that lets onActivityResult recognise the answer-card result.
     */
    private final int REQUEST_DATIKA = 101;

    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti_jiexi;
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; EventBus throws if the same instance is registered
        // twice.
        EventBus.getDefault().register(this);

        ArrayList<TbTi> tiliebiao = (ArrayList<TbTi>) getIntent().getSerializableExtra("tiliebiao");
        if (tiliebiao != null) {
            tis.addAll(tiliebiao);
        }
        String biaoti = getIntent().getStringExtra("biaoti");
        String fenzumingcheng = getIntent().getStringExtra("fenzumingcheng");
        String mokuaimingcheng = getIntent().getStringExtra("mokuaimingcheng");
        // The title falls back from biaoti to fenzumingcheng to mokuaimingcheng and finally to
        // fenleimingcheng, taking the first that is non-empty.
        if (!StringUtil.isEmpty(biaoti)) {
            tv_middle.setText(biaoti);
        } else if (!StringUtil.isEmpty(fenzumingcheng)) {
            tv_middle.setText(fenzumingcheng);
        } else if (!StringUtil.isEmpty(mokuaimingcheng)) {
            tv_middle.setText(mokuaimingcheng);
        } else {
            tv_middle.setText(StringUtil.getUIStr(getIntent().getStringExtra("fenleimingcheng")));
        }

        // -1 is both the default for a missing extra and the marker for untimed sets, so the timer
        // row is hidden in either case.
        long yongshi = getIntent().getLongExtra("yongshi", -1);
        if (yongshi == -1) {
            rl_jishi.setVisibility(View.GONE);
        } else {
            tv_jishi.setText(StringUtil.zhuanhuanFenmiao(yongshi));
        }

        for (int j = 0; j < tis.size(); j++) {
            ZuotiFragment2 zuotiFragment2 = new ZuotiFragment2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ti", tis.get(j));
            bundle.putInt("statue", 1);
            // Only the last question carries sfzuihou; xiayitiEvent uses that flag to close the
            // screen instead of paging.
            if (j == tis.size() - 1) {
                bundle.putBoolean("sfzuihou", true);
            }
            zuotiFragment2.setArguments(bundle);
            fragments.add(zuotiFragment2);
        }
        fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        vp_data.setAdapter(fragmentAdapter);
        int position = getIntent().getIntExtra("position", 0);
        // Out-of-range positions are ignored, and the pager stays on the first question.
        if (position < fragments.size()) {
            vp_data.setCurrentItem(position);
        }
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
                setJindu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 题号、答对数和按当前题号的进度条
     */
    private void setJindu() {
        if (tis.size() > 0) {
            int dangqian = vp_data.getCurrentItem() + 1;
            tv_tishuliang.setText("第" + dangqian + "/" + tis.size() + "题");
            int dadui = 0;
            // Counts over every question, not only those viewed, so the figure is the same on
            // every page. Both answers go through getUIStr, are upper-cased and are passed through
            // StringUtil.paixu before comparing, so letter case never decides a match.
            for (TbTi ti : tis) {
                if (StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase()).equals(StringUtil.paixu(StringUtil.getUIStr(ti.getDaan()).toUpperCase()))) {
                    dadui++;
                }
            }
            tv_jindu.setText("答对：" + dadui + "/" + tis.size());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_jindu.getLayoutParams();
            // The bar spans the screen width minus 24dp on each side, scaled by the current
            // question over the total. Example: 1080 px at 3x density leaves 1080 - 144 = 936 px,
            // and question 3 of 10 gives 936 * 3 / 10 = 280 px. Multiplying before dividing keeps
            // integer division from rounding down to 0.
            layoutParams.width = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(24, getCurrentContext()) * 2) * dangqian / tis.size();
            v_jindu.setLayoutParams(layoutParams);
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_datika)
    void datika() {
        // tis is declared as a List, so it is copied into an ArrayList to meet putSerializable's
        // Serializable parameter.
        ArrayList<TbTi> tiles = new ArrayList<>();
        tiles.addAll(tis);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tiliebiao", tiles);
        goTo(DatikaActivity.class, REQUEST_DATIKA, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer card returns the chosen question index in position. Without RESULT_OK the
        // current page stays as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DATIKA) {
            vp_data.setCurrentItem(data.getIntExtra("position", 0));
        }
    }

    /**
     * 最后一题的“返回”关闭本页，其余题目翻到下一题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent xiayitiEvent) {
        if (xiayitiEvent.isSfzuihou()) {
            finish();
        } else if (vp_data.getCurrentItem() < tis.size() - 1) {
            vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
        }
    }
}

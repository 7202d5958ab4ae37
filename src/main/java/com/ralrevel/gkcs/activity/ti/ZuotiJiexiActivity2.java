/*
 * Reviews a completed practice set. Each TbLianxiTiNew becomes a ZuotiFragment3 opened in answered
 * state, with isfinish set and the inherited pageId passed on. One DatikaFragment is appended as
 * an answer-card page, so the pager holds tiliebiao.size() + 1 pages. setTishu shows the question
 * counter on question pages and hides it on the card page. ZuotiPageChangeEvent jumps to a given
 * question, XiayitiEvent advances one question, and the card button opens the card page.
 */
package com.ralrevel.gkcs.activity.ti;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiPageChangeEvent;
import com.ralrevel.gkcs.fragment.DatikaFragment;
import com.ralrevel.gkcs.fragment.fragment3.ZuotiFragment3;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习解析：每题以已作答状态打开（我的答案、正确答案、解析），最后一页是答题卡，最后一题的“返回”关闭本页。
 */
public class ZuotiJiexiActivity2 extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.ll_tijindu)
    LinearLayout ll_tijindu;
    @BindView(R.id.tv_tishuliang)
    TextView tv_tishuliang;
    @BindView(R.id.tv_jishi)
    TextView tv_jishi;

    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Also passed whole to the answer-card page, so the card and the question pages work from the
     * same list.
     */
    private ArrayList<TbLianxiTiNew> tiliebiao = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti_jiexi2;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        EventBus.getDefault().register(this);

        ArrayList<TbLianxiTiNew> tltns = (ArrayList<TbLianxiTiNew>) getIntent().getSerializableExtra("tiliebiao");
        if (tltns != null) {
            tiliebiao.addAll(tltns);
        }
        tv_middle.setText(StringUtil.getUIStr(getIntent().getStringExtra("lianximingcheng")));
        long yongshi = getIntent().getLongExtra("yongshi", -1);
        // A missing extra reads as -1 and leaves the timer text as the layout defines it.
        if (yongshi != -1) {
            tv_jishi.setText("用时 " + StringUtil.zhuanhuanFenmiao(yongshi));
        }

        for (int i = 0; i < tiliebiao.size(); i++) {
            ZuotiFragment3 zuotiFragment3 = new ZuotiFragment3();
            Bundle b = new Bundle();
            b.putSerializable("ti", tiliebiao.get(i));
            b.putInt("statue", 1);
            // pageId is not declared in this class and comes from the base activity; every
            // question fragment receives it.
            b.putString("pageid", pageId);
            b.putBoolean("isfinish", true);
            if (i == tiliebiao.size() - 1) {
                b.putBoolean("sfzuihou", true);
            }
            zuotiFragment3.setArguments(b);
            fragments.add(zuotiFragment3);
        }
        // 答题卡作为最后一页
        Bundle b = new Bundle();
        b.putInt("statue", 1);
        b.putSerializable("tiliebiao", tiliebiao);
        DatikaFragment datikaFragment = new DatikaFragment();
        datikaFragment.setArguments(b);
        fragments.add(datikaFragment);
        fragmentAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        vp_data.setAdapter(fragmentAdapter);

        int position = getIntent().getIntExtra("position", 0);
        // The card page's index equals tiliebiao.size(), so this check keeps an incoming position
        // from opening on the card, and an out-of-range value leaves the first page. With an empty
        // list the only page is the card, and the counter is hidden.
        if (position < tiliebiao.size()) {
            vp_data.setCurrentItem(position);
        }
        setTishu(vp_data.getCurrentItem());
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTishu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTishu(int position) {
        // Example: with 5 questions, pages 0 to 4 show 第1/5题 to 第5/5题, and page 5, the card, hides
        // the row.
        if (position < tiliebiao.size()) {
            ll_tijindu.setVisibility(View.VISIBLE);
            tv_tishuliang.setText("第" + (position + 1) + "/" + tiliebiao.size() + "题");
        } else {
            ll_tijindu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_datika)
    void datika() {
        // The card sits right after the last question, at index tiliebiao.size().
        vp_data.setCurrentItem(tiliebiao.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChangeEvent(ZuotiPageChangeEvent pageChangeEvent) {
        // Positions outside the questions, including the card's index, are ignored.
        if (pageChangeEvent.getPosition() >= 0 && pageChangeEvent.getPosition() < tiliebiao.size()) {
            vp_data.setCurrentItem(pageChangeEvent.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xiayitiEvent(XiayitiEvent xiayitiEvent) {
        // Stops at the last question, so this event never moves onto the card page.
        if (vp_data.getCurrentItem() < tiliebiao.size() - 1) {
            vp_data.setCurrentItem(vp_data.getCurrentItem() + 1);
        }
    }
}

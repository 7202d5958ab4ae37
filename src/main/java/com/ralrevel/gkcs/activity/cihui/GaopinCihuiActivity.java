/*
 * Shows one word list split into two swipeable pages: unmastered first, mastered second. Each page
 * is a GaopincihuiFragment that is told the list type and which half to show. initData reads the
 * type from the intent, sets the title, builds both fragments and hands them to the pager. setPage
 * keeps the tab labels in step with the pager, and both the page-change listener and the tab
 * clicks lead to it. The spacer sizing in initView relies on the translucent status bar set in
 * intScreen.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.fragment.fragment3.GaopincihuiFragment;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 高频词语（leixing 1）/ 高频成语（leixing 0）：未掌握、已掌握两页，各是一个 GaopincihuiFragment。
 */
public class GaopinCihuiActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.tv_weizhangwo)
    TextView tv_weizhangwo;
    @BindView(R.id.v_icon_weizhangwo)
    View v_icon_weizhangwo;
    @BindView(R.id.tv_yizhangwo)
    TextView tv_yizhangwo;
    @BindView(R.id.v_icon_yizhangwo)
    View v_icon_yizhangwo;

    /**
     * Index 0 holds the unmastered page and index 1 the mastered page; setPage and the tab click
     * handlers depend on that order.
     */
    private List<Fragment> frags = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_gaopin_cihui;
    }

    @Override
    protected void intScreen() {
        // With a translucent status bar the layout draws under it, so initView stretches v_bar to
        // the status-bar height to push the content below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra reads as 0, which picks the idiom title; only 1 picks the word title.
        // The same value is forwarded unchanged to both fragments.
        int leixing = getIntent().getIntExtra("leixing", 0);
        if (leixing == 1) {
            tv_middle.setText("高频词语");
        } else {
            tv_middle.setText("高频成语");
        }
        frags.add(newFragment(leixing, false));
        frags.add(newFragment(leixing, true));
        vp_data.setAdapter(new FragmentAdapter(frags, getSupportFragmentManager()));
        // Setting the adapter does not report the first page through onPageSelected, so the
        // highlight for page 0 is applied directly here.
        setPage(0);
    }

    private GaopincihuiFragment newFragment(int leixing, boolean sfzhangwo) {
        GaopincihuiFragment fragment = new GaopincihuiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("leixing", leixing);
        bundle.putBoolean("sfzhangwo", sfzhangwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_weizhangwo)
    void weizhangwo() {
        // Tab taps only move the pager; the listener's onPageSelected then restyles the tabs.
        vp_data.setCurrentItem(0);
    }

    @OnClick(R.id.rl_yizhangwo)
    void yizhangwo() {
        vp_data.setCurrentItem(1);
    }

    /**
     * The selected tab gets black text and a visible marker, the other gets light grey text and an
     * invisible marker. INVISIBLE keeps the marker's space, so the tab row does not shift. Any
     * page other than 0 or 1 would leave both tabs grey.
     */
    private void setPage(int page) {
        tv_weizhangwo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), page == 0 ? R.color.text_black : R.color.text_light_grey));
        tv_yizhangwo.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), page == 1 ? R.color.text_black : R.color.text_light_grey));
        v_icon_weizhangwo.setVisibility(page == 0 ? View.VISIBLE : View.INVISIBLE);
        v_icon_yizhangwo.setVisibility(page == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}

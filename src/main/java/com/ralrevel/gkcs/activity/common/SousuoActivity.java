/*
 * Search screen with two tabs, zhishidian and ciyu, each backed by its own fragment in a
 * ViewPager. initData adds the fragments in that order, so page 0 is ZhishidianSousuoFragment and
 * page 1 is CiyuSousuoFragment; the tab handlers and setPage rely on those indexes. Swiping and
 * tapping both end in setPage. It resets both labels to light grey at size 14, then darkens the
 * chosen label and shows only that tab's indicator.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.fragment.fragment3.CiyuSousuoFragment;
import com.ralrevel.gkcs.fragment.fragment3.ZhishidianSousuoFragment;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description 搜索
 */
public class SousuoActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_zhishidian)
    TextView tv_zhishidian;
    @BindView(R.id.v_icon_zhishidian)
    View v_icon_zhishidian;
    @BindView(R.id.tv_ciyu)
    TextView tv_ciyu;
    @BindView(R.id.v_icon_ciyu)
    View v_icon_ciyu;
    @BindView(R.id.vp_data)
    ViewPager vp_data;

    private FragmentAdapter fragmentAdapter;

    /**
     * The order of this list fixes the page indexes: 0 is zhishidian and 1 is ciyu.
     */
    private List<Fragment> frags = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_sousuo;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the spacer to the status bar so the tab row sits below the translucent bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ZhishidianSousuoFragment zhishidianFragment = new ZhishidianSousuoFragment();
        CiyuSousuoFragment ciyuFragment = new CiyuSousuoFragment();
        frags.add(zhishidianFragment);
        frags.add(ciyuFragment);
        // The adapter serves the fragments from this list through the support fragment manager.
        fragmentAdapter = new FragmentAdapter(frags, getSupportFragmentManager());
        vp_data.setAdapter(fragmentAdapter);
        // Styles tab 0 directly, because the ViewPager opens on page 0 without a page-selected
        // callback.
        setPage(0);
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step when the user swipes between pages.
                setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

    @OnClick(R.id.rl_zhishidian)
    void zhishidian() {
        // Tapping the tab that is already shown does nothing. Otherwise setCurrentItem also fires
        // onPageSelected, so setPage runs a second time with the same index and gives the same
        // result.
        if (vp_data.getCurrentItem() != 0) {
            setPage(0);
            vp_data.setCurrentItem(0);
        }
    }

    @OnClick(R.id.rl_ciyu)
    void ciyu() {
        if (vp_data.getCurrentItem() != 1) {
            setPage(1);
            vp_data.setCurrentItem(1);
        }
    }

    private void setPage(int page) {
        tv_zhishidian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_light_grey));
        // The one-argument setTextSize uses sp. Both tabs stay at 14, so only colour and indicator
        // mark the selection.
        tv_zhishidian.setTextSize(14);
        tv_ciyu.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_light_grey));
        tv_ciyu.setTextSize(14);

        // Example: setPage(1) leaves zhishidian grey, turns ciyu black, and shows only
        // v_icon_ciyu. Any index other than 0 or 1 leaves both labels grey and the indicators
        // unchanged.
        if (page == 0) {
            tv_zhishidian.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not
            // shift when the selection changes.
            v_icon_ciyu.setVisibility(View.INVISIBLE);
            v_icon_zhishidian.setVisibility(View.VISIBLE);
        } else if (page == 1) {
            tv_ciyu.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            v_icon_ciyu.setVisibility(View.VISIBLE);
            v_icon_zhishidian.setVisibility(View.INVISIBLE);
        }
    }
}

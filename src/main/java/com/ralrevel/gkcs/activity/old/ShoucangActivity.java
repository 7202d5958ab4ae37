/*
 * Shows the user's favourites as three tabbed pages, each a separate fragment, in a sliding tab
 * bar above a ViewPager. intScreen and initView together let the content sit under a translucent
 * status bar, using v_bar as a spacer of the same height. initData builds the fragment list and
 * gives it to the tab layout along with the titles.
 */
package com.ralrevel.gkcs.activity.old;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.fragment.ShoucangShizhengFragment;
import com.ralrevel.gkcs.fragment.ShoucangWenzhangFragment;
import com.ralrevel.gkcs.fragment.ShoucangZhishidianFragment;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 类：ShoucangActivity.class
 * 描述：收藏
 */

@SuppressLint("NonConstantResourceId")
public class ShoucangActivity extends ProjectBaseActivity {

    @BindView(R.id.stl_data)
    SlidingTabLayout stl_data;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    //标题
    private String[] titles = {"时政", "知识点", "文章"};

    /**
     * Filled only in initData; a second call would add three more fragments after the first three.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_shoucang;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 状态栏字体设置为深色
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        tv_middle.setText("我的收藏");

        // The spacer is sized only on Lollipop and later, matching intScreen, which makes the
        // status bar translucent only there; on older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mFagments.add(new ShoucangShizhengFragment());
        mFagments.add(new ShoucangZhishidianFragment());
        mFagments.add(new ShoucangWenzhangFragment());
        // Gives the tab layout both the titles and the fragments, with this activity as the host,
        // so each tab shows its fragment.
        stl_data.setViewPager(vp_data, titles, this, mFagments);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

}

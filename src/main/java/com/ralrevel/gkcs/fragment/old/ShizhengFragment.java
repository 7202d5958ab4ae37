/*
 * Hosts a three-page ViewPager with a SlidingTabLayout strip above it, and makes the activity's
 * status bar translucent with dark status text. setData builds the page fragments into mFagments
 * in the same order as titles, wraps them in a FragmentAdapter on the child fragment manager, and
 * then hands the pager and the titles to the tab strip. setListeners keeps the tab and the pager
 * on the same index in both directions. The generated binding fills vp_data and stl_data before
 * these methods use them, and the network callbacks only forward to the base class.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 时政
 */
public class ShizhengFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.stl_data)
    SlidingTabLayout stl_data;
    /**
     * Tab labels by index: entry 0 labels mFagments.get(0), and so on, so these three strings must
     * stay in step with the three fragments added in setData.
     */
    private String[] titles = {"每日资讯","专项知识","热门文章"};
    /**
     * Pages shown by the pager, in tab order; filled only in setData, before the adapter is
     * created.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng;
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        //透明状态栏，且状态栏文字颜色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏
            // setSystemUiVisibility replaces the whole flag set, so both flags are ORed into one
            // value; LAYOUT_FULLSCREEN lets the content draw under the translucent status bar.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体颜色为深色（SDK>=23）
        }
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Page 0, shown under the first title.
        ShizhengZhishidianFragment shizhengZhishidianFragment = new ShizhengZhishidianFragment();
        mFagments.add(shizhengZhishidianFragment);
        ArrayList<String> zhuantiids = new ArrayList<>();
        zhuantiids.add("SHIZHENG");
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fenleiids",zhuantiids);
        ShizhengShuatiFragment shizhengShuatiFragment = new ShizhengShuatiFragment();
        shizhengShuatiFragment.setArguments(bundle);
        //专题
        ZhuantiFragment zhuantifragment = new ZhuantiFragment();
        // Page 1, shown under the second title.
        mFagments.add(zhuantifragment);
        ArrayList<String> ids = new ArrayList<>();
        ids.add("ZHUANTI");
        Bundle bundle1 = new Bundle();
        bundle1.putStringArrayList("fenleiids",ids);
        ShizhengShuatiFragment zhuantiFragment = new ShizhengShuatiFragment();	//这个是专题
        zhuantiFragment.setArguments(bundle1);
        ShizhengWenzhangFragment shizhengWenzhangFragment = new ShizhengWenzhangFragment();
        // Page 2, shown under the third title; from here mFagments holds three fragments, matching
        // the three titles.
        mFagments.add(shizhengWenzhangFragment);
        //设置适配器
        fragmentAdapter = new FragmentAdapter(mFagments, getChildFragmentManager());
        vp_data.setAdapter(fragmentAdapter);
        // Must follow setAdapter, because the tab strip builds one tab per title against the pager
        // configured just above.
        stl_data.setViewPager(vp_data, titles);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    public void setListeners() {
        // A tapped tab moves the pager, and a swiped page moves the tab (below).
        stl_data.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index equals the page index because titles and mFagments share the same
                // order.
                vp_data.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //ViewPager滑动时同步标签
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator to the swiped-to page; notifyDataSetChanged then redraws
                // the tab strip so the selected tab shows as selected.
                stl_data.setCurrentTab(position);
                stl_data.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Both network callbacks only defer to ProjectBaseFragment; this screen sends no requests
        // of its own.
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }
}

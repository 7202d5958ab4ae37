/*
 * Full-screen image viewer. initData takes either a list of image addresses with a start position,
 * or a single address, from the launching intent, and builds one ImageFragment per address for a
 * ViewPager. A label shows "current/total". It is set in initData, updated by the page listener
 * added in initListener, and hidden when there is only one image.
 */
package com.ralrevel.gkcs.activity.common;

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
import com.ralrevel.gkcs.fragment.ImageFragment;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图
 */
public class ImageShowActivity extends ProjectBaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;

    /**
     * One fragment per image, in list order; the page listener also reads its size for the total.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    @Override
    protected void intScreen() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //占位栏高度设为状态栏高度
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String url=getIntent().getStringExtra("imageurl");

        // A value that starts with the "https:" prefix written twice keeps a single copy; a null
        // or empty value skips the check.
        if (!StringUtil.isEmpty(url)&&url.startsWith("https:https:")){
            url=url.replaceAll("https:https:","https:");
        }
        List<String> images=getIntent().getStringArrayListExtra("images");
        int position=getIntent().getIntExtra("position",0);
        // The single address is used only when no list was passed, and it is ignored otherwise. If
        // neither extra is present, one page is built with a null address.
        if (images==null){
            images=new ArrayList<>();
            images.add(url);
        }
        for (int i = 0; i < images.size(); i++) {
            String imageurl=images.get(i);
            Fragment fragment=new ImageFragment();
            Bundle bundle=new Bundle();
            // Each fragment gets its address under the "imageurl" key in its arguments.
            bundle.putString("imageurl",imageurl);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        fragmentAdapter=new FragmentAdapter(fragments,getSupportFragmentManager());
        vp_image.setAdapter(fragmentAdapter);
        // The position defaults to 0, so the label reads "1/N". A position of 2 with five images
        // reads "3/5".
        tv_mulu.setText((position+1)+"/"+fragments.size());
        // There is no jump for a single page, because the pager already starts at item 0.
        if (fragments.size()==1){
            tv_mulu.setVisibility(View.GONE);
        }else {
            vp_image.setCurrentItem(position);
        }
    }

    @Override
    protected void initListener() {
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, hence the +1 to match the label set in initData.
                tv_mulu.setText((position+1)+"/"+fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
}

/*
 * Hosts two tabbed pages, TuijianFragment and ShoucangFragment, in a ViewPager driven by a
 * SlidingTabLayout, plus a search row. initViews pads a placeholder view to the status-bar height
 * and lays content out under a translucent status bar with dark icons. setData then creates the
 * child fragments in the same order as titles, and hands both to the tab layout, which pairs each
 * title with the fragment at the same index. Tapping the search row opens SearchActivity.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.SearchActivity;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;

public class CsFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener {
    @BindView(R.id.v_bar)
    View v_bar;//顶部状态栏高度的占位
    @BindView(R.id.vp_cs)
    ViewPager vp_cs;
    @BindView(R.id.stl_table)
    SlidingTabLayout stl_table;


    //标签页的标题
    private String[] titles = {
            "推荐",
            "收藏",
    };

    /**
     * Filled in setData; the order must match titles, because the tab layout pairs titles and
     * pages by index.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();


    @Override
    public int setLayout() {
       return  R.layout.fragment_cs;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {

            // The placeholder sizing and status-bar flags apply only from API 21. On older
            // versions v_bar keeps its layout height and the status bar is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Content is laid out fullscreen under the status bar, so giving v_bar the
                // status-bar height keeps the tab row below it.
                v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
                //透明状态栏
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //内容延伸到状态栏下，状态栏使用深色图标
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        @Override
        public void setListeners() {

        }

        @Override
        public void setData(@Nullable Bundle savedInstanceState) {
            mFagments.add(new TuijianFragment());
            mFagments.add(new ShoucangFragment());


            // This overload takes the activity and the fragment list, so the tab layout builds the
            // pager adapter itself from mFagments and titles.
            stl_table.setViewPager(vp_cs,titles, getActivity(), mFagments);

        }

        @Override
        public void itemClickListener(View view, Class clazz, int position, Object data) {

        }

        @Override
        public void lazyLoadData() {
        }

        @Override
        protected void mResume() {
        }

        @Override
        protected void mPause() {
        }

        @Override
        public void onClick(View v) {
        }


        /**
         * CsFragment_ViewBinding wires this method to the rl_search click. It must stay
         * non-private so that the binding class can call it.
         */
        @OnClick(R.id.rl_search)
        void startSearch(){
        goTo(SearchActivity.class);
        }

        @Override
        protected void otherLogin() {
        }


}

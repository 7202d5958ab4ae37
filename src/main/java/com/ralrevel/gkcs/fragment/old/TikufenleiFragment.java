/*
 * Builds the question-bank category screen: a horizontal strip of category tabs above a ViewPager.
 * The category list is fetched once in setData. On success, one module-list fragment per category
 * is created in the same order, so a list index equals a page index. Tapping a tab and swiping a
 * page both mark exactly one category as selected and scroll the strip to it. A tab tap also moves
 * the pager, which fires onPageSelected for the same position.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.TikufenleiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbTikufenlei;
import com.ralrevel.gkcs.net.bean.TikufenleiLiebiaoBean;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 题库分类
 */
public class TikufenleiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    private TikufenleiAdapter tikufenleiAdapter;
    /**
     * Shared by the tab adapter and the pager setup; each entry's selected flag drives how its tab
     * is drawn.
     */
    private List<TbTikufenlei> fenleis = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages in the same order as fenleis.
     */
    private ArrayList<Fragment> mFagments = new ArrayList();

    @Override
    public int setLayout() {
        return R.layout.fragment_tikufenlei;
    }

    @Override
    public void setListeners() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every flag is cleared before the chosen one is set, so only one tab shows as
                // selected.
                for (TbTikufenlei tbTikufenlei : fenleis) {
                    tbTikufenlei.setSfXuanzhong(false);
                }
                fenleis.get(position).setSfXuanzhong(true);
                tikufenleiAdapter.notifyDataSetChanged();
                rv_fenlei.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initViews(View viewsource, Bundle savedInstanceState) {
        // On API 21 and above, the status bar is made translucent and the content is laid out
        // behind it.
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        rv_fenlei.setLayoutManager(new LinearLayoutManager(getCurrentContext(), RecyclerView.HORIZONTAL,false));
        // Tabs are spaced 12dp apart using a white divider.
        rv_fenlei.addItemDecoration(new ItemDecorationPowerful(0,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.white), ScreenUtil.dp2px(12, getCurrentContext())));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        tikufenleiAdapter = new TikufenleiAdapter(getCurrentContext(), fenleis, this);
        rv_fenlei.setAdapter(tikufenleiAdapter);
        // Loads the categories once when the fragment data is set up; lazyLoadData does nothing
        // here.
        getTikufenlei();
    }

    private void getTikufenlei(){
        startNet(NetType.GET, "http://api.service.example/kdgk/fenlei/getAppTikufenleis", TikufenleiLiebiaoBean.class);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(TikufenleiAdapter.class.equals(clazz)){
            for (TbTikufenlei tbTikufenlei : fenleis) {
                tbTikufenlei.setSfXuanzhong(false);
            }
            fenleis.get(position).setSfXuanzhong(true);
            tikufenleiAdapter.notifyDataSetChanged();
            rv_fenlei.smoothScrollToPosition(position);
            vp_data.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/fenlei/getAppTikufenleis".equals(url)){
            TikufenleiLiebiaoBean tikufenleiLiebiaoBean = (TikufenleiLiebiaoBean)bean;
            if(tikufenleiLiebiaoBean.getStatue()==0){
                // The new categories are appended to the list; the first is pre-selected to match
                // the pager's initial page 0.
                fenleis.addAll(tikufenleiLiebiaoBean.getData());
                if(fenleis.size()>0){
                    fenleis.get(0).setSfXuanzhong(true);
                }
                tikufenleiAdapter.notifyDataSetChanged();
                // Each page receives the category id and name, which TiMokuaiFragment.setData
                // reads from its arguments.
                for (TbTikufenlei fenlei : fenleis) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fenleiid",fenlei.getFenleiid());
                    bundle.putString("fenleimingcheng",fenlei.getFenleimingcheng());
                    TiMokuaiFragment fragment = new TiMokuaiFragment();
                    fragment.setArguments(bundle);
                    mFagments.add(fragment);
                }
                // The child fragment manager is used because these pages are nested inside this
                // fragment.
                fragmentAdapter = new FragmentAdapter(mFagments,getChildFragmentManager());
                vp_data.setAdapter(fragmentAdapter);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }
}

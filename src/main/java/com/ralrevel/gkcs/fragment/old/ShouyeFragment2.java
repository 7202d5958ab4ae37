/*
 * Home screen fragment that, once lazily loaded, requests a banner list and a category list and
 * routes each reply by its request URL. The category reply fills a four-column grid. Grid taps
 * open a module screen, or the all-categories screen from slot seven when there are more than
 * eight entries. The same list is handed to two tab pages, one for unremembered items and one for
 * remembered items. The banner reply feeds an auto-playing carousel of rounded images, and taps on
 * type 1 banners open a web page. A classification reply turns each classification into a tab
 * page. The fields fenleis and mFagments are shared between these callbacks and the grid and pager
 * that display them.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.WebActivity;
import com.ralrevel.gkcs.activity.old.MokuaiActivity;
import com.ralrevel.gkcs.activity.old.SearchActivity2;
import com.ralrevel.gkcs.activity.old.SuoyouFenleiActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShezhiActivity;
import com.ralrevel.gkcs.adapter.FenleiShouyeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbFenlei;
import com.ralrevel.gkcs.net.bean.FenleiLiebiaoBean;
import com.ralrevel.gkcs.net.bean.GetBannerBean;
import com.ralrevel.gkcs.net.bean.GetClassificationsBean;
import com.ralrevel.gkcs.net.request.GetBannerRequest;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShouyeFragment2 extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    /**
     * ButterKnife fills these view fields through ShouyeFragment2_ViewBinding and nulls them again
     * on unbind, so any callback touching them needs the view to be bound.
     */
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.stl_data)
    SlidingTabLayout stl_data;
    @BindView(R.id.rv_types)
    RecyclerView rv_types;
    @BindView(R.id.bgab_home)
    BGABanner bgab_home;
    @BindView(R.id.ib_ershida)
    ImageButton ib_ershida;

    /**
     * 适配器相关
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    //轮播图数据
    private List<GetBannerBean.DataBean> banners = new ArrayList<>();
    /**
     * Set on the first banner fill so the pager clipping and page margin are applied once, not on
     * every page rebind.
     */
    private boolean bannerinit;
    /**
     * Created in setData over fenleis; netSuccess calls notifyDataSetChanged on it, so setData
     * must have run before the category reply arrives.
     */
    private FenleiShouyeAdapter fenleiShouyeAdapter;
    /**
     * Category list shown by the grid; netSuccess clears and refills it in place so the adapter
     * keeps the same list reference, and it is also passed to both tab pages as a serializable
     * argument.
     */
    private ArrayList<TbFenlei> fenleis = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_shouye2;
    }

    @Override
    public void lazyLoadData() {
        new GetBannerRequest(getCurrentContext(), this).getBanners(
                0, 1
        );
        getAppFenleis();
    }

    /**
     * Requests app categories with kemuleixing set to 0 and parses the reply into
     * FenleiLiebiaoBean, which netSuccess then receives.
     */
    private void getAppFenleis() {
        startNet(new BaseParams().addParams(
                "kemuleixing", 0
        ).createParams(), NetType.GET, "http://api.service.example/kdgk/fenlei/getAppFenleis", FenleiLiebiaoBean.class);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // These flags change the host activity's window, so the translucent status bar and
        // full-screen layout stay in effect for anything else shown in that activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏，浅色状态栏图标
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Four columns per row, separated by 15 dp white gaps converted to pixels for the current
        // screen.
        rv_types.setLayoutManager(new GridLayoutManager(getCurrentContext(), 4));
        rv_types.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(15, getCurrentContext())
                , ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The adapter wraps the fenleis list itself, so later in-place refills only need a notify;
        // this fragment receives its item clicks.
        fenleiShouyeAdapter = new FenleiShouyeAdapter(getCurrentContext(), fenleis, this);
        rv_types.setAdapter(fenleiShouyeAdapter);
        // Apps whose id differs from this fixed value hide the banner and show a rounded static
        // image button instead; the matching app keeps the banner and hides the button.
        if (!ProjectApp.getInstance().getAppid().equals("0BJ7V257")) {
            bgab_home.setVisibility(View.GONE);
            // Corner radius 10 on all corners, the same transform the banner images use.
            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
            Glide.with(getCurrentContext()).load(R.mipmap.ershida2).apply(options).dontAnimate().into(ib_ershida);
        } else {
            ib_ershida.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks coming from the grid adapter are handled; any other source reaching this
        // listener is ignored.
        if (FenleiShouyeAdapter.class == clazz) {
            // With more than eight categories, slot 7 opens the all-categories list; e.g. with 12
            // entries, position 7 goes to SuoyouFenleiActivity while position 3 opens
            // MokuaiActivity for fenleis[3]. With eight or fewer, every position opens its own
            // category.
            if (fenleis.size() > 8) {
                if (position == 7) {
                    goTo(SuoyouFenleiActivity.class);
                } else {
                    // The category id and name travel under the keys fenleiid and fenleimingcheng.
                    TbFenlei fenlei = fenleis.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("fenleiid", fenlei.getFenleiid());
                    bundle.putString("fenleimingcheng", fenlei.getFenleimingcheng());
                    goTo(MokuaiActivity.class, bundle);
                }
            } else {
                TbFenlei fenlei = fenleis.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("fenleiid", fenlei.getFenleiid());
                bundle.putString("fenleimingcheng", fenlei.getFenleimingcheng());
                goTo(MokuaiActivity.class, bundle);
            }
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Replies are matched by exact URL string, so these constants must equal the URLs the
        // requests were sent to.
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/classification/getClassifications".equals(url)) {
            GetClassificationsBean classificationsBean = (GetClassificationsBean) bean;
            // Status 0 marks success; any other status leaves the tabs unchanged.
            if (classificationsBean.getStatue() == 0) {
                List<String> zhishidians = new ArrayList<>();
                // Fragments and titles are appended together in the same loop, so each title lines
                // up with the fragment built for the same classification.
                for (int i = 0; i < classificationsBean.getData().size(); i++) {
                    // The shishizhengzhi classification gets ShizhengKnowledgeFragment and every
                    // other one KnowledgeFragment, each receiving its id under classificationid.
                    if ("shishizhengzhi".equals(classificationsBean.getData().get(i).getClassificationid())) {
                        long currenttime = System.currentTimeMillis();
                        long firstshowtime = UserUtil.getFirstshowtime(getCurrentContext());
                        boolean isfree = ProjectApp.getInstance().isIsfree();
                        Bundle bundle = new Bundle();
                        bundle.putString("classificationid", classificationsBean.getData().get(i).getClassificationid());
                        ShizhengKnowledgeFragment fragment = new ShizhengKnowledgeFragment();
                        fragment.setArguments(bundle);
                        mFagments.add(fragment);
                        zhishidians.add(classificationsBean.getData().get(i).getClassificationname());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("classificationid", classificationsBean.getData().get(i).getClassificationid());
                        KnowledgeFragment fragment = new KnowledgeFragment();
                        fragment.setArguments(bundle);
                        mFagments.add(fragment);
                        zhishidians.add(classificationsBean.getData().get(i).getClassificationname());
                    }
                }
                // Titles are copied into an array sized to the list and bound to the pager
                // together with the collected fragments.
                stl_data.setViewPager(vp_data, zhishidians.toArray(new String[zhishidians.size()]), getActivity(), mFagments);
            }
        } else if ("http://api.service.example/kdgk/banner/getBanners".equals(url)) {
            GetBannerBean getBannerBean = (GetBannerBean) bean;
            if (getBannerBean.getStatue() == 0) {
                // Replacing the stored banners keeps the position given to fillBannerItem indexing
                // the same entry as the images list built from it.
                banners.clear();
                banners.addAll(getBannerBean.getData());
                List<String> images = new ArrayList<>();
                List<String> tips = new ArrayList<>();
                for (GetBannerBean.DataBean banner : banners) {
                    images.add(banner.getImageurl());
                    // One empty tip per image keeps tips the same length as images.
                    tips.add("");
                }
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
                bgab_home.setAdapter(new BGABanner.Adapter() {
                    @Override
                    public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                        // Captured as final for the click listener below; indexing banners by
                        // position holds because images was built from banners in the same order.
                        final GetBannerBean.DataBean mbanner = banners.get(position);
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // model is the image URL taken from the images list passed to setData.
                        Glide.with(getCurrentContext()).load(model).apply(options).dontAnimate().into(imageView);
                        // Runs only on the first filled item: disabling child clipping and adding
                        // a 12 dp page margin lets adjacent pages show past the current page's
                        // bounds.
                        if (!bannerinit) {
                            bannerinit = true;
                            bgab_home.getViewPager().setClipChildren(false);
                            bgab_home.getViewPager().setPageMargin(ScreenUtil.dp2px(12, getCurrentContext()));
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only type 1 banners react to taps, opening WebActivity with the
                                // banner title and content; other types do nothing.
                                if (mbanner.getBannertype() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", mbanner.getBannertitle());
                                    bundle.putString("content", mbanner.getContent());
                                    goTo(WebActivity.class, bundle);
                                }
                            }
                        });
                    }
                });
                bgab_home.setAutoPlayAble(true); //设置是否自动播放
                bgab_home.setAutoPlayInterval(5000); //自动轮播间隔设置成5秒
                bgab_home.setData(images, tips);
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/banner/getBanners".equals(url)) {

        } else if ("http://api.service.example/kdgk/classification/getClassifications".equals(url)) {

        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        // The category list reply comes through this path rather than through success.
        if ("http://api.service.example/kdgk/fenlei/getAppFenleis".equals(url)) {
            FenleiLiebiaoBean bean = (FenleiLiebiaoBean) responseBean;
            if (bean.getStatue() == 0) {
                // Clearing and refilling in place keeps the list instance the adapter holds, so
                // notifyDataSetChanged is enough to redraw the grid.
                fenleis.clear();
                fenleis.addAll(bean.getData());
                fenleiShouyeAdapter.notifyDataSetChanged();
                // Both tab pages receive the same fenleis list as a serializable argument; the two
                // fragments are then added to mFagments and bound as the tabs for unremembered and
                // remembered items.
                Fragment weizhangwoFragment = new ZhishidianWeizhangwoFragment();
                Bundle weizhangwoBundle = new Bundle();
                weizhangwoBundle.putSerializable("fenleis",fenleis);
                weizhangwoFragment.setArguments(weizhangwoBundle);
                Fragment yizhangwoFragment=new ZhishidianYizhangwoFragment();
                Bundle yizhangwoBundle = new Bundle();
                yizhangwoBundle.putSerializable("fenleis",fenleis);
                yizhangwoFragment.setArguments(yizhangwoBundle);
                mFagments.add(weizhangwoFragment);
                mFagments.add(yizhangwoFragment);
                stl_data.setViewPager(vp_data, new String[]{"未记住", "已记住"}, getActivity(), mFagments);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/fenlei/getAppFenleis".equals(url)) {
        }
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

    }

    /**
     * ShouyeFragment2_ViewBinding wires this to the rl_search view through a debounced listener.
     */
    @OnClick(R.id.rl_search)
    void search() {
        goTo(SearchActivity2.class);
    }

    /**
     * Wired the same way to the ib_zhishidianshezhi button.
     */
    @OnClick(R.id.ib_zhishidianshezhi)
    void zhishidianShezhi() {
        goTo(ZhishidianShezhiActivity.class);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void otherLogin() {

    }
}

/*
 * Builds the home screen: a rounded-image banner carousel, a four-entry shortcut grid and a tab
 * strip whose pages come from server classifications. lazyLoadData fires two requests with this
 * fragment as the callback, and success tells the replies apart by URL before filling the banner
 * or the tabs. setData fills the fixed shortcut list and initViews gives the grid its layout
 * manager. Clicks on shortcuts come back through itemClickListener with the adapter class and
 * position, and open the matching screen with a Bundle.
 */
package com.ralrevel.gkcs.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.CiyubianxiActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeListActivity;
import com.ralrevel.gkcs.activity.old.SearchActivity;
import com.ralrevel.gkcs.activity.common.WebActivity;
import com.ralrevel.gkcs.adapter.TypeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.fragment.old.KnowledgeFragment;
import com.ralrevel.gkcs.net.bean.GetBannerBean;
import com.ralrevel.gkcs.net.bean.GetClassificationsBean;
import com.ralrevel.gkcs.net.request.GetBannerRequest;
import com.ralrevel.gkcs.net.request.GetClassificationsRequest;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the network callback for both requests and as the click listener handed to
 * TypeAdapter.
 */
public class FirstpageFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.vp_cs)
    ViewPager vp_cs;
    @BindView(R.id.stl_table)
    SlidingScaleTabLayout stl_table;
    @BindView(R.id.rv_types)
    RecyclerView rv_types;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.bgab_home)
    BGABanner bgab_home;

    /**
     * Set by the first banner item fill so the ViewPager's clipping and page margin are changed
     * once, not on every fill.
     */
    private boolean bannerinit;
    /**
     * Holds the last banner reply; fillBannerItem reads it by position, so it must stay in step
     * with the image list passed to the banner.
     */
    private List<GetBannerBean.DataBean> banners = new ArrayList<>();
    /**
     * One KnowledgeFragment per classification, in the same order as the tab titles given to the
     * tab strip.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<Fragment>();
    private String[] titles;
    /**
     * Shortcut order here fixes the positions that itemClickListener switches on, 0 to 3.
     */
    private List<TypeBean> types = new ArrayList<>();
    private TypeAdapter typeAdapter;

    @Override
    public void lazyLoadData() {
        // Both requests report back to this fragment's success or fail methods, which match on the
        // request URL.
        GetBannerRequest bannerRequest = new GetBannerRequest(getCurrentContext(),this);
        bannerRequest.getBanners(0,1);

        GetClassificationsRequest classificationsRequest = new GetClassificationsRequest(getCurrentContext(),this);
        classificationsRequest.getClassifications("changshi");
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // On API 21 and up, v_bar is sized to the status bar height and the window is drawn under
        // a translucent status bar with dark icons, so v_bar keeps content clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Four columns, so the four shortcuts from setData fit in one row.
        rv_types.setLayoutManager(new GridLayoutManager(getCurrentContext(),4));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        types.add(new TypeBean("shizhengyaowen","时政要闻",R.mipmap.firstpage_icon1));
        types.add(new TypeBean("ciyubianxi","词语辨析",R.mipmap.firstpage_icon2));
        types.add(new TypeBean("tuxingtuili","图形推理",R.mipmap.firstpage_icon3));
        types.add(new TypeBean("shulianggongshi","数量公式",R.mipmap.firstpage_icon4));
        // The adapter calls back with TypeAdapter.class as clazz, which itemClickListener checks
        // before it reads the position.
        typeAdapter = new TypeAdapter(getCurrentContext(),types,this);
        rv_types.setAdapter(typeAdapter);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Clicks from any other adapter class are ignored.
        if (TypeAdapter.class == clazz){
            // Positions 0, 2 and 3 open the same list screen and differ only in the Bundle;
            // position 1 opens its own screen with no arguments.
            if (position==0){
                Bundle bundle = new Bundle();
                bundle.putString("name","时政要闻");
                bundle.putString("modularid","shizhengyaowen");
                // Only this entry sets a page size; the other two leave the list screen's own
                // default.
                bundle.putInt("pagesize",5);
                goTo(KnowledgeListActivity.class,bundle);
            }else if (position==1){
                goTo(CiyubianxiActivity.class);
            }else if (position==2){
                // This entry filters by a fixed classification id instead of a module id.
                Bundle bundle = new Bundle();
                bundle.putString("name","图形推理");
                bundle.putString("classificationid","e8fe5a98-0759-4d7c-98fb-2bd58cb8f4eb");
                goTo(KnowledgeListActivity.class,bundle);
            }else if (position==3){
                Bundle bundle = new Bundle();
                bundle.putString("name","数量公式");
                bundle.putString("modularid","shiliangguanxi");
                goTo(KnowledgeListActivity.class,bundle);
            }
        }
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

    @Override
    public void onClick(View v) {

    }

    /**
     * Wired to the rl_search view by the binding class and opens the search screen.
     */
    @OnClick(R.id.rl_search) void startSearch(){
        goTo(SearchActivity.class);
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // The base class handles the reply first; the code below only acts on the two URLs it
        // requested.
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/banner/getBanners".equals(url)){
            GetBannerBean getBannerBean = (GetBannerBean)bean;
            // A statue of 0 counts as success; any other value leaves the banner as it was.
            if (getBannerBean.getStatue()==0){
                banners.clear();
                banners.addAll(getBannerBean.getData());
                // data holds one image URL per banner, in the same order as banners, and it
                // becomes the Object each fillBannerItem call receives.
                List<String> data = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                for (GetBannerBean.DataBean dataBean : banners) {
                    data.add(dataBean.getImageurl());
                    // One empty tip per image, so both lists passed to setData have the same
                    // length.
                    urls.add("");
                }
                // Every banner image gets a rounded-corner transform of radius 10 on all corners.
                RequestOptions headOptions = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
                bgab_home.setAdapter(new BGABanner.Adapter(){

                    @Override
                    public void fillBannerItem(final BGABanner banner, final View itemView, final Object o, final int position) {
                        // position indexes both banners and data, so mbanner is the bean behind
                        // the image in o.
                        final GetBannerBean.DataBean mbanner = banners.get(position);
                        ImageView imageView = (ImageView) itemView;
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The item view is cast to ImageView, so the banner's item layout has to
                        // be an ImageView.
                        Glide.with(getCurrentContext()).load(o).apply(headOptions).dontAnimate().into(imageView);
                        // Clipping is turned off and a 12 dp margin set so neighbouring pages show
                        // beside the current one; for example on a 3.0 density screen the margin
                        // is 36 px.
                        if (!bannerinit){
                            bannerinit = true;
                            bgab_home.getViewPager().setClipChildren(false);
                            bgab_home.getViewPager().setPageMargin((int) ScreenUtil.dp2px(12.0f,getCurrentContext()));
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only bannertype 1 opens the web screen, with the banner's title
                                // and content; a click on any other type does nothing.
                                if (mbanner.getBannertype()==1){
                                    //click to web url
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title",mbanner.getBannertitle());
                                    bundle.putString("content",mbanner.getContent());
                                    goTo(WebActivity.class,bundle);
                                }
                            }
                        });
                    }
                });
                bgab_home.setAutoPlayAble(true);
                // The adapter is set before the data, so the first fill already has fillBannerItem
                // in place.
                bgab_home.setData(data,urls);
                // The interval is in milliseconds, so 5000 is five seconds.
                bgab_home.setAutoPlayInterval(5000);
            }
        } else if ("http://api.service.example/kdgk/classification/getClassifications".equals(url)){
            // As with banners, a statue of 0 is required before any tab is built.
            GetClassificationsBean classificationsBean = (GetClassificationsBean) bean;
            if (classificationsBean.getStatue()==0){
                List<String> classificationnames = new ArrayList<>();
                // Each classification yields one KnowledgeFragment keyed by its classificationid
                // and one tab title, both added in the same step so tab i shows fragment i.
                for (int i=0;i<classificationsBean.getData().size();i++){
                    Bundle bundle = new Bundle();
                    bundle.putString("classificationid",classificationsBean.getData().get(i).getClassificationid());
                    KnowledgeFragment knowledgeFragment = new KnowledgeFragment();
                    knowledgeFragment.setArguments(bundle);
                    mFagments.add(knowledgeFragment);
                    classificationnames.add(classificationsBean.getData().get(i).getClassificationname());
                }
                // The tab strip gets the ViewPager, the titles as an array, the host activity and
                // the fragment list together.
                stl_table.setViewPager(vp_cs, classificationnames.toArray(new String[classificationnames.size()]), getActivity(), mFagments);
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Both endpoints have empty branches, so a failed request gets only the base-class
        // handling and the views keep their current state.
        if ("http://api.service.example/kdgk/banner/getBanners".equals(url)){
        }else if ("http://api.service.example/kdgk/classification/getClassifications".equals(url)){
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_firstpage;
    }
}

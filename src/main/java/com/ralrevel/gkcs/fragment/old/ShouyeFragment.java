/*
 * Builds a home screen made of a banner carousel filled from the getBanners reply, a three-item
 * shortcut grid, and a tabbed ViewPager with one knowledge fragment per classification from the
 * getClassifications reply. setData starts the classification request and lazyLoadData starts the
 * banner request. Both are fired through request objects given this fragment as callback, and
 * their replies arrive in success, which tells them apart by URL. The app id check in setData
 * decides whether the banner or the ib_ershida image is shown. Clicks on the grid, the banners and
 * the buttons only open other activities through goTo, some with a Bundle of extras.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.ralrevel.gkcs.activity.old.CiyubianxiActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeListActivity;
import com.ralrevel.gkcs.activity.old.SearchActivity;
import com.ralrevel.gkcs.activity.old.XuexiActivity;
import com.ralrevel.gkcs.adapter.TypeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.net.bean.GetBannerBean;
import com.ralrevel.gkcs.net.bean.GetClassificationsBean;
import com.ralrevel.gkcs.net.request.GetBannerRequest;
import com.ralrevel.gkcs.net.request.GetClassificationsRequest;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShouyeFragment  extends ProjectBaseFragment implements OnItemClickListener ,View.OnClickListener{

    @BindView(R.id.stl_data)
    SlidingTabLayout stl_data;

    @BindView(R.id.vp_data)
    ViewPager vp_data;

    @BindView(R.id.bgab_home)
    BGABanner bgab_home;

    @BindView(R.id.ib_ershida)
    ImageButton ib_ershida;

    @BindView(R.id.rv_types)
    RecyclerView rv_types;

    private TypeAdapter typeAdapter;
    /**
     * Tab pages handed to SlidingTabLayout together with the title array built in success.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    private List<GetBannerBean.DataBean> banners = new ArrayList<>();

    private List<TypeBean> types = new ArrayList<>();
    /**
     * Set by the first filled banner item, so the ViewPager's clipping and page margin are
     * configured only once.
     */
    private boolean bannerinit;
    @Override
    public int setLayout() {
        return R.layout.fragment_shouye;
    }

    @Override
    public void lazyLoadData() {
        GetBannerRequest getBannerRequest = new GetBannerRequest(getCurrentContext(),this);
        getBannerRequest.getBanners(0,1);
    }

    @Override
    public void initViews(View mView, Bundle savedInstanceState) {
        // From API 21 the host activity's window is made translucent under the status bar, and
        // content is laid out behind it. This changes the whole activity window, not only this
        // fragment, and the light-status-bar flag only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        // Three columns, so the three entries added in setData fill one row.
        rv_types.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        GetClassificationsRequest getClassificationsRequest = new GetClassificationsRequest(getCurrentContext(),this);
        getClassificationsRequest.getClassifications("ggjczs");

        types.add(new TypeBean("ciyubianxi","词语辨析",R.mipmap.firstpage_icon2));
        types.add(new TypeBean("tuxingtuili","图形推理",R.mipmap.firstpage_icon3));
        types.add(new TypeBean("shulianggongshi","数量公式",R.mipmap.firstpage_icon4));
        typeAdapter = new TypeAdapter(getCurrentContext(),types,this);
        rv_types.setAdapter(typeAdapter);

        // Unless the app id equals this value, the banner is hidden and ib_ershida shows a local
        // image with corners rounded by 10; otherwise the button is hidden. The banner request in
        // lazyLoadData is sent either way.
        if(!ProjectApp.getInstance().getAppid().equals("0BJ7V257")){
            bgab_home.setVisibility(View.GONE);
            RequestOptions headOptions = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
            Glide.with(getCurrentContext()).load(R.mipmap.ershida2).apply(headOptions).dontAnimate().into(ib_ershida);
        }else {
            ib_ershida.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Position follows the order of types in setData. 0 opens CiyubianxiActivity with no
        // extras, while 1 passes a classificationid and 2 a modularid, both with type 1; any other
        // position does nothing.
        if(TypeAdapter.class == clazz){
            if(position == 0){
                goTo(CiyubianxiActivity.class);
            }else if(position == 1){
                Bundle bundle = new Bundle();
                bundle.putString("name","图形推理");
                bundle.putInt("type",1);
                bundle.putString("classificationid","e8fe5a98-0759-4d7c-98fb-2bd58cb8f4eb");
                goTo(KnowledgeListActivity.class,bundle);
            }else if(position == 2){
                Bundle bundle = new Bundle();
                bundle.putString("name","数量公式");
                bundle.putInt("type",1);
                bundle.putString("modularid","shiliangguanxi");
                goTo(KnowledgeListActivity.class,bundle);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public  <T> void success(String url, String param, T bean,String ip,  Object tag,Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap){
        super.success(url, param, bean, ip, tag,requestMap,headSendMap,bodySendMap);
        if("http://api.service.example/kdgk/classification/getClassifications".equals(url)){
            GetClassificationsBean getClassificationsBeans = (GetClassificationsBean) bean;
            if(getClassificationsBeans.getStatue() == 0){
                List<String> titles = new ArrayList<>();
                Bundle bundle;

                // Each classification becomes one tab. The one with id shishizhengzhi gets a
                // ShizhengKnowledgeFragment and every other id a KnowledgeFragment, and each
                // receives its id as the classificationid argument.
                for (int i = 0; i < getClassificationsBeans.getData().size(); i++) {
                    if("shishizhengzhi".equals(getClassificationsBeans.getData().get(i).getClassificationid())) {
                        long pretime = System.currentTimeMillis(); //当前时间毫秒数
                        long firsttime = UserUtil.getFirstshowtime(getCurrentContext());
                        boolean vip = ProjectApp.getInstance().isIsfree();

                        bundle = new Bundle();
                        bundle.putString("classificationid",getClassificationsBeans.getData().get(i).getClassificationid());
                        ShizhengKnowledgeFragment shizhengKnowledgeFragment = new ShizhengKnowledgeFragment();
                        shizhengKnowledgeFragment.setArguments(bundle);

                        mFagments.add(shizhengKnowledgeFragment);
                        titles.add(getClassificationsBeans.getData().get(i).getClassificationname());
                    }else {
                        bundle = new Bundle();
                        bundle.putString("classificationid",getClassificationsBeans.getData().get(i).getClassificationid());
                        KnowledgeFragment knowledgeFragment = new KnowledgeFragment();
                        knowledgeFragment.setArguments(bundle);

                        mFagments.add(knowledgeFragment);
                        titles.add(getClassificationsBeans.getData().get(i).getClassificationname());
                    }
                }

                // titles and mFagments are filled in the same loop step, so tab i is labelled with
                // the name of classification i and shows its fragment.
                stl_data.setViewPager(vp_data, titles.toArray(new String[titles.size()]), getActivity(), mFagments);
            }
        }else if("http://api.service.example/kdgk/banner/getBanners".equals(url)){
            GetBannerBean getBannerBeans = (GetBannerBean) bean;
            if(getBannerBeans.getStatue() == 0){
                // The list is replaced, not appended, because fillBannerItem reads banners by
                // position and must line up with the urls handed to setData.
                banners.clear();
                banners.addAll(getBannerBeans.getData());

                List<Object> urls = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for(GetBannerBean.DataBean banner : banners){
                    urls.add(banner.getImageurl());
                    // One empty title per image keeps the two lists passed to setData the same
                    // length.
                    titles.add("");
                }

                RequestOptions headOptions = new RequestOptions().transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));
                bgab_home.setAdapter(new BGABanner.Adapter<View, Object>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                        // position indexes banners in the same order as urls, and model is that
                        // banner's image URL.
                        GetBannerBean.DataBean mbanner = banners.get(position);

                        ImageView imageView = (ImageView) itemView;
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        Glide.with(getCurrentContext()).load(model).apply(headOptions).dontAnimate().into(imageView);
                        if(!bannerinit) {
                            bannerinit = true;
                            bgab_home.getViewPager().setClipChildren(false);
                            bgab_home.getViewPager().setPageMargin(ScreenUtil.dp2px(12, getCurrentContext()));
                        }
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only banners with bannertype 1 react, opening WebActivity with
                                // their title and content; a tap on any other type is ignored.
                                if(mbanner.getBannertype() == 1){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title",mbanner.getBannertitle());
                                    bundle.putString("content",mbanner.getContent());
                                    goTo(WebActivity.class,bundle);
                                }
                            }
                        });
                    }
                });

                // Auto-play is switched on before the data is set, and slides change every 5000
                // ms, that is every 5 seconds.
                bgab_home.setAutoPlayAble(true);
                bgab_home.setData(urls,titles);
                bgab_home.setAutoPlayInterval(5000);
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e,Object tag,Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap){
        super.fail(url, param, e, tag,requestMap,headSendMap,bodySendMap);
        if("http://api.service.example/kdgk/banner/getBanners".equals(url)){

        }else if("http://api.service.example/kdgk/classification/getClassifications".equals(url)){

        }
    }

    /**
     * ButterKnife calls this and xuexi from clicks on ib_search and btn_xuexi; neither passes
     * extras, unlike ershida below.
     */
    @OnClick(R.id.ib_search)
    void search(){
        goTo(SearchActivity.class);
    }

    @OnClick(R.id.btn_xuexi)
    void xuexi(){
        goTo(XuexiActivity.class);
    }

    @OnClick(R.id.ib_ershida)
    void ershida(){
        // Opens XuexiActivity with type 2, starting at position 0 of a one-element knowledgeids
        // list.
        ArrayList<String> knowledgeids = new ArrayList<>();
        knowledgeids.add("4428ebf6-259e-41eb-8f58-036a6341f3fb");

        Bundle bundle = new Bundle();
        bundle.putInt("type",2);
        bundle.putInt("position",0);
        bundle.putStringArrayList("knowledgeids",knowledgeids);
        goTo(XuexiActivity.class,bundle);

    }

}

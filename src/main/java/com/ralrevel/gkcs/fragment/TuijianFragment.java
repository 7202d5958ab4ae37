/*
 * Builds a screen with a one-image banner, a horizontal row of types loaded from the server, and a
 * paged, pull-to-refresh list of items with like buttons. setData attaches the adapters, sets up
 * the banner, and starts both the type request and the first page of items. Replies come back
 * through success or fail and are routed by request URL. A like toggle keeps its csid, its type
 * and the tapped button as request tags. On success, it updates that row's icon and flag and posts
 * a CsLikeEvent, so ShoucangFragment can add or remove the item.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.CsTypeActivity;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.adapter.CsAdapter;
import com.ralrevel.gkcs.adapter.NineImageAdapter;
import com.ralrevel.gkcs.adapter.TypeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.CsBean;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.event.CsLikeEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.ralrevel.gkcs.net.bean.TypeListBean;
import com.ralrevel.gkcs.net.request.CsTuiajinListRequest;
import com.ralrevel.gkcs.net.request.LikeRequest;
import com.ralrevel.gkcs.net.request.TypeListRequest;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.glidetransform.GlideRoundTransform;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TuijianFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.bgab_home)
    BGABanner bgab_home;
    @BindView(R.id.rv_types)
    RecyclerView rv_types;
    @BindView(R.id.rv_cs)
    RecyclerView rv_cs;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    private TypeAdapter typeAdapter;

    /**
     * css holds the items shown by csAdapter and types holds the entries shown by typeAdapter;
     * both are changed in place and then the matching adapter is notified.
     */
    private List<CsBean> css = new ArrayList<>();
    private List<TypeBean> types = new ArrayList<>();

    private CsAdapter csAdapter;

    /**
     * Becomes true on the first fillBannerItem call, so the ViewPager's clipping and page margin
     * are set once rather than each time a banner page is bound.
     */
    private boolean bannerinit;

    @Override
    public int setLayout() {
        return R.layout.fragment_tuijian;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // Types scroll sideways in a single row, separated by a 36dp decoration in white.
        rv_types.setLayoutManager(new LinearLayoutManager(getCurrentContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_types.addItemDecoration(new ItemDecorationPowerful(0, ColorUtil.getResourceColor(getCurrentContext(), R.color.white), ScreenUtil.dp2px(36, getCurrentContext())));

        rv_cs.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_cs.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(12, getCurrentContext())));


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
    public void setData(Bundle savedInstanceState) {

        currentPage = 1;
        pageSize = 20;

        // typeAdapter shows the types list, and the fragment as listener receives type taps in
        // itemClickListener with TypeAdapter.class.
        typeAdapter = new TypeAdapter(getCurrentContext(), types, this);
        rv_types.setAdapter(typeAdapter);


        // Built once and shared by every banner image, giving each one rounded corners on all
        // sides.
        final RequestOptions headOptions = new RequestOptions()
                .transform(new GlideRoundTransform(10, GlideRoundTransform.TransType.TYPE_ALL));

        bgab_home.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, final int position) {
                final ImageView imageView = (ImageView) view;

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getCurrentContext())
                        .load(model)
                        .apply(headOptions)
                        .dontAnimate()
                        .into(imageView);

                if(!bannerinit) {
                    bannerinit = true;
                    // Lets the ViewPager's pages draw outside their own bounds, with a 12dp gap
                    // between pages.
                    bgab_home.getViewPager().setClipChildren(false);
                    bgab_home.getViewPager().setPageMargin(ScreenUtil.dp2px(12, getCurrentContext()));
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first banner page opens KaitongActivity; setData below supplies
                        // a single image, so that is the only page.
                        if(position==0){
                            // 跳转开通页面
                            goTo(KaitongActivity.class);
                        }
                    }
                });
            }
        });
        // Autoplay is turned off; with one image there is nothing to cycle through.
        bgab_home.setAutoPlayAble(false);
        bgab_home.setData(Arrays.asList("https://cdn.example/banner/banner1.png"), Arrays.asList(""));

        // The type list is requested alongside the first item page, and its reply fills types in
        // success.
        TypeListRequest typeListRequest = new TypeListRequest(getCurrentContext(), this);
        typeListRequest.getTypeList();


        csAdapter = new CsAdapter(getCurrentContext(), css , this, this);
        rv_cs.setAdapter(csAdapter);

        getDataFromNet("refresh");
    }

    /**
     * Uses the same paging rule as the liked list: "load" moves to the next page and any other tag
     * resets to page 1. The user id is sent only when someone is logged in, and null is passed
     * otherwise.
     */
    private void getDataFromNet(String tag) {

        if("load".equals(tag))
            currentPage++;
        else
            currentPage = 1;
        CsTuiajinListRequest csTuiajinListRequest = new CsTuiajinListRequest(getCurrentContext(), this);
        csTuiajinListRequest.setTag(tag);
        csTuiajinListRequest.getCsList(ProjectApp.getInstance().isLogin()?ProjectApp.getInstance().getUser_2().getUserid():null, currentPage, pageSize);
    }

    @Override
    public void setListeners() {

        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });

        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // NineImageAdapter taps open the tapped image URL in ImageShowActivity. TypeAdapter taps
        // use position as an index into types and pass that TypeBean, as Serializable under
        // "type", to CsTypeActivity.
        if(NineImageAdapter.class==clazz){

            String url = (String)data;
            Bundle bundle = new Bundle();
            bundle.putString("imageurl", url);
            goTo(ImageShowActivity.class, bundle);

        }else if(TypeAdapter.class==clazz){
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", types.get(position));
            goTo(CsTypeActivity.class, bundle);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        // On status 0 the type reply replaces the whole types list; on any other status the row
        // keeps what it showed before.
        if("http://api.service.example/kdgk/type/getAll".equals(url)){
            TypeListBean typeListBean = (TypeListBean)bean;
            if(typeListBean.getStatue()==0){
                types.clear();
                types.addAll(typeListBean.getData());
                typeAdapter.notifyDataSetChanged();
            }
        }else if("http://api.service.example/kdgk/cs/getTuijian".equals(url)){

            CsListBean csListBean = (CsListBean)bean;

            // The indicators stop before the status check, so they also stop when the server
            // reports a non-zero status.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();

            if (csListBean.getStatue() == 0) {

                // A "load" reply appends its page and a "refresh" reply replaces the list, so
                // after a refresh and one load of 20 each, css holds 40 items.
                if(!"load".equals(tag))
                    css.clear();
                css.addAll(csListBean.getData());
                csAdapter.notifyDataSetChanged();

            }
        }else if("http://api.service.example/kdgk/like/like".equals(url)){

            BaseBean likeBean = (BaseBean)bean;
            if (likeBean.getStatue() == 0) {

                // onClick stored these three values with addTag. type is 1 when the item was not
                // liked and 0 when it was, so type 1 marks it liked and type 0 marks it not liked.
                ImageButton imageButton = (ImageButton)requestMap.get("imagebutton");
                String csid = (String)requestMap.get("csid");
                int type = (int)requestMap.get("type");

                // The row is found by csid rather than by position, because the list may have been
                // refreshed since the tap. Only the first match is updated. The posted CsLikeEvent
                // carries the same 0 or 1 value, which ShoucangFragment.likeEvent uses to remove
                // or prepend the item.
                for(int i=0; i<css.size(); i++){
                    if(css.get(i).getCsid().equals(csid)){
                        if(type==0) {
                            imageButton.setImageResource(R.mipmap.weishoucang);
                            css.get(i).setIslike(false);
                            ToastUtil.showToast(getCurrentContext(), "取消收藏成功");

                            CsLikeEvent csLikeEvent = new CsLikeEvent(css.get(i), 0);
                            EventBus.getDefault().post(csLikeEvent);
                        }else{
                            imageButton.setImageResource(R.mipmap.yishoucang);
                            css.get(i).setIslike(true);
                            ToastUtil.showToast(getCurrentContext(), "收藏成功");

                            CsLikeEvent csLikeEvent = new CsLikeEvent(css.get(i), 1);
                            EventBus.getDefault().post(csLikeEvent);
                        }
                        break;
                    }
                }

            }
        }else if("http://api.service.example/kdgk/hold/hold".equals(url)) {
            // A successful reply to the hold request removes the first item whose csid matches the
            // "csid" value in requestMap.
            BaseBean likeBean = (BaseBean)bean;
            if (likeBean.getStatue() == 0) {

                String csid = (String) requestMap.get("csid");
                for(int i=0; i<css.size(); i++){
                    if(css.get(i).getCsid().equals(csid)){
                        css.remove(i);
                        csAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        // A failed type request changes nothing, so types keeps its previous contents.
        if("http://api.service.example/kdgk/type/getAll".equals(url)){

        }else if("http://api.service.example/kdgk/cs/getTuijian".equals(url)) {

            srl_data.finishLoadMore();
            srl_data.finishRefresh();

            // A failed "load" steps currentPage back, with a floor of 1, so the next load asks for
            // the same page again. Example: a failed load of page 2 leaves currentPage at 1, and
            // the next load requests page 2 again.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1)
                    currentPage = 1;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The like button's view tag must hold its row's Integer position in css. Each tap sends
        // the opposite of the item's current isIslike state: 1 to like it, 0 to remove the like.
        if(view.getId()==R.id.ib_shoucang){
            //收藏
            if(ProjectApp.getInstance().isLogin()){
                int index = (int)view.getTag();
                final CsBean cs = css.get(index);
                boolean isLike = cs.isIslike();
                int type = 0;
                if(!isLike){
                    type = 1;
                }
                LikeRequest likeRequest = new LikeRequest(getCurrentContext(), this);
                // The type, the tapped button and the csid ride along as request tags, so success
                // can set the right row's flag and icon without relying on the row's position.
                likeRequest.addTag("type", type);
                likeRequest.addTag("imagebutton", view);
                likeRequest.addTag("csid", cs.getCsid());
                likeRequest.like(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), cs.getCsid(), type);
            }else{
                goTo(LoginActivity.class);
            }
        }else if(view.getId()==R.id.tv_zhangwo){
            if(ProjectApp.getInstance().isLogin()){
                int index = (int)view.getTag();
                final CsBean cs = css.get(index);

            }else{
                goTo(LoginActivity.class);
            }
        }
    }
}

/*
 * Shows the logged-in user's liked items in a paged, pull-to-refresh list and keeps that list in
 * step with like changes made on other screens. setData sets the paging values and registers with
 * EventBus, and onDestroy unregisters it again. initViews attaches csLikeAdapter over css, and
 * lazyLoadData fetches page one only when a user is logged in. Network replies come back through
 * success or fail and are routed by request URL: list replies replace or extend css, and a
 * successful unlike removes the matching item. CsLikeEvent posts add or remove items directly, on
 * the main thread.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.adapter.CsLikeAdapter;
import com.ralrevel.gkcs.adapter.NineImageAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.CsBean;
import com.ralrevel.gkcs.event.CsLikeEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.ralrevel.gkcs.net.request.CsLikeListRequest;
import com.ralrevel.gkcs.net.request.LikeRequest;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoucangFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_like)
    RecyclerView rv_like;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    private CsLikeAdapter csLikeAdapter;

    /**
     * The list handed to csLikeAdapter; this class changes it in place and then calls
     * notifyDataSetChanged so the RecyclerView shows the new contents.
     */
    private List<CsBean> css = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_shoucang;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setData; without it EventBus would keep this destroyed
        // fragment as a subscriber and keep calling likeEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoadData() {
        // A logged-out user has no liked list, and getDataFromNet needs the current user's id, so
        // nothing is requested in that case.
        if (ProjectApp.getInstance().isLogin()) {
            getDataFromNet("refresh");
        }
    }

    /**
     * A tag of "load" moves currentPage to the next page, and any other tag resets it to 1. The
     * tag travels with the request and returns in success or fail, where it decides whether to
     * append or replace. Example: after pages 1 and 2 are loaded, a pull-to-refresh sets
     * currentPage back to 1, and the reply clears css before adding.
     */
    private void getDataFromNet(String tag) {
        if("load".equals(tag))
            currentPage++;
        else
            currentPage = 1;
        CsLikeListRequest csLikeListRequest = new CsLikeListRequest(getCurrentContext(), this);
        csLikeListRequest.setTag(tag);
        csLikeListRequest.getLikeList(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        rv_like.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_like.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(12, getCurrentContext())));


        // The fragment is passed as both click listeners, so taps inside list items come back to
        // itemClickListener and onClick below.
        csLikeAdapter = new CsLikeAdapter(getCurrentContext(), css , this, this);
        rv_like.setAdapter(csLikeAdapter);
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

        // Starts at page 1 with 20 items per request; getDataFromNet sets currentPage again on
        // every call.
        currentPage = 1;
        pageSize = 20;

        EventBus.getDefault().register(this);
    }

    @Override
    public void setListeners() {
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });

        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only image taps from NineImageAdapter are handled. data is the image URL, which is
        // passed to ImageShowActivity under the key "imageurl".
        if(NineImageAdapter.class==clazz){
            String url = (String)data;

            Bundle bundle = new Bundle();
            bundle.putString("imageurl", url);
            goTo(ImageShowActivity.class, bundle);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        // Replies are matched by the exact request URL, so the list reply and the like reply each
        // take their own branch.
        if("http://api.service.example/kdgk/cs/getLike".equals(url)){

            CsListBean csListBean = (CsListBean)bean;

            // Both finish calls run before the status check, so the refresh or load indicator
            // stops even when the server returns a non-zero status.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();

            if (csListBean.getStatue() == 0) {

                // A "load" reply appends its page and any other reply replaces the list. Example:
                // a refresh that returns 20 items, followed by a load that returns 20 more, leaves
                // 40 in css.
                if(!"load".equals(tag))
                    css.clear();
                css.addAll(csListBean.getData());
                csLikeAdapter.notifyDataSetChanged();

            }
        }else if("http://api.service.example/kdgk/like/like".equals(url)) {
            BaseBean likeBean = (BaseBean)bean;
            if (likeBean.getStatue() == 0) {

                // The csid was attached with addTag in onClick and arrives here in requestMap.
                String csid = (String) requestMap.get("csid");
                // Only the first item with the csid is removed, and a successful unlike whose item
                // is no longer in css changes nothing.
                for(int i=0; i<css.size(); i++){
                    if(css.get(i).getCsid().equals(csid)){
                        css.remove(i);
                        csLikeAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(getCurrentContext(), "取消收藏成功");
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        // On a failed list request the indicators still stop, and a failed "load" undoes the page
        // step so the next load asks for the same page again. Example: a load of page 3 fails,
        // currentPage drops to 2, and the next load makes it 3 again; the value never falls below
        // 1.
        if("http://api.service.example/kdgk/cs/getLike".equals(url)) {

            srl_data.finishLoadMore();
            srl_data.finishRefresh();

            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1)
                    currentPage = 1;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the like button is handled. Its view tag must hold the row's Integer position in
        // css, or the cast fails.
        if(view.getId()==R.id.ib_shoucang){
            //收藏
            if(ProjectApp.getInstance().isLogin()){
                int index = (int)view.getTag();
                final CsBean cs = css.get(index);
                LikeRequest likeRequest = new LikeRequest(getCurrentContext(), this);
                likeRequest.addTag("csid", cs.getCsid());
                // Always sends type 0, the value TuijianFragment sends for an item that is already
                // liked. Every row here is liked, so a tap removes the like, and success then
                // drops the row using the csid tag.
                likeRequest.like(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), cs.getCsid(), 0);
            }else{
                goTo(LoginActivity.class);
            }
        }
    }

    /**
     * Runs on the main thread because it changes css and the adapter. Action 0 removes the first
     * item whose csid matches. Any other action inserts the event's item at the top, with no check
     * for an existing copy, so a repeated add shows the item twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeEvent(CsLikeEvent event){

        if(event.getAction()==0){
            for(int i=0; i<css.size(); i++){
                if(css.get(i).getCsid().equals(event.getCs().getCsid())){
                    css.remove(i);
                    csLikeAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }else{
            css.add(0, event.getCs());
            csLikeAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows pages of CsBean cards for the smalltype passed in the arguments, with pull-to-refresh and
 * load-more paging, and lets a logged-in user favourite or hold each card. setData reads the
 * arguments and attaches the adapter, and lazyLoadData triggers the first fetch. Every network
 * reply returns through success or fail, which branch on the request URL. Tags added in onClick
 * carry the pressed view and the card id to success, which updates the card's flag and that view
 * only once the server reports status 0.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.adapter.CsAdapter;
import com.ralrevel.gkcs.adapter.NineImageAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.CsBean;
import com.ralrevel.gkcs.bean.SmalltypeBean;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.event.CsLikeEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.ralrevel.gkcs.net.request.CsSmalltypeListRequest;
import com.ralrevel.gkcs.net.request.HoldRequest;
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

public class CsListFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_cs)
    RecyclerView rv_cs;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    private TypeBean type;
    private SmalltypeBean smalltype;
    /**
     * Passed to CsAdapter in setData. success clears and refills this list in place instead of
     * assigning a new one.
     */
    private List<CsBean> css = new ArrayList<>();
    private CsAdapter csAdapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_cslist;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_cs.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Cards are separated by a 12 dp band in the grey_bg colour.
        rv_cs.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(12, getCurrentContext())));
    }

    @Override
    public void setListeners() {
        // The string tag goes with the request, and success uses it to decide whether results
        // replace css or extend it.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // currentPage and pageSize are inherited fields. They are reset here so that each new view
        // starts at page 1 with 20 items per page.
        currentPage = 1;
        pageSize = 20;
        type = ((TypeBean) getArguments().getSerializable("type"));
        // smalltype is dereferenced on every fetch, so the arguments must contain "smalltype" or
        // getDataFromNet throws.
        smalltype = (SmalltypeBean) getArguments().getSerializable("smalltype");
        csAdapter = new CsAdapter(getCurrentContext(), css, this, this);
        rv_cs.setAdapter(csAdapter);
    }

    @Override
    public void lazyLoadData() {
        // The first load takes the refresh path, so it asks for page 1 and replaces css.
        getDataFromNet("refresh");
    }

    /**
     * currentPage moves before the request is sent. For example, with page 2 loaded, "load" asks
     * for page 3 and any other tag asks for page 1. success and fail step the counter back when a
     * load fails.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }
        CsSmalltypeListRequest request = new CsSmalltypeListRequest(getCurrentContext(), this);
        request.setTag(tag);
        request.getCsSmallTypeList(ProjectApp.getInstance().getUser_2().getUserid(), smalltype.getSmalltypeid(), currentPage, pageSize);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only taps from NineImageAdapter are handled. There, data is the tapped image URL, which
        // is passed to ImageShowActivity under the key imageurl.
        if (NineImageAdapter.class == clazz) {
            String imageurl = (String) data;
            Bundle bundle = new Bundle();
            bundle.putString("imageurl", imageurl);
            goTo(ImageShowActivity.class, bundle);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Replies are told apart by request URL, and each branch casts bean to the type that its
        // request parses into.
        if ("http://api.service.example/kdgk/cs/getBySmallTypeClient".equals(url)) {
            // Both indicators are stopped whatever the status, since the reply may end either a
            // refresh or a load-more.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            CsListBean csListBean = (CsListBean) bean;
            // A reply counts as accepted only when getStatue() returns 0. Any tag other than
            // "load" clears css first, so page 1 replaces the list. A load appends instead, so 20
            // cards plus a 20-card page 2 gives 40.
            if (csListBean.getStatue() == 0) {
                if (!"load".equals(tag)) {
                    css.clear();
                }
                css.addAll(csListBean.getData());
                csAdapter.notifyDataSetChanged();
            } else if ("load".equals(tag) && currentPage > 1) {
                currentPage--;
            }
        } else if ("http://api.service.example/kdgk/like/like".equals(url)) {
            BaseBean baseBean = (BaseBean) bean;
            if (baseBean.getStatue() == 0) {
                // requestMap holds the tags set in onClick: the pressed button, the card id and the
                // requested type.
                ImageButton ivShoucang = (ImageButton) requestMap.get("imagebutton");
                String csId = (String) requestMap.get("csid");
                int shoucangtype = (Integer) requestMap.get("type");
                // The card is found by id rather than by tapped position, because css may have
                // been refreshed between the click and the reply. Only the first match is changed.
                for (int i = 0; i < css.size(); i++) {
                    CsBean locationCs = css.get(i);
                    if (locationCs.getCsid().equals(csId)) {
                        // type holds what was requested, 0 to remove the favourite and 1 to add
                        // it, and the icon, the flag and the posted event all follow it.
                        if (shoucangtype == 0) {
                            ivShoucang.setImageResource(R.mipmap.weishoucang);
                            css.get(i).setIslike(false);
                            ToastUtil.showToast(getCurrentContext(), "取消收藏成功");
                            CsLikeEvent csLikeEvent = new CsLikeEvent(css.get(i), 0);
                            // Subscribers to CsLikeEvent elsewhere can mirror the new favourite
                            // state.
                            EventBus.getDefault().post(csLikeEvent);
                        } else {
                            ivShoucang.setImageResource(R.mipmap.yishoucang);
                            css.get(i).setIslike(true);
                            ToastUtil.showToast(getCurrentContext(), "收藏成功");
                            CsLikeEvent csLikeEvent = new CsLikeEvent(css.get(i), 1);
                            EventBus.getDefault().post(csLikeEvent);
                        }
                        break;
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/hold/hold".equals(url)) {
            BaseBean baseBean = (BaseBean) bean;
            // Same pattern as the favourite branch: type 0 clears the card's hold flag and 1 sets
            // it, and the text switches to match. No event is posted for this change.
            if (baseBean.getStatue() == 0) {
                TextView tvHold = (TextView) requestMap.get("textview");
                String csid = (String) requestMap.get("csid");
                int type = (Integer) requestMap.get("type");
                for (int i = 0; i < css.size(); i++) {
                    CsBean locationBean = css.get(i);
                    if (locationBean.getCsid().equals(csid)) {
                        if (type == 0) {
                            tvHold.setText("我已掌握");
                            css.get(i).setIshold(false);
                        } else {
                            tvHold.setText("重新掌握");
                            css.get(i).setIshold(true);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // A failed load-more steps currentPage back, clamped at 1, so a failed request for page 3
        // leaves page 2 as current.
        if ("http://api.service.example/kdgk/cs/getBySmallTypeClient".equals(url)) {
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
        } else if ("http://api.service.example/kdgk/like/like".equals(url)) {

        } else if ("http://api.service.example/kdgk/hold/hold".equals(url)) {

        }
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void onClick(View v) {
        // Card views send their clicks here through CsAdapter. The view's tag must hold the card's
        // list position as an Integer, or the cast below fails.
        if (v.getId() == R.id.ib_shoucang) {
            //先判断是否登录
            if (ProjectApp.getInstance().isLogin()) {
                int location = (int) v.getTag();//要保存的位置
                CsBean currentCs = css.get(location);
                // The request asks for the opposite of the current state, 1 for an unfavourited
                // card and 0 for a favourited one. The flag itself changes only in success.
                int type = !currentCs.isIslike() ? 1 : 0;
                LikeRequest likeRequest = new LikeRequest(getCurrentContext(), this);
                // These tags return in requestMap so that success can update this exact button and
                // card.
                likeRequest.addTag("type", type);
                likeRequest.addTag("imagebutton", v);
                likeRequest.addTag("csid", currentCs.getCsid());
                likeRequest.like(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), currentCs.getCsid(), type);
            } else {
                //跳转到登录
                goTo(LoginActivity.class);
            }
        } else if (v.getId() == R.id.tv_zhangwo) {
            //先判断是否登录
            if (ProjectApp.getInstance().isLogin()) {
                int location = (int) v.getTag();
                CsBean currentCs = css.get(location);
                // As with favourites, 1 asks to hold the card and 0 to clear it, and success
                // updates the text and the flag.
                int type = !currentCs.isIshold() ? 1 : 0;
                HoldRequest holdRequest = new HoldRequest(getCurrentContext(), this);
                holdRequest.addTag("type", type);
                holdRequest.addTag("textview", v);
                holdRequest.addTag("csid", currentCs.getCsid());
                holdRequest.hold(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), currentCs.getCsid(), type);
            } else {
                //跳转到登录
                goTo(LoginActivity.class);
            }
        }
    }

    @Override
    protected void otherLogin() {

    }
}

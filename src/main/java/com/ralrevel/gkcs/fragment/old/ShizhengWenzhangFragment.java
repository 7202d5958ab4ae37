/*
 * Shows a paged list of TbWenzhang rows from the server in rv_data, inside the srl_data refresh
 * layout, and opens WenzhangXiangqingActivity when a row is tapped. The first lazy load,
 * pull-to-refresh and load-more all go through getDataFromNet. That method moves the inherited
 * currentPage and tags the request "refresh" or "load". The reply comes back to success or fail
 * with the same tag, which decides whether wenzhangs is replaced or appended to and whether
 * currentPage is stepped back. success and itemClickListener rely on the adapter and list that
 * setData sets up.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.WenzhangXiangqingActivity;
import com.ralrevel.gkcs.adapter.WenzhangAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbWenzhang;
import com.ralrevel.gkcs.net.bean.WenzhangLiebiaoBean;
import com.ralrevel.gkcs.net.request.WenzhangLiebiaoRequest;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 时政文章列表
 */
public class ShizhengWenzhangFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    private WenzhangAdapter wenzhangAdapter;
    /**
     * Only ever cleared and appended to, never reassigned, so the instance given to
     * WenzhangAdapter in setData stays the one edited before each notifyDataSetChanged.
     */
    private List<TbWenzhang> wenzhangs = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng_zhishidian;
    }

    @Override
    public void lazyLoadData() {
        // The first load is a refresh, so it asks for page 1 and replaces whatever wenzhangs
        // holds.
        getDataFromNet("refresh");
    }

    /**
     * Any tag other than "load" resets to page 1. With pages 1 and 2 shown (currentPage 2),
     * load-more asks for page 3 while a refresh asks for page 1 again; the tag rides on the
     * request so success and fail can tell the two apart.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        WenzhangLiebiaoRequest wenzhangLiebiaoRequest = new WenzhangLiebiaoRequest(getCurrentContext(), this);
        wenzhangLiebiaoRequest.setTag(tag);
        wenzhangLiebiaoRequest.getWenzhangs(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
    }


    @Override
    public void initViews(View mView, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        currentPage = 1;
        pageSize = 20;

        wenzhangAdapter = new WenzhangAdapter(getCurrentContext(), wenzhangs, this, this);
        rv_data.setAdapter(wenzhangAdapter);

        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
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
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (WenzhangAdapter.class == clazz) {
            // position indexes wenzhangs directly, and only the row's wenzhangid is handed on,
            // under the key "wenzhangid".
            TbWenzhang tbWenzhang = wenzhangs.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("wenzhangid", tbWenzhang.getWenzhangid());
            goTo(WenzhangXiangqingActivity.class, bundle);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/wenzhang/appWenzhangLiebiao".equals(url)) {
            // Both indicators are stopped, so the tag need not be checked to know which gesture
            // started the request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            WenzhangLiebiaoBean wenzhangLiebiaoBean = (WenzhangLiebiaoBean) bean;
            if (wenzhangLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    // A refresh replaces the rows; a load appends the new page after those already
                    // shown.
                    wenzhangs.clear();
                }
                wenzhangs.addAll(wenzhangLiebiaoBean.getData());
                // Load-more stays on until the row count reaches the server total. With total 45,
                // pages 1 and 2 give 40 rows, still below 45, so it stays on; page 3 adds 5 to
                // reach 45 and turns it off.
                if (wenzhangs.size() >= wenzhangLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                wenzhangAdapter.notifyDataSetChanged();
            } else {
                // A non-zero statue keeps the current rows, turns load-more off until a later
                // successful reply, and shows the server message.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(wenzhangLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/wenzhang/appWenzhangLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            if ("load".equals(tag)) {
                // Undoes the increment made by getDataFromNet so the next load-more asks for the
                // same page again; the clamp keeps currentPage at 1 or more.
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            // After any failure load-more stays off until a later successful reply turns it back
            // on.
            srl_data.setEnableLoadMore(false);
        }
    }
}

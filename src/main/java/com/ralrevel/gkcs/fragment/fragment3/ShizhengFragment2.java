/*
 * Shows a paged, pull-to-refresh list of TbZhishidianFenleiAi categories, fetched with only page
 * and size parameters, and opens ShizhengZhishidianActivity for a tapped entry. getDataFromNet
 * sets the page from its "refresh"/"load" tag and starts a GET. netSuccess and netFail recognise
 * the response by its URL, then replace or append to shizhengliebiao and decide whether load-more
 * stays on. The tag travels with the request so the handlers know which gesture started it.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.zhishidian.ShizhengZhishidianActivity;
import com.ralrevel.gkcs.adapter.ShizhengAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.ralrevel.gkcs.net.bean.AiZhishidianFenleiliebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 时政
 */
public class ShizhengFragment2 extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @Override
    protected void mPause() {
    }

    @Override
    protected void mResume() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng2;
    }


    /**
     * The first load takes the refresh path, so it always starts from page 1.
     */
    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(), LinearLayoutManager.VERTICAL, false));
        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(10, getCurrentContext())));
    }

    /**
     * Page size is fixed at 20 here; every refresh resets currentPage to 1 again.
     */
    @Override
    public void setData(Bundle savedInstanceState) {
        currentPage = 1;
        pageSize = 20;
        // The adapter gets shizhengliebiao and this fragment twice. Each list change is followed
        // by notifyDataSetChanged, so adapter positions are used as indexes into the list.
        shizhengAdapter = new ShizhengAdapter(getCurrentContext(), shizhengliebiao, this, this);
        rv_data.setAdapter(shizhengAdapter);
    }

    private ShizhengAdapter shizhengAdapter;

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View v) {

    }

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @Override
    public void setListeners() {
        // Load-more appends the next page; pull-to-refresh refetches page 1 and replaces the list.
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

    /**
     * Accumulates pages across load-mores; it is cleared only when a refresh succeeds.
     */
    private List<TbZhishidianFenleiAi> shizhengliebiao = new ArrayList<>();

    /**
     * Passes the tapped entry's three category levels to the detail activity, using position
     * directly as an index into shizhengliebiao.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (ShizhengAdapter.class == clazz) {
            TbZhishidianFenleiAi tbZhishidianFenleiAi = shizhengliebiao.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("yijifenlei", tbZhishidianFenleiAi.getYijifenlei());
            bundle.putString("erjifenlei", tbZhishidianFenleiAi.getErjifenlei());
            bundle.putString("sanjifenlei", tbZhishidianFenleiAi.getSanjifenlei());
            goTo(ShizhengZhishidianActivity.class, bundle);
        }
    }

    /**
     * For the category URL, both the refresh and load-more animations are finished. On statue 0
     * the page is appended, after clearing on refresh, and load-more stays enabled while the list
     * is shorter than the server total. With total 30 and size 20, the first page leaves load-more
     * on at 20 items and the second turns it off at 30. A non-zero statue keeps the current list
     * and shows the server message.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            AiZhishidianFenleiliebiaoBean shizhengLiebiaoBean = (AiZhishidianFenleiliebiaoBean) bean;
            if (shizhengLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    shizhengliebiao.clear();
                }
                shizhengliebiao.addAll(shizhengLiebiaoBean.getData());
                if (shizhengliebiao.size() >= shizhengLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                shizhengAdapter.notifyDataSetChanged();
            } else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shizhengLiebiaoBean.getMessage()));
            }
        }
    }

    /**
     * After a failure, load-more is switched off, leaving pull-to-refresh as the way to fetch
     * again; currentPage is not changed here.
     */
    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    /**
     * 请求网络
     */
    private void getDataFromNet(String tag) {
        // Any tag other than "refresh" moves to the next page: page 1 after a refresh, then 2 on
        // the first load-more.
        if ("refresh".equals(tag)) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", currentPage + "");
        params.put("size", pageSize + "");
        startNet(params, NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei", AiZhishidianFenleiliebiaoBean.class, tag);
    }

}

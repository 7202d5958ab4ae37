/*
 * Shows a paged, pull-to-refresh list of TbZhishidian items requested with the category key
 * SHIZHENG and sfjingxuan set, and lets each row flip its sfshoucang flag. getDataFromNet and the
 * ib_shoucang click both go through the inherited startNet. Their replies come back to netSuccess
 * or netFail, which tell the two requests apart by URL and read the tag passed with each request:
 * the strings "refresh" and "load" for list pages, the item itself for a flag change. The
 * zhishidians list is shared with the adapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ShizhengZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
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

public class ShizhengZhishidianJingxuanFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener{

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    /**
     * Backing list handed by reference to the adapter in setData; cleared on a successful refresh
     * and appended to on each successful page.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();
    private ShizhengZhishidianAdapter zhishidianAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng_zhishidian;
    }

    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    /**
     * result is both the paging mode and the request tag. "load" advances currentPage (for example
     * 1 to 2), and any other value restarts at page 1. netSuccess and netFail later read the same
     * string to decide whether to clear the list or roll the page back.
     */
    private void getDataFromNet(String result) {
        if("load".equals(result))currentPage++;
        else currentPage = 1;

        List<String> titlekeys = new ArrayList<>();
        titlekeys.add("SHIZHENG");

        BaseParams baseParams = new BaseParams();
        baseParams.addParams("userid",ProjectApp.getInstance().getUser_2().getUserid());
        // The category filter is sent as a JSON array string built by Gson, here ["SHIZHENG"].
        baseParams.addParams("fenleiidstrs",new Gson().toJson(titlekeys));
        baseParams.addParams("ordertype",0);
        baseParams.addParams("page",currentPage+"");
        baseParams.addParams("size",pageSize+"");
        baseParams.addParams("sfjingxuan",true);
        startNet(baseParams.createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2", ZhishidianLiebiaoBean.class,result);
    }

    @Override
    public void initViews(View mView, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // currentPage and pageSize are not declared in this class; they are set here before any
        // request is built from them.
        currentPage = 1;
        pageSize = 20;

        zhishidianAdapter = new ShizhengZhishidianAdapter(getCurrentContext(),zhishidians,this,this);
        rv_data.setAdapter(zhishidianAdapter);
        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg),1));
    }

    @Override
    public void setListeners() {
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_shoucang:
                // The button's tag must hold the row position as an Integer or this cast fails;
                // the adapter receives this fragment as its click listener.
                int pos = (int) v.getTag();
                TbZhishidian zhishidian = zhishidians.get(pos);
                showNetDialog();
                BaseParams baseParams1 = new BaseParams();
                baseParams1.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
                baseParams1.addParams("token",ProjectApp.getInstance().getUser_2().getToken());
                baseParams1.addParams("zhishidianid",zhishidian.getZhishidianid());
                // Asks for the opposite of the current flag. The item is not changed here but only
                // when the server answers, and the item itself goes along as tag, so the reply
                // updates that object rather than whatever now sits at pos.
                baseParams1.addParams("sfshoucang",!zhishidian.getSfshoucang());
                startNet(baseParams1.createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang", ShoucangDataBean.class,zhishidian);
                break;
        }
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
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();
            ShoucangDataBean beans = (ShoucangDataBean) bean;
            // Any non-zero statue is treated as an error: only the message is shown, and the item
            // keeps its old flag.
            if (beans.getStatue() != 0) {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(beans.getMessage()));
            } else {
                TbZhishidian zhishidian = (TbZhishidian) tag;
                // Takes the server's yishoucang value rather than the requested one, so the row
                // shows what the server reports.
                zhishidian.setSfshoucang(beans.getData().getYishoucang());
                zhishidianAdapter.notifyDataSetChanged();
            }
        }else if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {

            // Both are finished regardless of which gesture started the request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ZhishidianLiebiaoBean beans = (ZhishidianLiebiaoBean) bean;
            if (beans.getStatue() != 0) {
                srl_data.setEnableRefresh(true);
                // After an error only pull-to-refresh stays available; load-more stays off until a
                // later successful page turns it back on.
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(beans.getMessage()));
            } else {
                if("refresh".equals(tag)) {
                    zhishidians.clear();
                    // The adapter's time map is emptied together with the list on refresh.
                    zhishidianAdapter.getTimeMap().clear();
                }
                zhishidians.addAll(beans.getData());
                // Load-more stays on while fewer rows than total are held. With total 45 and
                // pageSize 20, pages give 20, 40, then 45, and only the third turns it off.
                if(zhishidians.size() >= beans.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                }else{
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();
        }else if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            if("load".equals(tag)){
                // A failed load-more undoes the increment from getDataFromNet, so the next attempt
                // asks for the same page again; the floor keeps it at 1.
                if(--currentPage < 1)currentPage = 1;
            }
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }
}

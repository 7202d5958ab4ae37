/*
 * Shows a paged list of CihuiBean items fetched from getGaopinCihui, filtered by the leixing and
 * sfzhangwo arguments, with pull to refresh and load more. Each row offers two server actions:
 * flipping sfzhangwo, which removes the row on success, and flipping sfshoucang, which updates the
 * row in place. Requests go out through startNet and come back to netSuccess or netFail, which
 * tell them apart by URL. For list requests, the "refresh" or "load" tag decides between replacing
 * and appending. setData loads the first page as soon as it has read the arguments.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity;
import com.ralrevel.gkcs.adapter.GaopincihuiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.net.bean.CihuiListBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhangwoDataBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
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

public class GaopincihuiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    private List<CihuiBean> cihuis = new ArrayList<>();
    private GaopincihuiAdapter cihuiAdapter;
    /**
     * Read once from the arguments in setData and sent with every list request, together with
     * leixing.
     */
    private boolean sfzhangwo;
    private int leixing;

    public GaopincihuiFragment() {
    }


    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    @Override
    public int setLayout() {
        return R.layout.fragment_gaopincihui;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setListeners() {
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        currentPage=1;
        pageSize=20;
        // getArguments must not return null here; missing keys fall back to false and 0. Both
        // values are read before the fetch at the end of this method, which sends them.
        sfzhangwo=getArguments().getBoolean("sfzhangwo",false);
        leixing=getArguments().getInt("leixing",0);
        cihuiAdapter = new GaopincihuiAdapter(getCurrentContext(),cihuis, this,this);
        rv_data.setAdapter(cihuiAdapter);
        getDataFromNet("refresh");

    }

    private void getDataFromNet(String tag) {
        // "refresh" restarts at page 1 and any other tag advances one page; the tag is echoed back
        // as tag in the reply handlers.
        if("refresh".equals(tag)){
            currentPage=1;
        }else{
            currentPage++;
        }
        // Values go in as strings; for example, leixing 0 becomes "0" and sfzhangwo false becomes
        // "false".
        Map params= new HashMap<>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("leixing", leixing+"");
        params.put("sfzhangwo",sfzhangwo+"" );
        params.put("page",currentPage+"");
        params.put("size",pageSize+"");

        startNet(params,NetType.GET,"http://api.service.example/kdgk/cihui/getGaopinCihui",CihuiListBean.class,tag);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(GaopincihuiAdapter.class==clazz){
            CihuiBean cihuiBean=cihuis.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("cihuiid",cihuiBean.getCihuiid());
            goTo(CihuiXiangqingActivity.class,bundle);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_shezhizhangwo){
            // The tag must hold the row position as an Integer. The request sends the opposite of
            // the row's current sfzhangwo, so each tap asks the server for a flip.
            int position = (int) v.getTag();
            CihuiBean cihuiBean = cihuis.get(position);
            showNetDialog();
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("cihuiid", cihuiBean.getCihuiid())
                    .addParams("sfzhangwo", !cihuiBean.isSfzhangwo())
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/cihuiZhangwo", ZhangwoDataBean.class);
        }else if(v.getId()==R.id.ib_shoucang){
            // The same pattern applies to sfshoucang. Neither request carries a tag, and the row
            // changes only when the reply arrives.
            int position = (int) v.getTag();
            CihuiBean cihuiBean = cihuis.get(position);
            showNetDialog();
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("cihuiid", cihuiBean.getCihuiid())
                    .addParams("sfshoucang", !cihuiBean.isSfshoucang())
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui", ShoucangDataBean.class);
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
    protected void netSuccess(String url, String param, BaseBean bean, String ip,
                              Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/cihui/getGaopinCihui".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            CihuiListBean response = (CihuiListBean) bean;
            if (response.getStatue() == 0) {
                if("refresh".equals(tag)){
                    cihuis.clear();
                }
                cihuis.addAll(response.getData());
                // Example with pageSize 20 and total 45: load more stays on at 20 and 40 rows and
                // goes off at 45.
                if(cihuis.size()>=response.getTotal()){
                    //没有更多数据
                    srl_data.setEnableLoadMore(false);
                }else{
                    srl_data.setEnableLoadMore(true);
                }
                // Refresh is turned back on after every list reply, whether it succeeds or not.
                srl_data.setEnableRefresh(true);
                cihuiAdapter.notifyDataSetChanged();
            } else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(response.getMessage()));
            }
        }else if("http://api.service.example/kdgk/cihui/cihuiZhangwo".equals(url)){
            hideNetDialog();
            ZhangwoDataBean response = (ZhangwoDataBean) bean;
            if (response.getStatue() == 0) {
                // A successful flip removes the matching row. The break right after remove ends
                // the for-each before the iterator advances again, which avoids
                // ConcurrentModificationException.
                for(CihuiBean cihui:cihuis){
                    if(response.getData().getTargetid().equals(cihui.getCihuiid())){
                        cihuis.remove(cihui);
                        break;
                    }
                }
                cihuiAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(response.getMessage()));
            }
        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            hideNetDialog();
            ShoucangDataBean response = (ShoucangDataBean) bean;
            if (response.getStatue() == 0) {
                // The first row whose cihuiid equals the reply's targetid takes the server's
                // getYishoucang value.
                for(CihuiBean cihui:cihuis){
                    if(response.getData().getTargetid().equals(cihui.getCihuiid())){
                        cihui.setSfshoucang(response.getData().getYishoucang());
                        break;
                    }
                }
                cihuiAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(response.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e,
                           Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/cihui/getGaopinCihui".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed load steps currentPage back, never below 1, so the next load retries the
            // same page.
            if("load".equals(tag)){
                currentPage--;
                if(currentPage<1)
                    currentPage=1;
            }
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }else if("http://api.service.example/kdgk/cihui/cihuiZhangwo".equals(url)){
            hideNetDialog();
        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            hideNetDialog();
        }
    }
}

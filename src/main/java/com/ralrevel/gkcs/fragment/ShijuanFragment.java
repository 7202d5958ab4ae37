/*
 * Shows a paged list of ShijuanBean items filtered by the "diqu" and "shijuanleixing" arguments.
 * Pull-to-refresh and load-more both go through getDataFromNet, which passes "refresh" or "load"
 * as the request tag. netSuccess reads that tag to replace or append the items, and netFail reads
 * it to step the page counter back. Tapping an item POSTs a request to create a lianxi. On
 * success, netSuccess posts a LianxiActionEvent, replaces the app-wide getLianxitiliebiao list
 * with the response's items, and opens ZuotiActivity2 with the lianxi's id and name.
 */
package com.ralrevel.gkcs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.adapter.ShijuanAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.ShijuanBean;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.net.bean.ShijuanListBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShijuanFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener{
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * The adapter holds this same list, so netSuccess changes it in place and then notifies the
     * adapter.
     */
    private List<ShijuanBean> shijuans = new ArrayList<>();
    private String shijuanleixing,diqu;
    private ShijuanAdapter shijuanAdapter;

    @Override
    public void setData(Bundle bundle) {
        // currentPage and pageSize are declared in the base class. They are set here because
        // getDataFromNet reads them.
        currentPage = 1;
        pageSize = 20;
        shijuanleixing = getArguments().getString("shijuanleixing");
        diqu = getArguments().getString("diqu");
        shijuanAdapter = new ShijuanAdapter(getCurrentContext(),shijuans,this);
        rv_data.setAdapter(shijuanAdapter);

    }

    /**
     * The page counter changes before the request is sent. "refresh" resets it to 1 and any other
     * type moves it on by one, so a load from page 2 asks for page 3. netFail undoes that step
     * when a load fails.
     */
    private void getDataFromNet(String type) {
        if ("refresh".equals(type)) {
            currentPage = 1;
        }else{
            currentPage++;
        }
        Map params = new HashMap<>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("diqu", diqu);
        params.put("shijuanleixing", shijuanleixing);
        // Page and size are sent as strings.
        params.put("page",""+currentPage);
        params.put("size",""+pageSize);
        // The type string is passed as the tag, and it comes back unchanged to netSuccess and
        // netFail.
        startNet(params, NetType.GET,"http://api.service.example/kdgk/shijuan/getGkcsShijuanByDiqu",ShijuanListBean.class,type);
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
    public void initViews(View view, Bundle savedInstanceState) {
        // The layout manager and divider are set up in initViews, so they are added once per view,
        // apart from setData.
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(),RecyclerView.VERTICAL,false));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_shijuan;
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {
        // The first load runs as a refresh, so it starts from page 1 with an empty list.
        getDataFromNet("refresh");
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (ShijuanAdapter.class == clazz) {
            // position indexes shijuans directly, because the adapter shows that list in the same
            // order.
            ShijuanBean shijuanBean = shijuans.get(position);
            Map params2 = new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                    .addParams("shijuanid", shijuanBean.getShijuanid())
                    .addParams("shijuanmingcheng", shijuanBean.getMingcheng())
                    .createParams();
            // No tag is passed, because the response handler for this URL does not read one.
            startNet(params2, NetType.POST,"http://api.service.example/kdgk/lianxiNew/gkcsshijuanlianxi",LianxiDataBean.class);
        }
    }

    private void chuangjianLianxi() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/shijuan/getGkcsShijuanByDiqu".equals(url)) {
            // Both indicators are stopped, because the finished request could have come from
            // either gesture.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ShijuanListBean shijuanListBean = (ShijuanListBean)bean;
            if (shijuanListBean.getStatue() == 0) {
                // A refresh replaces the list, while a load appends the new page after the items
                // already shown.
                if ("refresh".equals(tag)) {
                    shijuans.clear();
                }
                shijuans.addAll(shijuanListBean.getData());
                // With a total of 45 and a page size of 20, the third page brings the list to 45,
                // which turns load-more off. Up to that point it stays on.
                if (shijuans.size() >= shijuanListBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                }else{
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);

                shijuanAdapter.notifyDataSetChanged();

            }else{
                // If the server reports an error, refresh stays available so the user can retry,
                // and load-more is turned off.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(shijuanListBean.getMessage()));
            }
        }else if ("http://api.service.example/kdgk/lianxiNew/gkcsshijuanlianxi".equals(url)) {
            LianxiDataBean lianxiDataBean = (LianxiDataBean)bean;
            if (lianxiDataBean.getStatue() == 0) {
               //创建一个测试成功
                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(),0));
                Bundle bundle = new Bundle();
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng", lianxiDataBean.getData().getLianximingcheng());
                // The shared list is cleared and refilled before goTo, so it holds only this
                // lianxi's items when ZuotiActivity2 is started.
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());
                goTo(ZuotiActivity2.class,bundle);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/shijuan/getGkcsShijuanByDiqu".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // Only a failed load moved the counter forward, so only a load steps it back. For
            // example, a failed request for page 3 returns the counter to 2, and the next load
            // asks for page 3 again. The counter never goes below 1.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            // Load-more is turned off after any failure, and refresh stays on as the way to
            // recover.
            srl_data.setEnableLoadMore(false);
        }else if ("http://api.service.example/kdgk/lianxiNew/gkcsshijuanlianxi".equals(url)) {

        }
    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows a paged list of question modules for one or more category ids, with pull-to-refresh,
 * load-more and a record bar that can be closed. setData registers with EventBus, reads the
 * category ids from the arguments and attaches a TiMokuaiAdapter over mokuais, and lazyLoadData
 * starts the first refresh. getDataFromNet picks the endpoint from the first category id and tags
 * the request with its type. netSuccess and netFail use that tag to replace or append items and to
 * roll back the page counter. The first entry of fenleiids is the category used for clicks, the
 * close button and the progress event filter.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.ti.ShizhengTiActivity;
import com.ralrevel.gkcs.adapter.TiMokuaiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.event.TijinduEvent;
import com.ralrevel.gkcs.net.bean.MokuaiLiebiaoBean;
import com.ralrevel.gkcs.util.UserUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时政刷题
 */
public class ShizhengShuatiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    //刷新加载
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rl_jilu)
    RelativeLayout rl_jilu;
    @BindView(R.id.tv_jilubiaoti)
    TextView tv_jilubiaoti;
    @BindView(R.id.tv_jindu)
    TextView tv_jindu;
    @BindView(R.id.tv_jiluxiangqing)
    TextView tv_jiluxiangqing;

    private TiMokuaiAdapter tiMokuaiAdapter;

    /**
     * Backing list shared with tiMokuaiAdapter; it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<TbMokuai> mokuais = new ArrayList<>();

    /**
     * Category ids for this page. Several methods read index 0, so the list must hold at least one
     * entry after setData.
     */
    private List<String> fenleiids = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng_shuati;
    }

    @Override
    protected void otherLogin() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setData, so a destroyed instance stops receiving
        // TijinduEvent.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The subscription starts here and stays active until onDestroy.
        EventBus.getDefault().register(this);

        ArrayList<String> ftids = getArguments().getStringArrayList("fenleiids");
        // Without a fenleiids argument the page falls back to the SHIZHENG category;
        // getArguments() itself must still be non-null.
        if (ftids == null){
            fenleiids.add("SHIZHENG");
        }else {
            fenleiids.addAll(ftids);
        }

        currentPage = 1;
        pageSize = 20;

        tiMokuaiAdapter = new TiMokuaiAdapter(getCurrentContext(), mokuais, this, this);
        rv_data.setAdapter(tiMokuaiAdapter);

        // Draws a divider of size 1 in the line_bg colour between vertical rows.
        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));

    }

    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
        setJilu();
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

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

        // Only clicks raised by TiMokuaiAdapter open a module; clicks from other sources are
        // ignored.
        if (TiMokuaiAdapter.class == clazz) {

            TbMokuai mokuai = mokuais.get(position);
            // Sets the first category id on the module object itself before it is serialized into
            // the bundle for ShizhengTiActivity; the element stored in mokuais keeps this change.
            mokuai.setFenleiid(fenleiids.get(0));

            Bundle bundle = new Bundle();
            bundle.putSerializable("mokuai",mokuai);
            goTo(ShizhengTiActivity.class,bundle);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.ib_guanbijilu)
    void guanbijilu(){
        // Passes null to UserUtil.setZuotijilu for the first category id, then hides the record
        // bar at once without waiting for any reply.
        UserUtil.setZuotijilu(fenleiids.get(0),null,getCurrentContext());
        rl_jilu.setVisibility(View.GONE);
    }

    /**
     * 从网络获取数据
     *
     * @param type "refresh" 或 "load"
     */
    private void getDataFromNet(String type) {
        if ("load".equals(type)) {
            // Load moves to the next page; refresh, or any other type, restarts at page 1.
            currentPage++;
        } else {
            currentPage = 1;
        }
        // The ZHUANTI category has its own endpoint, which takes only page and size.
        if ("ZHUANTI".equals(fenleiids.get(0))){
            // type is passed as the request tag, so netSuccess and netFail know whether to replace
            // or append.
            startNet(new BaseParams()
                    .addParams("page", "" + currentPage)
                    .addParams("size", "" + pageSize)
                    .createParams(), NetType.GET, "http://api.service.example/kdgk/ti/getZhuantiTiMokuais", MokuaiLiebiaoBean.class, type);
        }else {
            // Other categories go to getTiMokuais2 with all ids sent as a JSON array. For example,
            // fenleiids [SHIZHENG] gives fenleiidstrs=["SHIZHENG"] with page=1 and size=20.
            startNet(new BaseParams()
                    .addParams("page", "" + currentPage)
                    .addParams("size", "" + pageSize)
                    .addParams("fenleiidstrs",new Gson().toJson(fenleiids))
                    .createParams(), NetType.GET, "http://api.service.example/kdgk/ti/getTiMokuais2", MokuaiLiebiaoBean.class, type);
        }

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Both endpoints share one handler, since their replies are read as the same
        // MokuaiLiebiaoBean type.
        if ("http://api.service.example/kdgk/ti/getTiMokuais2".equals(url) || "http://api.service.example/kdgk/ti/getZhuantiTiMokuais".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            MokuaiLiebiaoBean mokuaiLiebiaoBean = (MokuaiLiebiaoBean) bean;
            if (mokuaiLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    mokuais.clear();
                }
                mokuais.addAll(mokuaiLiebiaoBean.getData());
                // Load-more is enabled only while fewer items than the server total are held. For
                // example, total 30 with pageSize 20 gives 20 then 30 items, and the second reply
                // disables it.
                if (mokuais.size() >= mokuaiLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                tiMokuaiAdapter.notifyDataSetChanged();
            } else {
                // A non-zero status keeps refresh available, stops further loading and shows the
                // server message.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(mokuaiLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/ti/getTiMokuais2".equals(url)  || "http://api.service.example/kdgk/ti/getZhuantiTiMokuais".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            if ("load".equals(tag)) {
                // Undoes the page step from getDataFromNet so the next load retries the same page,
                // and the clamp keeps the counter at 1 or above; for example, a failed load of
                // page 2 returns the counter to 1.
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }

            }
            // After a failure only pull-to-refresh is offered for retrying.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Plain forward to the base class; the module list is handled in netSuccess and netFail
        // instead.
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }
    /**
     * Delivered on the main thread, so it may touch views; events for any other category are
     * ignored by comparing against the first id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tijinduEvent(TijinduEvent tijinduEvent) {
        if (fenleiids.get(0).equals(tijinduEvent.getFenleiid())) {
            setJilu();
        }

    }

    private void setJilu() {
    }

}

/*
 * Shows a paged list of TbMokuai rows for the fenleiid passed in the intent, fetched 20 at a time
 * through startNet with a GET request. Pull-to-refresh restarts at page 1 and load-more asks for
 * the next page. The tag given to startNet returns in netSuccess or netFail, where it decides
 * whether the list is cleared or the page counter is stepped back. Load-more stays enabled only
 * while fewer rows are held than the server's total. Tapping a row opens FenleiZhishidianActivity
 * with that row's mokuaiid and mokuaimingcheng.
 */
package com.ralrevel.gkcs.activity.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.zhishidian.FenleiZhishidianActivity;
import com.ralrevel.gkcs.adapter.MokuaiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.net.bean.MokuaiLiebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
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
import java.util.List;
import java.util.Map;

/**
 * 模块
 */
public class MokuaiActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Butter Knife fields are assigned directly by MokuaiActivity_ViewBinding, so they must not be
     * private.
     */
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    /**
     * Rows shown by MokuaiAdapter; it is changed in place and then notifyDataSetChanged is called,
     * and its indices are the positions used in itemClickListener.
     */
    private List<TbMokuai> mokuais = new ArrayList<>();
    private MokuaiAdapter mokuaiAdapter;
    /**
     * Read from the intent in initData and sent as the fenleiid parameter with every page request.
     */
    private String fenleiid;

    @Override
    protected int setContentView() {
        return R.layout.activity_mokuai;
    }

    @Override
    protected void intScreen() {
        // Translucent status plus LAYOUT_FULLSCREEN lets content draw under the status bar;
        // LIGHT_STATUS_BAR darkens the status icons and takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));

        // Pads the top by exactly the status bar height, because the window flags let content draw
        // beneath it.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());

        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fenleiid = getIntent().getStringExtra("fenleiid");
        String fenleimingcheng = getIntent().getStringExtra("fenleimingcheng");

        tv_middle.setText(StringUtil.getUIStr(fenleimingcheng));

        // Base-class paging fields; pageSize is sent as the size parameter.
        currentPage = 1;
        pageSize = 20;

        mokuaiAdapter = new MokuaiAdapter(getCurrentContext(), mokuais, this, this);
        rv_data.setAdapter(mokuaiAdapter);

        // The first request uses the refresh tag, so it asks for page 1 and clears the list when
        // it succeeds.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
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
    public void onClick(View v) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported by MokuaiAdapter are handled; position indexes mokuais directly.
        if(MokuaiAdapter.class == clazz){
            TbMokuai mokuai = mokuais.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("mokuaiid", mokuai.getMokuaiid());
            bundle.putString("mokuaimingcheng", mokuai.getMokuaimingcheng());
            goTo(FenleiZhishidianActivity.class, bundle);
        }
    }

    @OnClick({R.id.ib_back})
    void back(){
        finish();
    }

    /**
     * 获取数据
     */
    private void getDataFromNet(String tag){
        // A "load" tag moves to the next page and anything else restarts at page 1. The same tag
        // is passed to startNet and comes back as tag, where it decides whether the list is
        // cleared. Example: after two loads currentPage is 3, and a pull-to-refresh then asks for
        // page 1.
        if("load".equals(tag)){
            currentPage ++;
        } else {
            currentPage = 1;
        }

        BaseParams baseParams = new BaseParams();
        baseParams.addParams("page", currentPage);
        baseParams.addParams("size", pageSize);
        baseParams.addParams("fenleiid", fenleiid);
        startNet(baseParams.createParams(), NetType.GET, "http://api.service.example/kdgk/mokuai/getMokuais", MokuaiLiebiaoBean.class, tag);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Must match the literal URL passed to startNet in getDataFromNet; if the two differ,
        // responses are ignored.
        if("http://api.service.example/kdgk/mokuai/getMokuais".equals(url)){
            // Both spinners are finished whichever gesture started the request, so neither is left
            // running.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            MokuaiLiebiaoBean mokuaiLiebiaoBean = (MokuaiLiebiaoBean) bean;
            if(mokuaiLiebiaoBean.getStatue() == 0){
                // Only a refresh replaces the list; a load appends to it.
                if("refresh".equals(tag)){
                    mokuais.clear();
                }
                mokuais.addAll(mokuaiLiebiaoBean.getData());

                // Example with a total of 45: the pages bring the count to 20, then 40, then 45,
                // and 45 >= 45 turns load-more off.
                if(mokuais.size() >= mokuaiLiebiaoBean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }

                mokuaiAdapter.notifyDataSetChanged();
            } else {
                // The list is kept, refresh stays available for a retry, and the server message is
                // shown.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(mokuaiLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/mokuai/getMokuais".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            // A failed load undoes its increment, so the next load asks for the same page; for
            // example, a failed request for page 3 leaves currentPage at 2. The clamp keeps it at
            // 1 or more.
            if("load".equals(tag)){
                currentPage --;
                if(currentPage < 1){
                    currentPage = 1;
                }
            }

            // Load-more is turned back on only by a successful response in netSuccess.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }
}

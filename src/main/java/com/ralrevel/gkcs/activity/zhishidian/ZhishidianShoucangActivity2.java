/*
 * Shows the user's favorited knowledge points for the current app id as a paged list with
 * pull-to-refresh and load-more; tapping a row opens its detail screen and the favorite button
 * toggles the point on the server. getDataFromNet sets currentPage and sends the list request
 * tagged REFRESH or LOAD, and netSuccess and netFail pick the reply by URL, then use the tag to
 * clear or append rows and to step currentPage back after a failed load. The toggle request
 * carries no tag, so its reply is matched to a row by the target id it returns.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ZhishidianShoucangAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.ralrevel.gkcs.net.bean.AiZhishidianLiebiaoBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhishidianShoucangActivity2 extends ProjectBaseActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Request tags for the list call that come back in the callbacks and decide clearing and page
     * rollback.
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    private static final String SHOUCANG_ZHISHIDIAN = "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian";
    private static final String GET_SHOUCANG_ZHISHIDIAN_LIEBIAO =
            "http://api.service.example/kdgk/shoucang/getShoucangZhishidianLiebiao";

    /**
     * Shared with the adapter and changed in place, then followed by notifyDataSetChanged.
     */
    private List<TbZhishidianAi> zhishidians = new ArrayList<>();
    private ZhishidianShoucangAdapter zhishidianAdapter;

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            // translucent status bar with dark status bar icons
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_zhishidian_shoucang2;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,
                ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
        // The spacer takes the status bar height so the title sits below the translucent status
        // bar.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        tv_middle.setText("收藏知识点");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        currentPage = 1;
        pageSize = 20;
        // Passing the activity twice routes favorite-button clicks to onClick and row clicks to
        // itemClickListener.
        zhishidianAdapter = new ZhishidianShoucangAdapter(getCurrentContext(), zhishidians,
                this, this);
        rv_data.setAdapter(zhishidianAdapter);
        getDataFromNet(REFRESH);
    }


    @Override
    protected void initListener() {
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet(LOAD);
            }
        });

        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet(REFRESH);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_shoucang:
                showNetDialog();
                // The button's tag must be an Integer index into zhishidians, or this cast throws.
                int position = (int) v.getTag();
                TbZhishidianAi zhishidianAi = zhishidians.get(position);
                // The request asks for the opposite of the row's current flag; no tag is sent, so
                // the reply is matched by id instead.
                boolean isShoucang = !zhishidianAi.isSfshoucang();
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid", zhishidianAi.getZhishidianid())
                                .addParams("appid", ProjectApp.getInstance().getAppid())
                                .addParams("sfshoucang", isShoucang)
                                .createParams(),
                        NetType.POST, SHOUCANG_ZHISHIDIAN,
                        ShoucangDataBean.class);
                break;
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag,
                              Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if (SHOUCANG_ZHISHIDIAN.equals(url)){
            hideNetDialog();
            ShoucangDataBean bean = (ShoucangDataBean) responseBean;
            if (bean.getStatue()==0){
                // Finds the row whose id equals the reply's target id; if none matches, nothing
                // changes.
                for (TbZhishidianAi ai : zhishidians) {
                    if (ai.getZhishidianid().equals(bean.getData().getTargetid())){
                        // Only a reply saying the point is no longer favorited removes the row and
                        // starts a page 1 reload; otherwise the row stays and is just redrawn.
                        if (!bean.getData().getYishoucang()){
                            zhishidians.remove(ai);
                            getDataFromNet(REFRESH);
                        }
                        zhishidianAdapter.notifyDataSetChanged();
                        // Breaking right after the remove ends the for-each before its iterator
                        // runs again, which would otherwise throw ConcurrentModificationException.
                        break;
                    }
                }
            }
        }else if (GET_SHOUCANG_ZHISHIDIAN_LIEBIAO.equals(url)){
            // Both are finished since the reply may answer a refresh or a load-more.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            AiZhishidianLiebiaoBean bean = (AiZhishidianLiebiaoBean) responseBean;
            if (bean.getStatue()==0){
                // REFRESH replaces the rows, LOAD appends them.
                if (REFRESH.equals(tag)){
                    zhishidians.clear();
                }
                zhishidians.addAll(bean.getData());
                // Load-more is enabled until the rows held reach the server total; with total 30
                // and pages of 20, the first reply leaves it on and the second turns it off at 30.
                if (zhishidians.size()>=bean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                }else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            }else if (LOAD.equals(tag)){
                currentPage--;
                if (currentPage<1){
                    currentPage=1;
                }
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e,
                           Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap,
                           Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // A failed toggle only closes the dialog.
        if (SHOUCANG_ZHISHIDIAN.equals(url)){
            hideNetDialog();
        }else if (GET_SHOUCANG_ZHISHIDIAN_LIEBIAO.equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed LOAD undoes the increment from getDataFromNet so the same page is asked for
            // next time.
            if (LOAD.equals(tag)){
                currentPage--;
                if (currentPage<1){
                    currentPage=1;
                }
            }
            // Load-more stays off after any list failure until a later successful reply enables
            // it.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported with the ZhishidianShoucangAdapter class open the detail screen;
        // clicks from other classes are ignored.
        if (ZhishidianShoucangAdapter.class==clazz){
            // position indexes zhishidians directly, and the detail screen receives the point's id
            // under the key zhishidianid.
            TbZhishidianAi ai = zhishidians.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("zhishidianid",ai.getZhishidianid());
            goTo(ZhishidianxiangqingActivity.class,bundle);
        }
    }

    private void getDataFromNet(String tag){
        // LOAD moves to the next page; REFRESH and any other tag restart at page 1.
        if (LOAD.equals(tag)){
            currentPage++;
        }else {
            currentPage=1;
        }
        // The tag is passed through so the reply knows whether to clear or append.
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("appid", ProjectApp.getInstance().getAppid())
                        .addParams("page", currentPage)
                        .addParams("size", pageSize)
                        .createParams(),
                NetType.GET, GET_SHOUCANG_ZHISHIDIAN_LIEBIAO, AiZhishidianLiebiaoBean.class, tag);
    }
}

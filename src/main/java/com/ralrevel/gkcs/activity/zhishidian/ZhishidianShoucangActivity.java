/*
 * Shows the user's favorited knowledge points for a fixed set of categories as a paged list with
 * pull-to-refresh and load-more, and lets each row's favorite button toggle that point on the
 * server. getDataFromNet sets currentPage and sends the list request tagged REFRESH or LOAD.
 * netSuccess and netFail pick the reply by URL, then use the tag to clear or append rows, step
 * currentPage back and finish the refresh layout. A toggle that leaves the point unfavorited
 * removes the row and reloads from page 1.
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

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.FenleiZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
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

public class ZhishidianShoucangActivity extends ProjectBaseActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Request tags for the list call; they return in netSuccess and netFail to decide whether rows
     * are cleared and how currentPage moves.
     */
    private static final String REFRESH = "refresh";
    private static final String LOAD = "load";
    /**
     * Replies are matched by comparing the url given to the callbacks with these strings, so each
     * request must be sent with the same constant.
     */
    private static final String ZHISHIDIAN_SHOUCANG = "http://api.service.example/kdgk/zhishidian/zhishidianShoucang";
    private static final String SHOUCANG_ZHISHIDIAN_LIEBIAO = "http://api.service.example/kdgk/zhishidian/shoucangLiebiao";

    /**
     * Backs the adapter; it is changed in place and followed by notifyDataSetChanged, so replacing
     * the list object would leave the adapter showing the old one.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();
    private FenleiZhishidianAdapter zhishidianAdapter;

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
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_shizheng_shoucang;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        tv_middle.setText("时政收藏");
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Sizes the spacer to the status bar height so the title row sits below the translucent
        // status bar set in intScreen.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        currentPage = 1;
        pageSize = 20;
        // The activity is passed as both the click listener and the item click listener, so
        // favorite-button clicks reach onClick and row clicks reach itemClickListener.
        zhishidianAdapter = new FenleiZhishidianAdapter(getCurrentContext(), zhishidians,
                this, this);
        rv_data.setAdapter(zhishidianAdapter);
        getDataFromNet(REFRESH);
    }


    @Override
    protected void initListener() {
        // Load-more asks for the next page and appends; pull-to-refresh restarts at page 1 and
        // replaces the rows.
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
                // The button's tag must be an Integer row index into zhishidians, or this cast
                // throws.
                int position = (int) v.getTag();
                TbZhishidian newsBean = zhishidians.get(position);
                showNetDialog();
                // This sends the opposite of the current flag. The row's item is the request tag,
                // so the reply can find the row again.
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid", newsBean.getZhishidianid())
                                .addParams("sfshoucang", !newsBean.getSfshoucang())
                                .createParams(),
                        NetType.POST, ZHISHIDIAN_SHOUCANG,
                        ShoucangDataBean.class, newsBean);
                break;
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag,
                              Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Replies are told apart by URL. The tag is the row's item for ZHISHIDIAN_SHOUCANG and
        // REFRESH or LOAD for the list.
        if (ZHISHIDIAN_SHOUCANG.equals(url)) {
            hideNetDialog();
            ShoucangDataBean bean = (ShoucangDataBean) responseBean;
            // Status 0 means success; only a reply whose yishoucang is false removes the row, so a
            // toggle that ends favorited leaves the list unchanged.
            if (bean.getStatue()==0){
                if (!bean.getData().getYishoucang()){
                    // tag is typed Object, so this calls remove(Object) and drops the matching
                    // item rather than treating it as an index.
                    zhishidians.remove(tag);
                    zhishidianAdapter.notifyDataSetChanged();
                    // The server list has shifted, so reload from page 1 to keep paging aligned.
                    getDataFromNet(REFRESH);
                }
            }else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(bean.getMessage()));
            }
        }else if (SHOUCANG_ZHISHIDIAN_LIEBIAO.equals(url)){
            // Both are finished because the reply may answer either a refresh or a load-more.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ZhishidianLiebiaoBean bean = (ZhishidianLiebiaoBean) responseBean;
            if (bean.getStatue()==0){
                // A REFRESH reply replaces the rows; a LOAD reply appends to them.
                if (REFRESH.equals(tag)){
                    zhishidians.clear();
                }
                zhishidians.addAll(bean.getData());
                // Load-more stays on until the rows held reach the server total; with a total of
                // 45 and pages of 20, sizes go 20, 40, 45 and the third page turns it off.
                if (zhishidians.size()>=bean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                }else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            }else {
                // On an error status refresh stays available but load-more is turned off, and the
                // server message is shown.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(bean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e,
                           Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap,
                           Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // A failed toggle only closes the dialog; the row keeps its old state.
        if (ZHISHIDIAN_SHOUCANG.equals(url)){
            hideNetDialog();
        }else if (SHOUCANG_ZHISHIDIAN_LIEBIAO.equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed LOAD undoes the increment made in getDataFromNet, never going below 1, so
            // the next load-more asks for the same page again.
            if (LOAD.equals(tag)){
                currentPage--;
                if (currentPage<1){
                    currentPage=1;
                }
            }
            // After any list failure load-more is off until a later successful reply turns it back
            // on.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    /**
     * Row clicks are ignored here; only the favorite button acts.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    private void getDataFromNet(String tag){
        // LOAD moves to the next page; any other tag restarts at page 1.
        if (LOAD.equals(tag)){
            currentPage++;
        }else {
            currentPage=1;
        }
        // The fixed category ids go out as one JSON array string under fenleiidstrs, serialized by
        // Gson into a form like ["ZHENGZHI","ZHEXUE",...], and the tag is passed through so the
        // reply knows whether to clear or append.
        List<String> fenleiid = new ArrayList<>();
        fenleiid.add("ZHENGZHI");
        fenleiid.add("ZHEXUE");
        fenleiid.add("GONGWEN");
        fenleiid.add("LISHI");
        fenleiid.add("RENWEN");
        fenleiid.add("DILI");
        fenleiid.add("JINGJI");
        fenleiid.add("FALV");
        fenleiid.add("KEJI");
        fenleiid.add("GUANLI");
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("page", currentPage)
                        .addParams("size", pageSize)
                        .addParams("fenleiidstrs", new Gson().toJson(fenleiid))
                        .createParams(),
                NetType.GET, SHOUCANG_ZHISHIDIAN_LIEBIAO, ZhishidianLiebiaoBean.class, tag);
    }
}

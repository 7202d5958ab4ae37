/*
 * Shows a paged, pull-to-refresh list of TbZhishidian items for the mokuaiid passed in the
 * launching Intent. Each row can toggle its sfshoucang flag on the server or its
 * ifzhongdianxianshi flag in memory. getDataFromNet moves currentPage and sends a GET tagged
 * "refresh" or "load". netSuccess and netFail match each response by URL and use that tag to
 * either replace or extend the shared zhishidians list, which the adapter reads directly, or to
 * roll the page back. A toggle request carries the clicked item itself as its tag, so the response
 * updates that same object.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.content.Intent;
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

public class FenleiZhishidianActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * Built in initData over the same zhishidians list instance, so changing the list and then
     * calling notifyDataSetChanged is how the rows update.
     */
    private FenleiZhishidianAdapter fenleiZhishidianAdapter;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    /**
     * Read once from the Intent extra "mokuaiid" in initData and sent with every list request; it
     * stays null if the extra is absent.
     */
    private String mokuaiid;

    /**
     * Holds every page fetched so far, in arrival order; it is cleared only when a "refresh"
     * response succeeds.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();

    /**
     * "load" advances to the next page and any other value restarts at page 1. The same string
     * becomes the request tag, so the response handler knows whether to append or replace.
     * Example: after pages 1 and 2 a load asks for page 3, while a pull-to-refresh asks for page 1
     * again.
     */
    private void getDataFromNet(String loadType){
        if("load".equals(loadType)){
            currentPage++;
        } else {
            currentPage = 1;
        }
        // currentPage and pageSize are inherited fields; pageSize is set to 20 in initData before
        // the first request, and ordertype is always 0.
        startNet(
                new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("mokuaiid", mokuaiid)
                        .addParams("ordertype", 0)
                        .addParams("page", currentPage)
                        .addParams("size", pageSize)
                        .createParams(),
                NetType.GET, "http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2", ZhishidianLiebiaoBean.class, loadType
        );
    }

    @Override
    protected void intScreen() {
        // Makes the status bar translucent, lays content out beneath it and asks for dark
        // status-bar icons; v_bar is sized in initView to make room for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        // The spacer takes the status bar height so the title row is not drawn under the
        // translucent bar.
        v_bar.getLayoutParams().height=ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Adds an item decoration between rows, drawn in the line_bg color.
        rv_data.addItemDecoration(
                new ItemDecorationPowerful(
                        1,
                        ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg),
                        1
                )
        );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mokuaiid = intent.getStringExtra("mokuaiid");
        String mokuaimingcheng = intent.getStringExtra("mokuaimingcheng");
        tv_middle.setText(StringUtil.getUIStr(mokuaimingcheng));
        // The first request is a "refresh", so page 1 is fetched and the list starts empty.
        currentPage = 1;
        pageSize = 20;
        // The activity is passed as both click listener and item click listener; onClick relies on
        // the row buttons carrying their position as an Integer tag.
        fenleiZhishidianAdapter = new FenleiZhishidianAdapter(getCurrentContext(), zhishidians, this, this);
        rv_data.setAdapter(fenleiZhishidianAdapter);
        getDataFromNet("refresh");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {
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
    public void onClick(View view) {
        // Both row buttons store their row position in the view tag; the int cast fails if that
        // tag is not an Integer.
        if (view.getId() == R.id.ib_shoucang) {
            //收藏
            int position = (int) view.getTag();
            TbZhishidian tbZhishidian = zhishidians.get(position);
            showNetDialog();
            // Asks for the opposite of the current sfshoucang value. The local flag is changed
            // only after the server answers, using the value it reports.
            startNet(
              new BaseParams()
                      .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                      .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                      .addParams("zhishidianid", tbZhishidian.getZhishidianid())
                        .addParams("sfshoucang", !tbZhishidian.getSfshoucang())
                        .createParams(),
                    NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang", ShoucangDataBean.class, tbZhishidian
            );
        } else if (view.getId() == R.id.ib_zhongdianxianshi) {
            //重点显示
            int position = (int) view.getTag();
            TbZhishidian tbZhishidian = zhishidians.get(position);
            // Only toggled in memory and redrawn; nothing is sent, and a refresh replaces these
            // objects with fresh ones from the response.
            tbZhishidian.setIfzhongdianxianshi(!tbZhishidian.isIfzhongdianxianshi());
            fenleiZhishidianAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ib_back})
    void back(){
        finish();
    }

    /**
     * Row clicks are ignored on this screen.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            // Statue 0 means success; any other value shows the server's message as a toast and
            // leaves the item unchanged.
            if (shoucangDataBean.getStatue() == 0) {
                TbZhishidian tbZhishidian = (TbZhishidian) tag;
                // Takes the server's getYishoucang value rather than the flipped one, so the row
                // shows what the server reports.
                tbZhishidian.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                fenleiZhishidianAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        } else if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            // Both spinners are ended because the handler does not track which gesture started the
            // request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ZhishidianLiebiaoBean zhishidianLiebiaoBean = (ZhishidianLiebiaoBean) bean;
            if(zhishidianLiebiaoBean.getStatue()==0){
                // Only a refresh replaces the list; a load appends to it.
                if("refresh".equals(tag)){
                    zhishidians.clear();
                }
                zhishidians.addAll(zhishidianLiebiaoBean.getData());
                // Load more stays enabled while fewer items than getTotal are held. Example: with
                // total 45 and pageSize 20, page 2 leaves 40 items, so load more stays on; page 3
                // brings the count to 45 and turns it off.
                if(zhishidians.size()>=zhishidianLiebiaoBean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                fenleiZhishidianAdapter.notifyDataSetChanged();
            } else {
                // On an error status, load more is switched off but refresh stays available, so
                // the user can retry from page 1.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(zhishidianLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed load undoes its page increment, never going below 1, so the next attempt
            // asks for the same page; a failed refresh already left currentPage at 1.
            if("load".equals(tag)){
                currentPage--;
                if(currentPage<1){
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            // Load more stays off after any list failure until a successful response turns it back
            // on.
            srl_data.setEnableLoadMore(false);
        }
    }

    @Override
    protected int setContentView() {
        // The layout must contain rv_data, srl_data, v_bar, tv_middle and ib_back, because the
        // binder looks each one up as a required view.
        return R.layout.activity_fenlei_zhishidian;
    }
}

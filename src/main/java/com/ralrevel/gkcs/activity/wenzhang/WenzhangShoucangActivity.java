/*
 * Shows the signed-in user's saved articles in a list that supports pull-to-refresh and load-more,
 * fetched one page at a time by a GET with user id, page and page size. getDataFromNet sets the
 * page from a tag and sends that tag with the request. netSuccess and netFail read the tag back to
 * decide whether to replace or extend the shared wenzhangs list that the adapter draws, and
 * whether load-more stays on. Tapping a row opens the article detail screen with that article's
 * id.
 */
package com.ralrevel.gkcs.activity.wenzhang;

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
import com.ralrevel.gkcs.activity.old.WenzhangXiangqingActivity;
import com.ralrevel.gkcs.adapter.WenzhangAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbWenzhang;
import com.ralrevel.gkcs.net.bean.WenzhangLiebiaoBean;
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

public class WenzhangShoucangActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    /**
     * The list the adapter is built with; netSuccess clears and refills this same instance and
     * then notifies the adapter, so it must not be reassigned.
     */
    private List<TbWenzhang> wenzhangs = new ArrayList<>();
    private WenzhangAdapter wenzhangAdapter;

    /**
     * "load" advances currentPage before the request, and any other tag, including "refresh",
     * resets it to 1. The tag rides along with startNet so the response handlers know which case
     * they are finishing. For example, after pages 1 and 2 have loaded, a pull-down asks for page
     * 1 and its reply replaces the list.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/wenzhang/shoucangLiebiao", WenzhangLiebiaoBean.class, tag);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_wenzhang_shoucang;
    }

    @Override
    protected void intScreen() {
        // The status bar becomes translucent and content lays out beneath it, with dark status
        // icons; initView sizes v_bar to fill that strip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity is passed twice, as click listener and as item listener, so row taps reach
        // itemClickListener; the first page is requested here as a refresh.
        wenzhangAdapter = new WenzhangAdapter(getCurrentContext(), wenzhangs, this, this);
        rv_data.setAdapter(wenzhangAdapter);
        getDataFromNet("refresh");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("文章收藏");
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Gives the spacer the status bar's height so the title is not drawn under the translucent
        // bar.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
    }

    @Override
    protected void initListener() {
        // Both gestures go through getDataFromNet; only the tag differs, and that tag selects the
        // paging and list behaviour.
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

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported by WenzhangAdapter are handled; the row is looked up in wenzhangs
        // by position and its id is passed under the key "wenzhangid".
        if (WenzhangAdapter.class == clazz) {
            TbWenzhang wenzhang = wenzhangs.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("wenzhangid", wenzhang.getWenzhangid());
            goTo(WenzhangXiangqingActivity.class, bundle);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Replies for other URLs are ignored; both indicators are stopped because either gesture
        // may have started this request.
        if ("http://api.service.example/kdgk/wenzhang/shoucangLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            WenzhangLiebiaoBean liebiaoBean = (WenzhangLiebiaoBean) bean;
            // Status 0 is treated as success. A refresh clears the list first, so page 1 replaces
            // old rows, while a load appends.
            if (liebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    wenzhangs.clear();
                }
                wenzhangs.addAll(liebiaoBean.getData());
                // Load-more turns off once the list holds at least total items; e.g. total 23 with
                // page size 10 gives 10, 20, then 23, and the third page disables it.
                if (wenzhangs.size() >= liebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                wenzhangAdapter.notifyDataSetChanged();
            } else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(liebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/wenzhang/shoucangLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed load undoes its page increment, never going below 1, so the next load asks
            // for the same page again; load-more is disabled after any failure, while
            // pull-to-refresh stays on.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }
}

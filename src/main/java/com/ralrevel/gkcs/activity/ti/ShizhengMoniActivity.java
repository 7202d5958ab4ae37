/*
 * Shows a paged list of category entries from the getShizhengFenlei endpoint in a RecyclerView
 * inside a SmartRefreshLayout. Pull-to-refresh reloads page 1, and load-more fetches the next page
 * through the same getDataFromNet path. The request tag tells netSuccess whether to replace or
 * extend shizhengliebiao, the list the adapter reads from. Tapping a row posts a practice-creation
 * request built from that row's three category levels. On success the activity posts a
 * LianxiActionEvent and opens ZuotiActivity2 with the returned practice id and name. currentPage
 * and pageSize are not declared here, so they are inherited from ProjectBaseActivity.
 */
package com.ralrevel.gkcs.activity.ti;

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
import com.ralrevel.gkcs.adapter.ShizhengAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.net.bean.AiZhishidianFenleiliebiaoBean;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnItemClickListener so the adapter can send row taps back to itemClickListener, which
 * tells rows apart by adapter class and position.
 */
public class ShizhengMoniActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    private ShizhengAdapter shizhengAdapter;
    /**
     * The adapter is given this same list instance, so it is only ever changed in place
     * (clear/addAll) and then followed by notifyDataSetChanged; reassigning the field would leave
     * the adapter showing the old list.
     */
    private List<TbZhishidianFenleiAi> shizhengliebiao = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_shizhengmoni;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            // A translucent status bar lets content draw under it; initView sizes v_bar to fill
            // that strip so the title is not covered.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Uses the same SDK check as intScreen, so the spacer only takes height when the
            // status bar is actually translucent.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(), RecyclerView.VERTICAL, false));
        // Draws a 10dp grey divider between vertically stacked rows.
        rv_data.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(10, getCurrentContext())));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_middle.setText("时政模拟");
        // Resets the paging state before the first request; pageSize is sent to the server as
        // "size".
        currentPage = 1;
        pageSize = 20;
        shizhengAdapter = new ShizhengAdapter(getCurrentContext(), shizhengliebiao, this, this);
        shizhengAdapter.setType(1);
        rv_data.setAdapter(shizhengAdapter);
        // The first load takes the refresh path, so the page is set to 1 and the list is cleared
        // when the reply arrives.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
        // Both gestures go through getDataFromNet, and the type string they pass comes back as the
        // request tag in netSuccess.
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
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei".equals(url)) {
            // Both indicators are stopped whichever gesture started the request, so the one that
            // is spinning always ends.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            AiZhishidianFenleiliebiaoBean aiZhishidianFenleiliebiaoBean = (AiZhishidianFenleiliebiaoBean) bean;
            if (aiZhishidianFenleiliebiaoBean.getStatue() == 0) {
                // tag is the type tag handed to startNet in getDataFromNet: "refresh" replaces the
                // list, "load" appends to it.
                if ("refresh".equals(tag)) {
                    shizhengliebiao.clear();
                }

                shizhengliebiao.addAll(aiZhishidianFenleiliebiaoBean.getData());
                // Load-more stays on until the accumulated count reaches the server total. Example
                // with total 45 and page size 20: after page 1, 20 < 45 keeps it on; page 3 adds
                // 5, and 45 >= 45 turns it off.
                if (shizhengliebiao.size() >= aiZhishidianFenleiliebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                shizhengAdapter.notifyDataSetChanged();
            } else {
                // On a non-zero status the existing rows are kept, load-more is turned off and
                // only refresh remains, and the server message is shown.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(aiZhishidianFenleiliebiaoBean.getMessage()));
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/shizhengMoniLianxi".equals(url)) {
            LianxiDataBean lianxiDataBean = (LianxiDataBean) bean;
            if (lianxiDataBean.getStatue() == 0) {
                // The event carries the newly created practice data and 0 before the practice
                // screen is opened with its id and name.
                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(), 0));
                Bundle bundle = new Bundle();
                bundle.putString("lianxiid", lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng", lianxiDataBean.getData().getLianximingcheng());
                goTo(ZuotiActivity2.class, bundle);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // On failure, load-more is disabled, so the user can only retry with pull-to-refresh.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        } else if ("http://api.service.example/kdgk/lianxiNew/shizhengMoniLianxi".equals(url)) {

        }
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
        if (ShizhengAdapter.class == clazz) {
            // position indexes shizhengliebiao directly, which relies on adapter rows matching the
            // list order one to one.
            TbZhishidianFenleiAi tbZhishidianFenleiAi = shizhengliebiao.get(position);
            // Sends the current user's id, token and nickname, a practice name made of a fixed
            // prefix plus the third-level category, and all three category levels. The reply is
            // handled by the second branch of netSuccess.
            BaseParams baseParams = new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("nickname", ProjectApp.getInstance().getUser_2().getNickname())
                    .addParams("lianximingcheng", "模拟题演练-" + tbZhishidianFenleiAi.getSanjifenlei())
                    .addParams("yijifenlei", tbZhishidianFenleiAi.getYijifenlei())
                    .addParams("erjifenlei", tbZhishidianFenleiAi.getErjifenlei())
                    .addParams("sanjifenlei", tbZhishidianFenleiAi.getSanjifenlei());
            startNet(baseParams.createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/shizhengMoniLianxi", LianxiDataBean.class);
        }
    }

    /**
     * A "refresh" request resets the page to 1, and any other type increments it. Example: a
     * refresh requests page 1, and two load-mores then request pages 2 and 3. The counter advances
     * before the request is sent, whether or not that request later succeeds.
     */
    private void getDataFromNet(String type) {
        if ("refresh".equals(type)) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        Map params = new HashMap<>();
        params.put("page", "" + currentPage);
        params.put("size", "" + pageSize);
        // type is passed as the request tag, and netSuccess reads it back to choose between
        // clearing and appending.
        startNet(params, NetType.GET, "http://api.service.example/kdgk/zhishidianAi/getShizhengFenlei", AiZhishidianFenleiliebiaoBean.class, type);
    }
}

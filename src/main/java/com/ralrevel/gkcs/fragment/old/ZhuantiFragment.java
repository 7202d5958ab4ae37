/*
 * Shows a paged list of modules from a remote GET endpoint and opens ZhuantiZhishidianActivity for
 * a tapped row. lazyLoadData and pull-to-refresh request page 1 with tag "refresh", and load-more
 * requests the next page with tag "load". netSuccess clears the list on a refresh, appends the
 * returned rows, and turns load-more on or off by comparing the list size with the reported total.
 * netFail stops both spinners and turns load-more off; after a failed "load" it also steps
 * currentPage back.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.zhishidian.ZhuantiZhishidianActivity;
import com.ralrevel.gkcs.adapter.MokuaiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.net.bean.MokuaiLiebiaoBean;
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

public class ZhuantiFragment extends ProjectBaseFragment implements
        OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    // 类别列表
    private MokuaiAdapter mokuaiAdapter;
    /**
     * Holds the rows of all pages loaded so far. It is handed to the adapter in setData and is
     * never reassigned; netSuccess only clears it or appends to it.
     */
    private List<TbMokuai> mokuais = new ArrayList<>();


    @Override
    public void lazyLoadData() {
        // The first load takes the refresh path, so it asks for page 1 and replaces whatever the
        // list holds.
        getDataFromNet("refresh");
    }

    /**
     * 联网请求数据，更新界面
     */
    private void getDataFromNet(String tag) {
        // "load" moves on to the next page. Any other tag restarts at page 1, and that tag comes
        // back as tag in the callbacks.
        if ("load".equals(tag)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Example with pageSize 20: a refresh sends page 1 and size 20, and two later loads send
        // page 2 and then page 3.
        startNet(new BaseParams()
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/mokuai/getZhuantiMokuais", MokuaiLiebiaoBean.class, tag);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng_zhishidian;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // getDataFromNet reads pageSize on every request. currentPage starts at 1, so the first
        // load-more asks for page 2.
        currentPage = 1;
        pageSize = 20;

        mokuaiAdapter = new MokuaiAdapter(getCurrentContext(), mokuais, this, this);
        rv_data.setAdapter(mokuaiAdapter);
        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg),
                1));
    }

    @Override
    public void setListeners() {
        // Both gestures share one request path. Only the tag differs, and it decides the page and
        // whether the list is replaced.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Clicks reported for any other adapter class are ignored.
        if (MokuaiAdapter.class == clazz) {
            // position indexes mokuais, the same list the adapter was built on.
            TbMokuai mokuai = mokuais.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("title", mokuai.getMokuaimingcheng());
            bundle.putString("mokuaiid", mokuai.getMokuaiid());
            goTo(ZhuantiZhishidianActivity.class, bundle);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag,
                              Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // These callbacks receive every request this fragment starts, so each one reacts only to
        // its own URL.
        if ("http://api.service.example/kdgk/mokuai/getZhuantiMokuais".equals(url)) {
            // Both are finished because either gesture may have started this request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            MokuaiLiebiaoBean mokuaiLiebiaoBean = (MokuaiLiebiaoBean) bean;
            if (0 == mokuaiLiebiaoBean.getStatue()) {
                // The tag passed to startNet comes back as tag. "refresh" replaces the list and
                // "load" appends to it.
                if ("refresh".equals(tag)) {
                    this.mokuais.clear();
                }
                this.mokuais.addAll(mokuaiLiebiaoBean.getData());

                // Example with pageSize 20 and a total of 45: after page 1 the list holds 20,
                // which is under 45, so load-more stays on. After page 2 it holds 40. Page 3
                // brings it to 45, which meets the total and turns load-more off.
                if (this.mokuais.size() >= mokuaiLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                mokuaiAdapter.notifyDataSetChanged();
            } else {
                // On a nonzero status the list keeps its earlier rows. With load-more off, only a
                // pull-to-refresh can request again.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(mokuaiLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap,
                           Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/mokuai/getZhuantiMokuais".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed load gives its page back, so the next load-more asks for the same page.
            // From currentPage 3, a failure sets it to 2 and the retry requests 3 again. The clamp
            // keeps the page from going below 1.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            // After any failure load-more is off, so pull-to-refresh is the way to try again.
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

}

/*
 * Shows a paged, pull-to-refresh list of TbZhishidian rows from the getWeizhangwoZhishidians
 * endpoint. The list is filtered by the fenlei ids passed in the arguments and sorted by
 * orderType. getDataFromNet sets currentPage and sends the request tagged "refresh" or "load".
 * netSuccess and netFail branch on the URL and use that tag to replace or append rows, or to roll
 * the page back. Row buttons send shoucang and zhangwo requests, and a successful zhangwo posts a
 * ZhishidianZhangwoEvent that removes the row here when its sfzhangwo is true.
 * ZhishidianShunxuEvent reloads the list in a new order, and ZhishidianZihaoEvent hands a value to
 * the adapter.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ShouyeZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbFenlei;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.event.ZhishidianShunxuEvent;
import com.ralrevel.gkcs.event.ZhishidianZhangwoEvent;
import com.ralrevel.gkcs.event.ZhishidianZihaoEvent;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
import com.ralrevel.gkcs.net.bean.ZhishidianZhangwoBean;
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

public class ZhishidianWeizhangwoFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    /**
     * Filled in setData from the "fenleis" argument and sent as a JSON array string with every
     * list request. It stays empty when the argument holds no list.
     */
    private List<String> fenleiids = new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so changes show only after
     * notifyDataSetChanged. Click handlers index into it with the position kept in each clicked
     * view's tag.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();
    private ShouyeZhishidianAdapter shouyeZhishidianAdapter;
    /**
     * Sent as ordertype. It is read from UserUtil in setData and replaced by each
     * ZhishidianShunxuEvent.
     */
    private int orderType;
    @Override
    public int setLayout() {
        return R.layout.fragment_zhishidian_weizhangwo;
    }

    @Override
    public void lazyLoadData() {
        // The first fetch uses the refresh path, so it starts from page 1 and replaces whatever
        // rows are held.
        getDataFromNet("refresh");
    }

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in setData, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Also the request tag: netSuccess clears the list only for "refresh", and netFail rolls
     * the page back only for "load". Example: pages 1 and 2 shown, a load asks for page 3, and on
     * failure currentPage returns to 2.
     */
    private void getDataFromNet(String refreshOrLoad) {
        // Any tag other than "load" counts as a refresh and resets to page 1.
        if ("load".equals(refreshOrLoad)) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        // With pageSize set to 20 in setData, page 3 asks the server for rows 41 to 60. The tag
        // passed last comes back in netSuccess or netFail.
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("fenleiidstrs", new Gson().toJson(fenleiids))
                .addParams("ordertype", orderType)
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidian/getWeizhangwoZhishidians", ZhishidianLiebiaoBean.class, refreshOrLoad);

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // Lays the rows out as a vertical list. The adapter is attached later, in setData.
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // The three @Subscribe methods run on the main thread, so they may change the list and the
        // adapter directly.
        EventBus.getDefault().register(this);

        orderType = UserUtil.getZhishidianShunxu(this.getCurrentContext());
        currentPage = 1;
        pageSize = 20;
        // getArguments must not be null here. A missing "fenleis" key gives null and leaves
        // fenleiids empty.
        List<TbFenlei> fenleis = (List<TbFenlei>) getArguments().getSerializable("fenleis");
        if (fenleis != null) {
            for (TbFenlei oneFenlei : fenleis) {
                fenleiids.add(oneFenlei.getFenleiid());
            }
        }

        // This fragment is passed as both listeners, so button clicks inside rows reach onClick
        // below.
        shouyeZhishidianAdapter = new ShouyeZhishidianAdapter(getCurrentContext(), zhishidians, this, this);
        shouyeZhishidianAdapter.setIfShouye(true);
        rv_data.setAdapter(shouyeZhishidianAdapter);
        // Draws a one-unit divider in the line_bg color between rows.
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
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

    }

    @Override
    public void onClick(View v) {
        // Each branch casts the view's tag to int, so the adapter must have stored the row
        // position as an Integer on these buttons.
        if (v.getId() == R.id.ib_shoucang) {
            int position = (int) v.getTag();
            TbZhishidian zhishidian = zhishidians.get(position);
            showNetDialog();
            // Sends the inverted sfshoucang; the row changes only when the server answers, using
            // its yishoucang value. Position rides as tag to find the row again.
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("zhishidianid", zhishidian.getZhishidianid())
                    .addParams("sfshoucang", !zhishidian.getSfshoucang())
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang", ShoucangDataBean.class, zhishidian);

        } else if (v.getId() == R.id.ib_zhongdianxianshi) {
            int position = (int) v.getTag();
            TbZhishidian zhishidian = zhishidians.get(position);
            // The toggle stays on the device: nothing is sent to the server. A refresh replaces
            // the row objects with new ones from the server.
            zhishidian.setIfzhongdianxianshi(!zhishidian.isIfzhongdianxianshi());
            shouyeZhishidianAdapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.tv_zhangwo) {
            int position = (int) v.getTag();
            TbZhishidian zhishidian = zhishidians.get(position);
            showNetDialog();
            // No tag is passed and the list is left as is. The row is dropped only when the posted
            // ZhishidianZhangwoEvent reaches zhangwoEvent.
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("zhishidianid", zhishidian.getZhishidianid())
                    .addParams("sfzhangwo", true)
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/zhangwo/zhishidianZhangwo", ZhishidianZhangwoBean.class);

        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // The base class handles the response first, then this method branches on which URL
        // answered.
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            if (shoucangDataBean.getStatue() == 0) {
                // The tag is the row object itself, so the update reaches that object even if
                // positions moved while the request was running.
                TbZhishidian zhishidian = (TbZhishidian) tag;
                // The server's yishoucang value becomes the row's state; the inverted value that
                // was sent is not applied locally.
                zhishidian.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                shouyeZhishidianAdapter.notifyDataSetChanged();

            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }

        }else if ("http://api.service.example/kdgk/zhishidian/getWeizhangwoZhishidians".equals(url)) {
            // Both finish calls run, so whichever gesture started the request stops its spinner.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ZhishidianLiebiaoBean zhishidianLiebiaoBean = (ZhishidianLiebiaoBean) bean;
            if (zhishidianLiebiaoBean.getStatue() == 0) {
                // Only a refresh drops the old rows. A load appends page n after pages 1 to n-1.
                if ("refresh".equals(tag)) {
                    zhishidians.clear();
                }
                zhishidians.addAll(zhishidianLiebiaoBean.getData());
                // Example: total 45 with size 20. After page 2 the list holds 40 rows and
                // load-more stays on; after page 3 it holds 45, and 45 >= 45 turns it off.
                if (zhishidians.size() >= zhishidianLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                shouyeZhishidianAdapter.notifyDataSetChanged();

            } else {
                // On a server error, refresh stays available but load-more is turned off until a
                // later success turns it back on.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(zhishidianLiebiaoBean.getMessage()));
            }

        } else if ("http://api.service.example/kdgk/zhangwo/zhishidianZhangwo".equals(url)) {
            hideNetDialog();
            ZhishidianZhangwoBean zhishidianZhangwoBean = (ZhishidianZhangwoBean) bean;
            if (zhishidianZhangwoBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "已标为记住");
                // Posts the server's row, not the local object. This fragment's own zhangwoEvent
                // receives it, as does any other registered subscriber.
                EventBus.getDefault().post(new ZhishidianZhangwoEvent(zhishidianZhangwoBean.getData()));

            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(zhishidianZhangwoBean.getMessage()));
            }

        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();

        } else if ("http://api.service.example/kdgk/zhishidian/getWeizhangwoZhishidians".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // Only a failed load undoes its increment, and the floor keeps the page at 1 or more.
            // Example: page 2 fails and currentPage returns to 1.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            // Load-more stays off after any failed list request until a later success sets it from
            // the total again.
            srl_data.setEnableLoadMore(false);

        } else if ("http://api.service.example/kdgk/zhangwo/zhishidianZhangwo".equals(url)) {
            hideNetDialog();
        }
    }

    // A point marked as mastered leaves this not-yet-mastered list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhangwoEvent(ZhishidianZhangwoEvent zhishidianZhangwoEvent) {
        if (zhishidianZhangwoEvent.getZhishidian() != null) {
            // Only rows whose new sfzhangwo is true are removed here. A false value leaves this
            // list unchanged.
            if (zhishidianZhangwoEvent.getZhishidian().getSfzhangwo()) {
                for (TbZhishidian zhishidian : zhishidians) {
                    // Matches by zhishidianid rather than by object, because the event carries the
                    // server's copy of the row.
                    if (zhishidian.getZhishidianid().equals(zhishidianZhangwoEvent.getZhishidian().getZhishidianid())) {
                        zhishidians.remove(zhishidian);
                        shouyeZhishidianAdapter.notifyDataSetChanged();
                        // Leaving the loop right after remove keeps the for-each from stepping
                        // over the changed list.
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shunxuEvent(ZhishidianShunxuEvent zhishidianShunxuEvent) {
        // Replaces the order and reloads from page 1. The value UserUtil holds is not written
        // here.
        orderType = zhishidianShunxuEvent.getZhishidianShunxu();
        getDataFromNet("refresh");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zihaoEvent(ZhishidianZihaoEvent zhishidianZihaoEvent) {
        // Hands the value to the adapter and redraws every row; no request is made.
        shouyeZhishidianAdapter.setZihao(zhishidianZihaoEvent.getZhishidianZihao());
        shouyeZhishidianAdapter.notifyDataSetChanged();
    }
}

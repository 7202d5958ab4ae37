/*
 * Shows the current user's TbLianxiNew items in a paged, pull-to-refresh RecyclerView, and lets
 * the user select items and delete them on the server. getDataFromNet starts a page request, and
 * netSuccess or netFail, keyed on the request URL and the "refresh"/"load" tag, merge the page
 * into lianxis and decide whether refresh and load-more stay enabled. The statue field switches
 * between browse mode, where a tap opens ZuotiActivity2, and selection mode, where a tap toggles a
 * chosen flag. The value must be copied into the adapter on each change because the tap handler
 * reads the adapter's copy. EventBus events keep lianxis in step with items created, edited or
 * submitted elsewhere.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.adapter.LianxiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbLianxiNew;
import com.ralrevel.gkcs.event.JiaojuanChenggongEvent;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.net.bean.LianxiLiebiaoBean;
import com.ralrevel.gkcs.net.bean.LianxiLiebiaoDeleteBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习列表
 */
public class LianxiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {


    /**
     * Assigned by LianxiFragment_ViewBinding, which is why these fields are package-visible; they
     * are null again after unbind.
     */
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * Its label toggles between two texts in guanli, and the binding's click listener routes taps
     * on it to guanli.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;

    @Override
    protected void mPause() {
    }

    @Override
    protected void mResume() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_lianxi;
    }


    /**
     * Balances the register call in setData, so the bus stops delivering lianxiAction and
     * jiaojuanChenggongEvent to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first load goes through the refresh path, so currentPage is reset to 1 before the
     * request is sent.
     */
    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tv_middle.setText("练习");
        tv_right.setText("管理");
        // Builds a vertical list with a grey 10dp gap between items, converted to pixels for the
        // current screen density.
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(), LinearLayoutManager.VERTICAL, false));
        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(10, getCurrentContext())));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Registering here is what lets the two @Subscribe methods below receive events; it pairs
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Paging starts at page 1 with 20 items per page; getDataFromNet advances or resets
        // currentPage from these values.
        currentPage = 1;
        pageSize = 20;
        // The adapter is handed lianxis, and every handler below changes that list and then calls
        // notifyDataSetChanged, so adapter positions are used as indexes into lianxis.
        lianxiAdapter = new LianxiAdapter(getCurrentContext(), lianxis, this);
        rv_data.setAdapter(lianxiAdapter);
    }

    private LianxiAdapter lianxiAdapter;

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View v) {

    }

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @Override
    public void setListeners() {
        // Load-more fetches the next page and appends it; pull-to-refresh refetches page 1 and
        // replaces the list (see netSuccess).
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

    /**
     * Holds every item fetched so far across pages, plus items added by events; it is cleared only
     * when a refresh succeeds.
     */
    private List<TbLianxiNew> lianxis = new ArrayList<>();

    /**
     * The branch follows the adapter's statue, which guanli and the delete-success path keep equal
     * to this fragment's statue. In mode 0 it opens ZuotiActivity2 with the item's id and name. In
     * mode 1 it flips the item's chosen flag and redraws.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (LianxiAdapter.class == clazz) {
            if (lianxiAdapter.getStatue() == 0) {
                TbLianxiNew tbLianxi = lianxis.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("lianxiid", tbLianxi.getLianxiid());
                bundle.putString("lianximingcheng", tbLianxi.getLianximingcheng());
                goTo(ZuotiActivity2.class, bundle);
            } else if (lianxiAdapter.getStatue() == 1) {
                lianxis.get(position).setIschose(!lianxis.get(position).isIschose());
                lianxiAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 0 is browse mode and 1 is selection mode with the delete button shown; as an int field it
     * starts at 0.
     */
    private int statue;

    @BindView(R.id.tv_shanchu)
    TextView tv_shanchu;

    /**
     * Toggles the mode and updates the button label, the delete button's visibility and the
     * adapter's mode together, so these never disagree.
     */
    @OnClick(R.id.tv_right)
    void guanli() {
        if (statue == 0) {
            statue = 1;
            tv_right.setText("取消");
            tv_shanchu.setVisibility(View.VISIBLE);
        } else {
            statue = 0;
            tv_right.setText("管理");
            tv_shanchu.setVisibility(View.GONE);
        }
        lianxiAdapter.setStatue(statue);
        lianxiAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the ids of chosen items in list order and serialises them with Gson into a JSON
     * array string such as ["id1","id2"] for lianxiidstr. It then POSTs that string with the
     * user's id and token. Nothing is removed locally here; the list changes only when netSuccess
     * receives the ids the server reports as deleted.
     */
    @OnClick(R.id.tv_shanchu)
    void shanchu() {
        List<String> idList = new ArrayList<>();
        for (TbLianxiNew lianxi : lianxis) {
            if (lianxi.isIschose()) {
                idList.add(lianxi.getLianxiid());
            }
        }
        // With nothing chosen, only a toast is shown; no request is made and the progress dialog
        // is never opened.
        if (idList.size() == 0) {
            ToastUtil.showToast(getCurrentContext(), "请选择至少一个练习");
            return;
        }
        String lianxiIdlist = new Gson().toJson(idList);
        // The dialog is closed by hideNetDialog in both netSuccess and netFail for the delete URL.
        showNetDialog();
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("lianxiidstr", lianxiIdlist)
                        .createParams(),
                NetType.POST, "http://api.service.example/kdgk/lianxiNew/deleteLianxiLiebiao", LianxiLiebiaoDeleteBean.class);
    }

    /**
     * 请求网络
     */
    private void getDataFromNet(String tag) {
        // Any tag other than "refresh" advances the page, and the tag is passed on to the response
        // handlers to choose between replace and append. For example, with pageSize 20, a refresh
        // requests page 1 and two later load-mores request pages 2 and 3.
        if ("refresh".equals(tag)) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("page", currentPage + "");
        params.put("size", pageSize + "");
        startNet(params, NetType.GET, "http://api.service.example/kdgk/lianxiNew/getLianxiLiebiao", LianxiLiebiaoBean.class, tag);
    }

    /**
     * Handles both requests by URL. For the list call, both the refresh and load-more animations
     * are finished, whichever was running. On statue 0 the page is appended, after clearing on
     * refresh. Load-more stays enabled only while fewer items are held than the server's total:
     * with total 45 and size 20, the three pages give 20, 40 and 45 items, and load-more turns off
     * after the third.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/lianxiNew/getLianxiLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            LianxiLiebiaoBean tbLianxiLiebiaoBean = (LianxiLiebiaoBean) bean;
            if (tbLianxiLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    lianxis.clear();
                }
                lianxis.addAll(tbLianxiLiebiaoBean.getData());
                if (lianxis.size() >= tbLianxiLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                lianxiAdapter.notifyDataSetChanged();
            } else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(tbLianxiLiebiaoBean.getMessage()));
            }
        } else if ("http://api.service.example/kdgk/lianxiNew/deleteLianxiLiebiao".equals(url)) {
            hideNetDialog();
            LianxiLiebiaoDeleteBean lianxiLiebiaoDeleteBean = (LianxiLiebiaoDeleteBean) bean;
            // On success, each id returned in data removes every list entry with that id. The scan
            // uses an Iterator, so removing during traversal does not throw
            // ConcurrentModificationException. The screen then leaves selection mode the same way
            // guanli does. If data is null or empty, only the toast is shown and selection mode
            // stays on.
            if (lianxiLiebiaoDeleteBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "删除成功");
                if (lianxiLiebiaoDeleteBean.getData()!=null && lianxiLiebiaoDeleteBean.getData().size() > 0) {
                    for (String lianxiid : lianxiLiebiaoDeleteBean.getData()) {
                        Iterator<TbLianxiNew> lianxiIterator = lianxis.iterator();
                        while (lianxiIterator.hasNext()) {
                            if (lianxiid.equals(lianxiIterator.next().getLianxiid())) {
                                lianxiIterator.remove();
                            }
                        }
                    }
                    statue = 0;
                    tv_right.setText("管理");
                    lianxiAdapter.setStatue(0);
                    tv_shanchu.setVisibility(View.GONE);
                    lianxiAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A failed load-more undoes the page increment, so the next load asks for the same page again:
     * a failed request for page 3 leaves currentPage at 2, and the floor of 1 keeps it a valid
     * page. Load-more is disabled after any list failure, leaving pull-to-refresh as the way to
     * fetch again.
     */
    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/lianxiNew/getLianxiLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        } else if ("http://api.service.example/kdgk/lianxiNew/deleteLianxiLiebiao".equals(url)) {
            hideNetDialog();
        }
    }

    /**
     * 创建或修改练习
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lianxiAction(LianxiActionEvent lianxiActionEvent) {
        // Statue 0 inserts the new item at the top of the list. Statue 1 replaces every entry
        // whose id matches the edited item, with no early break. Any other statue changes nothing.
        if (lianxiActionEvent.getStatue() == 0) {
            //创建
            lianxis.add(0, lianxiActionEvent.getLianxi());
            lianxiAdapter.notifyDataSetChanged();
        } else if (lianxiActionEvent.getStatue() == 1) {
            //修改
            for (int i = 0; i < lianxis.size(); i++) {
                if (lianxis.get(i).getLianxiid().equals(lianxiActionEvent.getLianxi().getLianxiid())) {
                    lianxis.set(i, lianxiActionEvent.getLianxi());
                }
            }
            lianxiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 交卷成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jiaojuanChenggongEvent(JiaojuanChenggongEvent jiaojuanChenggongEvent) {
        // Replaces only the first entry whose id matches the submitted item. If no id matches, the
        // list is unchanged but is still redrawn.
        for (int i = 0; i < lianxis.size(); i++) {
            if (lianxis.get(i).getLianxiid().equals(jiaojuanChenggongEvent.getData().getLianxiid())) {
                lianxis.set(i, jiaojuanChenggongEvent.getData());
                break;
            }
        }
        lianxiAdapter.notifyDataSetChanged();
    }

}

/*
 * Shows a paged list of TbZhishidian rows filtered to leixingid "SHIZHENG" and handles two row
 * buttons. ib_shoucang asks the server to flip a row's sfshoucang flag, and ib_bofang posts a
 * StartPlayEvent holding every loaded row that shares the tapped row's fenzuid. Paging uses a tag
 * cycle: getDataFromNet moves currentPage and tags the request, and success or fail read that tag
 * back. The collection request goes through startNet instead and returns in netSuccess or netFail
 * with the row itself as the tag. Between setData and onDestroy the fragment is registered on
 * EventBus, where PlayingEvent updates the rows' isplaying and ZhishidianZihaoEvent changes the
 * adapter's zihao.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.adapter.ShizhengZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.PlayBean;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.event.PlayingEvent;
import com.ralrevel.gkcs.event.StartPlayEvent;
import com.ralrevel.gkcs.event.ZhishidianZihaoEvent;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
import com.ralrevel.gkcs.net.request.ZhishidianLiebiaoRequest;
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
 * 时政知识点列表
 */
public class ShizhengZhishidianFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    private ShizhengZhishidianAdapter zhishidianAdapter;
    /**
     * Cleared and appended to in place, never reassigned, so it stays the list given to
     * ShizhengZhishidianAdapter; button tags index into it.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_shizheng_zhishidian;
    }

    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    /**
     * "load" steps currentPage up, anything else resets it to 1, and the tag travels with the
     * request to success and fail.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        List<String> leixingids = new ArrayList<>();
        // The leixingid filter is always the single value "SHIZHENG".
        leixingids.add("SHIZHENG");

        ZhishidianLiebiaoRequest zhishidianLiebiaoRequest = new ZhishidianLiebiaoRequest(getCurrentContext(), this);
        zhishidianLiebiaoRequest.setTag(tag);
        // The two nulls and the 0 go through unchanged; only the user id, the filter and the page
        // vary between calls.
        zhishidianLiebiaoRequest.getZhishidians(ProjectApp.getInstance().getUser_2().getUserid(), leixingids, null, null, 0, currentPage, pageSize);
    }


    @Override
    public void initViews(View mView, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // EventBus throws if the same object registers twice, so setData must not run again before
        // onDestroy unregisters; this registration is what lets setPlayingEvent and zihaoEvent
        // receive posts.
        EventBus.getDefault().register(this);
        currentPage = 1;
        pageSize = 20;

        zhishidianAdapter = new ShizhengZhishidianAdapter(getCurrentContext(), zhishidians, this, this);
        rv_data.setAdapter(zhishidianAdapter);

        rv_data.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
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
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_shoucang) {
            // The button's tag must be an Integer row position into zhishidians, or the cast
            // fails.
            int position = (int) view.getTag();
            TbZhishidian zhishidian = zhishidians.get(position);

            // The dialog shown here is hidden in netSuccess or netFail for the collection
            // endpoint.
            showNetDialog();

            BaseParams baseParams = new BaseParams();
            baseParams.addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
            baseParams.addParams("token", ProjectApp.getInstance().getUser_2().getToken());
            baseParams.addParams("zhishidianid", zhishidian.getZhishidianid());
            // Asks the server for the opposite of the current flag; the row's flag changes only
            // once the reply arrives.
            baseParams.addParams("sfshoucang", !zhishidian.getSfshoucang());

            // The row object itself goes as the request tag, which is how netSuccess knows which
            // row to update.
            startNet(baseParams.createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang", ShoucangDataBean.class, zhishidian);
        } else if (view.getId() == R.id.ib_bofang) {
            int position = (int) view.getTag();
            TbZhishidian zhishidian = zhishidians.get(position);

            List<PlayBean> plays = new ArrayList<>();
            // 当前正在播放的是同一分组
            boolean isplaying = false;
            // isplaying is true only if the current item of the open home (HomeActivity2 empties
            // its list when it closes) is in the tapped group and its statue is 0. The size check
            // guards the get call.
            List<PlayBean> homePlays = HomeActivity2.plays.isEmpty() ? HomeActivity.plays : HomeActivity2.plays;
            int homePosition = homePlays == HomeActivity.plays ? HomeActivity.playPosition : HomeActivity2.playPosition;
            if (homePlays != null && homePosition < homePlays.size() && homePlays.size() > 0) {
                PlayBean playBean = homePlays.get(homePosition);
                if (!StringUtil.isEmpty(playBean.getFenzuid()) && playBean.getFenzuid().equals(zhishidian.getFenzuid()) && playBean.getStatue() == 0) {
                    isplaying = true;
                }
            }
            // Collects every loaded row sharing the tapped row's fenzuid, in list order, the
            // tapped row included. Rows A(f1), B(f2), C(f1) with C tapped give [A, C], and the
            // event is posted with index 0, the position of A.
            for (int i = 0; i < zhishidians.size(); i++) {
                TbZhishidian zhishidian1 = zhishidians.get(i);
                // Every loaded row needs a non-null fenzuid here, or equals throws.
                if (zhishidian1.getFenzuid().equals(zhishidian.getFenzuid())) {
                    PlayBean play = new PlayBean();
                    // Every collected PlayBean gets the same action: 1 if the group is already
                    // playing, else 0.
                    play.setAction(isplaying ? 1 : 0);
                    play.setUrl(zhishidian1.getLuyinlianjie());
                    play.setDataid(zhishidian1.getZhishidianid());

                    play.setFenzuid(zhishidian1.getFenzuid());
                    play.setFenleiid(zhishidian1.getFenleiid());
                    play.setMokuaiid(zhishidian1.getMokuaiid());
                    play.setTitle(zhishidian1.getFenzumingcheng());

                    plays.add(play);
                }
            }

            EventBus.getDefault().post(new StartPlayEvent(plays, 0));
        }
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            hideNetDialog();

            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            if (shoucangDataBean.getStatue() == 0) {
                // The tag is the TbZhishidian passed to startNet, so the flag is set on that
                // object and the redraw shows it.
                TbZhishidian zhishidian = (TbZhishidian) tag;

                // Uses the server's yishoucang instead of flipping the flag locally.
                zhishidian.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                zhishidianAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            // On failure only the dialog goes away; the row's flag is left as it was.
            hideNetDialog();
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            ZhishidianLiebiaoBean zhishidianLiebiaoBean = (ZhishidianLiebiaoBean) bean;
            if (zhishidianLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    zhishidians.clear();
                    // The adapter's time map is emptied together with the rows on refresh; a load
                    // keeps both.
                    zhishidianAdapter.getTimeMap().clear();
                }
                zhishidians.addAll(zhishidianLiebiaoBean.getData());
                // Load-more turns off once the count reaches the server total: with total 30 and
                // page size 20, the second page brings 30 rows and disables it.
                if (zhishidians.size() >= zhishidianLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            } else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(zhishidianLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            if ("load".equals(tag)) {
                // Steps back the page that failed to load so the next load-more retries it, never
                // going below 1.
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no further PlayingEvent or ZhishidianZihaoEvent
        // reaches this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayingEvent(PlayingEvent playingEvent) {
        // Sets isplaying on each row in the played item's group: true when its statue is 0, false
        // otherwise; rows of other groups keep their flag. An item with fenzuid f1 and statue 1
        // clears isplaying on every f1 row.
        for (int i = 0; i < zhishidians.size(); i++) {
            TbZhishidian zhishidian = zhishidians.get(i);
            if (playingEvent.getPlay().getFenzuid().equals(zhishidian.getFenzuid())) {
                if (playingEvent.getPlay().getStatue() == 0) {
                    zhishidian.setIsplaying(true);
                } else {
                    zhishidian.setIsplaying(false);
                }
            }
        }
        zhishidianAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zihaoEvent(ZhishidianZihaoEvent zhishidianZihaoEvent) {
        // The new zihao goes to the adapter and every row is redrawn with it.
        zhishidianAdapter.setZihao(zhishidianZihaoEvent.getZhishidianZihao());
        zhishidianAdapter.notifyDataSetChanged();
    }
}

/*
 * Runs a paged keyword search and lets each result's sfshoucang state be toggled. getDataFromNet
 * reads the trimmed text of et_search, sets currentPage and sends the zhishidianSousuo request
 * with its mode ("refresh" or "load") as the final argument. netSuccess and netFail then use that
 * mode to replace or append to zhishidians, or to roll currentPage back. The search button, the
 * keyboard search action, pull-to-refresh, load-more and the OptionSearch keyword callback all
 * lead into getDataFromNet. The ib_shoucang click sends the inverse of an item's sfshoucang, and
 * the item changes only when the reply's status is 0.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianxiangqingActivity;
import com.ralrevel.gkcs.adapter.ZhishidianSousuoAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.ralrevel.gkcs.event.SousuoEvent;
import com.ralrevel.gkcs.net.bean.AiZhishidianLiebiaoBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhishidianSousuoFragment extends ProjectBaseFragment implements OnItemClickListener,
        View.OnClickListener, OptionSearch.IFinishListener {

    /**
     * ZhishidianSousuoFragment_ViewBinding fills these three fields and nulls them again in its
     * unbind.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.srl_search)
    SmartRefreshLayout srl_search;

    private OptionSearch mOptionSearch;
    /**
     * Holds the rows handed to the adapter; every change to it below is followed by
     * notifyDataSetChanged.
     */
    private List<TbZhishidianAi> zhishidians = new ArrayList<>();
    private ZhishidianSousuoAdapter zhishidianAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void mPause() {

    }

    protected void mResume() {

    }

    protected void otherLogin() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_zhishidian_sousuo;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_search.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
    }

    @Override
    public void setData(Bundle savedInstanceState) {

        // currentPage and pageSize are inherited; each search request sends them as page and size,
        // with pages counted from 1.
        currentPage = 1;
        pageSize = 20;

        // The fragment is passed as both trailing arguments; it implements both
        // OnItemClickListener and View.OnClickListener.
        zhishidianAdapter = new ZhishidianSousuoAdapter(getCurrentContext(),
                zhishidians, this, this);
        rv_search.setAdapter(zhishidianAdapter);

        // OptionSearch is built on the activity's main looper, with this fragment as the listener
        // whose getKeyword it calls.
        mOptionSearch = new OptionSearch(getActivity().getMainLooper());
        mOptionSearch.setListener(this);

        // et_search is focused before showSoftInput is called on it; both steps wait 100 in
        // UIUtils.post.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, 0);
            }
        }, 100);
    }

    @Override
    public void setListeners() {
        /**
         * 上拉加载的功能
         */
        srl_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Each load-more gesture asks for the next page; getDataFromNet raises currentPage
            // before sending.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getDataFromNet("load");
            }
        });

        /**
         * 下拉刷新
         */
        srl_search.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh restarts from page 1 and, on success, replaces the list.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, while
                // any other action returns false and keeps the default behaviour.
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    getDataFromNet("refresh");
                    // The request starts first; the keyboard is hidden after a delay of 100.
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager im = (InputMethodManager)et_search.getContext().
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            im.hideSoftInputFromWindow(et_search.getWindowToken(),0);
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported for ZhishidianSousuoAdapter are handled; position must be a valid
        // index into zhishidians, or get throws IndexOutOfBoundsException.
        if (ZhishidianSousuoAdapter.class == clazz) {
            TbZhishidianAi ai = zhishidians.get(position);
            Bundle bundle = new Bundle();
            // The detail activity receives only the id, under the key "zhishidianid".
            bundle.putString("zhishidianid", ai.getZhishidianid());
            goTo(ZhishidianxiangqingActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        int position = 0;

        switch (v.getId()) {
            case R.id.ib_shoucang:
                //收藏或取消收藏
                showNetDialog();

                // The clicked view's tag must hold the row position as an Integer; with no tag,
                // the unboxing throws NullPointerException before any request is sent.
                position = (int) v.getTag();
                TbZhishidianAi ai = zhishidians.get(position);

                //这里，是用反状态传给服务器
                boolean sfshoucang = !ai.isSfshoucang();
                // The row's own sfshoucang is not changed here; netSuccess sets it only from the
                // server's reply, so a failed request leaves the row as it was.
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid", ai.getZhishidianid())
                                .addParams("appid", ProjectApp.getInstance().getAppid())
                                .addParams("sfshoucang", sfshoucang)
                                .createParams(),
                        NetType.POST,
                        "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian", ShoucangDataBean.class);

                break;
        }
    }

    @OnClick(R.id.tv_search)
    void search() {
        getDataFromNet("refresh");
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager im = (InputMethodManager)et_search.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(et_search.getWindowToken(),0);
            }
        }, 100);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        // The shoucangZhishidian reply hides the dialog opened in onClick, whatever its status.
        if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {

            hideNetDialog();

            ShoucangDataBean shoucangBean = (ShoucangDataBean) bean;

            if (shoucangBean.getStatue() == 0){
                //如果收藏成功了，就修改相应的状态和ui显示
                for (TbZhishidianAi zhishidian : zhishidians) {
                    // Rows are matched by the reply's targetid rather than by the clicked
                    // position, so the row is found even if the list changed meanwhile; only the
                    // first match is updated.
                    if (zhishidian.getZhishidianid().equals(shoucangBean.getData().getTargetid())) {
                        zhishidian.setSfshoucang(shoucangBean.getData().getYishoucang());

                        zhishidianAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo".equals(url)) {
            // Both spinners are stopped whichever gesture started the request, because one handler
            // serves both refresh and load replies.
            srl_search.finishRefresh();
            srl_search.finishLoadMore();

            AiZhishidianLiebiaoBean attrs = (AiZhishidianLiebiaoBean) bean;
            if (attrs.getStatue() == 0) {
                // tag carries the mode string from getDataFromNet: a "refresh" reply replaces the
                // list, and a "load" reply appends to it.
                if ("refresh".equals(tag)) {
                    //下拉刷新
                    zhishidians.clear();
                }

                zhishidians.addAll(attrs.getData());

                // Load-more stays on until the rows held reach the reported total. With a total of
                // 45 and a size of 20, the pages give 20, then 40, then 45 rows, so the third page
                // turns it off.
                if (zhishidians.size() >= attrs.getTotal()) {
                    //设置false
                    srl_search.setEnableLoadMore(false);
                } else {
                    //设置true
                    srl_search.setEnableLoadMore(true);
                }

                srl_search.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            } else {
                // A failed load undoes the page raised in getDataFromNet, for example 3 back to 2,
                // so the next load asks for that page again; the clamp keeps it at least 1.
                if ("load".equals(tag)) {
                    currentPage--;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                }
                srl_search.setEnableRefresh(true);
                // Load-more stays off until a later successful reply turns it back on, while
                // refresh remains available.
                srl_search.setEnableLoadMore(false);
            }

        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // netFail mirrors the non-zero-status path of netSuccess for each of the two requests.
        if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
            hideNetDialog();

        } else if ("http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo".equals(url)) {
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_search.setEnableRefresh(true);
            srl_search.setEnableLoadMore(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sousuoEvent(SousuoEvent event) {
        event.getType();
    }

    @Override
    public void getKeyword(String keyword) {
        startSearch(keyword);
    }

    /**
     * Empty keywords are ignored; otherwise a refresh is posted, and that refresh reads the
     * keyword from et_search again rather than using the keyword argument.
     */
    private void startSearch(String keyword) {
        if (!StringUtil.isEmpty(keyword)) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    getDataFromNet("refresh");
                }
            });
        }
    }

    @Override
    public void lazyLoadData() {

    }

    private void getDataFromNet(String type) {
        //"refresh"-下拉刷新；"load"-上拉加载
        String keyword = et_search.getText().toString().trim();
        if (!StringUtil.isEmpty(keyword)) {

            // Any type other than "load" counts as a refresh and resets to page 1.
            if ("load".equals(type)) {
                currentPage = currentPage + 1;
            } else {
                currentPage = 1;
            }

            // type goes in as the final argument; the reply handlers compare their tag against the
            // same "refresh" and "load" strings.
            startNet(new BaseParams()
                            .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("keyword", keyword)
                            .addParams("page",currentPage)
                            .addParams("size",pageSize)
                            .createParams(),
                    NetType.GET,
                    "http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo", AiZhishidianLiebiaoBean.class,type);
        }else{
            // With an empty keyword, nothing is sent: the list is emptied and both spinners are
            // stopped so a pull gesture does not wait for a reply that never comes, and
            // currentPage is left as it was.
            zhishidians.clear();
            zhishidianAdapter.notifyDataSetChanged();

            srl_search.finishLoadMore();
            srl_search.finishRefresh();
            return;
        }
    }

}

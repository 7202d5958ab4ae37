/*
 * Searches knowledge points by keyword with paged results and lets the user toggle a favourite
 * flag per row. Typed text is passed to OptionSearch, which calls back getKeyword; that triggers a
 * page-1 query. The search button and the keyboard's search action run the query directly and then
 * hide the keyboard. Refresh results replace the list and load-more results are appended, with
 * currentPage tracking which page to request. Replies are routed by URL in netSuccess and netFail.
 * Search replies for a keyword that no longer matches the input box are discarded.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.ralrevel.gkcs.adapter.ZhishidianSousuoAdapter;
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
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhishidianSearchActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener
, OptionSearch.IFinishListener, TextWatcher {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.srl_search)
    SmartRefreshLayout srl_search;
    @BindView(R.id.v_bar)
    View v_bar;

    private OptionSearch mOptionSearch;

    /**
     * List shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<TbZhishidianAi> zhishidians = new ArrayList<>();
    private ZhishidianSousuoAdapter zhishidianAdapter;
    @Override
    protected int setContentView() {
        return R.layout.activity_zhishidian_search;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_search.addItemDecoration(new ItemDecorationPowerful(1,
                ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
        // The layout extends under the translucent status bar, so this spacer view is sized to the
        // status bar height to keep content below it.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paging starts at page 1 with 20 items per page. currentPage and pageSize are inherited
        // fields.
        currentPage = 1;
        pageSize = 20;
        // This activity is passed as both the click listener and the item listener, so row buttons
        // reach onClick and row taps reach itemClickListener.
        zhishidianAdapter = new ZhishidianSousuoAdapter(getCurrentContext(),zhishidians,this,this);
        rv_search.setAdapter(zhishidianAdapter);
        // Built on the main looper. afterTextChanged feeds it text and it reports back through
        // getKeyword.
        mOptionSearch = new OptionSearch(getMainLooper());
        mOptionSearch.setListener(this);
        // Focus and the soft keyboard are requested through a post delayed by 100 ms, so they run
        // after initData has returned.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); //打开软键盘
                imm.showSoftInput(et_search, 0);
            }
        },100);
    }

    @Override
    protected void initListener() {
        srl_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        srl_search.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, by returning true. Other actions return
                // false and keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getDataFromNet("refresh");
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                        }
                    },100);
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(this);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_shoucang: {
                showNetDialog();
                // Expects the button's tag to be an Integer row index into zhishidians; any other
                // tag type makes this cast throw.
                int position = (int) v.getTag();
                TbZhishidianAi zhishidianAi = zhishidians.get(position);
                // The inverted flag is sent to the server, but the local item is only changed once
                // netSuccess confirms the new state.
                boolean zhuangtai = !zhishidianAi.isSfshoucang();
                startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid",zhishidianAi.getZhishidianid())
                                .addParams("appid",ProjectApp.getInstance().getAppid())
                                .addParams("sfshoucang",zhuangtai)
                                .createParams(),NetType.POST, "http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian",ShoucangDataBean.class);
                break;
            }
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only taps coming from the search adapter open the detail screen, and only the item's
        // zhishidianid is passed along.
        if (ZhishidianSousuoAdapter.class == clazz) {
            TbZhishidianAi zhishidianAi = zhishidians.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("zhishidianid",zhishidianAi.getZhishidianid());
            goTo(ZhishidianxiangqingActivity.class,bundle);
        }
    }

    @Override
    public void getKeyword(String s) {
        startSearch(s);
    }

    /**
     * Empty keywords are ignored here. A posted refresh then reads the current box text itself
     * rather than this argument.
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

    /**
     * Example: with type "load" and currentPage 2, page 3 is requested; any other type resets to
     * page 1. An empty box clears the list and stops both spinners without sending a request.
     */
    private void getDataFromNet(String type) {
        String keyword = et_search.getText().toString().trim();
        if(StringUtil.isEmpty(keyword)) {
            zhishidians.clear();
            zhishidianAdapter.notifyDataSetChanged();
            srl_search.finishLoadMore();
            srl_search.finishRefresh();
        } else {
            if ("load".equals(type)) {
                currentPage += 1;
            } else {
                currentPage = 1;
            }
            // The type string travels as the request tag, which lets netSuccess and netFail tell a
            // refresh apart from a load-more.
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("keyword", keyword)
                            .addParams("page",currentPage)
                            .addParams("size",pageSize)
                            .createParams(),
                    NetType.GET, "http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo", AiZhishidianLiebiaoBean.class, type);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // A favourite reply updates only the first item whose id equals the returned targetid. The
        // flag is taken from the reply and then the method returns.
        if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
            hideNetDialog();
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            if (shoucangDataBean.getStatue() == 0) {
                for (TbZhishidianAi zhishidianAi : zhishidians) {
                    if (zhishidianAi.getZhishidianid().equals(shoucangDataBean.getData().getTargetid())) {
                        zhishidianAi.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                        zhishidianAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo".equals(url)) {
            // Spinners are stopped before the stale-keyword check, so they still end when a result
            // is discarded.
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            // Example: a search sent for "ab" returns after the box reads "abc", so the "ab"
            // results are dropped and the list stays as it was.
            if (!et_search.getText().toString().trim().equals(bodySendMap.get("keyword"))) {
                return;
            }
            AiZhishidianLiebiaoBean aiZhishidianLiebiaoBean = (AiZhishidianLiebiaoBean) bean;
            if (aiZhishidianLiebiaoBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    zhishidians.clear();
                }
                zhishidians.addAll(aiZhishidianLiebiaoBean.getData());
                // Example: with total 45 and 20 per page, pages 1 and 2 give 40 items, which is
                // below 45, so load-more stays on. Page 3 adds 5 to reach 45, which turns it off.
                if (zhishidians.size() >= aiZhishidianLiebiaoBean.getTotal()) {
                    srl_search.setEnableLoadMore(false);
                } else {
                    srl_search.setEnableLoadMore(true);
                }
                srl_search.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            } else if ("load".equals(tag)) {
                // A rejected load-more rolls the page back so the next attempt asks for the same
                // page again. The page never goes below 1.
                currentPage = currentPage - 1 < 1 ? 1 : currentPage - 1;
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidianAi/shoucangZhishidian".equals(url)) {
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/zhishidianAi/zhishidianSousuo".equals(url)) {
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            // After a failed load-more the page is rolled back the same way. Load-more is switched
            // off while refresh stays available.
            if ("load".equals(tag)) {
                currentPage = currentPage - 1 < 1 ? 1 : currentPage - 1;
            }
            srl_search.setEnableRefresh(true);
            srl_search.setEnableLoadMore(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit sends the trimmed text to OptionSearch, which decides when to call getKeyword.
        String content = s.toString().trim();
        mOptionSearch.optionSearch(content);
    }

    @OnClick(R.id.tv_search)
    void search() {
        // Searches at once with the current text and then hides the keyboard after a 100 ms post.
        getDataFromNet("refresh");
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            }
        },100);
    }
}

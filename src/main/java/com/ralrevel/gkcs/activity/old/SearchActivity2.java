/*
 * Runs a keyword search over knowledge points with paged results and lets the user toggle each
 * result's favourite flag. Each finished edit of the search field is passed to mOptionSearch,
 * which calls back getKeyword. The search button and the keyboard's search action also lead to
 * getDataFromNet, and so does pull-up loading. getDataFromNet reads the field, sets currentPage
 * and sends a GET whose tag is "refresh" or "load". netSuccess and netFail route each reply by
 * URL, update the shared zhishidians list and spinner state, and for a failed page load step the
 * page number back.
 */
package com.ralrevel.gkcs.activity.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.ralrevel.gkcs.adapter.SousuoZhishidianAdapter;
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
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class SearchActivity2 extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener, OptionSearch.IFinishListener, TextWatcher {

    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.srl_search)
    SmartRefreshLayout srl_search;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Receives zhishidians as its data and this activity as both click listeners, so a row index
     * from the adapter is also an index into zhishidians.
     */
    private SousuoZhishidianAdapter zhishidianAdapter;
    /**
     * Cleared on a refresh and appended to on a load; the adapter reads this same instance, so
     * every change must be followed by notifyDataSetChanged.
     */
    private List<TbZhishidian> zhishidians = new ArrayList<>();
    private OptionSearch mOptionSearch;

    @Override
    protected int setContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * On Lollipop and later the window draws under a translucent status bar with dark icons;
     * initView makes up for this by setting v_bar to the status bar's height.
     */
    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_search.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // currentPage and pageSize are inherited fields; each request asks for pageSize rows of
        // page currentPage, starting from 1.
        currentPage = 1;
        pageSize = 20;
        zhishidianAdapter = new SousuoZhishidianAdapter(getCurrentContext(), zhishidians, this, this);
        rv_search.setAdapter(zhishidianAdapter);
        // Built on the main looper, so getKeyword is delivered on the UI thread, where it may
        // touch views.
        mOptionSearch = new OptionSearch(getMainLooper());
        mOptionSearch.setListener(this);
        // Posted with a delay of 100 rather than run at once, so the field can take focus and the
        // keyboard can open after the layout is shown.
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
    protected void initListener() {
        srl_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getDataFromNet("refresh");
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);//强制隐藏键盘
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(this);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
    }

    @Override
    public void onClick(View v) {
        // Only the favourite button is handled; its row position comes from the view's tag, so the
        // view must carry an Integer tag.
        switch (v.getId()) {
            case R.id.ib_shoucang: {
                int position = (int) v.getTag();
                TbZhishidian zhishidian = zhishidians.get(position);
                showNetDialog();
                // Sends the opposite of the current flag. The row object itself is the request
                // tag, so netSuccess updates that object even if the list is refreshed while the
                // request is pending.
                startNet(
                        new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid", zhishidian.getZhishidianid())
                                .addParams("sfshoucang", !zhishidian.getSfshoucang())
                                .createParams(),
                        NetType.POST,
                        "http://api.service.example/kdgk/zhishidian/zhishidianShoucang",
                        ShoucangDataBean.class,
                        zhishidian
                );
            }
            break;
            default:
                break;
        }
    }

    /**
     * Called back by mOptionSearch with the trimmed text that afterTextChanged passed in.
     */
    @Override
    public void getKeyword(String keyword) {
        startSearch(keyword);
    }

    private void startSearch(String str) {
        // Empty keywords are ignored here, so clearing the field does not send a request through
        // this path and the old results stay until another path calls getDataFromNet.
        if (!StringUtil.isEmpty(str)) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    getDataFromNet("refresh");
                }
            });
        }
    }

    /**
     * 获取服务器数据
     */
    private void getDataFromNet(String type) {
        // The keyword is read from the field at call time, not passed in, so every trigger
        // searches for whatever the field holds now.
        String guanjianci = et_search.getText().toString().trim();
        // With no keyword, the list is emptied and both spinners are stopped; no request is sent,
        // so netSuccess and netFail are not called.
        if (StringUtil.isEmpty(guanjianci)) {
            zhishidians.clear();
            zhishidianAdapter.notifyDataSetChanged();
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            return;
        }
        // "load" moves to the next page and any other type restarts at page 1. For example, after
        // the first page, two loads request pages 2 and 3, and a refresh goes back to 1.
        if ("load".equals(type)) {
            ++currentPage;
        } else {
            currentPage = 1;
        }
        startNet(
                new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("guanjianci", guanjianci)
                        .addParams("ordertype", 0)
                        .addParams("page", currentPage)
                        .addParams("size", pageSize)
                        .createParams(),
                NetType.GET,
                "http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2",
                ZhishidianLiebiaoBean.class,
                type
        );
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        mOptionSearch.optionSearch(keyword);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_search)
    void search() {
        // Same steps as the keyboard's search action: refresh from page 1, then hide the keyboard
        // after a short delay.
        getDataFromNet("refresh");
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);//强制隐藏键盘
            }
        }, 100);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
            // The favourite request showed a blocking dialog in onClick, so every reply, good or
            // bad, must hide it.
            hideNetDialog();
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            if (shoucangDataBean.getStatue() == 0) {
                TbZhishidian zhishidian = (TbZhishidian) tag;
                // The new flag is taken from the server's reply, not from the value that was sent.
                zhishidian.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                zhishidianAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        } else if ("http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)) {
            // Spinners are stopped before the stale-reply check, so a dropped reply does not leave
            // one running.
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            // The reply is ignored when the field no longer holds the keyword this request was
            // sent with, so a slow reply for an old keyword cannot overwrite newer results.
            if (!et_search.getText().toString().trim().equals(bodySendMap.get("guanjianci"))) {
                return;
            }
            ZhishidianLiebiaoBean zhishidianLiebiaoBean = (ZhishidianLiebiaoBean) bean;
            if (zhishidianLiebiaoBean.getStatue() == 0) {
                // 刷新
                if ("refresh".equals(tag)) {
                    zhishidians.clear();
                }
                zhishidians.addAll(zhishidianLiebiaoBean.getData());
                // Loading stays enabled until the list holds the server's total. For example, with
                // a total of 45 and pages of 20, the sizes go 20, 40, 45, and loading is turned
                // off after the third page.
                if (zhishidians.size() >= zhishidianLiebiaoBean.getTotal()) {
                    srl_search.setEnableLoadMore(false);
                } else {
                    srl_search.setEnableLoadMore(true);
                }
                srl_search.setEnableRefresh(true);
                zhishidianAdapter.notifyDataSetChanged();
            } else {
                // On an error status the list is kept as it is, loading more is turned off, and
                // the server's message is shown.
                srl_search.setEnableRefresh(true);
                srl_search.setEnableLoadMore(false);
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
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            //设置页数
            if ("load".equals(tag)) {
                // Undoes the increment from getDataFromNet so the next load asks for the same page
                // again; the clamp keeps the page at 1 or above.
                --currentPage;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_search.setEnableRefresh(true);
            // Loading more stays off after a failure; a new refresh turns it on again when its
            // reply succeeds.
            srl_search.setEnableLoadMore(false);
        }
    }

}

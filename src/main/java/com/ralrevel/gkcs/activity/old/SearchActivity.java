/*
 * Searches knowledge items by the trimmed text in et_search, 20 per page, through
 * GetKnowledgesRequest, and handles the replies in success and fail using the request tag. A
 * search starts from the keyboard's search action, from the tv_search button, or from typing.
 * Typed text is passed to OptionSearch, which reports back through getKeyword to startSearch. A
 * reply is dropped unless its keyword still equals the current input, so a late answer for older
 * text cannot replace newer results. Tapping a result opens XuexiActivity with type 2 and that
 * item's id in knowledgeids.
 */
package com.ralrevel.gkcs.activity.old;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.KnowledgeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.request.GetKnowledgesRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索
 */
public class SearchActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener, OptionSearch.IFinishListener, TextWatcher {

    /**
     * Butter Knife assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_search)
    RecyclerView rv_search;

    @BindView(R.id.srl_search)
    SmartRefreshLayout srl_search;

    @BindView(R.id.v_bar)
    View v_bar;

    /**
     * Results shown by KnowledgeAdapter; it is changed in place, and its indices are the positions
     * used in itemClickListener.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();
    private KnowledgeAdapter knowledgeAdapter;
    /**
     * afterTextChanged dereferences this field, so it must be created, as initData does, before
     * text changes reach the watcher added in initListener.
     */
    private OptionSearch mOptionSearch;

    @Override
    protected void intScreen() {
        // Only translucency is set here; the fullscreen and light-status flags are added in
        // initView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));

        // Below API 21 v_bar keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        currentPage = 1;
        pageSize = 20;

        knowledgeAdapter = new KnowledgeAdapter(getCurrentContext(), knowledges, this, this);
        rv_search.setAdapter(knowledgeAdapter);

        mOptionSearch = new OptionSearch(getMainLooper());
        mOptionSearch.setListener(this);

        // Runs 100 ms later; focus is requested first, then the keyboard is shown for the field.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                et_search.requestFocus();
                InputMethodManager mInputMethodManager = (InputMethodManager)et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.showSoftInput(et_search, 0);
            }
        }, 100);
    }

    /**
     * 设置监听
     */
    @Override
    protected void initListener() {
        srl_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getDataFromNet("refresh");
                    // The keyboard is hidden 100 ms after the request is started.
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager mInputMethodManager = (InputMethodManager)et_search.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            mInputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(this);
    }

    /*********************************
     * OnClickListener
     ************************************/
    @Override
    public void onClick(View v) {

    }

    /*********************************
     * OnItemClickListener
     ************************************/
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Even a single result is sent as a one-element list under knowledgeids.
        ArrayList<String> knowledgeids = new ArrayList<>();
        knowledgeids.add(knowledges.get(position).getKnowledgeid());

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putStringArrayList("knowledgeids", knowledgeids);
        goTo(XuexiActivity.class, bundle);
    }

    /*********************************
     * OptionSearch
     ************************************/
    @Override
    public void getKeyword(String text) {
        // Receives the text that afterTextChanged passed to OptionSearch.
        startSearch(text);
    }

    /**
     * 开始搜索
     * @param keyword
     */
    private void startSearch(String keyword) {
        // Empty text starts nothing here; clearing the results is left to getDataFromNet when it
        // is called by the button or the search action.
        if (StringUtil.isEmpty(keyword)) {
            return;
        }
        // getDataFromNet reads et_search again, so the search uses the field's text at run time,
        // not this keyword argument.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                getDataFromNet("refresh");
            }
        });
    }

    /*********************************
     * 网络请求
     ************************************/
    private void getDataFromNet(String tag) {
        String keyword = et_search.getText().toString().trim();
        // With empty input the list is cleared, any load spinner is ended and load-more is turned
        // off. No request is sent and currentPage is left unchanged.
        if (StringUtil.isEmpty(keyword)) {
            knowledges.clear();
            knowledgeAdapter.notifyDataSetChanged();
            srl_search.finishLoadMore();
            srl_search.setEnableLoadMore(false);
            return;
        }

        if("load".equals(tag)){
            currentPage++;
        } else {
            currentPage = 1;
        }
        GetKnowledgesRequest getKnowledgesRequest = new GetKnowledgesRequest(getCurrentContext(), this);
        // The tag comes back as the tag argument of success or fail, where it selects between
        // clearing and appending.
        getKnowledgesRequest.setTag(tag);
        getKnowledgesRequest.getKnowledges(null, "ggjczs", -1,
                keyword, currentPage, pageSize, 0);
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)) {
            // The load spinner is finished before the keyword check, so a stale reply still stops
            // it.
            if("load".equals(tag)){
                srl_search.finishLoadMore();
            }
            // Example: the user searches "abc", then edits the text to "abd"; the reply carrying
            // keyword "abc" differs from "abd" and is ignored.
            if (!et_search.getText().toString().trim().equals(bodySendMap.get("keyword"))) {
                return;
            }
            GetKnowledgesBean getKnowledgesBean = (GetKnowledgesBean) bean;
            // A non-zero statue leaves the current results on screen unchanged; a load undoes its
            // page step.
            if(getKnowledgesBean.getStatue() == 0){
                if("refresh".equals(tag)){
                    knowledges.clear();
                }
                List<KnowledgeBean> knowledgeBeanList = getKnowledgesBean.getData();
                knowledges.addAll(knowledgeBeanList);

                // Example with a total of 30: after page 1 there are 20 < 30, so load-more is on;
                // after page 2 there are 30, so it turns off.
                if(knowledges.size() < getKnowledgesBean.getTotal()){
                    srl_search.setEnableLoadMore(true);
                } else {
                    srl_search.setEnableLoadMore(false);
                }

                knowledgeAdapter.notifyDataSetChanged();
            } else if("load".equals(tag)){
                currentPage --;
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)) {
            // Any failure turns load-more off; a failed load also steps the page back, clamped at
            // 1, so a retry asks for the same page.
            srl_search.setEnableLoadMore(false);

            if("load".equals(tag)){
                srl_search.finishLoadMore();
                currentPage --;
                if(currentPage < 1){
                    currentPage = 1;
                }
            }
        }
    }

    /*********************************
     * TextWatcher
     ************************************/
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, including one that empties the field, is passed on trimmed; startSearch
        // ignores empty text.
        String searchText = editable.toString().trim();
        mOptionSearch.optionSearch(searchText);
    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @OnClick(R.id.tv_search)
    void search(){
        // Same path as the keyboard search action: restart at page 1, then hide the keyboard 100
        // ms later.
        getDataFromNet("refresh");

        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager mInputMethodManager = (InputMethodManager)et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            }
        }, 100);
    }
}

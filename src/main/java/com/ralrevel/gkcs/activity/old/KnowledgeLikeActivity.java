/*
 * Lists the current user's liked knowledge points in a paged list with pull-to-refresh and
 * load-more. getDataFromNet picks the page from its tag and sends a request with the user id taken
 * from ProjectApp. success and fail stop both refresh indicators, then either replace or extend
 * the shared knowledges list, or undo the page step. Tapping an item opens XuexiActivity with type
 * 2 and a list holding only that item's knowledge id.
 */
package com.ralrevel.gkcs.activity.old;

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
import com.ralrevel.gkcs.adapter.KnowledgeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.request.GetKnowledgeLikeRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KnowledgeLikeActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private KnowledgeAdapter knowledgeAdapter;
    /**
     * Given to KnowledgeAdapter in initData; success changes it in place and then notifies the
     * adapter.
     */
    private List<KnowledgeBean> knowledges=new ArrayList<>();

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @Override
    protected int setContentView() {
        return R.layout.activity_knowledge_like;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The placeholder bar takes the status bar's height, so the title sits below the
            // translucent status bar. The layout flags also draw content behind the status bar
            // with dark status-bar icons.
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tv_middle.setText("知识点收藏");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        knowledgeAdapter=new KnowledgeAdapter(getCurrentContext(),knowledges,this,this);
        rv_data.setAdapter(knowledgeAdapter);

        // pageSize is not set here, so the page size is whatever the base class holds.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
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

    /**
     * "load" moves to the next page; anything else restarts at page 1. The tag comes back as
     * tag in success and fail.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage++;
        }else {
            currentPage=1;
        }
        GetKnowledgeLikeRequest getKnowledgeLikeRequest=new GetKnowledgeLikeRequest(getCurrentContext(),this);
        getKnowledgeLikeRequest.setTag(tag);
        // The user id is read again on every call, so each page request uses the user that
        // ProjectApp holds at that moment.
        getKnowledgeLikeRequest.getKnowledges(ProjectApp.getInstance().getUser_2().getUserid(),currentPage,pageSize);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)){
            GetKnowledgesBean getKnowledgesBean=(GetKnowledgesBean)bean;
            // Both indicators are finished because the reply does not say which gesture started
            // it.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if (getKnowledgesBean.getStatue()==0){
                if ("refresh".equals(tag)){
                    knowledges.clear();
                }
                knowledges.addAll(getKnowledgesBean.getData());
                knowledgeAdapter.notifyDataSetChanged();

                // Example: with total 25 and a page size of 20, the list holds 20 after the first
                // page, so load-more stays on. The second page brings it to 25, which turns
                // load-more off.
                if (knowledges.size()>=getKnowledgesBean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                }else {
                    srl_data.setEnableLoadMore(true);
                }
            }else {
                // A load that returns a non-zero statue rolls the page back, so the next load asks
                // for the same page again.
                if ("load".equals(tag)){
                    currentPage--;
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)) {
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if ("load".equals(tag)){
                currentPage--;

                // Keeps the page at 1 or more even if it was already low before the failed load.
                if (currentPage<1){
                    currentPage=1;
                }
            }
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        //点击知识点进入学习页
        List<String> studyknowledges=new ArrayList<>();
        // position indexes knowledges directly, and the data argument is not used, so the
        // adapter's positions must match this list.
        studyknowledges.add(knowledges.get(position).getKnowledgeid());
        Bundle bundle=new Bundle();
        // Opens the study screen with type 2 and a one-element "knowledgeids" list as extras.
        bundle.putInt("type",2);
        bundle.putStringArrayList("knowledgeids",(ArrayList<String>) studyknowledges);
        goTo(XuexiActivity.class,bundle);
    }

    @OnClick({R.id.ib_back})
    void back(){
        finish();
    }
}

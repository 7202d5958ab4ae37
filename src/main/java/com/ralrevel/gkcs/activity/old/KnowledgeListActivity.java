/*
 * Shows a paged list of knowledge items fetched from the server, filtered by the classification,
 * module and type passed in the starting intent. initData reads those extras, attaches a
 * KnowledgeAdapter over the knowledges list and requests page one; pull-to-refresh and load-more
 * call getDataFromNet with tag "refresh" or "load", which sets currentPage and sends the request.
 * The tag comes back in success or fail, where the list is replaced or extended, the refresh
 * layout is stopped, load-more is switched on or off from the server total, and a failed load
 * rolls currentPage back. Tapping an item opens XuexiActivity for that one item.
 */
package com.ralrevel.gkcs.activity.old;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KnowledgeListActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * The same instance is handed to the adapter and is only cleared or appended in place, never
     * reassigned.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();//基础知识
    private KnowledgeAdapter knowledgeAdapter;
    /**
     * Read from the intent extra "type", -1 when absent, and sent unchanged with every request.
     */
    private int type;
    private String classificationid;
    private String modularid;

    @Override
    protected int setContentView() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    protected void intScreen() {
        // Lets content draw under a translucent status bar with dark status icons; initView then
        // sizes v_bar to the status bar height so the title row sits below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams layoutParams = v_bar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getCurrentContext());
        rv_data.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        classificationid=intent.getStringExtra("classificationid");
        modularid=intent.getStringExtra("modularid");
        type=intent.getIntExtra("type",-1);
        String name = intent.getStringExtra("name");
        tv_middle.setText(name);
        currentPage=1;
        // currentPage and pageSize are not declared in this class; both are set here before the
        // first request, with a page size of 10 when the caller passes no "pagesize" extra.
        pageSize=intent.getIntExtra("pagesize",10);

        knowledgeAdapter = new KnowledgeAdapter(getCurrentContext(), knowledges, this, this);
        rv_data.setAdapter(knowledgeAdapter);

        // Loads the first page at once; the "refresh" tag resets currentPage to 1 and makes a
        // successful reply replace the list.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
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
    protected void initTitle() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        List<String> knowledgeids = new ArrayList<>();
       // The item is taken from knowledges by position, not from the data argument, and sent as a
       // one-element id list together with type 2.
       knowledgeids.add(knowledges.get(position).getKnowledgeid());

        Bundle bundle = new Bundle();
        bundle.putInt("type",2);
        bundle.putStringArrayList("knowledgeids",(ArrayList<String>) knowledgeids);

        goTo(XuexiActivity.class,bundle);
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    private void getDataFromNet(String tag){
        // Any tag other than "refresh" advances the page, so a "load" after page 1 requests page
        // 2.
        if ("refresh".equals(tag)){
            currentPage=1;
        }else {
            currentPage++;
        }
        GetKnowledgesRequest request = new GetKnowledgesRequest(getCurrentContext(), this);
        request.setTag(tag);
        request.getKnowledges(
                classificationid,
                modularid,
                type,
                null,
                currentPage,
                pageSize,
                0
        );
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only replies from the knowledge-list endpoint are handled; the tag is the one set in
        // getDataFromNet.
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)){
            GetKnowledgesBean getKnowledgesBean = (GetKnowledgesBean) bean;
            // Both indicators are stopped whatever the status, since either a refresh or a load
            // may be pending.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if (getKnowledgesBean.getStatue()==0){
                if ("refresh".equals(tag)){
                    knowledges.clear();
                }
                knowledges.addAll(getKnowledgesBean.getData());
                knowledgeAdapter.notifyDataSetChanged();

                // Load-more stays on until the collected items reach the server total; with a
                // total of 25 and pages of 10, the third page brings the list to 25 and switches
                // it off.
                if (knowledges.size()>=getKnowledgesBean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                }else {
                    srl_data.setEnableLoadMore(true);
                }
            }else {
                // A non-zero status on a load undoes the page increment, so the next load asks for
                // the same page again.
                if ("load".equals(tag)) {
                    currentPage--;
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)){
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            // A failed load undoes the increment without going below 1; a failed refresh leaves
            // currentPage at 1.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage<1){
                    currentPage=1;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}

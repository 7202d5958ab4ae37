/*
 * Shows a paged three-column grid of knowledge items, filtered by the name, module id and
 * classification id passed in the launching intent, with pull-to-refresh and load-more. initData
 * reads the extras and sends the first "refresh" request. The refresh layout's listeners call
 * getDataFromNet with "refresh" or "load", which moves currentPage and tags the request with that
 * string. success and fail get the tag back and use it to decide whether to replace or append the
 * list, and whether to roll back the page counter. Tapping an item's detail view opens
 * KnowledgeInfoActivity with that item's id and name.
 */
package com.ralrevel.gkcs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.KnowledgeLikeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.request.GetKnowledgesByGroupRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KnowledgeMoreActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private KnowledgeLikeAdapter knowledgeAdapter;

    /**
     * Backing list shared by reference with knowledgeAdapter; success changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    /**
     * These three filters are read from intent extras in initData; a missing extra stays null and
     * is passed to the request unchanged.
     */
    private String knowledgename;
    private String modularid;
    private String classificationid;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ll_title_root)
    View ll_title_root;
    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @Override
    protected int setContentView() {
        return R.layout.activity_knowledge_more;
    }

    @Override
    protected void intScreen() {
        // The translucent status bar is only turned on from API 21; initView sizes v_bar under the
        // same check so the title row is not drawn under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // The spacer takes the status bar's height so the title content starts just below the
            // translucent bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getCurrentContext(), 3);
        rv_data.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity serves as both click listener and item listener; only onClick acts, on the
        // detail view inside an item.
        knowledgeAdapter = new KnowledgeLikeAdapter(getCurrentContext(), knowledges, this, this);
        rv_data.setAdapter(knowledgeAdapter);


        // currentPage and pageSize are inherited fields; pages are counted from 1 and each request
        // asks for 30 items.
        currentPage = 1;
        pageSize = 30;

        knowledgename=getIntent().getStringExtra("knowledgename");
        modularid=getIntent().getStringExtra("modularid");
        classificationid=getIntent().getStringExtra("classificationid");

        tv_middle.setText(knowledgename);

        getDataFromNet("refresh");
    }



    /**
     * Any tag other than "load" resets to page 1. For example, the first refresh asks for page 1,
     * two load-mores ask for pages 2 and 3, and a later refresh asks for page 1 again. The tag
     * travels with the request so the callbacks can tell appends from replacements.
     */
    private void getDataFromNet(String tag) {
        if ("load".equals(tag)) {
            currentPage++;
        } else {
            currentPage = 1;

        }

        GetKnowledgesByGroupRequest getKnowledgesRequest = new GetKnowledgesByGroupRequest(getCurrentContext(), this);
        getKnowledgesRequest.setTag(tag);
        getKnowledgesRequest.getKnowledges(classificationid,modularid,knowledgename,null,currentPage,pageSize);
    }

    @Override
    protected void initTitle() {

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

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The view's tag is cast to KnowledgeBean, so this branch depends on that tag having been
        // set to the item.
        if (viewId == R.id.tv_chakanxiangqing) {
            KnowledgeBean knowledge = (KnowledgeBean) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("knowledgeid", knowledge.getKnowledgeid());
            bundle.putString("knowledgename",knowledge.getKnowledgename());
            goTo(KnowledgeInfoActivity.class, bundle);
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @OnClick(R.id.ib_back)
    void exit(){
        finish();
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // The base handling runs first, and only responses from the knowledge list URL are handled
        // here.
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)) {
            GetKnowledgesBean getKnowledgesBean = (GetKnowledgesBean) bean;
            // Both spinners are stopped whichever gesture started the request, so neither stays
            // stuck.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            // A status of 0 counts as success; a refresh clears the list first so page 1 replaces
            // it, while a load appends.
            if (getKnowledgesBean.getStatue() == 0) {
                if ("refresh".equals(tag)) {
                    knowledges.clear();
                }
                knowledges.addAll(getKnowledgesBean.getData());
                knowledgeAdapter.notifyDataSetChanged();

                // Load-more turns off once the list holds at least the reported total. With a
                // total of 65 and pages of 30, the list holds 60 after page 2 and stays enabled,
                // then holds 65 after page 3 and is disabled.
                if (knowledges.size() >= getKnowledgesBean.getTotle()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
            } else if ("load".equals(tag)) {
                currentPage--;
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)) {
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            // Same rollback as in success, so a failed load-more retries its page instead of
            // skipping it.
            if ("load".equals(tag)) {
                currentPage--;
            }
        }
    }
}

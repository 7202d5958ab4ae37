/*
 * Shows a paged list of knowledge items for one classification, with pull-to-refresh and
 * load-more. setData reads the classification id from the arguments and attaches a
 * KnowledgeAdapter over the shared knowledges list, and lazyLoadData starts the first refresh.
 * getDataFromNet moves the inherited currentPage counter and tags the request with its type;
 * success uses that tag to decide whether to replace or append before notifying the adapter. A
 * click opens XuexiActivity with every loaded id and the clicked position.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.XuexiActivity;
import com.ralrevel.gkcs.adapter.KnowledgeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.request.GetKnowledgesRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShizhengKnowledgeFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    //刷新加载
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    private KnowledgeAdapter knowledgeAdapter;

    /**
     * Backing list shared with knowledgeAdapter; it is changed in place, so the adapter sees new
     * content after notifyDataSetChanged.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();
    private String classificationid;

    @Override
    public int setLayout() {
        return R.layout.fragment_shizhengknowledge;
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {

        // currentPage and pageSize are inherited from the base fragment; each request asks for 20
        // items.
        currentPage = 1;
        pageSize = 20;

        // getArguments() must be non-null here or this line throws, so the caller has to attach an
        // arguments bundle carrying classificationid.
        classificationid = getArguments().getString("classificationid");

        knowledgeAdapter = new KnowledgeAdapter(getCurrentContext(), knowledges, this, this);
        rv_data.setAdapter(knowledgeAdapter);

    }

    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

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
        // Sends the ids of all loaded items, not just the clicked one, so the next screen can
        // start at position and move through the rest; position indexes this same list.
        ArrayList<String> knowledgeids = new ArrayList<>();
        for (int i = 0; i < knowledges.size();i++){
            knowledgeids.add(knowledges.get(i).getKnowledgeid());
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        bundle.putInt("position",position);
        bundle.putStringArrayList("knowledgeids",knowledgeids);
        goTo(XuexiActivity.class,bundle);
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * 从网络获取数据
     *
     * @param type "refresh" 或 "load"
     */
    private void getDataFromNet(String type) {
        if ("load".equals(type)) {
            // Load asks for the next page; any other type, including refresh, restarts at page 1.
            currentPage++;
        } else {
            currentPage = 1;
        }
        GetKnowledgesRequest getKnowledgesRequest = new GetKnowledgesRequest(getCurrentContext(), this);
        // The tag comes back as the tag argument in success and fail, which is how a reply is
        // matched to a refresh or a load.
        getKnowledgesRequest.setTag(type);
        // Only classificationid, the page and the page size vary per call; the other arguments are
        // fixed.
        getKnowledgesRequest.getKnowledges(classificationid,null,-1,null,currentPage,pageSize,0);

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        //获取知识点
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)){
            // Both spinners are stopped, whichever of refresh or load started the request.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            GetKnowledgesBean getKnowledgesBean = (GetKnowledgesBean) bean;
            if (getKnowledgesBean.getStatue() == 0){
                if ("refresh".equals(tag)) {
                    // Refresh replaces the list; load appends to it.
                    knowledges.clear();
                }
                knowledges.addAll(getKnowledgesBean.getData());
                int size = getKnowledgesBean.getData().size();
                int total = getKnowledgesBean.getTotal();
                // Load-more stays on until the list reaches the server total. For example, total
                // 45 with pageSize 20 gives 20, 40, then 45 items, and the third reply turns
                // load-more off.
                if (knowledges.size() >= getKnowledgesBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);

                }
                knowledgeAdapter.notifyDataSetChanged();
            } else if ("load".equals(tag)) {
                // A rejected load steps the page back, so the next load asks for the same page
                // again.
                currentPage--;
            }
        }
    }
    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)){
            // After a network failure load-more is switched off, and pull-to-refresh is left as
            // the way to retry.
            srl_data.setEnableLoadMore(false);
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
        }
    }
}

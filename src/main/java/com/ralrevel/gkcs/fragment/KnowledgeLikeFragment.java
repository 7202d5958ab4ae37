/*
 * Shows the current user's liked knowledge items in a list that can be refreshed and paged.
 * getDataFromNet sends a page request tagged "refresh" or "load"; success and fail use that tag to
 * reset the list, append to it, or roll the page count back. KnowledgeLikeEvent messages from
 * EventBus add or remove items as they are liked elsewhere, so the list stays current without a
 * reload. The layout manager is switched on every change: one column while the list is empty and a
 * three-column grid otherwise.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.KnowledgeInfoActivity;
import com.ralrevel.gkcs.adapter.KnowledgeLikeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.event.KnowledgeLikeEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeLikeFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_knowledge)
    RecyclerView rv_knowledge;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;

    /**
     * Shared by the adapter and by every update path; after each change notifyDataSetChanged is
     * called.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();
    private KnowledgeLikeAdapter knowledgeAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in setData, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_knowledge_like;
    }

    @Override
    public void lazyLoadData() {
        getDataFromNet("refresh");
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Registration happens here and not in onCreate, so likeEvent only runs once setData has
        // executed.
        EventBus.getDefault().register(this);
        currentPage = 1;
        // currentPage and pageSize are not declared here; 30 items are asked for on each page.
        pageSize = 30;
        knowledgeAdapter = new KnowledgeLikeAdapter(getCurrentContext(),knowledges,this,this);
        rv_knowledge.setAdapter(knowledgeAdapter);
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
    protected void otherLogin() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View v) {
        // The clicked detail button's tag must hold a KnowledgeBean; a tag of any other type
        // throws ClassCastException here.
        if (v.getId()==R.id.tv_chakanxiangqing){
            KnowledgeBean knowledgeBean = (KnowledgeBean) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("knowledgeid",knowledgeBean.getKnowledgeid());
            bundle.putString("knowledgename",knowledgeBean.getKnowledgename());
            goTo(KnowledgeInfoActivity.class,bundle);
        }
    }

    /**
     * "refresh" resets to page 1 and anything else advances one page. The tag set on the request
     * is what success and fail compare against tag.
     */
    private void getDataFromNet(String tag){
        if ("refresh".equals(tag)){
            currentPage = 1;
        }else {
            // The page moves forward before the reply arrives; success with a non-zero statue, or
            // fail, moves it back for "load" requests. For example page 2 becomes 3, and on
            // failure returns to 2 so the next load asks for page 3 again.
            currentPage++;
        }

        GetKnowledgeLikeRequest knowledgeLikeRequest = new GetKnowledgeLikeRequest(getCurrentContext(),this);
        knowledgeLikeRequest.setTag(tag);
        // Needs a logged-in user from ProjectApp, because the user id is read at request time.
        knowledgeLikeRequest.getKnowledges(ProjectApp.getInstance().getUser_2().getUserid(),currentPage,pageSize);
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)){
            GetKnowledgesBean knowledgesBean = (GetKnowledgesBean)bean;
            // Both indicators are stopped whichever kind of request this was and whatever the
            // statue is.
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if (knowledgesBean.getStatue()==0){
                // A refresh replaces the list; a load appends the new page to what is there.
                if ("refresh".equals(tag)){
                    knowledges.clear();
                }
                knowledges.addAll(knowledgesBean.getData());
                // An empty list uses a single-column layout and a non-empty one a three-column
                // grid.
                if (knowledges.size()==0){
                    rv_knowledge.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
                }else{
                    rv_knowledge.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
                }
                knowledgeAdapter.notifyDataSetChanged();
                // Paging ends once the held count reaches the server total. For example with a
                // total of 45: page 1 gives 30, below 45, so loading stays on; page 2 adds 15 to
                // make 45, so it is turned off.
                if (knowledges.size()>=knowledgesBean.getTotle()){
                    srl_data.setEnableLoadMore(false);
                }else{
                    srl_data.setEnableLoadMore(true);
                }
            }else{
                // A non-zero statue on a refresh leaves the page at 1, so only "load" needs the
                // rollback.
                if ("load".equals(tag)){
                    currentPage--;
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Both indicators stop so the layout does not stay spinning after an error.
        if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)){
            srl_data.finishLoadMore();
            srl_data.finishRefresh();
            if ("load".equals(tag)){
                currentPage--;
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and layout manager can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeEvent(KnowledgeLikeEvent event){
        if (event.getKnowledge()==null)return;
        // An unlike removes the first item with the same knowledgeid and returns; if none matches,
        // nothing changes.
        if (!event.getKnowledge().isIslike()){
            for (int i = 0; i < knowledges.size(); i++) {
                if (knowledges.get(i).getKnowledgeid().equals(event.getKnowledge().getKnowledgeid())){
                    knowledges.remove(i);
                    if (knowledges.size()==0){
                        rv_knowledge.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
                    }else{
                        rv_knowledge.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
                    }
                    knowledgeAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }else{
            // A like puts the item at the top of the list; the emptiness check that follows always
            // finds at least this item.
            knowledges.add(0,event.getKnowledge());
            if (knowledges.size()==0){
                rv_knowledge.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
            }else{
                rv_knowledge.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
            }
            knowledgeAdapter.notifyDataSetChanged();
        }
    }
}

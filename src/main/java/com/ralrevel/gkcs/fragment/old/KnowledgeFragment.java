/*
 * Lists the knowledge items of one classification in a RecyclerView and opens a detail screen for
 * a tapped item. setData reads the classification id from the arguments and attaches the adapter
 * over the shared knowledges list. lazyLoadData requests that classification's items, and success
 * regroups the returned items by name before refreshing the adapter in place. A tap hands the full
 * id list plus the tapped position to XuexiActivity.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KnowledgeFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private KnowledgeAdapter knowledgeAdapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled, never replaced, so
     * notifyDataSetChanged sees the new contents.
     */
    private List<KnowledgeBean> knowledges = new ArrayList<>();
    private String classificationid;

    @Override
    public void lazyLoadData() {
        GetKnowledgesRequest getKnowledgesRequest = new GetKnowledgesRequest(getCurrentContext(), this);
        // Sends whatever classificationid setData has stored; the result arrives asynchronously in
        // success or fail.
        getKnowledgesRequest.getKnowledges(classificationid, null, -1, null, 1, 10000, 0);
    }

    @Override
    public void initViews(View v, Bundle s) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle s) {
        // Precondition: the fragment must be created with an arguments Bundle, since
        // getArguments() is dereferenced directly. A missing key just leaves classificationid
        // null.
        classificationid = getArguments().getString("classificationid");
        knowledgeAdapter = new KnowledgeAdapter(getCurrentContext(), knowledges, this, this);
        rv_data.setAdapter(knowledgeAdapter);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void setListeners() {
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // The ids are rebuilt from knowledges in display order, so position indexes the same item
        // in the list passed along. For example, with items A, B and C and a tap on B, the bundle
        // gets ids [A, B, C] and position 1.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < knowledges.size(); i++) {
            ids.add(knowledges.get(i).getKnowledgeid());
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("position", position);
        bundle.putStringArrayList("knowledgeids", ids);
        goTo(XuexiActivity.class, bundle);
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only the knowledge-list response is handled here. A status of 0 is treated as success;
        // any other status leaves the list unchanged.
        if ("http://api.service.example/kdgk/knowledge/getKnowledges".equals(url)) {
            GetKnowledgesBean getKnowledgesBean = (GetKnowledgesBean) bean;
            if (getKnowledgesBean.getStatue() == 0) {
                // Collect distinct knowledge names in order of first appearance
                List<String> gl = new ArrayList<>();
                for (KnowledgeBean gd : getKnowledgesBean.getData()) {
                    if (!gl.contains(gd.getKnowledgename())) {
                        gl.add(gd.getKnowledgename());
                    }
                }

                // Group items by knowledge name
                List<KnowledgeBean> tempList1 = new ArrayList<>();
                // Example: for data named [x, y, x], gl is [x, y] and tempList1 becomes [x1, x2,
                // y1], keeping the server order within each group. The nested loops cost names
                // times items comparisons.
                for (int i = 0; i < gl.size(); i++) {
                    for (int j = 0; j < getKnowledgesBean.getData().size(); j++) {
                        if (gl.get(i).equals(getKnowledgesBean.getData().get(j).getKnowledgename())) {
                            tempList1.add(getKnowledgesBean.getData().get(j));
                        }
                    }
                }

                knowledges.clear();
                knowledges.addAll(tempList1);
                knowledgeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        "http://api.service.example/kdgk/knowledge/getKnowledges".equals(url);
    }
}

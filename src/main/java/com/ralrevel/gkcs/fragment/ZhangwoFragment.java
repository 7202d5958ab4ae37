/*
 * Shows the logged-in user's held items in a RecyclerView and updates the list from server
 * replies. setData builds the adapter over the shared css list. When the user is logged in,
 * lazyLoadData asks CsHoldListRequest for one page of items. success then routes on the request
 * URL: a list reply replaces the contents of css, and a successful hold reply removes the matching
 * item. The adapter receives this fragment as both its item listener and its click listener, so
 * image taps and tv_zhangwo taps come back here.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.adapter.CsHoldAdapter;
import com.ralrevel.gkcs.adapter.NineImageAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.CsBean;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.ralrevel.gkcs.net.request.CsHoldListRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhangwoFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.rv_hold)
    RecyclerView rv_hold;
    /**
     * This is the adapter's backing list. It is changed in place and never reassigned, because the
     * adapter was built on this same instance, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<CsBean> css = new ArrayList<>();
    private CsHoldAdapter csHoldAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_zhangwo;
    }

    @Override
    public void initViews(View savedInstanceState, Bundle bundle) {
        rv_hold.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle bundle) {
        // The request is for page 0 with 20 items. Nothing in this class moves currentPage
        // forward, so only the first page is ever loaded.
        currentPage = 0;
        pageSize = 20;
        csHoldAdapter = new CsHoldAdapter(getCurrentContext(), css, this, this);
        rv_hold.setAdapter(csHoldAdapter);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void lazyLoadData() {
        // When the user is not logged in, no request is made and the list stays empty.
        if (ProjectApp.getInstance().isLogin()) {
            CsHoldListRequest request = new CsHoldListRequest(getCurrentContext(), this);
            request.getHoldList(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only NineImageAdapter clicks open the image viewer. For those clicks, data must be the
        // image URL String, or the cast throws.
        if (NineImageAdapter.class == clazz) {
            String imageurl = (String) data;
            Bundle bundle = new Bundle();
            bundle.putString("imageurl", imageurl);
            goTo(ImageShowActivity.class, bundle);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Both the list request and the hold request report to this one callback, so the URL
        // decides which branch handles the reply.
        if ("http://api.service.example/kdgk/cs/getHold".equals(url)) {
            CsListBean csListBean = (CsListBean) bean;
            // A status of 0 is treated as success here. Any other status leaves the shown list
            // unchanged.
            if (csListBean.getStatue() == 0) {
                // Clearing the list before addAll replaces its contents with this page, so loading
                // again does not add duplicate rows.
                css.clear();
                css.addAll(csListBean.getData());
                csHoldAdapter.notifyDataSetChanged();
            }
        } else if ("http://api.service.example/kdgk/hold/hold".equals(url)) {
            BaseBean bb = (BaseBean) bean;
            if (bb.getStatue() == 0) {
                // The hold reply does not say which item it was for, so the csid is read back from
                // the parameters that were sent with the request.
                String csId = (String) requestMap.get("csid");
                // Removes only the first item whose csid matches and then stops. If no item
                // matches, the list is left as it was. Each item's getCsid must not be null, or
                // the equals call throws.
                for (int i = 0; i < css.size(); i++) {
                    if (css.get(i).getCsid().equals(csId)) {
                        css.remove(i);
                        csHoldAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/cs/getHold".equals(url)) {

        } else if ("http://api.service.example/kdgk/hold/hold".equals(url)) {

        }
    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_zhangwo) {
            if (ProjectApp.getInstance().isLogin()) {
                // The row position comes from the view's tag, so the adapter must store an Integer
                // there.
                int position = (Integer) v.getTag();
                CsBean csBean = css.get(position);
            } else {
                // Taps from users who are not logged in open the login screen instead.
                goTo(LoginActivity.class);
            }
        }
    }
}

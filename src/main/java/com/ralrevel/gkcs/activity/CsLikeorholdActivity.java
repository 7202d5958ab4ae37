/*
 * Shows one of two lists of CsBean items for the logged-in user, chosen by the "type" intent
 * extra: 0 loads the liked list and any other value loads the held list. initData picks the title
 * and adapter for that type, attaches the adapter and calls getDataFromNet, which sends the
 * matching paged request with this activity as callback. success then refills the shared css list
 * with the returned data and notifies the adapter. Whichever adapter is used is built on that same
 * css list, so refilling it in place is what makes the new rows appear.
 */
package com.ralrevel.gkcs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.CsHoldAdapter;
import com.ralrevel.gkcs.adapter.CsLikeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.CsBean;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.ralrevel.gkcs.net.request.CsHoldListRequest;
import com.ralrevel.gkcs.net.request.CsLikeListRequest;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsLikeorholdActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {


    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_cs)
    RecyclerView rv_cs;

    private RecyclerView.Adapter csAdapter;
    /**
     * Backing list handed to whichever adapter is created; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<CsBean> css = new ArrayList<>();

    /**
     * 0 selects the liked list; every other value selects the held list, for the title, the
     * adapter and the request alike.
     */
    private int type = 0;

    @Override
    protected int setContentView() {
        return R.layout.activity_cs_likeorhold;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout draw under the status bar, which is why initView gives v_bar the
            // status bar height.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the placeholder view to the status bar height so the title row sits below the
            // translucent status bar set in intScreen.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_cs.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Separates rows with a 12dp gap drawn in the grey_bg colour.
        rv_cs.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(12, getCurrentContext())));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so the liked list is shown.
        type = getIntent().getIntExtra("type", 0);
        // Always asks for the first page of 20 items; nothing in this class moves currentPage
        // forward.
        currentPage = 0;
        pageSize = 20;
        if (type == 0) {
            tv_middle.setText("我的收藏");
            csAdapter = new CsLikeAdapter(getCurrentContext(), css, this, this);
        } else {
            tv_middle.setText("我的掌握");
            csAdapter = new CsHoldAdapter(getCurrentContext(), css, this, this);
        }
        rv_cs.setAdapter(csAdapter);
        // Runs after the adapter is attached, because success calls notifyDataSetChanged on
        // csAdapter.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    private void getDataFromNet(String tag) {
        // Without a logged-in user nothing is requested and the list stays empty.
        if (ProjectApp.getInstance().isLogin()) {
            if (type == 0) {
                CsLikeListRequest likeListRequest = new CsLikeListRequest(getCurrentContext(), this);
                // The tag is passed back to success and fail; success does not read it and always
                // replaces the whole list.
                likeListRequest.setTag(tag);
                likeListRequest.getLikeList(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
            } else {
                CsHoldListRequest likeListRequest = new CsHoldListRequest(getCurrentContext(), this);
                likeListRequest.setTag(tag);
                likeListRequest.getHoldList(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);
            }
        }

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Responses are told apart by request URL; each branch touches the list only when statue
        // is 0, otherwise the old rows stay.
        if ("http://api.service.example/kdgk/cs/getLike".equals(url)) {
            CsListBean csBean = (CsListBean) bean;
            if (csBean.getStatue() == 0) {
                // Clearing before addAll means a later response replaces rather than appends: 20
                // rows followed by a 5-row response leaves 5.
                css.clear();
                css.addAll(csBean.getData());
                csAdapter.notifyDataSetChanged();
            }
        } else if ("http://api.service.example/kdgk/cs/getHold".equals(url)) {
            CsListBean csBean = (CsListBean) bean;
            if (csBean.getStatue() == 0) {
                css.clear();
                css.addAll(csBean.getData());
                csAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }
}

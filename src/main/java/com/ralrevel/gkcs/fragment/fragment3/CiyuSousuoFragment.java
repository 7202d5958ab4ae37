/*
 * Runs a keyword search for CihuiBean items in pages of 20 and lets each row flip its sfshoucang
 * flag on the server. A search can start from the keyboard's search action, from the tv_search
 * button or from getKeyword. Each of these paths ends in getDataFromNet, which reads the trimmed
 * text of et_search, sets currentPage and sends a GET with a "refresh" or "load" tag. Replies
 * arrive in netSuccess and netFail, which tell the two requests apart by URL, update cihuis and
 * switch load more on or off. setData must run before any search, because it creates the adapter
 * these paths notify.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity;
import com.ralrevel.gkcs.adapter.CihuiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.event.SousuoEvent;
import com.ralrevel.gkcs.net.bean.CihuiListBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 词语搜索
 */
public class CiyuSousuoFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener, OptionSearch.IFinishListener {

    /**
     * Rows on screen. Positions reported by clicks index into this same list, and netSuccess
     * either replaces or extends it.
     */
    private List<CihuiBean> cihuis=new ArrayList<>();
    private CihuiAdapter cihuiAdapter;
    /**
     * Created in setData with the main looper, with this fragment registered as its listener, so
     * the callback it makes is getKeyword.
     */
    private OptionSearch mOptionSearch;

    public CiyuSousuoFragment() {
    }


    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.srl_search)
    SmartRefreshLayout srl_search;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    public int setLayout() {
        return R.layout.fragment_ciyu_sousuo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        rv_search.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_search.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
    }

    @Override
    public void setListeners() {
        srl_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The "load" tag advances the page in getDataFromNet and comes back as tag in
                // netSuccess and netFail, where it means append and roll back on failure.
                getDataFromNet("load");
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the IME search action is handled: it starts a page-1 search and consumes
                // the event by returning true. Any other action returns false, so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    getDataFromNet("refresh");
                    // The keyboard is hidden from a posted runnable after the request is sent, the
                    // same step search() takes for the tv_search button.
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(et_search.getWindowToken(),
                                            0);
                        }
                    },100);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // currentPage and pageSize are inherited fields; they get their starting values here,
        // before any request can read them.
        currentPage=1;
        pageSize=20;

        // This fragment is passed twice, once for each listener interface it implements, so row
        // taps can reach itemClickListener and button taps can reach onClick.
        cihuiAdapter = new CihuiAdapter(getCurrentContext(),cihuis, this,this);
        rv_search.setAdapter(cihuiAdapter);

        mOptionSearch = new OptionSearch(getActivity().getMainLooper());
        mOptionSearch.setListener(this);
        // Focus and the soft keyboard are requested from a posted runnable rather than inline, so
        // the search field is ready for typing when the screen opens.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, 0);
            }
        },100);

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported by CihuiAdapter are handled; the row's cihuiid goes into the bundle
        // under "cihuiid" for CihuiXiangqingActivity.
        if(CihuiAdapter.class==clazz){
            CihuiBean cihuiBean=cihuis.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("cihuiid",cihuiBean.getCihuiid());
            goTo(CihuiXiangqingActivity.class,bundle);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ib_cihuishoucang){
            // The button's tag must hold the row position as an Integer; a tag of any other type
            // throws ClassCastException at this cast.
            int position = (int) v.getTag();
            CihuiBean cihuiBean = cihuis.get(position);
            showNetDialog();
            // Sends the opposite of the row's current sfshoucang, so each tap asks the server to
            // flip it. No tag is given, and the row only changes when netSuccess applies the
            // server's answer.
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("cihuiid", cihuiBean.getCihuiid())
                    .addParams("sfshoucang", !cihuiBean.isSfshoucang())
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui", ShoucangDataBean.class);
        }
    }
    @OnClick({R.id.tv_search})
    void search(){
        getDataFromNet("refresh");
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(et_search.getWindowToken(),
                                0);
            }
        },100);
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip,
                              Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/cihui/cihuisousuo".equals(url)){
            // Both finish calls run because either a pull or a load more may be pending.
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            CihuiListBean response = (CihuiListBean) bean;
            if (response.getStatue() == 0) {
                // tag is the one given to startNet; "refresh" replaces the results and anything
                // else appends.
                if("refresh".equals(tag)){
                    cihuis.clear();
                }
                cihuis.addAll(response.getData());
                // Example with pageSize 20 and total 45: pages 1 and 2 bring the list to 20 and
                // then 40 rows, both below 45, so load more stays on; page 3 brings it to 45 and
                // turns load more off.
                if(cihuis.size()>=response.getTotal()){
                    //没有更多数据
                    srl_search.setEnableLoadMore(false);
                }else{
                    srl_search.setEnableLoadMore(true);
                }
                cihuiAdapter.notifyDataSetChanged();
            } else {
                // A nonzero status turns load more off and shows the server message; the list
                // keeps its old rows.
                srl_search.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(response.getMessage()));
            }
        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            hideNetDialog();
            ShoucangDataBean response = (ShoucangDataBean) bean;
            if (response.getStatue() == 0) {
                // The reply names the row by targetid. The first row with a matching cihuiid takes
                // the server's getYishoucang value; if no row matches, nothing changes, but the
                // adapter is still notified.
                for(CihuiBean cihui:cihuis){
                    if(response.getData().getTargetid().equals(cihui.getCihuiid())){
                        cihui.setSfshoucang(response.getData().getYishoucang());
                        break;
                    }
                }
                cihuiAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(response.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e,
                           Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/cihui/cihuisousuo".equals(url)){
            srl_search.finishRefresh();
            srl_search.finishLoadMore();
            // A failed load undoes the page step taken in getDataFromNet, never going below 1, so
            // the next load asks for the same page again. For example, a failed page 3 leaves
            // currentPage at 2.
            if("load".equals(tag)){
                currentPage--;
                if(currentPage<1)
                    currentPage=1;
            }
            // After any search failure, load more stays off until a later successful search turns
            // it back on.
            srl_search.setEnableLoadMore(false);
        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            // A failed sfshoucang request only closes the dialog; the row keeps its old state.
            hideNetDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sousuoEvent(SousuoEvent sousuoEvent) {
        sousuoEvent.getType();
    }

    //获取过滤后的数据
    @Override
    public void getKeyword(String keyword){
        // The keyword passed in is only checked for emptiness. The fetch that follows is posted,
        // and it reads its keyword from et_search, not from this argument.
        startSearch(keyword);
    }
    private void startSearch(String keyword) {
        if (!StringUtil.isEmpty(keyword)) {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    getDataFromNet("refresh");
                }
            });
        }
    }

    /**
     * 从网络获取数据
     */
    private void getDataFromNet(String tag) {
        // The text is trimmed, so text of only spaces counts as empty. In that case the list is
        // cleared, load more is turned off and no request is sent, and currentPage is left as it
        // was.
        String keyword = et_search.getText().toString().trim();
        if(StringUtil.isEmpty(keyword)){
            //没有数据
            cihuis.clear();
            cihuiAdapter.notifyDataSetChanged();
            srl_search.finishLoadMore();
            srl_search.setEnableLoadMore(false);
            return;
        }
        // Example: after a refresh currentPage is 1; each "load" raises it to 2, 3 and so on, and
        // any other tag resets it to 1.
        if ("load".equals(tag)) {
            currentPage++;
        }else{
            currentPage=1;
        }
        // Page and size are sent as Integers. The tag travels with the request, so the reply
        // handlers know whether to replace the list or append to it.
        startNet(new BaseParams()
                .addParams("keyword", keyword)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("page",Integer.valueOf(currentPage))
                .addParams("size",Integer.valueOf(pageSize))
                .createParams(),NetType.GET,"http://api.service.example/kdgk/cihui/cihuisousuo",CihuiListBean.class,tag);
    }
}

/*
 * Shows the modules of one question-bank category, whose id and name come from the fragment
 * arguments, and a banner with the user's saved progress in that category. The module list is
 * fetched by GET, and the returned page replaces what is shown. The banner is rebuilt from the
 * stored record on first load and whenever an EventBus progress event arrives for the same
 * category. Tapping a module or the banner first asks the server whether the user is a member, and
 * only netSuccess acts on the answer. The tag carries the tapped position, or -1 for the banner,
 * so netSuccess knows what to open.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity;
import com.ralrevel.gkcs.adapter.TiMokuaiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.bean.ZuotiJiluBean;
import com.ralrevel.gkcs.event.TijinduEvent;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.ralrevel.gkcs.net.bean.MokuaiLiebiaoBean;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiMokuaiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rl_jilu)
    RelativeLayout rl_jilu;
    @BindView(R.id.tv_jilubiaoti)
    TextView tv_jilubiaoti;
    @BindView(R.id.tv_jindu)
    TextView tv_jindu;
    @BindView(R.id.tv_jiluxiangqing)
    TextView tv_jiluxiangqing;
    private TiMokuaiAdapter tiMokuaiAdapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and then the adapter is
     * notified.
     */
    private List<TbMokuai> mokuais = new ArrayList<>();
    private String fenleiid;
    private String fenleimingcheng;

    @Override
    public int setLayout() {
        return R.layout.fragment_timokuai;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoadData() {
        // "refresh" resets paging to page 1 before the request.
        getDataFromNet("refresh");
        setJilu();
    }

    /**
     * Shows or hides the progress banner from the record stored for this category, and wires the
     * banner's click to the membership check.
     */
    private void setJilu(){
        ZuotiJiluBean bean = UserUtil.getZuotijilu(fenleiid,getCurrentContext());
        if(bean==null){
            rl_jilu.setVisibility(View.GONE);
            return;
        }
        // A record with a total of zero or less returns early and leaves the banner as it was,
        // which also keeps the division below from dividing by zero.
        if(bean.getTotal()<=0){
            return;
        }else{
            rl_jilu.setVisibility(View.VISIBLE);
        }
        String title = "";
        // The module name is preferred for the title, and the category name is used when it is
        // empty.
        if(!StringUtil.isEmpty(bean.getMokuaimingcheng())){
            title = bean.getMokuaimingcheng();
        }else{
            title = bean.getFenleimingcheng();
        }
        tv_jilubiaoti.setText(StringUtil.getUIStr(title));
        // Finished count is (currentPage-1)*20 plus the count done on the current page, with 20
        // matching pageSize; for example page 3 with 5 done out of 100 gives (40+5)*100/100 = 45%,
        // and integer division drops any fraction.
        tv_jindu.setText((((bean.getCurrentPage()-1)*20+bean.getDonecount())*100/bean.getTotal())+"%");
        tv_jiluxiangqing.setText("总共"+bean.getTotal()+"题"+" 完成"+((bean.getCurrentPage()-1)*20+bean.getDonecount())+"题"+" 做对"+bean.getAllRightCount()+"题");
        rl_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    //先查询会员状态，结果在netSuccess中处理
                    startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                            .addParams("token",ProjectApp.getInstance().getUser_2().getToken()).createParams(), NetType.POST, "http://api.service.example/kdgk/user/isvip", IsVipBean.class,-1);
            }
        });

    }

    private void getDataFromNet(String msg) {
        // "load" moves to the next page and any other message restarts at page 1. The message is
        // also sent as the request tag.
        if ("load".equals(msg)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        startNet(new BaseParams().addParams("page",currentPage + "")
                .addParams("size",pageSize + "")
                .addParams("fenleiid",fenleiid)
                .createParams(), NetType.GET, "http://api.service.example/kdgk/ti/getTiMokuais2", MokuaiLiebiaoBean.class,msg);
    }

    @Override
    public void initViews(View viewsource, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; tijinduEvent only receives events between
        // the two.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here; the parent pager fragment supplies both keys when
        // it creates each page.
        fenleiid = getArguments().getString("fenleiid");
        fenleimingcheng = getArguments().getString("fenleimingcheng");
        currentPage = 1;
        // The progress formula in setJilu assumes this page size of 20.
        pageSize = 20;
        tiMokuaiAdapter = new TiMokuaiAdapter(getCurrentContext(),mokuais,this,this);
        rv_data.setAdapter(tiMokuaiAdapter);
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,
                ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),
                1));
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(TiMokuaiAdapter.class.equals(clazz)){
            // The item position is sent as the tag, so netSuccess can find the module in mokuais
            // once the membership answer returns.
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token",ProjectApp.getInstance().getUser_2().getToken()).createParams(), NetType.POST, "http://api.service.example/kdgk/user/isvip", IsVipBean.class,position);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/ti/getTiMokuais2".equals(url)){
            // Both indicators are finished whichever one started the request, so neither keeps
            // spinning.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            MokuaiLiebiaoBean mokuaiLiebiaoBean = (MokuaiLiebiaoBean)bean;
            // Status 0 is treated as success; any other status shows the server message instead of
            // changing the list.
            if(mokuaiLiebiaoBean.getStatue()==0){
                mokuais.clear();
                mokuais.addAll(mokuaiLiebiaoBean.getData());
                tiMokuaiAdapter.notifyDataSetChanged();
            }else{
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(mokuaiLiebiaoBean.getMessage()));
            }
        }else if("http://api.service.example/kdgk/user/isvip".equals(url)){
            IsVipBean isVipBean = (IsVipBean)bean;
            if(isVipBean.getStatue()==0){
                if(isVipBean.getData()==null){
                    return;
                }
                boolean isVip = isVipBean.getData().isIsvip();
                if(isVip){
                    // The tag given to startNet comes back here and is unboxed; a negative value
                    // means the banner, and any other value is an index into mokuais.
                    int postion = (int)tag;
                    if(postion<0){
                        //跳转到做题记录
                        ZuotiJiluBean zuotiJiluBean = UserUtil.getZuotijilu(fenleiid,getCurrentContext());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("jilu",zuotiJiluBean);
                        goTo(ZuotiActivity.class,bundle);
                    }else {
                        TbMokuai mokuai = mokuais.get(postion);
                        Bundle bundle = new Bundle();
                        bundle.putString("fenleiid",fenleiid);
                        bundle.putString("fenleimingcheng",fenleimingcheng);
                        bundle.putString("mokuaiid",mokuai.getMokuaiid());
                        bundle.putString("mokuaimingcheng",mokuai.getMokuaimingcheng());
                        goTo(ZuotiActivity.class,bundle);
                    }
                }else{
                    // Non-members get a notice and are sent to the membership purchase screen.
                    ToastUtil.showToast(getCurrentContext(),"当前模块需要开通会员");
                    goTo(KaitongActivity.class);
                }
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // On failure of the module request, only the refresh indicators are stopped and the
        // current list is kept.
        if("http://api.service.example/kdgk/ti/getTiMokuais2".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
        }
    }

    @Override
    protected void otherLogin() {

    }

    @OnClick(R.id.ib_guanbijilu)
    void guanbijilu(){
        //清除做题记录
        UserUtil.setZuotijilu(fenleiid,null,getCurrentContext());
        rl_jilu.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tijinduEvent(TijinduEvent event){
        // Progress events for other categories are ignored; fenleiid is the argument read in
        // setData.
        if(fenleiid.equals(event.getFenleiid())){
            //做题记录更新
            setJilu();
        }
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }
}

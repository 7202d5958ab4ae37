/*
 * Shows one entry fetched by the id passed in the intent: it fills the explanation, example,
 * title, saved icon, related-entry list, question count and note count, and lets the user toggle
 * the saved state, add the entry to a locally stored comparison list, start a practice set or open
 * notes. Replies to every request started here arrive in netSuccess or netFail and are routed by
 * URL. Save requests also carry a tag saying whether the main entry or a related row was toggled.
 * The field cihui stays null until the first successful load, so the actions that need it return
 * early before then.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.biji.BijiliebiaoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.adapter.CihuiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.db.dao.CihuiDao;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.net.bean.CihuiDataBean;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.OptionSearch;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CihuiXiangqingActivity2 extends ProjectBaseActivity implements OptionSearch.IFinishListener,View.OnClickListener, OnItemClickListener {

    @BindView(R.id.tv_shiyi)
    TextView tv_shiyi;
    @BindView(R.id.tv_liju)
    TextView tv_liju;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_guanliancihui)
    RecyclerView rv_guanliancihui;
    @BindView(R.id.tv_zuoti)
    TextView tv_zuoti;
    @BindView(R.id.tv_duibishuliang)
    TextView tv_duibishuliang;
    @BindView(R.id.tv_bijishuliang)
    TextView tv_bijishuliang;


    /**
     * Read from the intent extra "cihuiid"; it drives the load request and the notes screen, so it
     * is set before cihui arrives.
     */
    private String cihuiid;
    /**
     * Entry from the last successful load; null until then, which is why zuoti, shoucang and
     * cihuiduibi check it first.
     */
    private CihuiBean cihui;
    /**
     * Rows shown by cihuiAdapter; netSuccess clears and refills this same list, then calls
     * notifyDataSetChanged.
     */
    private List<CihuiBean> guanliancihuis=new ArrayList<>();
    private CihuiAdapter cihuiAdapter;

    private CihuiDao cihuiDao;
    /**
     * Comparison list mirrored from cihuiDao, newest at index 0; cihuiduibi keeps it at no more
     * than 10 entries.
     */
    private List<CihuiBean> pkcihuis=new ArrayList<>();

    @Override
    protected void initTitle() {

    }

    /**
     * Reloads the stored comparison list on every resume, so the badge shows what is stored
     * whenever the screen returns to the front, and is hidden when nothing is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pkcihuis.clear();
        pkcihuis.addAll(cihuiDao.getAllCihuis());
        if (pkcihuis.size()>0){
            tv_duibishuliang.setVisibility(View.VISIBLE);
            tv_duibishuliang.setText(StringUtil.getUIStr(pkcihuis.size()));
        }else{
            tv_duibishuliang.setVisibility(View.GONE);
        }
    }

    @Override
    protected void intScreen() {
        // The translucent flag lets content draw under the status bar; initView sizes v_bar to the
        // status bar height to fill that space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_cihui_xiangqing;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_guanliancihui.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Draws a 1-unit divider in the line_bg colour between related-entry rows.
        rv_guanliancihui.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onResume reads cihuiDao, so it has to exist by then.
        cihuiDao=new CihuiDao(getCurrentContext());

        cihuiid=getIntent().getStringExtra("cihuiid");

        // The activity is passed as both listeners: onClick handles the save button inside a row,
        // itemClickListener handles a tap on the row itself.
        cihuiAdapter=new CihuiAdapter(getCurrentContext(),guanliancihuis,this,this);
        rv_guanliancihui.setAdapter(cihuiAdapter);


        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("cihuiid",cihuiid)
                .createParams(), NetType.GET,"http://api.service.example/kdgk/cihui/getCihuiData", CihuiDataBean.class);
    }


    /**
     * Responses are told apart by URL. For the shoucangCihui URL, tag also says whether the
     * request was for the current item or a related one.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/cihui/getCihuiData".equals(url)){
            final CihuiDataBean cihuiDataBean=(CihuiDataBean)bean;
            // Only status 0 counts as success; any other status leaves the screen as it was.
            if (cihuiDataBean.getStatue()==0){
                cihui=cihuiDataBean.getData();
                tv_shiyi.setText(StringUtil.getUIStr(cihuiDataBean.getData().getShiyi()));
                tv_liju.setText(StringUtil.getUIStr(cihuiDataBean.getData().getZaoju()));
                tv_middle.setText(StringUtil.getUIStr(cihuiDataBean.getData().getMingcheng()));

                if (cihuiDataBean.getData().isSfshoucang()){
                    iv_shoucang.setImageResource(R.mipmap.yishoucang);
                }else{
                    iv_shoucang.setImageResource(R.mipmap.weishoucang);
                }

                // A null related list keeps whatever rows are already shown.
                if (cihuiDataBean.getData().getGuanliancihuis()!=null){
                    guanliancihuis.clear();
                    guanliancihuis.addAll(cihuiDataBean.getData().getGuanliancihuis());
                    cihuiAdapter.notifyDataSetChanged();
                }

                // Sums the three question counts, e.g. 3 + 5 + 2 gives the label 做真题(10).
                final int ticount=cihuiDataBean.getData().getGuokaoticount()+cihuiDataBean.getData().getShengkaoticount()+cihuiDataBean.getData().getShiyeticount();
                tv_zuoti.setText("做真题("+ticount+")");

                // The note badge is hidden when the count is zero or less.
                if (cihui.getBijicount()>0){
                    tv_bijishuliang.setVisibility(View.VISIBLE);
                    tv_bijishuliang.setText(StringUtil.getUIStr(cihui.getBijicount()));
                }else{
                    tv_bijishuliang.setVisibility(View.GONE);
                }

            }
        }else if ("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            // Save requests show a dialog in shoucang and onClick, so it is hidden here before the
            // status is checked.
            hideNetDialog();
            ShoucangDataBean shoucangDataBean=(ShoucangDataBean)bean;
            if (shoucangDataBean.getStatue()==0){
                if ("DANGQIANCIHUI".equals(tag)){
                    // The server's reported state is stored, not the value that was requested, so
                    // the icon matches the server.
                    cihui.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                    if(cihui.isSfshoucang()){
                        iv_shoucang.setImageResource(R.mipmap.yishoucang);
                    }else{
                        iv_shoucang.setImageResource(R.mipmap.weishoucang);
                    }
                    cihuiAdapter.notifyDataSetChanged();
                }else if ("GUANLIANCIHUI".equals(tag)){
                    // Inside this loop cihui is the row, not the field; only the first row whose
                    // id equals targetid is updated, and if none matches, nothing changes.
                    for (CihuiBean cihui:guanliancihuis){
                        if (shoucangDataBean.getData().getTargetid().equals(cihui.getCihuiid())){
                            cihui.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                            break;
                        }
                    }
                    cihuiAdapter.notifyDataSetChanged();
                }

            }else{
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        }else if ("http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi".equals(url)){
            final LianxiDataBean lianxiDataBean=(LianxiDataBean)bean;
            if (lianxiDataBean.getStatue()==0){
                // The shared list is filled before goTo, so it is already in place when
                // ZuotiActivity2 starts.
                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(),0));

                Bundle bundle=new Bundle();
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng",lianxiDataBean.getData().getLianximingcheng());
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());
                goTo(ZuotiActivity2.class,bundle);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Only the save request shows a dialog, so only its failure has to hide one; other
        // failures leave the screen unchanged.
        if ("http://api.service.example/kdgk/cihui/getCihuiData".equals(url)){

        }else if ("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            hideNetDialog();
        }else if ("http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi".equals(url)){

        }
    }


    @Override
    public void getKeyword(String keyword) {
        startSearch(keyword);
    }

    private void startSearch(String keyword) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_cihuishoucang:
                // The row's button carries its adapter position in its tag, used as an index into
                // guanliancihuis.
                int position=(Integer)view.getTag();
                final CihuiBean cihuiBean=guanliancihuis.get(position);
                showNetDialog();
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("cihuiid",cihuiBean.getCihuiid())
                        .addParams("sfshoucang",!cihuiBean.isSfshoucang())
                        .createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui", ShoucangDataBean.class,"GUANLIANCIHUI");
                break;
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // position indexes guanliancihuis, the same list the adapter shows.
        final CihuiBean temp=guanliancihuis.get(position);
        Bundle bundle=new Bundle();
        bundle.putString("cihuiid",temp.getCihuiid());
        goTo(CihuiXiangqingActivity.class,bundle);
    }

    @OnClick(R.id.tv_zuoti)
    void zuoti(){
        // Taps before the entry has loaded are ignored.
        if (cihui!=null){
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("appid",ProjectApp.getInstance().getAppid())
                    .addParams("nickname",ProjectApp.getInstance().getUser_2().getNickname())
                    .addParams("cihuiid",cihui.getCihuiid())
                    .addParams("cihuimingcheng",cihui.getMingcheng())
                    .createParams(), NetType.POST,"http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi", LianxiDataBean.class);
        }
    }

    @OnClick(R.id.ll_shoucang)
    void shoucang(){
        //词汇数据尚未加载
        if (cihui==null){
            return;
        }
        showNetDialog();
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("cihuiid",cihui.getCihuiid())
                .addParams("sfshoucang",!cihui.isSfshoucang())
                .createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui", ShoucangDataBean.class,"DANGQIANCIHUI");
    }

    @OnClick(R.id.rl_duibi)
    void cihuiduibi(){
        //词汇数据尚未加载
        if (cihui==null){
            return;
        }

        //重复词汇
        for (CihuiBean temp:pkcihuis){
            if (temp.getCihuiid().equals(cihui.getCihuiid())){
                // The loop breaks right after the removal, so the for-each does not go on over the
                // changed list.
                pkcihuis.remove(temp);
                break;
            }
        }

        //超最大值
        if (pkcihuis.size()>=10){
            pkcihuis.remove(pkcihuis.size()-1);
        }

        //新词汇
        pkcihuis.add(0,cihui);
        // Delete-then-add stores the rows in list order, newest first.
        cihuiDao.deleteCihuis();
        cihuiDao.addList(pkcihuis);
        tv_duibishuliang.setVisibility(View.VISIBLE);
        tv_duibishuliang.setText(StringUtil.getUIStr(pkcihuis.size()));



    }

    @OnClick(R.id.rl_biji)
    void biji(){
        final Bundle bundle=new Bundle();
        // Uses the id from the intent rather than cihui, so notes open even before the load
        // finishes.
        bundle.putString("targetid",cihuiid);
        bundle.putInt("leixing",3);
        goTo(BijiliebiaoActivity.class,bundle);
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
}

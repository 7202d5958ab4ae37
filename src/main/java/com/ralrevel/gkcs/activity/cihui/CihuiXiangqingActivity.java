/*
 * Shows one term's details, fetched by the id passed in the intent, and lists its related terms.
 * From this screen the user can favorite the term, add it to a comparison list stored in the local
 * database, open its notes and start a practice exercise. initData sends the detail request, and
 * netSuccess fills the views and sets cihui; the favorite, compare and practice handlers return
 * early until cihui is set. Favorite requests carry the tag DANGQIANCIHUI for the shown term or
 * GUANLIANCIHUI for a related row, so the one response handler knows which entry to update.
 * onResume reloads the comparison list from the database each time the screen becomes visible.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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

public class CihuiXiangqingActivity extends ProjectBaseActivity implements OptionSearch.IFinishListener, View.OnClickListener, OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_shiyi)
    TextView tv_shiyi;
    @BindView(R.id.tv_liju)
    TextView tv_liju;
    @BindView(R.id.tv_duibishuliang)
    TextView tv_duibishuliang;
    @BindView(R.id.tv_bijishuliang)
    TextView tv_bijishuliang;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_zuoti)
    TextView tv_zuoti;
    @BindView(R.id.rv_guanliancihui)
    RecyclerView rv_guanliancihui;

    /**
     * Null until the detail request succeeds; shoucang, cihuiduibi and zuoti return without acting
     * while it is null.
     */
    private CihuiBean cihui;

    /**
     * Read from the intent extra; sent with the detail request and passed on to the notes list.
     */
    private String cihuiid;

    private CihuiDao cihuiDao;

    /**
     * In-memory copy of the comparison table: reloaded from cihuiDao in onResume, and written back
     * in full by cihuiduibi with the newest entry first.
     */
    private List<CihuiBean> pkcihuis=new ArrayList<>();

    private CihuiAdapter cihuiAdapter;

    /**
     * Related terms shown by cihuiAdapter; replaced only when a detail response carries a non-null
     * list.
     */
    private List<CihuiBean> guanliancihuis=new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();

        pkcihuis.clear();
        // Reloading on every resume picks up database changes made while this screen was hidden.
        pkcihuis.addAll(cihuiDao.getAllCihuis());

        // The count badge is hidden when no terms are stored; otherwise it shows how many there
        // are.
        if(pkcihuis.size()>0){
            tv_duibishuliang.setVisibility(View.VISIBLE);
            tv_duibishuliang.setText(StringUtil.getUIStr(pkcihuis.size()));
        }else{
            tv_duibishuliang.setVisibility(View.GONE);
        }
    }


    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    @Override
    protected void initTitle() {


    }

    @Override
    protected void initView() {
        // The status bar height is applied here without the version check used in intScreen.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());


        rv_guanliancihui.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // The divider width is a raw 1, not converted from dp as the favorites list does.
        rv_guanliancihui.addItemDecoration(new ItemDecorationPowerful(DividerItemDecoration.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // onResume reads from cihuiDao, so this relies on initData having run before the first
        // resume.
        cihuiDao=new CihuiDao(getCurrentContext());

        cihuiid=getIntent().getStringExtra("cihuiid");

        cihuiAdapter=new CihuiAdapter(getCurrentContext(),guanliancihuis, this,this);
        rv_guanliancihui.setAdapter(cihuiAdapter);

        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("cihuiid",cihuiid).createParams(), NetType.GET, "http://api.service.example/kdgk/cihui/getCihuiData",CihuiDataBean.class);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.ib_cihuishoucang){

            // The position comes from the button's tag; the GUANLIANCIHUI tag routes the reply to
            // the related-term branch of netSuccess.
            int position= (int) view.getTag();
            final CihuiBean bean=guanliancihuis.get(position);
            showNetDialog();
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("cihuiid", bean.getCihuiid())
                    .addParams("sfshoucang",!bean.isSfshoucang()).createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui",ShoucangDataBean.class,"GUANLIANCIHUI");
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(CihuiAdapter.class==clazz){

            CihuiBean bean= guanliancihuis.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("cihuiid",bean.getCihuiid());
            // Related terms open in CihuiXiangqingActivity2, not in another instance of this
            // class.
            goTo(CihuiXiangqingActivity2.class,bundle);

        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_cihui_xiangqing;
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


    @OnClick(R.id.tv_zuoti)
    void zuoti(){
        if(cihui!=null) {
            // Asks the server to create a practice set for the loaded term; on success, netSuccess
            // stores the questions and opens the practice screen.
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("nickname",ProjectApp.getInstance().getUser_2().getNickname())
                    .addParams("cihuiid",cihui.getCihuiid())
                    .addParams("cihuimingcheng", cihui.getMingcheng())
                    .createParams(), NetType.POST, "http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi",LianxiDataBean.class);
        }

    }

    @OnClick(R.id.iv_shoucang)
    void shoucang(){
        if(cihui==null){
            return;
        }

        showNetDialog();
        // Sends the inverse of the current flag; the icon changes only after the server confirms
        // the new state.
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("cihuiid", cihui.getCihuiid())
                .addParams("sfshoucang",!cihui.isSfshoucang()).createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui",ShoucangDataBean.class,"DANGQIANCIHUI");
    }


    // Moves the current term to the front of the comparison list, keeping at most 10 entries
    @OnClick(R.id.tv_duibishuliang)
    void cihuiduibi(){
        if(cihui==null){
            return;
        }

        // Any entry with the same id is removed first, so a term is never listed twice. The break
        // ends the loop straight after the removal, before the iterator would advance over the
        // changed list.
        for (CihuiBean cihuiBean:pkcihuis){
            if(cihuiBean.getCihuiid().equals(cihui.getCihuiid())){
                pkcihuis.remove(cihuiBean);
                break;
            }
        }

        // Drops the last, oldest entry when 10 are held. Example: with 10 stored and the current
        // term new, the tenth entry goes and the term becomes first of 10. If the term was already
        // stored, the list is at 9 after its removal, so nothing else is dropped.
        if(pkcihuis.size()>=10){
            pkcihuis.remove(pkcihuis.size()-1);

        }

        pkcihuis.add(0,cihui);

        // The whole table is cleared and rewritten so that its stored order matches the list.
        cihuiDao.deleteCihuis();
        cihuiDao.addList(pkcihuis);
        tv_duibishuliang.setText(StringUtil.getUIStr(pkcihuis.size()));

    }

    @OnClick(R.id.tv_bijishuliang)
    void  biji(){
        Bundle bundle=new Bundle();
        bundle.putString("targetid",cihuiid);
        // Uses cihuiid from the intent, so the notes list can open before the detail request
        // returns.
        bundle.putInt("leixing",3);
        goTo(BijiliebiaoActivity.class,bundle);
    }



    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        if("http://api.service.example/kdgk/cihui/getCihuiData".equals(url)){

            CihuiDataBean cihuiDataBean= (CihuiDataBean) bean;

            if(cihuiDataBean.getStatue()==0) {

                // cihui is set only on status 0, which is what enables the favorite, compare and
                // practice actions.
                cihui = cihuiDataBean.getData();
                tv_shiyi.setText(StringUtil.getUIStr(cihuiDataBean.getData().getShiyi()));
                tv_liju.setText(StringUtil.getUIStr(cihuiDataBean.getData().getZaoju()));
                tv_middle.setText(StringUtil.getUIStr(cihuiDataBean.getData().getMingcheng()));

                if (cihuiDataBean.getData().isSfshoucang()) {
                    iv_shoucang.setImageResource(R.mipmap.yishoucang);
                } else {
                    iv_shoucang.setImageResource(R.mipmap.weishoucang);
                }

                // A null list leaves the related terms from an earlier response in place.
                if(cihuiDataBean.getData().getGuanliancihuis()!=null){
                    guanliancihuis.clear();
                    guanliancihuis.addAll(cihuiDataBean.getData().getGuanliancihuis());
                    cihuiAdapter.notifyDataSetChanged();
                }

                // The button count is the sum of three question counts from the response. Example:
                // 3 + 5 + 2 shows 10.
                int ticount=cihuiDataBean.getData().getGuokaoticount()+cihuiDataBean.getData().getShengkaoticount()+cihuiDataBean.getData().getShiyeticount();
                tv_zuoti.setText("\u505a\u771f\u9898("+ticount+")");

                // The notes badge is hidden when the count is zero or less.
                if(cihui.getBijicount()>0){
                    tv_bijishuliang.setVisibility(View.VISIBLE);
                    tv_bijishuliang.setText(StringUtil.getUIStr(cihui.getBijicount()));
                }else{
                    tv_bijishuliang.setVisibility(View.GONE);
                }

            }

        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){

            hideNetDialog();

            ShoucangDataBean shoucangDataBean= (ShoucangDataBean) bean;

            if(shoucangDataBean.getStatue()==0){


                // The tag sent with the request tells whether the shown term or a related row was
                // toggled.
                if("DANGQIANCIHUI".equals(tag)){
                    cihui.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                    if (cihui.isSfshoucang()) {
                        iv_shoucang.setImageResource(R.mipmap.yishoucang);
                    } else {
                        iv_shoucang.setImageResource(R.mipmap.weishoucang);
                    }

                    cihuiAdapter.notifyDataSetChanged();

                }else if("GUANLIANCIHUI".equals(tag)){

                    for (CihuiBean cihuiBean:guanliancihuis){
                        // The first related row whose id matches the response's target id takes
                        // the server's reported state; if none matches, no row changes.
                        if(shoucangDataBean.getData().getTargetid().equals(cihuiBean.getCihuiid())){
                            cihuiBean.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                            break;
                        }
                    }

                    cihuiAdapter.notifyDataSetChanged();

                }



            }else{
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }

        }else if("http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi".equals(url)){
            LianxiDataBean lianxiDataBean= (LianxiDataBean) bean;

            if(lianxiDataBean.getStatue()==0) {
                // The new exercise is posted on EventBus before this screen moves on to the
                // practice screen.
                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(), 0));

                Bundle bundle = new Bundle();
                bundle.putString("lianxiid", lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng", lianxiDataBean.getData().getLianximingcheng());
                // The app-wide question list in ProjectApp is cleared and refilled with this
                // exercise's questions, and the exercise id and name go in the bundle.
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());
                goTo(ZuotiActivity2.class, bundle);
            }

        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        if("http://api.service.example/kdgk/cihui/getCihuiData".equals(url)){

        }else if("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url)){
            // A failed toggle only closes the dialog; no icon or row changes.
            hideNetDialog();
        }else if("http://api.service.example/kdgk/lianxiNew/yyljcihuilianxi".equals(url)){

        }

    }



}

/*
 * Shows one practice question (stem, two or four options, analysis and related vocabulary) and
 * lets the user answer, review, bookmark and draw over it. The fragment arguments supply the
 * question object `ti` and the mode flags, and setData renders everything and picks the question
 * type from the option and answer fields. Option clicks go through setDaan, which records the
 * answer on `ti`, recolours options via setXuanxiangYanse or setDaanYanse, and posts ZuotiEvent2.
 * showDaan then reveals the analysis and sets `ti`'s status to 1, which locks further option
 * clicks. EventBus carries navigation out (next question, hand in) and the drawing-popup request
 * in, so registration spans onCreate to onDestroy.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f1reking.signatureview.SignatureView;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity;
import com.ralrevel.gkcs.adapter.CihuiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.event.JiaojuanEvent;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiBiaojiEvent;
import com.ralrevel.gkcs.event.ZuotiEvent2;
import com.ralrevel.gkcs.net.bean.CihuiListBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.util.MeasuredWebView;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnItemClickListener so CihuiAdapter can report vocabulary row taps back here; views
 * are bound by ButterKnife from fragment_zuoti3.
 */
public class ZuotiFragment3 extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.ib_shoucang) ImageButton ib_shoucang;
    @BindView(R.id.tv_shijuanmingcheng) TextView tv_shijuanmingcheng;
    @BindView(R.id.tv_leixing) TextView tv_leixing;
    @BindView(R.id.mwv_title) MeasuredWebView mwv_title;
    @BindView(R.id.mwv_xuanxiangneirong1) MeasuredWebView mwv_xuanxiangneirong1;
    @BindView(R.id.mwv_xuanxiangneirong2) MeasuredWebView mwv_xuanxiangneirong2;
    @BindView(R.id.mwv_xuanxiangneirong3) MeasuredWebView mwv_xuanxiangneirong3;
    @BindView(R.id.mwv_xuanxiangneirong4) MeasuredWebView mwv_xuanxiangneirong4;
    @BindView(R.id.rl_xuanxiang1) RelativeLayout rl_xuanxiang1;
    @BindView(R.id.rl_xuanxiang2) RelativeLayout rl_xuanxiang2;
    @BindView(R.id.rl_xuanxiang3) RelativeLayout rl_xuanxiang3;
    @BindView(R.id.rl_xuanxiang4) RelativeLayout rl_xuanxiang4;
    @BindView(R.id.tv_xuanxiangzimu1) TextView tv_xuanxiangzimu1;
    @BindView(R.id.tv_xuanxiangzimu2) TextView tv_xuanxiangzimu2;
    @BindView(R.id.tv_xuanxiangzimu3) TextView tv_xuanxiangzimu3;
    @BindView(R.id.tv_xuanxiangzimu4) TextView tv_xuanxiangzimu4;
    @BindView(R.id.rl_root) RelativeLayout rl_root;
    @BindView(R.id.rl_jiexi) RelativeLayout rl_jiexi;
    @BindView(R.id.ll_jiexileixing) LinearLayout ll_jiexileixing;
    @BindView(R.id.v_icon_jiexi) View v_icon_jiexi;
    @BindView(R.id.v_icon_cihui) View v_icon_cihui;
    @BindView(R.id.ll_daan) LinearLayout ll_daan;
    @BindView(R.id.mwv_jiexi) MeasuredWebView mwv_jiexi;
    @BindView(R.id.tv_wodedaan) TextView tv_wodedaan;
    @BindView(R.id.tv_zhengquedaan) TextView tv_zhengquedaan;
    @BindView(R.id.tv_xiayibu) TextView tv_xiayibu;
    @BindView(R.id.rv_cihui) RecyclerView rv_cihui;

    /**
     * Full-screen drawing popup, created lazily on the first matching ZuotiBiaojiEvent and reused
     * afterwards, so anything drawn on it stays between showings.
     */
    private PopupWindow popupSign;

    /**
     * The question being shown. It comes from the arguments and is mutated in place: type, the
     * user's answer and the revealed status are all written back onto it.
     */
    private TbLianxiTiNew ti;
    /**
     * True when this is the last question of the set; it picks the bottom button's label and what
     * that button posts.
     */
    private boolean sfzuihou;

    /**
     * Backing list shared with cihuiAdapter; it is filled only by the vocabulary response and
     * stays empty until then, which also lets setCihui request only once.
     */
    private List<CihuiBean> cihuis=new ArrayList<>();
    private CihuiAdapter cihuiAdapter;

    /**
     * Mode from the arguments, not to be confused with ti.getStatue(): 1 shows the answer at once
     * in setData, and any value other than 0 makes setDaan ignore option clicks.
     */
    private int statue;

    private int jiexileixing=0;//0-解析;1-词汇

    /**
     * Combined with the question id to form the tag ZuotiBiaojiEvent must carry, so only this
     * question's fragment on this page opens the drawing popup.
     */
    private String pageid;

    /**
     * When true the set is already finished: the bottom button never posts JiaojuanEvent, and on
     * the last question it closes the activity instead.
     */
    private boolean isfinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in a view callback so the subscription lasts the whole
        // fragment; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps the popup window from outliving the fragment that created it.
        if(popupSign!=null)
        {
            popupSign.dismiss();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_zuoti3;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Vocabulary rows are stacked vertically with a 1-pixel divider in the line_bg colour.
        rv_cihui.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_cihui.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg),1));
        // All six web views get the same settings before setData loads any HTML into them.
        initWebView(mwv_jiexi);
        initWebView(mwv_xuanxiangneirong1);
        initWebView(mwv_xuanxiangneirong2);
        initWebView(mwv_xuanxiangneirong3);
        initWebView(mwv_xuanxiangneirong4);
        initWebView(mwv_title);
    }

    @Override
    public void setData(Bundle savedInstanceState) {
        // Assumes the arguments carry a "ti" entry; the other keys fall back to false, 0 or null
        // when absent.
        ti = (TbLianxiTiNew) getArguments().getSerializable("ti");
        sfzuihou=getArguments().getBoolean("sfzuihou",false);
        statue= getArguments().getInt("statue", 0);
        pageid=getArguments().getString("pageid");
        isfinish=getArguments().getBoolean("isfinish",false);

        // Question type is derived rather than read: no C and no D option means true/false (type
        // 2, options 3 and 4 hidden); otherwise a correct answer longer than one character, such
        // as "AC", means multiple choice (type 1), and a single letter means single choice (type
        // 0).
        if(StringUtil.isEmpty(ti.getCxuanxiang())&&StringUtil.isEmpty(ti.getDxuanxiang()))
        {
            tv_leixing.setText("判断题");
            rl_xuanxiang3.setVisibility(View.GONE);
            rl_xuanxiang4.setVisibility(View.GONE);
            ti.setType(2);
        }
        else
        {
            if(StringUtil.getUIStr(ti.getZhengquedaan()).length()>1)
            {
                tv_leixing.setText("多选题");
                ti.setType(1);
            }
            else
            {
                tv_leixing.setText("单选题");
                ti.setType(0);
            }
            rl_xuanxiang3.setVisibility(View.VISIBLE);
            rl_xuanxiang4.setVisibility(View.VISIBLE);

        }

        // The adapter receives this fragment twice, as item-click listener and as click listener.
        cihuiAdapter = new CihuiAdapter(getCurrentContext(), cihuis, this, this);
        rv_cihui.setAdapter(cihuiAdapter);

        String cai = ti.getTimu();
        // Loaded from a string, the page has no http base, so a scheme-relative src on this host
        // is made explicit.
        cai=cai.replaceAll("src=\"//fb.fbstatic.cn","src=\"https://fb.fbstatic.cn");
        if(cai.contains("https:https:"))
        {
            cai=cai.replaceAll("https:https:","https:");
        }

        // A null base URL means only absolute resource URLs in the HTML resolve, which is why the
        // rewrite above is done first.
        mwv_title.loadDataWithBaseURL(null, StringUtil.getUIStr(cai), "text/html", "utf-8", null);


        // Options A and B are always loaded; the same rewrite is repeated for each option's HTML.
        String daan = ti.getAxuanxiang();
        daan=daan.replaceAll("src=\"//fb.fbstatic.cn","src=\"https://fb.fbstatic.cn");
        if(daan.contains("https:https:"))
        {
            daan=daan.replaceAll("https:https:","https:");
        }
        mwv_xuanxiangneirong1.loadDataWithBaseURL(null, StringUtil.getUIStr(daan), "text/html", "utf-8", null);

        String daan2 = ti.getBxuanxiang();
        daan2=daan2.replaceAll("src=\"//fb.fbstatic.cn","src=\"https://fb.fbstatic.cn");
        if(daan2.contains("https:https:"))
        {
            daan2=daan2.replaceAll("https:https:","https:");
        }
        mwv_xuanxiangneirong2.loadDataWithBaseURL(null, StringUtil.getUIStr(daan2), "text/html", "utf-8", null);

        // Options C and D are loaded only when present, so on true/false questions their hidden
        // web views stay empty.
        if(!StringUtil.isEmpty(ti.getCxuanxiang())) {
        String daan3 = ti.getCxuanxiang();
            daan3 = daan3.replaceAll("src=\"//fb.fbstatic.cn", "src=\"https://fb.fbstatic.cn");
            if (daan3.contains("https:https:")) {
                daan3 = daan3.replaceAll("https:https:", "https:");
            }
            mwv_xuanxiangneirong3.loadDataWithBaseURL(null, daan3, "text/html", "utf-8", null);
        }
        if(!StringUtil.isEmpty(ti.getDxuanxiang()))
        {
        String daan4=ti.getDxuanxiang();
            daan4 = daan4.replaceAll("src=\"//fb.fbstatic.cn", "src=\"https://fb.fbstatic.cn");
            if (daan4.contains("https:https:")) {
                daan4 = daan4.replaceAll("https:https:", "https:");
            }
            mwv_xuanxiangneirong4.loadDataWithBaseURL(null, daan4, "text/html", "utf-8", null);
        }


        // Initial bookmark icon follows the flag stored on the question; the server response later
        // updates both.
        if(ti.isSfshoucang())
        {
            ib_shoucang.setImageResource(R.mipmap.yishoucang);
        }
        else
        {
            ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }

        tv_shijuanmingcheng.setText(StringUtil.getUIStr(ti.getShijuanmingcheng()));


        // Review mode: reveal analysis and answers, colour the options by correctness, and fetch
        // vocabulary without waiting for a click.
        if (statue==1)
        {
            showDaan();
            setDaanYanse();
            setCihui();
        }
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setListeners() {
    }

    /**
     * The adapter passes the row position, which indexes cihuis.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // The class check ignores clicks reported by other adapters; `position` indexes cihuis,
        // and the detail screen is opened with only the vocabulary id.
        if (CihuiAdapter.class==clazz)
        {
            CihuiBean cihui=cihuis.get(position);
            Bundle biaoqianBundle=new Bundle();
            biaoqianBundle.putString("cihuiid",cihui.getCihuiid());
            goTo(CihuiXiangqingActivity.class, biaoqianBundle);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap,
            Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Bookmark toggle response. Status 0 means success, and the question's flag and icon are
        // set from the server's returned state instead of simply flipped locally.
        if("http://api.service.example/kdgk/shoucang/addShoucang".equals(url)){
            // Only the bookmark request shows a progress dialog, so only its success and failure
            // branches hide one.
            hideNetDialog();

            ShoucangDataBean shoucangDataBean  = (ShoucangDataBean) bean;

            if (shoucangDataBean.getStatue()==0)
            {
                ti.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                if(shoucangDataBean.getData().getYishoucang())
                {
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                    ToastUtil.showToast(getCurrentContext(),"收藏成功");
                }
                else
                {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                    ToastUtil.showToast(getCurrentContext(),"取消收藏");
                }
            }
            else
            {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        }
        else if("http://api.service.example/kdgk/cihui/getCihuiByTi".equals(url))
        {
            CihuiListBean tbLianxiCihuiBeans= (CihuiListBean) bean;
            if(tbLianxiCihuiBeans.getStatue()==0)
            {
                if(tbLianxiCihuiBeans.getData()!=null&&!tbLianxiCihuiBeans.getData().isEmpty())
                {
                    // Clearing before adding keeps the list free of duplicates if the response
                    // arrives more than once.
                    cihuis.clear();
                    cihuis.addAll(tbLianxiCihuiBeans.getData());
                    cihuiAdapter.notifyDataSetChanged();
                    ll_jiexileixing.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap,
            Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Failure shows nothing to the user; it only dismisses the dialog opened by shoucang.
        if("http://api.service.example/kdgk/shoucang/addShoucang".equals(url)){
            hideNetDialog();
        }
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void onClick(View view) {
    }

    @OnClick(R.id.rl_xuanxiang1)
    void xuanxiang1() {
        // ti.getStatue() becomes 1 in showDaan, so once the answer is revealed option taps do
        // nothing.
        if(ti.getStatue()==0)
        {
            setDaan("A");
        }
    }
    @OnClick(R.id.rl_xuanxiang2)
    void xuanxiang2() {
        if(ti.getStatue()==0)
        {
            setDaan("B");
        }
    }
    @OnClick(R.id.rl_xuanxiang3)
    void xuanxiang3() {
        if(ti.getStatue()==0)
        {
            setDaan("C");
        }
    }
    @OnClick(R.id.rl_xuanxiang4)
    void xuanxiang4() {
        if(ti.getStatue()==0)
        {
            setDaan("D");
        }
    }

    @OnClick(R.id.ib_shoucang)
    void shoucang() {
        // Requests the opposite of the current bookmark state for this question, with type 2 as
        // the target kind; the visible state changes only when netSuccess handles the reply.
        showNetDialog();
        startNet(new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("appid", ProjectApp.getInstance().getAppid())
                .addParams("targetid", ti.getTiid())
                .addParams("type", 2)
                .addParams("sfshoucang", !ti.isSfshoucang())
                .createParams(), NetType.POST, "http://api.service.example/kdgk/shoucang/addShoucang", ShoucangDataBean.class);
    }

    /**
     * Records a tapped option letter on `ti`, recolours, posts ZuotiEvent2 so other components see
     * the new answer, and then loads vocabulary.
     */
    private void setDaan(String daan)
    {
        // Only the answering mode (argument status 0) accepts input; review mode never changes the
        // stored answer.
        if(statue==0)
        {
            // Single choice and true/false keep only the first tap: once an answer exists, later
            // taps neither change it nor post an event.
            if(ti.getType()==0||ti.getType()==2)
            {
                if(StringUtil.isEmpty(ti.getWodedaan()))
                {
                    ti.setWodedaan(daan);
                    setXuanxiangYanse(daan);
                    EventBus.getDefault().post(new ZuotiEvent2(ti));
                }
            }
            else
            {
                if(StringUtil.isEmpty(ti.getWodedaan()))
                {
                    ti.setWodedaan(daan);
                    setXuanxiangYanse(daan);
                    EventBus.getDefault().post(new ZuotiEvent2(ti));
                }
                else if(!ti.getWodedaan().toUpperCase().contains(daan))
                {
                    ti.setWodedaan(ti.getWodedaan()+daan);
                    setXuanxiangYanse(daan);
                    EventBus.getDefault().post(new ZuotiEvent2(ti));
                }
                else
                {
                    // Removing the letter can leave an empty string, which the other methods treat
                    // as not answered.
                    ti.setWodedaan(ti.getWodedaan().replace(daan,""));
                    setXuanxiangYanse(daan);
                    EventBus.getDefault().post(new ZuotiEvent2(ti));
                }
            }
            // Called on every accepted tap; it issues a request only while no vocabulary has been
            // loaded yet.
            setCihui();
        }
    }
    /*选项颜色*/
    private void setDaanYanse()
    {
        rl_xuanxiang1.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang2.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang3.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang4.setBackgroundResource(R.drawable.four_grey);
        if(ti.getType()==0||ti.getType()==2)
        {
            // With no answer, only the correct option is highlighted.
            if(StringUtil.isEmpty(ti.getWodedaan()))/*未做答*/
            {
                if(ti.getZhengquedaan().equals("A"))
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(ti.getZhengquedaan().equals("B"))
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(ti.getZhengquedaan().equals("C"))
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(ti.getZhengquedaan().equals("D"))
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }
            }
            else
            {
                // The stored answer is compared to the upper-cased correct answer; on a match only
                // the correct option turns green.
                if(ti.getWodedaan().equals(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase()))
                {
                    if(ti.getZhengquedaan().equals("A"))
                    {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(ti.getZhengquedaan().equals("B"))
                    {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(ti.getZhengquedaan().equals("C"))
                    {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(ti.getZhengquedaan().equals("D"))
                    {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                }
                else
                {
                    // Wrong single answer: the chosen option is marked as an error and the correct
                    // one as right, e.g. chosen "B", correct "D" gives option 2 in error and
                    // option 4 in green.
                    if(ti.getWodedaan().equals("A"))
                    {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                    }
                    else if(ti.getWodedaan().equals("B"))
                    {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                    }
                    else if(ti.getWodedaan().equals("C"))
                    {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                    }
                    else if(ti.getWodedaan().equals("D"))
                    {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                    }
                    if(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase().equals("A"))
                    {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase().equals("B"))
                    {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase().equals("C"))
                    {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else if(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase().equals("D"))
                    {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                }
            }

        }
        else
        {
            if(StringUtil.isEmpty(ti.getWodedaan()))
            {
                // Unanswered multiple choice: every letter contained in the correct answer is
                // highlighted.
                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("A"))
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                }
                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("B"))
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                }
                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("C"))
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                }
                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("D"))
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }
            }
            else
            {
                // Answered multiple choice, per option: any correct letter is shown as right
                // whether picked or not, a picked wrong letter as an error, and an unpicked wrong
                // letter stays grey. Example: correct "AC", answer "AB" gives A right, B error, C
                // right, D grey.
                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("A")&& StringUtil.getUIStr(ti.getWodedaan()).contains("A"))
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("A")&& !StringUtil.getUIStr(ti.getWodedaan()).contains("A"))
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(!StringUtil.getUIStr(ti.getZhengquedaan()).contains("A")&& StringUtil.getUIStr(ti.getWodedaan()).contains("A"))
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                }

                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("B")&& StringUtil.getUIStr(ti.getWodedaan()).contains("B"))
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("B")&& !StringUtil.getUIStr(ti.getWodedaan()).contains("B"))
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(!StringUtil.getUIStr(ti.getZhengquedaan()).contains("B")&& StringUtil.getUIStr(ti.getWodedaan()).contains("B"))
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                }

                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("C")&& StringUtil.getUIStr(ti.getWodedaan()).contains("C"))
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("C")&& !StringUtil.getUIStr(ti.getWodedaan()).contains("C"))
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(!StringUtil.getUIStr(ti.getZhengquedaan()).contains("C")&& StringUtil.getUIStr(ti.getWodedaan()).contains("C"))
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                }

                if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("D")&& StringUtil.getUIStr(ti.getWodedaan()).contains("D"))
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("D")&& !StringUtil.getUIStr(ti.getWodedaan()).contains("D"))
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }
                else if(!StringUtil.getUIStr(ti.getZhengquedaan()).contains("D")&& StringUtil.getUIStr(ti.getWodedaan()).contains("D"))
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                }

            }
        }
    }

    /**
     * Colours the option just tapped; for single choice and true/false it also finishes the
     * question at once by recolouring everything and revealing the answer.
     */
    private void setXuanxiangYanse(String daan)
    {
        if(ti.getType()==0||ti.getType()==2)
        {
            if(StringUtil.isEmpty(ti.getWodedaan()))
            {
                // Normally already set by setDaan; this guards the case where the answer is still
                // empty when called.
                ti.setWodedaan(daan);
            }
            setDaanYanse();
            showDaan();
        }
        else if(ti.getType()==1)
        {
            // Multiple choice recolours only the tapped letter: picked and correct turns green,
            // picked and wrong turns red, and a letter just removed goes back to grey.
            if("A".equals(daan))
            {
                if(StringUtil.getUIStr(ti.getWodedaan()).contains("A"))
                {
                    if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("A"))
                    {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else
                    {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                else
                {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if("B".equals(daan))
            {
                if(StringUtil.getUIStr(ti.getWodedaan()).contains("B"))
                {
                    if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("B"))
                    {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else
                    {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                else
                {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if("C".equals(daan))
            {
                if(StringUtil.getUIStr(ti.getWodedaan()).contains("C"))
                {
                    if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("C"))
                    {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else
                    {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                else
                {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if("D".equals(daan))
            {
                if(StringUtil.getUIStr(ti.getWodedaan()).contains("D"))
                {
                    if(StringUtil.getUIStr(ti.getZhengquedaan()).contains("D"))
                    {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                    else
                    {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                else
                {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_grey);
                }
            }
            // Both sides are upper-cased and passed through StringUtil.paixu before comparing, so
            // the answer is revealed as soon as the picked letters match the correct ones; an
            // incomplete or wrong selection stays open.
            if(StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase()).equals(StringUtil.paixu(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase())))
            {
                showDaan();
            }
        }

    }

    /*加载本题词汇*/
    private void setCihui()
    {
        // Only questions whose leixing is 2 have vocabulary fetched, and only while nothing has
        // been loaded yet, so repeated calls from taps and reveal do not re-request.
        if(cihuis.isEmpty()&&ti.getLeixing()==2)
        {
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("appid", ProjectApp.getInstance().getAppid())
                    .addParams("tiid", ti.getTiid())
                    .createParams(), NetType.GET, "http://api.service.example/kdgk/cihui/getCihuiByTi", CihuiListBean.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiBiaojiEvent(ZuotiBiaojiEvent zuotiBiaojiEvent){
        // The tag must equal pageid followed by the question id; other fragments in the same pager
        // get the same event and ignore it.
        if (zuotiBiaojiEvent.getActivitytag().equals(pageid+ti.getTiid())){
            if(popupSign==null)
            {
                final View layout = getLayoutInflater().inflate(R.layout.pop_sign, null);
                // Sized to the app's stored screen width and height so it covers the question.
                popupSign = new PopupWindow(layout, ProjectApp.getInstance().getsWidth(), ProjectApp.getInstance().getsHeight());
                popupSign.setAnimationStyle(R.style.animation_Bottom_Dialog);

                final SignatureView sv_sign= (SignatureView) layout.findViewById(R.id.sv_sign);

                RelativeLayout rl_guanbi = (RelativeLayout) layout.findViewById(R.id.rl_guanbi);
                // The four buttons close the popup and call chexiao, fanChexiao and clear on the
                // drawing view; closing only dismisses, so strokes remain for the next show.
                rl_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupSign.dismiss();
                    }
                });
                RelativeLayout rl_chexiao = (RelativeLayout) layout.findViewById(R.id.rl_chexiao);
                rl_chexiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sv_sign.chexiao();
                    }
                });
                RelativeLayout rl_fanchexiao = (RelativeLayout) layout.findViewById(R.id.rl_fanchexiao);
                rl_fanchexiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sv_sign.fanChexiao();
                    }
                });
                RelativeLayout rl_qingchu = (RelativeLayout) layout.findViewById(R.id.rl_qingchu);
                rl_qingchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sv_sign.clear();
                    }
                });


            }
            // Anchored below rl_root at zero offset.
            popupSign.showAsDropDown(rl_root, 0, 0);
        }

    }

    /**
     * Reveals the answer panel and analysis, marks the question as revealed (status 1) and sets
     * the bottom button label and the answer texts.
     */
    private void showDaan()
    {
        ll_daan.setVisibility(View.VISIBLE);
        // Setting status 1 is what blocks further option taps and makes the next press of the
        // bottom button navigate instead of reveal.
        ti.setStatue(1);

        if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(StringUtil.getUIStr(ti.getJiexi()),
                    Html.FROM_HTML_MODE_COMPACT);
        } else {
            Html.fromHtml(StringUtil.getUIStr(ti.getJiexi()));
        }

        // The analysis is loaded as HTML with a null base URL, like the stem and options.
        mwv_jiexi.loadDataWithBaseURL(null, StringUtil.getUIStr(ti.getJiexi()), "text/html", "utf-8", null);


        mwv_jiexi.setVisibility(View.VISIBLE);

        // Label choice: finished set shows the return label on the last question, otherwise the
        // next-question label; an unfinished set shows the hand-in label on the last question,
        // otherwise the next-question label.
        if(isfinish)
        {
            if(sfzuihou)
            {
                tv_xiayibu.setText("返回");
            }
            else
            {
                tv_xiayibu.setText("下一题");
            }            }
        else
        {
            if(sfzuihou)
            {
                tv_xiayibu.setText("交卷");
            }
            else
            {
                tv_xiayibu.setText("下一题");
            }
        }

        // Both answers are upper-cased and passed through StringUtil.paixu, so texts are shown and
        // compared in the same form the multiple-choice check uses.
        String wodedaan= StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase());
        if(StringUtil.isEmpty(wodedaan))
        {
            tv_wodedaan.setText("未作答");
        }
        else
        {
            tv_wodedaan.setText(wodedaan);
        }
        String zhengquedaan=StringUtil.paixu(StringUtil.getUIStr(ti.getZhengquedaan()).toUpperCase());
        tv_zhengquedaan.setText(zhengquedaan);
        // Colours: matching answers are both blue; otherwise the correct answer is blue and the
        // user's answer is black when unanswered or red when wrong.
        if(wodedaan.equals(zhengquedaan))
        {
            tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.appblue));
            tv_zhengquedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.appblue));
        }
        else
        {
            if(StringUtil.isEmpty(wodedaan))
            {
                tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
            }
            else
            {
                tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.red));
            }
            tv_zhengquedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.appblue));
        }
    }

    /**
     * Bottom button. Its action depends on the mode and on whether the answer is already revealed,
     * which also decides its label in showDaan.
     */
    @OnClick(R.id.tv_xiayibu)
    void xiayibu() {
        if(isfinish)
        {
            if(sfzuihou)
            {
                // Last question of a finished set closes the hosting activity.
                getActivity().finish();
            }
            else
            {
                EventBus.getDefault().post(new XiayitiEvent(sfzuihou));
            }
        }
        else
        {
            // In an unfinished set the first press on an unrevealed question only reveals it; a
            // second press moves on or hands in, so a question cannot be skipped without its
            // answer being shown.
            if (ti.getStatue()==1)
            {
                if(sfzuihou)
                {
                    // Handing in is left to whoever subscribes to JiaojuanEvent; this fragment
                    // posts the event only.
                    EventBus.getDefault().post(new JiaojuanEvent());
                }
                else
                {
                    EventBus.getDefault().post(new XiayitiEvent(sfzuihou));
                }
            }
            else
            {
                showDaan();
                setDaanYanse();
                setCihui();
            }
        }
    }

    @OnClick(R.id.rl_jiexi)
    void jiexi() {
        // jiexileixing tracks the visible tab (0 analysis, 1 vocabulary); the guard skips work
        // when the tab is already active.
        if(jiexileixing!=0)
        {
            jiexileixing=0;
            mwv_jiexi.setVisibility(View.VISIBLE);
            rv_cihui.setVisibility(View.GONE);

            // The marker views under the tabs show which one is selected; INVISIBLE keeps the tab
            // layout from shifting.
            v_icon_jiexi.setVisibility(View.VISIBLE);
            v_icon_cihui.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick(R.id.rl_cihui)
    void cihui() {
        if(jiexileixing!=1)
        {
            jiexileixing=1;
            mwv_jiexi.setVisibility(View.GONE);
            rv_cihui.setVisibility(View.VISIBLE);

            v_icon_jiexi.setVisibility(View.INVISIBLE);
            v_icon_cihui.setVisibility(View.VISIBLE);
        }

    }

    /**
     *初始化Webview参数
     *@param webView
     */
    private void initWebView(MeasuredWebView webView) {
        // Shared settings for the stem, option and analysis views: JavaScript on, file access and
        // zoom off, and the layout overview mode off.
        WebSettings webSettings = webView.getSettings();

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false); //禁止访问文件
        webSettings.setBuiltInZoomControls(false); //是否可以缩放，默认false
        webSettings.setSupportZoom(false);//是否提及放大工具
        webSettings.setLoadWithOverviewMode(false); //是否使用预览模式加载界面
        // A fixed 100% text zoom keeps the HTML size independent of the system font scaling
        // setting.
        webSettings.setTextZoom(100);
        // Transparent background lets the option's grey, green or red drawable show through the
        // web view.
        webView.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.transparent));
        webView.setWebChromeClient(new WebChromeClient());
    }

}

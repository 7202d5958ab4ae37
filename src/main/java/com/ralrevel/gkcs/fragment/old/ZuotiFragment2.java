/*
 * Shows one quiz question passed in the fragment arguments, lets the user pick options, reveals
 * the correct answer and explanation, and toggles the question's favourite flag over the network.
 * setData reads the TbTi, classifies it as single choice, multiple choice or true/false, fills the
 * option rows, and reveals the answer at once when opened in the answered state. Option taps flow
 * through setDaan, which edits the TbTi's own answer string, recolours rows via setXuanxiangYanse
 * and posts a ZuotiEvent carrying that same TbTi. The bottom button first reveals the answer, then
 * posts XiayitiEvent. The TbTi's type, answer, status and favourite flag are written here and read
 * by the click and network handlers.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.event.XiayitiEvent;
import com.ralrevel.gkcs.event.ZuotiEvent;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//作题
public class ZuotiFragment2 extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    /**
     * Rows 1 to 4, with their letter and content text views, stand for options A to D in that
     * order; the click handlers and both colouring methods rely on this mapping.
     */
    @BindView(R.id.rl_xuanxiang1)
    RelativeLayout rl_xuanxiang1;
    @BindView(R.id.tv_xuanxiangzimu1)
    TextView tv_xuanxiangzimu1;
    @BindView(R.id.tv_xuanxiangneirong1)
    TextView tv_xuanxiangneirong1;
    @BindView(R.id.rl_xuanxiang2)
    RelativeLayout rl_xuanxiang2;
    @BindView(R.id.tv_xuanxiangzimu2)
    TextView tv_xuanxiangzimu2;
    @BindView(R.id.tv_xuanxiangneirong2)
    TextView tv_xuanxiangneirong2;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Explanation line, filled and made visible only by showDaan.
     */
    @BindView(R.id.tv_jiexi)
    TextView tv_jiexi;

    /**
     * Holds the my-answer and correct-answer lines; hidden until showDaan makes it visible.
     */
    @BindView(R.id.ll_daan)
    LinearLayout ll_daan;

    @BindView(R.id.tv_wodedaan)
    TextView tv_wodedaan;

    @BindView(R.id.tv_zhengquedaan)
    TextView tv_zhengquedaan;

    /**
     * Bottom button: showDaan sets its label and xiayibu handles its taps.
     */
    @BindView(R.id.tv_xiayibu)
    TextView tv_xiayibu;
    @BindView(R.id.tv_xuanxiangzimu4)
    TextView tv_xuanxiangzimu4;
    @BindView(R.id.tv_xuanxiangneirong4)
    TextView tv_xuanxiangneirong4;
    @BindView(R.id.rl_xuanxiang4)
    RelativeLayout rl_xuanxiang4;
    @BindView(R.id.tv_xuanxiangzimu3)
    TextView tv_xuanxiangzimu3;
    @BindView(R.id.tv_xuanxiangneirong3)
    TextView tv_xuanxiangneirong3;
    @BindView(R.id.rl_xuanxiang3)
    RelativeLayout rl_xuanxiang3;

    /**
     * The favourite icon follows ti.isSfshoucang in setData and the server's reply in netSuccess.
     */
    @BindView(R.id.ib_shoucang)
    ImageButton ib_shoucang;
    /**
     * The question being shown, loaded from the "ti" argument in setData. It must be set before
     * any click handler runs, since every handler dereferences it.
     */
    private TbTi ti;
    //标记是否是最后一题
    private boolean sfzuihou;

    //标记状态，0 代表可作答，1 代表已作答（已看答案）
    private int statue;

    @Override
    public int setLayout() {
        return R.layout.fragment_zuoti2;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public void setData(Bundle bundle) {
        // If the "ti" entry is missing, getSerializable returns null and the first getter call
        // below throws.
        ti = (TbTi) getArguments().getSerializable("ti");
        sfzuihou = getArguments().getBoolean("sfzuihou", false);
        // Fixed for the fragment's life. This statue gates setDaan and picks the final button
        // label, while ti.getStatue() is the per-question flag that showDaan sets to 1 and the
        // click handlers test.
        statue = getArguments().getInt("statue", 0);
        // A question with both C and D empty is treated as true/false (type 2) and only rows A and
        // B stay visible; the type is written back into ti so later handlers branch on it.
        if (StringUtil.isEmpty(ti.getCxuanxiang()) && StringUtil.isEmpty(ti.getDxuanxiang())) {
            tv_leixing.setText("判断题");
            rl_xuanxiang3.setVisibility(View.GONE);
            rl_xuanxiang4.setVisibility(View.GONE);
            ti.setType(2);
        } else {
            // Otherwise the key's length decides: more than one character, e.g. "AC", means
            // multiple choice (type 1), and one character, e.g. "B", means single choice (type 0).
            if (StringUtil.getUIStr(ti.getDaan()).length() > 1) {
                tv_leixing.setText("多选题");
                ti.setType(1);
            } else {
                tv_leixing.setText("单选题");
                ti.setType(0);
            }
            rl_xuanxiang3.setVisibility(View.VISIBLE);
            rl_xuanxiang4.setVisibility(View.VISIBLE);

        }
        tv_title.setText(StringUtil.getUIStr(ti.getTimu()));
        tv_xuanxiangneirong1.setText(StringUtil.getUIStr(ti.getAxuanxiang()));
        tv_xuanxiangneirong2.setText(StringUtil.getUIStr(ti.getBxuanxiang()));
        tv_xuanxiangneirong3.setText(StringUtil.getUIStr(ti.getCxuanxiang()));
        tv_xuanxiangneirong4.setText(StringUtil.getUIStr(ti.getDxuanxiang()));
        // The icon starts from the flag stored in ti; netSuccess later updates both together.
        if (ti.isSfshoucang()) {
            ib_shoucang.setImageResource(R.mipmap.yishoucang);
        } else {
            ib_shoucang.setImageResource(R.mipmap.weishoucang);
        }

        //当状态是已作答（已看答案）时
        if (statue == 1) {

            // Opening in the answered state reveals and colours everything without a tap, and
            // because showDaan sets ti's status to 1 the option rows then ignore taps.
            showDaan();
            setDaanYanse();
        }

    }

    /**
     * Nothing is loaded lazily; all content comes from the arguments in setData.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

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
    public void onClick(View view) {

    }


    @OnClick({R.id.rl_xuanxiang1})
    void xuanxiang1() {
        // Each option handler forwards its letter only while ti's status is 0, so once the answer
        // is revealed the rows ignore taps; setDaan adds a second check on the fragment's statue.
        if (ti.getStatue() == 0) {
            setDaan("A");
        }

    }

    @OnClick({R.id.rl_xuanxiang2})
    void xuanxiang2() {
        if (ti.getStatue() == 0) {
            setDaan("B");
        }

    }

    @OnClick({R.id.rl_xuanxiang3})
    void xuanxiang3() {
        if (ti.getStatue() == 0) {
            // Row 3 can be tapped only when visible, and setData hides it for true/false
            // questions.
            setDaan("C");
        }

    }

    @OnClick({R.id.rl_xuanxiang4})
    void xuanxiang4() {
        if (ti.getStatue() == 0) {
            setDaan("D");
        }

    }

    @OnClick({R.id.ib_shoucang})
    void shoucang() {
        // Sends the negation of the current flag, so each tap requests the opposite state; ti
        // itself changes only when netSuccess receives the server's answer.
        showNetDialog();
        BaseParams params = new BaseParams();
        // Identity comes from the logged-in user held by ProjectApp; the request is a POST, and
        // the reply is parsed as ShoucangDataBean, which netSuccess casts back.
        startNet(params
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("tiid", ti.getTiid())
                .addParams("sfshoucang", !ti.isSfshoucang()).createParams(), NetType.POST, "http://api.service.example/kdgk/ti/tiShoucang", ShoucangDataBean.class);
    }

    /**
     * Records one option tap into ti's answer string and posts a ZuotiEvent with the same ti after
     * each change it makes, but only when the fragment was opened in the answerable state.
     */
    private void setDaan(String daan) {
        //该题目为未作答
        if (statue == 0) {
            //单选与判断可以直接替换
            if (ti.getType() == 0 || ti.getType() == 2) {
                // For single choice and true/false the first tap is final: if an answer already
                // exists the tap is ignored, and setXuanxiangYanse reveals the answer right away.
                if (StringUtil.isEmpty(ti.getWodedaan())) {
                    ti.setWodedaan(daan);
                    //设置选项颜色
                    setXuanxiangYanse(daan);
                    // Posted after setXuanxiangYanse, so listeners receive ti with its status
                    // already set to 1 by showDaan.
                    EventBus.getDefault().post(new ZuotiEvent(ti));
                }

            } else {

                //多选则需要判断是否存在，存在就取消，不存在就添加
                if (StringUtil.isEmpty(ti.getWodedaan())) {
                    ti.setWodedaan(daan);
                    //设置选项颜色
                    setXuanxiangYanse(daan);
                    EventBus.getDefault().post(new ZuotiEvent(ti));
                } else {
                    // Membership is tested on the upper-cased selection. With wodedaan "AC",
                    // tapping B gives "ACB" and tapping C gives "A".
                    if (!ti.getWodedaan().toUpperCase().contains(daan)) {
                        ti.setWodedaan(ti.getWodedaan() + daan);
                        //设置选项颜色
                        setXuanxiangYanse(daan);
                        EventBus.getDefault().post(new ZuotiEvent(ti));
                    } else {
                        // Deselection: replace drops every copy of the letter, and
                        // setXuanxiangYanse turns that row grey again.
                        ti.setWodedaan(ti.getWodedaan().replace(daan, ""));
                        //设置选项颜色
                        setXuanxiangYanse(daan);
                        EventBus.getDefault().post(new ZuotiEvent(ti));
                    }
                }


            }
        }
    }

    @OnClick({R.id.tv_xiayibu})
    void xiayibu() {
        // Two-step button: while ti's status is 0 a tap reveals and colours the answer, which sets
        // the status to 1, and the next tap posts XiayitiEvent carrying the last-question flag.
        if (ti.getStatue() == 0) {
            showDaan();
            setDaanYanse();
        } else {
            EventBus.getDefault().post(new XiayitiEvent(sfzuihou));
        }
    }

    //展示答案
    private void showDaan() {
        // Showing the answer also marks ti as revealed, so from here the option handlers and the
        // first branch of xiayibu no longer run.
        ll_daan.setVisibility(View.VISIBLE);
        ti.setStatue(1);
        tv_jiexi.setText("解析：" + StringUtil.getUIStr(ti.getJiexi()));
        tv_jiexi.setVisibility(View.VISIBLE);
        // On the last question the label reads finish when answering fresh (statue 0) and back
        // when opened answered (statue 1); on any other question it reads next.
        if (sfzuihou) {
            if (statue == 0) {
                tv_xiayibu.setText("完成作答");
            } else if (statue == 1) {
                tv_xiayibu.setText("返回");
            }

        } else {
            tv_xiayibu.setText("下一题");
        }
        // Both sides go through getUIStr, toUpperCase and paixu before display and comparison, so
        // the shown strings and the equality test use the same form; an empty selection shows the
        // not-answered label.
        String wodedaan = StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase());
        if (StringUtil.isEmpty(wodedaan)) {
            tv_wodedaan.setText("未作答");
        } else {
            tv_wodedaan.setText(wodedaan);
        }
        String daan = StringUtil.paixu(StringUtil.getUIStr(ti.getDaan()).toUpperCase());
        tv_zhengquedaan.setText(daan);
        // The correct answer is blue either way; only my answer turns red on a mismatch.
        if (wodedaan.equals(daan)) {
            tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
            tv_zhengquedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
        } else {
            tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.red));
            tv_zhengquedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.appblue));
        }

    }

    //设置答案颜色
    private void setDaanYanse() {
        // Every row is reset to grey first, so each call repaints from scratch rather than
        // layering on earlier colours.
        rl_xuanxiang1.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang2.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang3.setBackgroundResource(R.drawable.four_grey);
        rl_xuanxiang4.setBackgroundResource(R.drawable.four_grey);
        //单选和判断展示处理
        if (ti.getType() == 0 || ti.getType() == 2) {
            // Only the key is upper-cased here; the stored selection is compared as setDaan stored
            // it, as a capital letter from the option handlers.
            String daan = StringUtil.getUIStr(ti.getDaan()).toUpperCase();
            //未作答
            if (StringUtil.isEmpty(ti.getWodedaan())) {
                // With no selection only the correct row is marked right, e.g. key "C" colours row
                // 3.
                if (daan.equals("A")) {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                } else if (daan.equals("B")) {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                } else if (daan.equals("C")) {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                } else if (daan.equals("D")) {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }


            } else {
                if (ti.getWodedaan().equals(daan)) {
                    if (daan.equals("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                } else {
                    // Wrong choice: the chosen row is marked error first, then the correct row
                    // right, e.g. chosen "A" with key "C" gives row 1 error and row 3 right.
                    if (ti.getWodedaan().equals("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                    } else if (ti.getWodedaan().equals("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                    } else if (ti.getWodedaan().equals("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                    } else if (ti.getWodedaan().equals("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                    }
                    if (daan.equals("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    } else if (daan.equals("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                }
            }

        } else {
            //未作答
            if (StringUtil.isEmpty(ti.getWodedaan())) {
                // Multiple choice with no selection: every letter in the key is marked right, e.g.
                // key "BD" marks rows 2 and 4.
                if (StringUtil.getUIStr(ti.getDaan()).contains("A")) {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("B")) {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("C")) {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("D")) {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                }


            } else {
                // With a selection, a letter in the key is marked right whether or not it was
                // chosen, and a chosen letter outside the key is marked error; e.g. key "AC" with
                // choice "AB" gives A right, B error, C right, D grey.
                if (StringUtil.getUIStr(ti.getDaan()).contains("A")) {

                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);

                    } else {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    }
                } else {
                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("B")) {

                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);

                    } else {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    }
                } else {
                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("C")) {

                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);

                    } else {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    }
                } else {
                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }
                if (StringUtil.getUIStr(ti.getDaan()).contains("D")) {

                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);

                    } else {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    }
                } else {
                    if (StringUtil.getUIStr(ti.getWodedaan()).contains("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                    }
                }

            }
        }
    }

    //设置选项颜色，并展示解析
    private void setXuanxiangYanse(String daan) {
        // Single choice and true/false: setDaan has already stored the letter, so the empty check
        // only fills it when the method is reached with no stored answer; the full repaint and
        // reveal then happen immediately.
        if (ti.getType() == 0 || ti.getType() == 2) {
            if(StringUtil.isEmpty(ti.getWodedaan())){
                ti.setWodedaan(daan);
            }
            setDaanYanse();
            showDaan();
        } else if (ti.getType() == 1) {
            //多选展示处理
            if ("A".equals(daan)) {
                if (StringUtil.getUIStr(ti.getWodedaan()).contains("A")) {
                    if (StringUtil.getUIStr(ti.getDaan()).contains("A")) {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_right);
                    } else {
                        rl_xuanxiang1.setBackgroundResource(R.drawable.four_ti_error);
                    }
                } else {
                    rl_xuanxiang1.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if ("B".equals(daan)) {
                if (StringUtil.getUIStr(ti.getWodedaan()).contains("B")) {
                    if (StringUtil.getUIStr(ti.getDaan()).contains("B")) {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_right);
                    } else {
                        rl_xuanxiang2.setBackgroundResource(R.drawable.four_ti_error);
                    }
                } else {
                    rl_xuanxiang2.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if ("C".equals(daan)) {
                if (StringUtil.getUIStr(ti.getWodedaan()).contains("C")) {
                    if (StringUtil.getUIStr(ti.getDaan()).contains("C")) {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_right);
                    } else {
                        rl_xuanxiang3.setBackgroundResource(R.drawable.four_ti_error);
                    }
                } else {
                    rl_xuanxiang3.setBackgroundResource(R.drawable.four_grey);
                }
            }
            if ("D".equals(daan)) {
                if (StringUtil.getUIStr(ti.getWodedaan()).contains("D")) {
                    if (StringUtil.getUIStr(ti.getDaan()).contains("D")) {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_right);
                    } else {
                        rl_xuanxiang4.setBackgroundResource(R.drawable.four_ti_error);
                    }
                } else {
                    rl_xuanxiang4.setBackgroundResource(R.drawable.four_grey);
                }
            }
            // Reveals automatically once the selection equals the key after both go through the
            // same getUIStr, toUpperCase and paixu steps, e.g. key "AC" after tapping A then C; a
            // partial or wrong selection waits for the bottom button.
            if (StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase()).equals(StringUtil.paixu(StringUtil.getUIStr(ti.getDaan()).toUpperCase()))) {
                showDaan();
            }
        }

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only the favourite endpoint is handled here; other URLs get just the base class handling
        // above.
        if ("http://api.service.example/kdgk/ti/tiShoucang".equals(url)) {
            hideNetDialog();
            hideNetDialog();

            // The cast matches the result class passed to startNet in shoucang.
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            // Status 0 counts as success; ti and the icon take the server's yishoucang value
            // rather than the requested one, so the screen follows the server.
            if (shoucangDataBean.getStatue() == 0) {
                ti.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                if (shoucangDataBean.getData().getYishoucang()) {
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                    ToastUtil.showToast(getCurrentContext(), "收藏成功");
                } else {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                    ToastUtil.showToast(getCurrentContext(), "取消收藏");
                }

            } else {
                // Any other status shows the server's message as a toast and leaves ti and the
                // icon unchanged.
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        }

    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // On failure only the dialog is closed; ti's flag and the icon stay as they were, so the
        // next tap sends the same toggle again.
        if ("http://api.service.example/kdgk/ti/tiShoucang".equals(url)) {
            hideNetDialog();
        }
    }
}

/*
 * Shows one exam question from a TopicBean passed in the fragment arguments and lets the user pick
 * options A to D. After hand-in it grades the choice by recolouring the letter badges and
 * revealing the answers and an HTML explanation. setData reads the topic, fills the texts and the
 * WebView, then calls setXuanxiang, the one routine that repaints every badge from the topic's
 * state. The four option click handlers and the hand-in handler only change that state (the chosen
 * answer string and the finished flag) and then call setXuanxiang again. Everywhere, a comma in
 * the right answer is what marks a question as multiple choice, and once the topic is finished
 * every click handler returns without changing it.
 */
package com.ralrevel.gkcs.fragment.old;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TopicBean;
import com.ralrevel.gkcs.util.HtmlFromUtils;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ZuotiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {


    /**
     * Header texts: the exam name and the question type label, both filled in setData.
     */
    @BindView(R.id.tv_shijuan)
    TextView tv_shijuan;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_xuanxiang1)
    RelativeLayout rl_xuanxiang1;
    @BindView(R.id.rl_xuanxiang2)
    RelativeLayout rl_xuanxiang2;
    @BindView(R.id.rl_xuanxiang3)
    RelativeLayout rl_xuanxiang3;
    @BindView(R.id.rl_xuanxiang4)
    RelativeLayout rl_xuanxiang4;
    /**
     * Letter badges A to D; their background drawable and text colour are the only display of
     * selected, correct and wrong state, repainted by setXuanxiang.
     */
    @BindView(R.id.tv_xuanxiangzimu1)
    TextView tv_xuanxiangzimu1;
    @BindView(R.id.tv_xuanxiangzimu2)
    TextView tv_xuanxiangzimu2;
    @BindView(R.id.tv_xuanxiangzimu3)
    TextView tv_xuanxiangzimu3;
    @BindView(R.id.tv_xuanxiangzimu4)
    TextView tv_xuanxiangzimu4;
    /**
     * Option texts, filled once in setData after the tags are stripped.
     */
    @BindView(R.id.tv_xuanxiangneirong1)
    TextView tv_xuanxiangneirong1;
    @BindView(R.id.tv_xuanxiangneirong2)
    TextView tv_xuanxiangneirong2;
    @BindView(R.id.tv_xuanxiangneirong3)
    TextView tv_xuanxiangneirong3;
    @BindView(R.id.tv_xuanxiangneirong4)
    TextView tv_xuanxiangneirong4;
    /**
     * Explanation HTML view; setXuanxiang makes it visible once the topic is finished.
     */
    @BindView(R.id.wv_jiexi)
    WebView wv_jiexi;
    /**
     * Answer row holding the correct and chosen answer texts; made visible only in the finished
     * branch of setXuanxiang.
     */
    @BindView(R.id.ll_daan)
    LinearLayout ll_daan;
    @BindView(R.id.tv_zhengquedaan)
    TextView tv_zhengquedaan;
    @BindView(R.id.tv_wodedaan)
    TextView tv_wodedaan;

    /**
     * The question shown. Its chosen answer (Moption) and finished flag are the only state the
     * click handlers change and setXuanxiang reads. It is assigned in setData, so every handler
     * assumes setData has already run.
     */
    private TopicBean topic;

    @Override
    public int setLayout() {
        // Layout whose view ids the @BindView fields and @OnClick handlers refer to.
        return R.layout.fragment_zuoti;
    }

    /**
     * Empty hook; all view setup for this screen happens in setData.
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }

    /**
     * Left empty; this fragment holds no work to pause or resume.
     */
    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    /**
     * Empty: every value shown comes from the arguments read in setData, so nothing is loaded
     * lazily.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setData(Bundle bundle) {
        // Reads the Serializable stored under the key "topic" in the fragment arguments; the
        // bundle parameter itself is not used.
        topic = (TopicBean) getArguments().getSerializable("topic");
        // The exam title passes through StringUtil.getUIStr and gets a fixed suffix appended
        // before display.
        tv_shijuan.setText(StringUtil.getUIStr(topic.getExamtitle())+"（网友回忆版）");
        // Type label. If option A carries the marker "PANDUAN", the question is true/false.
        // Otherwise a comma in the right answer, e.g. "A,C", means multiple choice, and a single
        // letter such as "B" means single choice.
        if (topic.getAoption().contains("PANDUAN")){
            tv_leixing.setText("判断题");
        }else {
            if (topic.getRightoption().contains(",")){
                tv_leixing.setText("多选题");
            }else{
                tv_leixing.setText("单选题");
            }
        }
        // Wide viewport with overview mode lays the explanation HTML out at page width, scaled to
        // fit the view; text zoom 260 then enlarges its text to 260 percent.
        WebSettings settings = wv_jiexi.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(260);
        // JavaScript is switched on so that any script inside the explanation HTML can run.
        settings.setJavaScriptEnabled(true);
        wv_jiexi.setLongClickable(false);
        // Returning true consumes every long press, so the WebView never gets to show a selection
        // or context menu.
        wv_jiexi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Loads the explanation string as HTML with no base URL.
        wv_jiexi.loadDataWithBaseURL(null, topic.getExplainstr(), "text/html", "utf-8", null);
        // Strips line-break, paragraph and list-item tags before passing the text to HtmlFromUtils
        // with the activity. The same replacements are repeated for each option below, so all five
        // texts are cleaned alike.
        String str_title = topic.getTopictitle();
        str_title = str_title.replaceAll("<br/>", "");
        str_title = str_title.replace("<p>", "").replace("</p>", "").replace("<li>", "").replace("</li>", "");
        HtmlFromUtils.setTextFromHtml(getActivity(), tv_title, str_title);
        String str_xuanxiang1 = topic.getAoption();
        str_xuanxiang1 = str_xuanxiang1.replaceAll("<br/>", "");
        str_xuanxiang1 = str_xuanxiang1.replace("<p>", "").replace("</p>", "").replace("<li>", "").replace("</li>", "");
        // For true/false questions, option A's marker text is replaced by the word for right, and
        // option B's below by the word for wrong.
        if (str_xuanxiang1.contains("PANDUAN")){
            tv_xuanxiangneirong1.setText("对");
        }else{
            HtmlFromUtils.setTextFromHtml(getActivity(), tv_xuanxiangneirong1, str_xuanxiang1);
        }
        String str_xuanxiang2 = topic.getBoption();
        str_xuanxiang2 = str_xuanxiang2.replaceAll("<br/>", "");
        str_xuanxiang2 = str_xuanxiang2.replace("<p>", "").replace("</p>", "").replace("<li>", "").replace("</li>", "");
        if (str_xuanxiang2.contains("PANDUAN")){
            tv_xuanxiangneirong2.setText("错");
        }else{
            HtmlFromUtils.setTextFromHtml(getActivity(), tv_xuanxiangneirong2, str_xuanxiang2);
        }
        // Options C and D get no true/false wording; instead, their rows are hidden further down
        // when they carry the marker.
        String str_xuanxiang3 = topic.getCoption();
        str_xuanxiang3 = str_xuanxiang3.replaceAll("<br/>", "");
        str_xuanxiang3 = str_xuanxiang3.replace("<p>", "").replace("</p>", "").replace("<li>", "").replace("</li>", "");
        HtmlFromUtils.setTextFromHtml(getActivity(), tv_xuanxiangneirong3, str_xuanxiang3);
        String str_xuanxiang4 = topic.getDoption();
        str_xuanxiang4 = str_xuanxiang4.replaceAll("<br/>", "");
        str_xuanxiang4 = str_xuanxiang4.replace("<p>", "").replace("</p>", "").replace("<li>", "").replace("</li>", "");
        HtmlFromUtils.setTextFromHtml(getActivity(), tv_xuanxiangneirong4, str_xuanxiang4);

        if (str_xuanxiang2.contains("PANDUAN")) {
            tv_xuanxiangzimu2.setText("错");
        } else {
            tv_xuanxiangzimu2.setText("B");
        }
        // A true/false question uses only the first two rows, so rows C and D are removed from
        // layout when their text contains the marker.
        if (str_xuanxiang3.contains("PANDUAN")) {
            rl_xuanxiang3.setVisibility(View.GONE);
        } else {
            rl_xuanxiang3.setVisibility(View.VISIBLE);
        }
        if (str_xuanxiang4.contains("PANDUAN")) {
            rl_xuanxiang4.setVisibility(View.GONE);
        } else {
            rl_xuanxiang4.setVisibility(View.VISIBLE);
        }
        // Badge letters are set to A to D on every setData call, after the row visibility choices
        // above.
        tv_xuanxiangzimu1.setText("A");
        tv_xuanxiangzimu2.setText("B");
        tv_xuanxiangzimu3.setText("C");
        tv_xuanxiangzimu4.setText("D");


        // Paint the badges from the topic's saved state, which may already hold an answer or be
        // finished when the fragment is shown.
        setXuanxiang();
    }

    /**
     * Repaints all four letter badges from topic alone, and in the finished case also the answer
     * row and the explanation. Every click handler calls it after changing topic, so no visual
     * state has to be tracked separately. Square "four_" drawables are used for multiple choice
     * and round ones for single choice.
     */
    private void setXuanxiang() {
        //还原已选中
        if (topic.getRightoption().contains(",")) {
            // Reset every badge to grey with black text first; without this, a badge highlighted
            // by an earlier call would keep its colour after being deselected.
            tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_grey_white);
            tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_grey_white);
            tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_grey_white);
            tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_grey_white);
            tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        } else {
            tv_xuanxiangzimu1.setBackgroundResource(R.drawable.round_grey_white);
            tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu2.setBackgroundResource(R.drawable.round_grey_white);
            tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu3.setBackgroundResource(R.drawable.round_grey_white);
            tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
            tv_xuanxiangzimu4.setBackgroundResource(R.drawable.round_grey_white);
            tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        }
        //已答完之后
        if (topic.isIsfinish()) {
            // Finished: reveal the answer row and the explanation, and show the correct and chosen
            // answer strings.
            ll_daan.setVisibility(View.VISIBLE);
            wv_jiexi.setVisibility(View.VISIBLE);
            tv_zhengquedaan.setText(StringUtil.getUIStr(topic.getRightoption()));
            tv_wodedaan.setText(StringUtil.getUIStr(topic.getMoption()));
            // The chosen answer text turns yellow only on an exact string match; right "A,C"
            // against chosen "A,C" is yellow, while "A" against "A,C" is red. The click handlers
            // keep a multiple-choice answer in letter order, so click order does not affect this
            // comparison when the right answer is also stored in letter order.
            if (StringUtil.getUIStr(topic.getRightoption()).equals(StringUtil.getUIStr(topic.getMoption()))){
                tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
            }else{
                tv_wodedaan.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.red));
            }
            // Finished with nothing chosen: only the correct letters are marked, as yellow
            // outlines, since there is no wrong pick to show.
            if (StringUtil.isEmpty(topic.getMoption())) {
                //未选择
                if (topic.getRightoption().contains(",")) {
                    //正确答案多选
                    String[] s1 = topic.getRightoption().split(",");
                    // Each comma-separated piece of the right answer outlines its own badge; a
                    // piece other than A to D matches no branch and paints nothing.
                    for (int i = 0; i < s1.length; i++) {
                        if (s1[i].equals("A")) {
                            tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_yellow_white);
                            tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                        } else if (s1[i].equals("B")) {
                            tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_yellow_white);
                            tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                        } else if (s1[i].equals("C")) {
                            tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_yellow_white);
                            tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                        } else if (s1[i].equals("D")) {
                            tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_yellow_white);
                            tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                        }
                    }
                } else {
                    // Single-choice right answer: exactly one badge gets a round yellow outline,
                    // and only when the stored letter is one of A to D.
                    if (topic.getRightoption().equals("A")) {
                        tv_xuanxiangzimu1.setBackgroundResource(R.drawable.round_yellow_white);
                        tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                    } else if (topic.getRightoption().equals("B")) {
                        tv_xuanxiangzimu2.setBackgroundResource(R.drawable.round_yellow_white);
                        tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                    } else if (topic.getRightoption().equals("C")) {
                        tv_xuanxiangzimu3.setBackgroundResource(R.drawable.round_yellow_white);
                        tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                    } else if (topic.getRightoption().equals("D")) {
                        tv_xuanxiangzimu4.setBackgroundResource(R.drawable.round_yellow_white);
                        tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                    }
                }
            } else {
                //选择了答案
                if (topic.getRightoption().contains(",")) {
                    // Answered multiple choice: collect the right and chosen answers into lists
                    // without empty pieces, then paint in two passes.
                    List<String> list1 = new ArrayList<>();
                    String[] s1 = topic.getRightoption().split(",");
                    for (int i = 0; i < s1.length; i++) {
                        if (!StringUtil.isEmpty(s1[i])) {
                            list1.add(s1[i]);
                        }
                    }
                    List<String> list2 = new ArrayList<>();
                    String[] s2 = topic.getMoption().split(",");
                    for (int i = 0; i < s2.length; i++) {
                        if (!StringUtil.isEmpty(s2[i])) {
                            list2.add(s2[i]);
                        }
                    }
                    //正确答案
                    for (String o : list1) {
                        // First pass over the correct letters: chosen ones become solid yellow
                        // with white text, and missed ones become yellow outlines.
                        if ("A".equals(o)) {
                            if (list2.contains(o)) {
                                tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_yellow_white);
                                tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                            }
                        } else if ("B".equals(o)) {
                            if (list2.contains(o)) {
                                tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_yellow_white);
                                tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                            }
                        } else if ("C".equals(o)) {
                            if (list2.contains(o)) {
                                tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_yellow_white);
                                tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                            }
                        } else if ("D".equals(o)) {
                            if (list2.contains(o)) {
                                tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_yellow_white);
                                tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.app_yellow));
                            }
                        }
                    }
                    //我的答案
                    for (String o : list2) {
                        // Second pass over the chosen letters: correct ones are solid yellow again
                        // and wrong ones solid red. Example: right "A,C" and chosen "A,B" give A
                        // solid yellow, B red, C a yellow outline and D grey.
                        if ("A".equals(o)) {
                            if (list1.contains(o)) {
                                tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_red);
                                tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            }
                        } else if ("B".equals(o)) {
                            if (list1.contains(o)) {
                                tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_red);
                                tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            }
                        } else if ("C".equals(o)) {
                            if (list1.contains(o)) {
                                tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_red);
                                tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            }
                        } else if ("D".equals(o)) {
                            if (list1.contains(o)) {
                                tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_yellow);
                                tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            } else {
                                tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_red);
                                tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                            }
                        }
                    }

                } else {
                    //正确答案
                    if ("A".equals(topic.getRightoption())) {
                        // Answered single choice: the correct letter turns solid yellow whatever
                        // was chosen.
                        tv_xuanxiangzimu1.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if ("B".equals(topic.getRightoption())) {
                        tv_xuanxiangzimu2.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if ("C".equals(topic.getRightoption())) {
                        tv_xuanxiangzimu3.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if ("D".equals(topic.getRightoption())) {
                        tv_xuanxiangzimu4.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    }

                    //我的答案
                    if ("A".equals(topic.getMoption())) {
                        // The chosen letter is painted red only when it differs from the right
                        // one, so a correct pick stays yellow. Example: right "B" and chosen "D"
                        // paint B yellow and D red.
                        if (!"A".equals(topic.getRightoption())) {
                            tv_xuanxiangzimu1.setBackgroundResource(R.drawable.round_red);
                            tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        }
                    } else if ("B".equals(topic.getMoption())) {
                        if (!"B".equals(topic.getRightoption())) {
                            tv_xuanxiangzimu2.setBackgroundResource(R.drawable.round_red);
                            tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        }
                    } else if ("C".equals(topic.getMoption())) {
                        if (!"C".equals(topic.getRightoption())) {
                            tv_xuanxiangzimu3.setBackgroundResource(R.drawable.round_red);
                            tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        }
                    } else if ("D".equals(topic.getMoption())) {
                        if (!"D".equals(topic.getRightoption())) {
                            tv_xuanxiangzimu4.setBackgroundResource(R.drawable.round_red);
                            tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        }
                    }
                }
            }
        } else {
            //未答完之前
            if (topic.getRightoption().contains(",")) {
                //多选
                if (!StringUtil.isEmpty(topic.getMoption())) {
                    // Not finished, multiple choice: every chosen letter is shown solid yellow,
                    // with no judgement of correctness before hand-in.
                    String[] s = topic.getMoption().split(",");
                    for (int i = 0; i < s.length; i++) {
                        if (s[i].equals("A")) {
                            tv_xuanxiangzimu1.setBackgroundResource(R.drawable.four_yellow);
                            tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        } else if (s[i].equals("B")) {
                            tv_xuanxiangzimu2.setBackgroundResource(R.drawable.four_yellow);
                            tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        } else if (s[i].equals("C")) {
                            tv_xuanxiangzimu3.setBackgroundResource(R.drawable.four_yellow);
                            tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        } else if (s[i].equals("D")) {
                            tv_xuanxiangzimu4.setBackgroundResource(R.drawable.four_yellow);
                            tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                        }
                    }
                }
            } else {
                //单选
                if (!StringUtil.isEmpty(topic.getMoption())) {
                    // Not finished, single choice: only the one chosen letter is filled yellow;
                    // everything else keeps the grey reset.
                    if (topic.getMoption().equals("A")) {
                        tv_xuanxiangzimu1.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu1.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if (topic.getMoption().equals("B")) {
                        tv_xuanxiangzimu2.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu2.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if (topic.getMoption().equals("C")) {
                        tv_xuanxiangzimu3.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu3.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    } else if (topic.getMoption().equals("D")) {
                        tv_xuanxiangzimu4.setBackgroundResource(R.drawable.round_appyellow);
                        tv_xuanxiangzimu4.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
                    }
                }
            }
        }
    }

    /**
     * Toggles option A in the chosen answer. It does nothing once the topic is finished, so
     * hand-in locks the answer.
     */
    @OnClick({R.id.rl_xuanxiang1})
    void xuanxiang1() {
        if (topic.isIsfinish()) {
            return;
        }
        if (topic.getRightoption().contains(",")) {
            //选择答案，多选
            if (StringUtil.isEmpty(topic.getMoption())) {
                // The first pick of a multiple-choice question stores just the letter; there is
                // nothing to merge it with.
                topic.setMoption("A");
            } else {
                // Split the stored answer and drop empty pieces. This keeps blanks, such as the
                // one a leading comma produces, out of the join and away from the charAt(0) in the
                // comparator below.
                String[] s = topic.getMoption().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < s.length; i++) {
                    if (!StringUtil.isEmpty(s[i])) {
                        list.add(s[i]);
                    }
                }
                // Clicking a chosen letter removes it, otherwise it is added; remove here takes
                // the String object, not an index.
                if (list.contains("A")) {
                    list.remove("A");
                } else {
                    list.add("A");
                }

                // Sort by first character so the letters stay in A-to-D order whatever order they
                // were clicked in. For example, starting from "A,C", clicking B gives [A,C,B],
                // which sorts to [A,B,C].
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.charAt(0) - o2.charAt(0);
                    }
                });

                // Join with commas and no trailing separator, giving "A,B,C". Removing the last
                // remaining letter, e.g. clicking A when the answer is "A", leaves an empty list
                // and stores an empty string.
                String str = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(i);
                    } else {
                        str += "," + list.get(i);
                    }
                }
                topic.setMoption(str);
            }
        } else {
            //选择答案，单选
            if ("A".equals(topic.getMoption())) {
                topic.setMoption(null);
            } else {
                topic.setMoption("A");
            }
        }
        // Repaint from the updated topic so the badge reflects the toggle at once.
        setXuanxiang();
    }

    /**
     * Same toggle as xuanxiang1, applied to letter B on the second row, including the lock after
     * hand-in and the sorted comma join.
     */
    @OnClick({R.id.rl_xuanxiang2})
    void xuanxiang2() {
        if (topic.isIsfinish()) {
            return;
        }
        if (topic.getRightoption().contains(",")) {
            //选择答案，多选
            if (StringUtil.isEmpty(topic.getMoption())) {
                topic.setMoption("B");
            } else {
                String[] s = topic.getMoption().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < s.length; i++) {
                    if (!StringUtil.isEmpty(s[i])) {
                        list.add(s[i]);
                    }
                }
                if (list.contains("B")) {
                    list.remove("B");
                } else {
                    list.add("B");
                }

                // Keeps B in place between A and C, e.g. clicking B on "A,C" stores "A,B,C",
                // matching the order the grading comparison expects.
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.charAt(0) - o2.charAt(0);
                    }
                });

                String str = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(i);
                    } else {
                        str += "," + list.get(i);
                    }
                }
                topic.setMoption(str);
            }
        } else {
            //选择答案，单选
            if ("B".equals(topic.getMoption())) {
                topic.setMoption(null);
            } else {
                topic.setMoption("B");
            }
        }
        setXuanxiang();
    }

    /**
     * Same toggle as xuanxiang1, applied to letter C on the third row, which is hidden for
     * true/false questions.
     */
    @OnClick({R.id.rl_xuanxiang3})
    void xuanxiang3() {
        if (topic.isIsfinish()) {
            return;
        }
        if (topic.getRightoption().contains(",")) {
            //选择答案，多选
            if (StringUtil.isEmpty(topic.getMoption())) {
                topic.setMoption("C");
            } else {
                String[] s = topic.getMoption().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < s.length; i++) {
                    if (!StringUtil.isEmpty(s[i])) {
                        list.add(s[i]);
                    }
                }
                if (list.contains("C")) {
                    list.remove("C");
                } else {
                    list.add("C");
                }

                // Example for this letter: clicking C on "B,D" gives [B,D,C], which sorts to
                // "B,C,D".
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.charAt(0) - o2.charAt(0);
                    }
                });

                String str = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(i);
                    } else {
                        str += "," + list.get(i);
                    }
                }
                topic.setMoption(str);
            }
        } else {
            //选择答案，单选
            if ("C".equals(topic.getMoption())) {
                topic.setMoption(null);
            } else {
                topic.setMoption("C");
            }
        }
        setXuanxiang();
    }

    /**
     * Same toggle as xuanxiang1, applied to letter D on the fourth row, which is hidden for
     * true/false questions.
     */
    @OnClick({R.id.rl_xuanxiang4})
    void xuanxiang4() {
        if (topic.isIsfinish()) {
            return;
        }
        if (topic.getRightoption().contains(",")) {
            //选择答案，多选
            if (StringUtil.isEmpty(topic.getMoption())) {
                topic.setMoption("D");
            } else {
                String[] s = topic.getMoption().split(",");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < s.length; i++) {
                    if (!StringUtil.isEmpty(s[i])) {
                        list.add(s[i]);
                    }
                }
                if (list.contains("D")) {
                    list.remove("D");
                } else {
                    list.add("D");
                }

                // Example for this letter: clicking D on "A,D" removes it and stores "A".
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.charAt(0) - o2.charAt(0);
                    }
                });

                String str = "";
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        str = list.get(i);
                    } else {
                        str += "," + list.get(i);
                    }
                }
                topic.setMoption(str);
            }
        } else {
            //选择答案，单选
            if ("D".equals(topic.getMoption())) {
                topic.setMoption(null);
            } else {
                topic.setMoption("D");
            }
        }
        setXuanxiang();
    }

    /**
     * Hand-in: marks the topic finished and repaints, which reveals both answers and the
     * explanation and locks the option handlers. Any later click on it returns early, so grading
     * is shown only once per topic.
     */
    @OnClick({R.id.tv_jiaojuan})
    void tijiao() {
        if (topic.isIsfinish()) {
            return;
        }

        topic.setIsfinish(true);
        setXuanxiang();
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    /**
     * Empty; no listener in this class registers it, as clicks come through ButterKnife bindings.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Empty hook required by the base fragment.
     */
    @Override
    protected void otherLogin() {

    }


    /**
     * Forwards unchanged to the base fragment's success handling.
     */
    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    /**
     * Forwards unchanged to the base fragment's failure handling.
     */
    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap,
                     Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }
}

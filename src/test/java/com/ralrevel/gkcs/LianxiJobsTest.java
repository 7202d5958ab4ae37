/*
 * Drives the practice screens under Robolectric against the `server` object, with each test logged
 * in first by setUp. Tests seed sessions, answers and favourites by calling server endpoints
 * directly through session and params, then open a screen and poll with waitFor until the
 * asynchronous replies reach its views. The helpers must be called in order: a screen is started,
 * then pageView idles the main looper and lays out the pager until the wanted fragment has a view,
 * and only then are its option rows clicked. Assertions compare what the screens show with server
 * state read back through info, mine and favourites.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.StringUtil;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.ti.CuotiDateActivity;
import com.ralrevel.gkcs.activity.ti.ShijuanActivity;
import com.ralrevel.gkcs.activity.ti.ShizhengMoniActivity;
import com.ralrevel.gkcs.activity.ti.TiShoucangActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.activity.ti.ZuotiCuotiActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiJieguoActivity2;
import com.ralrevel.gkcs.activity.ti.ZuotiJiexiActivity2;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Question practice (jobs 26–37): start a session, answer, submit, review, favourites. */
@RunWith(RobolectricTestRunner.class)
public class LianxiJobsTest extends AppTestBase {

    /**
     * Maps an answer letter to its option row by subtracting 'A': 'A' gives index 0 and
     * rl_xuanxiang1, 'C' gives 2 and rl_xuanxiang3. Letters outside A–D fall outside the array and
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] OPTION = {R.id.rl_xuanxiang1, R.id.rl_xuanxiang2, R.id.rl_xuanxiang3, R.id.rl_xuanxiang4};

    /**
     * Runs before every test, so each one starts as the user that AppTestBase.login sets up.
     */
    @Before
    public void setUp() {
        login();
    }

    /** 26 时政模拟: a current-affairs set opens its mock session. */
    @Test
    public void currentAffairsMock() {
        ShizhengMoniActivity moni = start(ShizhengMoniActivity.class);
        click(row(moni.findViewById(R.id.rv_data), 0));
        ZuotiActivity2 zuoti = opened(moni, ZuotiActivity2.class);
        // The counter only reads "第1/1题" once the session's questions have arrived, so polling for
        // it keeps the title check from racing the reply.
        waitFor(() -> text(zuoti, R.id.tv_tishuliang).equals("第1/1题"));
        assertEquals("模拟题演练-全国两会", text(zuoti, R.id.tv_middle));
    }

    /** 27 快速练习: the grid's first tile creates a session and opens it. */
    @Test
    public void quickPractice() {
        HomeActivity3 home = home();
        // Tile 0 is quick practice, whose session holds ten questions, as the "第1/10题" check below
        // shows.
        click(row(home.findViewById(R.id.rv_type), 0));
        ZuotiActivity2 zuoti = opened(home, ZuotiActivity2.class);
        waitFor(() -> text(zuoti, R.id.tv_middle).equals("快速练习"));
        assertEquals("第1/10题", text(zuoti, R.id.tv_tishuliang));
    }

    /** 28 专项: the categories with their counts; a row of each id group opens that category's session. */
    @Test
    public void practiceBySubject() {
        HomeActivity3 home = home();
        RecyclerView fenlei = home.findViewById(R.id.rv_timufenlei);
        click(row(fenlei, 0));
        // The category rows read "name | 共N道题", so the first row shows 政治理论 with five questions,
        // matching the "第1/5题" counter of the session it opens.
        assertTrue(texts(fenlei).startsWith("政治理论 | 共5道题"));
        ZuotiActivity2 zhengzhi = opened(home, ZuotiActivity2.class);
        waitFor(() -> text(zhengzhi, R.id.tv_tishuliang).equals("第1/5题"));
        assertEquals("政治理论专项练习", text(zhengzhi, R.id.tv_middle));
        // Row 5 is the 公文写作 category, whose session has one question; opened is called again on
        // the same home screen and picks up this second started activity.
        click(row(fenlei, 5));
        ZuotiActivity2 gongwen = opened(home, ZuotiActivity2.class);
        waitFor(() -> text(gongwen, R.id.tv_tishuliang).equals("第1/1题"));
        assertEquals("公文写作专项练习", text(gongwen, R.id.tv_middle));
    }

    /** 29 历年试卷: regions of the exam type as tabs, papers per region, a paper opens its session. */
    @Test
    public void pastPaper() {
        ShijuanActivity shijuan = start(ShijuanActivity.class);
        assertEquals("公务员", text(shijuan, R.id.tv_typename));
        RecyclerView diqu = shijuan.findViewById(R.id.rv_diqu);
        // Row 1 is the 北京 region; the paper list is then read from pager page 1, whose index
        // matches the tapped region row.
        click(row(diqu, 1));
        assertEquals("国考 | 北京 |", texts(diqu));
        click(row(pageView(shijuan, 1).findViewById(R.id.rv_data), 0));
        ZuotiActivity2 zuoti = opened(shijuan, ZuotiActivity2.class);
        waitFor(() -> text(zuoti, R.id.tv_tishuliang).equals("第1/4题"));
        assertEquals("2022年北京市公务员录用考试《行测》常识判断", text(zuoti, R.id.tv_middle));

        // Switching the exam type through the dialog reloads the regions and papers
        // asynchronously, so the checks below poll rather than assert at once.
        click(shijuan.findViewById(R.id.ll_shijuantype));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_shiyedanwei));
        waitFor(() -> texts(diqu).equals("全国联考 |"));
        assertEquals("事业单位", text(shijuan, R.id.tv_typename));
        waitFor(() -> texts(pageView(shijuan, 0)).contains("2023年事业单位联考"));
    }

    /** 30 作答与交卷: each pick is recorded and marked on the card; 交卷 submits the session. */
    @Test
    public void answerAndSubmit() {
        // Creates a session for paper sj01, whose five questions give the pager five question
        // pages (0–4) and the answer card as page 5.
        String lianxiid = session("lianxiNew/gkcsshijuanlianxi", "shijuanid", "sj01");
        ZuotiActivity2 zuoti = zuoti(lianxiid);
        // Picking D on the single-answer first question records it and advances the pager on its
        // own; the next line waits for item 1 before reading the recorded answer.
        click(pageView(zuoti, 0).findViewById(R.id.rl_xuanxiang4));
        waitFor(() -> ((ViewPager) zuoti.findViewById(R.id.vp_data)).getCurrentItem() == 1);
        assertEquals("D", mine(lianxiid, "t01"));
        click(pageView(zuoti, 1).findViewById(R.id.rl_xuanxiang2));
        // Two of the five questions answered gives 2 / 5 = 40%, the value the progress line must
        // reach.
        waitFor(() -> text(zuoti, R.id.tv_jindu).equals("答题进度：40%"));
        assertEquals("B", mine(lianxiid, "t04"));

        click(zuoti.findViewById(R.id.ib_datika));
        View card = pageView(zuoti, 5);
        // The card colours question 1 as right (D), question 2 as wrong (B) and question 3 as
        // unanswered, which is how the picks above are shown as marked.
        assertTrue(texts(card.findViewById(R.id.rv_data)).startsWith("1 | 答对 | 2 | 答错 | 3 | 未答 |"));
        // Tapping card row 2 jumps the pager to the third question, so the counter reads "第3/5题".
        click(row(card.findViewById(R.id.rv_data), 2));
        assertEquals("第3/5题", text(zuoti, R.id.tv_tishuliang));
        // Lets the pager settle on page 2 before the card is reopened; otherwise the second card
        // tap can land during the scroll.
        pageView(zuoti, 2);
        click(zuoti.findViewById(R.id.ib_datika));
        click(pageView(zuoti, 5).findViewById(R.id.tv_jiaojuan));
        opened(zuoti, ZuotiJieguoActivity2.class);
        // Submitting the session is confirmed on the server side through the isfinish flag, not
        // only by the result screen opening.
        assertTrue(info(lianxiid).get("isfinish").getAsBoolean());
    }

    /** 31 草稿纸: the pad opens over the question, the finger draws on it, 清除 wipes it. */
    @Test
    public void scratchPad() {
        ZuotiActivity2 zuoti = zuoti(session("lianxiNew/zhishidianZhentilianxi", "tiidarry", "[\"t06\"]"));
        // The question page must exist before the pad is opened over it.
        pageView(zuoti, 0);
        click(zuoti.findViewById(R.id.ib_biaoji));
        // The pad is a PopupWindow, found through the application's shadow rather than the
        // activity.
        PopupWindow pad = shadowOf(ProjectApp.getInstance()).getLatestPopupWindow();
        assertTrue(pad.isShowing());
        View sign = pad.getContentView().findViewById(R.id.sv_sign);
        // Gives the signature view a real 400×300 size so the touch points below fall inside it.
        layout(sign, 400, 300);
        // One DOWN, MOVE and UP sequence with rising event times is one stroke, so exactly one
        // path is expected.
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 350, 250, 0));
        // Counts path draws recorded on a shadow canvas, so the count goes from 1 after drawing to
        // 0 after 清除.
        assertEquals(1, strokes(sign));
        click(pad.getContentView().findViewById(R.id.rl_qingchu));
        assertEquals(0, strokes(sign));
    }

    /** 32 结果: score, right count and time of the submitted session. */
    @Test
    public void result() {
        // Paper sj03 has six questions and three are answered here; two right out of six is 33.3%,
        // shown as "正确率 33%".
        ZuotiJieguoActivity2 jieguo = submitted("sj03", "t03", "A", "t08", "B", "t09", "A");
        assertEquals("2/6", text(jieguo, R.id.tv_daduitishu));
        assertEquals("正确率 33%", text(jieguo, R.id.tv_zhengquelv));
        // The elapsed time varies from run to run, so only its mm:ss shape is checked.
        assertTrue(text(jieguo, R.id.tv_yongshi).matches("用时 \\d\\d:\\d\\d"));
    }

    /** 33 解析: wrong-only and all, each question with my answer and the key. */
    @Test
    public void analysis() {
        // Two wrong multi-answer picks on sj02: the wrong-only view holds three of its four
        // questions, and its first page shows the partial answer AB against the key ABD.
        ZuotiJieguoActivity2 jieguo = submitted("sj02", "t02", "ABC", "t07", "AB");
        click(jieguo.findViewById(R.id.tv_cuotijiexi));
        ZuotiJiexiActivity2 cuoti = next(jieguo, ZuotiJiexiActivity2.class);
        assertEquals("第1/3题", text(cuoti, R.id.tv_tishuliang));
        View page = pageView(cuoti, 0);
        assertEquals("AB", text(page, R.id.tv_wodedaan));
        assertEquals("ABD", text(page, R.id.tv_zhengquedaan));
        // The analysis text is loaded into a WebView with loadDataWithBaseURL, so it is read back
        // from the WebView's shadow rather than from a TextView.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.mwv_jiexi)).getLastLoadDataWithBaseURL().data.contains("全国人大常委会的职权"));
        click(jieguo.findViewById(R.id.tv_quanbujiexi));
        // The all-questions view of the same result covers the paper's four questions.
        assertEquals("第1/4题", text(next(jieguo, ZuotiJiexiActivity2.class), R.id.tv_tishuliang));
    }

    /** 34 练习 tab: newest first, a row continues its session, 管理 + 删除 removes the chosen ones. */
    @Test
    public void mySessions() {
        // Two sessions are created in order so the newer one sorts first; the newer one gets its
        // only question answered, making its progress 100%.
        String older = session("lianxiNew/gkcsshijuanlianxi", "shijuanid", "sj02");
        String newer = session("lianxiNew/zhuanxianglianxi2", "fenleiid", "GONGWEN", "fenleimingcheng", "公文写作");
        server.call("lianxiNew/dati", params("lianxiid", newer, "tiid", "t14", "wodedaan", "A", "yongshi", "0"));
        HomeActivity3 home = home();
        click(home.findViewById(R.id.ll_lianxi));
        RecyclerView list = home.findViewById(R.id.rv_data);
        // Row 0 is the newest session, so tapping it continues the 公文写作 session rather than the
        // paper.
        click(row(list, 0));
        assertTrue(texts(list).startsWith("公文写作专项练习 | 共1题  未完成"));
        ZuotiActivity2 zuoti = opened(home, ZuotiActivity2.class);
        waitFor(() -> text(zuoti, R.id.tv_jindu).equals("答题进度：100%"));

        // The row count is taken before entering manage mode so the deletion can be checked as
        // exactly two fewer rows.
        int rows = list.getAdapter().getItemCount();
        // In manage mode the row taps that follow select rows 0 and 1 instead of opening them, and
        // 删除 removes both.
        click(home.findViewById(R.id.tv_right));
        click(row(list, 0));
        click(row(list, 1));
        click(home.findViewById(R.id.tv_shanchu));
        waitFor(() -> list.getAdapter().getItemCount() == rows - 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Reads the full list back from the server to prove both sessions were deleted there, not
        // only hidden from the list.
        String left = server.call("lianxiNew/getLianxiLiebiao", params("page", "1", "size", "100")).toString();
        assertFalse(left.contains(older) || left.contains(newer));
    }

    /** 35 错题复盘: today's wrong answers open for redoing; a right answer moves on. */
    @Test
    public void wrongAnswerReview() {
        // Answering t02 with C and submitting makes a wrong answer dated today, which is what the
        // dates screen lists.
        String lianxiid = session("lianxiNew/zhishidianMonitilianxi", "tiidarry", "[\"t02\"]");
        server.call("lianxiNew/dati", params("lianxiid", lianxiid, "tiid", "t02", "wodedaan", "C", "yongshi", "0"));
        server.call("lianxiNew/jiaojuan", params("lianxiid", lianxiid));
        CuotiDateActivity dates = start(CuotiDateActivity.class);
        RecyclerView list = dates.findViewById(R.id.rv_data);
        click(row(list, 0));
        // The first row starts with today's date in yyyy-MM-dd, formatted in the default time zone
        // as the app is expected to show it.
        assertTrue(texts(list).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " | 错题"));
        ZuotiCuotiActivity redo = opened(dates, ZuotiCuotiActivity.class);
        assertEquals("错题演练", text(redo, R.id.tv_middle));
        // Finds t02 in the question list the app keeps for redoing, and uses that index as the
        // pager position to jump to.
        int i = ProjectApp.getInstance().getTimuyanlianLiebiao().stream().map(TbLianxiTiNew::getTiid).collect(Collectors.toList()).indexOf("t02");
        ((ViewPager) redo.findViewById(R.id.vp_data)).setCurrentItem(i);
        pageView(redo, i);
        click(redo.findViewById(R.id.ib_biaoji));
        assertTrue(shadowOf(ProjectApp.getInstance()).getLatestPopupWindow().isShowing());
        // Taps C, B and A in turn; t02 is right with all three letters in any order, so the right
        // answer moves the pager to i + 1.
        for (char c : "CBA".toCharArray()) {
            click(pageView(redo, i).findViewById(OPTION[c - 'A']));
        }
        waitFor(() -> ((ViewPager) redo.findViewById(R.id.vp_data)).getCurrentItem() == i + 1);
    }

    /** 36 收藏题目: the star asks the stand-in and follows its answer. */
    @Test
    public void favouriteWhilePractising() {
        ZuotiActivity2 zuoti = zuoti(session("lianxiNew/zhishidianZhentilianxi", "tiidarry", "[\"t15\"]"));
        // The star of the only question toggles the favourite; each toast confirms the server's
        // reply before the list is read.
        View star = pageView(zuoti, 0).findViewById(R.id.ib_shoucang);
        click(star);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The id is matched with its quotes so that, for example, "t150" would not count as t15.
        assertTrue(favourites().contains("\"t15\""));
        click(star);
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favourites().contains("\"t15\""));
    }

    /** 37 题目收藏: listed newest first; the star removes one; a row opens its question to redo. */
    @Test
    public void favouriteQuestions() {
        // Favourites t16 and then t13; with newest first, t13 is row 0 and t16 is row 1.
        for (String tiid : new String[] {"t16", "t13"}) {
            server.call("shoucang/addShoucang", params("targetid", tiid, "type", "2", "sfshoucang", "true"));
        }
        TiShoucangActivity shoucang = start(TiShoucangActivity.class);
        RecyclerView list = shoucang.findViewById(R.id.rv_data);
        // Row 1 is t16, which opens the redo screen holding just that question.
        click(row(list, 1));
        ZuotiCuotiActivity redo = next(shoucang, ZuotiCuotiActivity.class);
        assertEquals("t16", ProjectApp.getInstance().getTimuyanlianLiebiao().get(0).getTiid());
        assertEquals("第1/1题", text(redo, R.id.tv_tishuliang));
        int rows = list.getAdapter().getItemCount();
        // The star on row 0 removes t13, so the list shrinks by one while t16 stays favourited.
        click(row(list, 0).findViewById(R.id.ib_shoucang));
        waitFor(() -> list.getAdapter().getItemCount() == rows - 1);
        assertFalse(favourites().contains("\"t13\""));
        assertTrue(favourites().contains("\"t16\""));
    }

    /** Rule: a multi-answer question is right with exactly its letters in any order, wrong with part of them. */
    @Test
    public void multiAnswerNeedsExactlyItsLetters() {
        // t02 and t07 are both multi-answer questions; the pager has two question pages, so the
        // answer card is page 2.
        String lianxiid = session("lianxiNew/zhishidianMonitilianxi", "tiidarry", "[\"t02\",\"t07\"]");
        ZuotiActivity2 zuoti = zuoti(lianxiid);
        // "CBA" holds exactly t02's letters, so it counts as right; "AB" on t07 lacks the D of its
        // key and counts as wrong.
        pick(zuoti, 0, lianxiid, "t02", "CBA");
        waitFor(() -> ((ViewPager) zuoti.findViewById(R.id.vp_data)).getCurrentItem() == 1);
        pick(zuoti, 1, lianxiid, "t07", "AB");
        click(zuoti.findViewById(R.id.ib_datika));
        assertEquals("1 | 答对 | 2 | 答错 |", texts(pageView(zuoti, 2).findViewById(R.id.rv_data)));
        click(pageView(zuoti, 2).findViewById(R.id.tv_jiaojuan));
        assertEquals("1/2", text(opened(zuoti, ZuotiJieguoActivity2.class), R.id.tv_daduitishu));
        // The server's right count agrees with the "1/2" shown on the result screen.
        assertEquals(1, info(lianxiid).get("duishu").getAsInt());
    }

    /**
     * Builds request parameters with fixed user credentials and names, then adds the caller's
     * key/value pairs, which replace any defaults with the same key.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> p = new HashMap<>();
        p.put("userid", "u1001");
        p.put("token", "tk1001");
        p.put("nickname", "考生小李");
        p.put("lianxiname", "练习");
        // Reads the arguments in pairs; an odd count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    /** A session the stand-in creates for the seeded user; its id. */
    private static String session(String path, String... kv) {
        // Reads data.lianxiid from the reply; each practice endpoint that creates a session is
        // expected to answer in this shape.
        return ((JsonObject) server.call(path, params(kv))).getAsJsonObject("data").get("lianxiid").getAsString();
    }

    /**
     * Returns the data object of a session, including isfinish, duishu and the per-question list
     * that mine scans.
     */
    private static JsonObject info(String lianxiid) {
        return ((JsonObject) server.call("lianxiNew/getLianxiInfo", params("lianxiid", lianxiid))).getAsJsonObject("data");
    }

    /** My answer to the question as the stand-in holds it. */
    private static String mine(String lianxiid, String tiid) {
        // Scans the session's questions for the one with the given id; null means the question is
        // not in the session.
        for (JsonElement e : info(lianxiid).getAsJsonArray("lianxitiliebiao")) {
            if (tiid.equals(e.getAsJsonObject().get("tiid").getAsString())) {
                return e.getAsJsonObject().get("wodedaan").getAsString();
            }
        }
        return null;
    }

    private static String favourites() {
        // The whole reply as text, so tests check membership with a quoted-id substring.
        return server.call("shoucang/getShoucangTiLiebiao", params("page", "1", "size", "100")).toString();
    }

    /** The home screen once its paid-access check has answered ("使用已到期" shows), so no reply of it is left in flight. */
    private static HomeActivity3 home() {
        HomeActivity3 home = start(HomeActivity3.class);
        // Waiting for the dialog makes sure the access check has been answered before the test
        // taps anything on the home screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /** The practice screen of a session, once its questions are shown. */
    private static ZuotiActivity2 zuoti(String lianxiid) {
        // Opens the practice screen directly with only the session id, as other screens pass it.
        Intent intent = new Intent(ProjectApp.getInstance(), ZuotiActivity2.class).putExtra("lianxiid", lianxiid);
        ZuotiActivity2 zuoti = Robolectric.buildActivity(ZuotiActivity2.class, intent).setup().get();
        // "第1/" appears only once the questions have loaded, whatever their count.
        waitFor(() -> text(zuoti, R.id.tv_tishuliang).startsWith("第1/"));
        return zuoti;
    }

    /** Taps the options one after another, each once the stand-in has recorded the one before. */
    private static void pick(ZuotiActivity2 zuoti, int page, String lianxiid, String tiid, String letters) {
        // Each tap waits until the server holds the letters picked so far, so a fast next tap
        // cannot overtake the previous recording.
        for (int i = 0; i < letters.length(); i++) {
            click(pageView(zuoti, page).findViewById(OPTION[letters.charAt(i) - 'A']));
            // The expected value is the prefix so far passed through StringUtil.paixu, the form in
            // which mine must return it; "CBA" gives the prefixes "C", "CB" and "CBA".
            String sofar = StringUtil.paixu(letters.substring(0, i + 1));
            waitFor(() -> sofar.equals(mine(lianxiid, tiid)));
        }
    }

    /** Answers some questions of a paper's session, submits it from the answer card, and opens the result. */
    private static ZuotiJieguoActivity2 submitted(String shijuanid, String... answers) {
        String lianxiid = session("lianxiNew/gkcsshijuanlianxi", "shijuanid", shijuanid);
        // Answers are given as tiid/letter pairs and recorded straight on the server, bypassing
        // the screen.
        for (int i = 0; i < answers.length; i += 2) {
            server.call("lianxiNew/dati", params("lianxiid", lianxiid, "tiid", answers[i], "wodedaan", answers[i + 1], "yongshi", "0"));
        }
        ZuotiActivity2 zuoti = zuoti(lianxiid);
        click(zuoti.findViewById(R.id.ib_datika));
        ViewPager vp = zuoti.findViewById(R.id.vp_data);
        // The answer card is the pager's last page, so with six questions the count is 7 and the
        // card is page 6.
        click(pageView(zuoti, vp.getAdapter().getCount() - 1).findViewById(R.id.tv_jiaojuan));
        return opened(zuoti, ZuotiJieguoActivity2.class);
    }

    /** Waits until the screen has started the next one (after the stand-in's reply), then starts it. */
    private static <T extends Activity> T opened(Activity from, Class<T> expected) {
        // The next screen is started only after a server reply, so this polls until one has been
        // started before handing it to next.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** The view of the pager's page (screen R.id.vp_data), once the pager has scrolled there and made it. */
    private static View pageView(Activity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp_data);
        // The fragment is taken from the adapter first so its view can be polled for after the
        // pager has scrolled.
        Fragment f = ((FragmentAdapter) vp.getAdapter()).getItem(position);
        // Three rounds of 500 ms idle plus computeScroll let a smooth scroll to the page finish.
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            vp.computeScroll();
        }
        // Lays the pager out on every poll so the fragment at the new position gets created and
        // measured.
        waitFor(() -> {
            layout(vp, 1080, 1800);
            return f.getView() != null;
        });
        return f.getView();
    }

    /** The strokes the view draws. */
    private static int strokes(View v) {
        // Draws onto a plain Canvas whose Robolectric shadow records each drawPath, and returns
        // how many were recorded.
        Canvas c = new Canvas();
        v.draw(c);
        return shadowOf(c).getPathPaintHistoryCount();
    }
}

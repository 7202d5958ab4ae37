/*
 * Exercises the word features under Robolectric, each test after a login. Tests open screens with
 * Intent extras, click their views, and check shown text, started activities, the app's local word
 * table or the test server's replies. xiangqing and row are shared waiting helpers, also called
 * from BijiJobsTest: one returns a detail page only once its title is filled, the other returns a
 * list row only once the list has that many children. Every check made through server.call here is
 * polled with waitFor, because the screens send their requests in the background.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.cihui.CihuiShoucangActivity;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity2;
import com.ralrevel.gkcs.activity.cihui.GaopinCihuiActivity;
import com.ralrevel.gkcs.activity.common.SousuoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.db.dao.CihuiDao;
import com.ralrevel.gkcs.fragment.fragment3.CiyuSousuoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 38–44: a question's words, word search, detail, favourites, word practice, comparison list, high-frequency words. */
@RunWith(RobolectricTestRunner.class)
public class CihuiJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        login();
    }

    /**
     * Works for either detail activity class. A non-empty tv_middle title is taken as the sign
     * that the word's reply has arrived, so callers can read or click straight away.
     */
    static <T extends Activity> T xiangqing(Class<T> c, String cihuiid) {
        T a = Robolectric.buildActivity(c, new Intent().putExtra("cihuiid", cihuiid)).setup().get();
        waitFor(() -> text(a, R.id.tv_middle).length() > 0);
        return a;
    }

    /** Row i of a list once the reply has filled it. */
    static View row(View root, int listId, int i) {
        RecyclerView rv = root.findViewById(listId);
        // getChildAt counts attached child views, not adapter items, so i must be a row the list
        // has actually created.
        waitFor(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    /** Job 38. */
    @Test
    public void tiCihui_listsTheQuestionsWordsAndOpensOne() {
        // Asks the server directly for a practice session on word c03 and takes its lianxiid, so
        // the practice screen opens on a known set of questions.
        String lianxiid = ((JsonObject) server.call("lianxiNew/yyljcihuilianxi", Map.of("userid", "u1001", "token", "tk1001", "cihuiid", "c03")))
                .getAsJsonObject("data").get("lianxiid").getAsString();
        ZuotiActivity2 a = Robolectric.buildActivity(ZuotiActivity2.class, new Intent().putExtra("lianxiid", lianxiid)).setup().get();
        // The option row only exists once the question page is built, hence the null check before
        // clicking it.
        waitFor(() -> a.findViewById(R.id.rl_xuanxiang1) != null);
        click(a.findViewById(R.id.rl_xuanxiang1));
        // Answering reveals the explanation area, and only then is the words button tapped.
        waitFor(() -> a.findViewById(R.id.ll_jiexileixing).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.rl_cihui));
        View word = row(a.getWindow().getDecorView(), R.id.rv_cihui, 0);
        assertTrue(texts(a.findViewById(R.id.rv_cihui)).contains("照单全收"));
        click(word);
        // Opening row 0 must pass c01 as cihuiid to the detail page.
        assertEquals("c01", next(a, CihuiXiangqingActivity.class).getIntent().getStringExtra("cihuiid"));
    }

    /** Job 39. */
    @Test
    public void ciyuSousuo_findsWordsAndOpensOne() {
        SousuoActivity a = start(SousuoActivity.class);
        click(a.findViewById(R.id.rl_ciyu));
        View f = fragmentView(a, CiyuSousuoFragment.class);
        ((EditText) f.findViewById(R.id.et_search)).setText("枣");
        click(f.findViewById(R.id.tv_search));
        View first = row(f, R.id.rv_search, 0);
        String shown = texts(f.findViewById(R.id.rv_search));
        // Results must start with 囫囵吞枣 and its meaning, and must leave out 照单全收, which lacks that
        // character.
        assertTrue(shown, shown.startsWith("囫囵吞枣 | 把枣整个咽下去") && !shown.contains("照单全收"));
        click(first);
        assertEquals("c02", next(a, CihuiXiangqingActivity.class).getIntent().getStringExtra("cihuiid"));
    }

    /** Job 40. */
    @Test
    public void cihuiXiangqing_showsMeaningExampleCountsAndOpensARelatedWord() {
        CihuiXiangqingActivity a = xiangqing(CihuiXiangqingActivity.class, "c04");
        // Waiting for the related-word row first also ensures the detail has loaded before the
        // whole page text is read.
        View related = row(a.getWindow().getDecorView(), R.id.rv_guanliancihui, 0);
        String shown = texts(a.getWindow().getDecorView());
        // One string check covers the title, the meaning, the example sentence, the practice count
        // of 12 and the first related word, in screen order.
        assertTrue(shown, shown.startsWith("锲而不舍 | 不断地雕刻") && shown.contains("科研攻关需要锲而不舍的精神。") && shown.contains("做真题(12) | 一曝十寒"));
        click(related);
        CihuiXiangqingActivity2 b = next(a, CihuiXiangqingActivity2.class);
        // The related word opens in the second detail class, which must load 一曝十寒 as its own
        // title.
        waitFor(() -> "一曝十寒".equals(text(b, R.id.tv_middle)));
    }

    /** Job 41. */
    @Test
    public void cihuiShoucang_favouriteFromDetailListsAndUnfavourRemoves() {
        CihuiXiangqingActivity2 a = xiangqing(CihuiXiangqingActivity2.class, "c07");
        // The favourite is confirmed on the server before the favourites screen opens, so the list
        // is not read before the add lands.
        click(a.findViewById(R.id.ll_shoucang));
        waitFor(() -> server.call("cihui/getCihuiShoucangLiebiao", Map.of("userid", "u1001")).toString().contains("c07"));
        CihuiShoucangActivity s = start(CihuiShoucangActivity.class);
        View fav = row(s.getWindow().getDecorView(), R.id.rv_data, 0);
        // The first favourite row must read 传播.
        assertTrue(texts(s.findViewById(R.id.rv_data)).startsWith("传播"));
        // Tapping the row's favourite icon undoes it. The wait then requires c07 to drop out of
        // the server's list.
        click(fav.findViewById(R.id.ib_cihuishoucang));
        waitFor(() -> !server.call("cihui/getCihuiShoucangLiebiao", Map.of("userid", "u1001")).toString().contains("c07"));
    }

    /** Job 42. */
    @Test
    public void zuoti_createsASessionOfTheWordsQuestionsAndOpensIt() {
        CihuiXiangqingActivity a = xiangqing(CihuiXiangqingActivity.class, "c06");
        click(a.findViewById(R.id.tv_zuoti));
        // The session's questions land in the practice list held by ProjectApp. Waiting until it
        // is non-empty shows the request finished before the started activity is fetched.
        waitFor(() -> !ProjectApp.getInstance().getLianxitiliebiao().isEmpty());
        ZuotiActivity2 z = next(a, ZuotiActivity2.class);
        assertEquals("词汇练习-传承", z.getIntent().getStringExtra("lianximingcheng"));
        // For c06 the session is titled with 传承, and its first question must be t16.
        assertEquals("t16", ProjectApp.getInstance().getLianxitiliebiao().get(0).getTiid());
    }

    /** Job 43. */
    @Test
    public void duibi_storesTheWordFirstKeepsTenAndShowsTheCount() {
        // Prefills the local comparison table through the app's own DAO with ten entries, x0 to
        // x9, so adding one more would go past ten.
        CihuiDao dao = new CihuiDao(ProjectApp.getInstance());
        List<CihuiBean> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Gson accepts the unquoted key and value here, giving a bean with only cihuiid set.
            ten.add(new Gson().fromJson("{cihuiid:x" + i + "}", CihuiBean.class));
        }
        dao.addList(ten);
        ActivityController<CihuiXiangqingActivity2> c = Robolectric.buildActivity(CihuiXiangqingActivity2.class,
                new Intent().putExtra("cihuiid", "c05")).setup();
        waitFor(() -> text(c.get(), R.id.tv_middle).length() > 0);
        // Adds c05 as the eleventh word.
        click(c.get().findViewById(R.id.rl_duibi));
        List<CihuiBean> stored = dao.getAllCihuis();
        assertEquals(10, stored.size());
        assertEquals("c05", stored.get(0).getCihuiid());
        // Worked through: c05 goes in front, x0 to x8 move to indices 1 to 9, and x9 is dropped,
        // so index 9 holds x8.
        assertEquals("x8", stored.get(9).getCihuiid());
        // The badge is checked after a pause and resume of the same activity and must read 10.
        c.pause().resume();
        assertEquals("10", text(c.get(), R.id.tv_duibishuliang));
    }

    /** Job 43: the badge shows the new count at once. */
    @Test
    public void duibi_showsTheCountAtOnce() {
        // No words are prefilled here, so the first add must give a count of 1.
        CihuiXiangqingActivity2 page = Robolectric.buildActivity(CihuiXiangqingActivity2.class,
                new Intent().putExtra("cihuiid", "c05")).setup().get();
        waitFor(() -> text(page, R.id.tv_middle).length() > 0);
        click(page.findViewById(R.id.rl_duibi));
        // Checked without any pause or resume: the badge must be visible and updated straight
        // after the click.
        assertTrue(page.findViewById(R.id.tv_duibishuliang).isShown());
        assertEquals("1", text(page, R.id.tv_duibishuliang));
    }

    /** Job 44. */
    @Test
    public void gaopinCihui_fromTikuAndMarkMastered() {
        HomeActivity3 h = start(HomeActivity3.class);
        // Position 7 of the home type grid opens the high-frequency words. row waits until at
        // least eight rows exist.
        click(row(h.getWindow().getDecorView(), R.id.rv_type, 7));
        GaopinCihuiActivity g = next(h, GaopinCihuiActivity.class);
        // Opened from the question bank, the screen must carry leixing 1, which the later server
        // query repeats.
        assertEquals(1, g.getIntent().getIntExtra("leixing", -1));
        View first = row(g.getWindow().getDecorView(), R.id.rv_data, 0);
        assertTrue(texts(first).startsWith("传承"));
        click(first.findViewById(R.id.tv_shezhizhangwo));
        // Marking the word mastered is confirmed by asking for leixing 1 words with sfzhangwo true
        // and finding c06 among them.
        waitFor(() -> server.call("cihui/getGaopinCihui", Map.of("userid", "u1001", "leixing", "1", "sfzhangwo", "true")).toString().contains("c06"));
    }
}

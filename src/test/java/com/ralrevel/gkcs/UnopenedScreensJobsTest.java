/*
 * Robolectric tests for screens that are started directly from hand-built intents carrying the
 * extras each screen reads, such as a TypeBean, a TbMokuai or a list of TbTi records. Most tests
 * log in, act through the UI, and then confirm the effect by calling the same server endpoints
 * themselves through server.call. They compare the state before and after a click, so they pass
 * whichever way the state started. The private helpers type, list, listed and with build the
 * inputs and the queries for that.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralrevel.gkcs.activity.CsLikeorholdActivity;
import com.ralrevel.gkcs.activity.CsTypeActivity;
import com.ralrevel.gkcs.activity.KnowledgeInfoActivity;
import com.ralrevel.gkcs.activity.KnowledgeMoreActivity;
import com.ralrevel.gkcs.activity.common.GuanliyuandengluActivity;
import com.ralrevel.gkcs.activity.common.YinsiFuwuActivity;
import com.ralrevel.gkcs.activity.common.YinsiXieyiActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeSearchActivity;
import com.ralrevel.gkcs.activity.old.ShoucangActivity;
import com.ralrevel.gkcs.activity.ti.ShizhengTiActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiJieguoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiJixuActivity;
import com.ralrevel.gkcs.activity.zhengzhiguanxi.ZhengzhiguanxiActivity;
import com.ralrevel.gkcs.activity.zhengzhiguanxi.ZhengzhiguanxiTianjiaActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianSearchActivity;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 63, 65-67, 69, 72, 73: screens no other screen opens, started with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensJobsTest extends AppTestBase {

    /**
     * Casts without checking, so the id must belong to an EditText or a ClassCastException ends
     * the test.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Job 63. */
    @Test
    public void adminAddsWordRelation() {
        login();
        ZhengzhiguanxiActivity page = start(ZhengzhiguanxiActivity.class);
        // The second click on the right title button is expected to start the admin login for
        // result; that request's intent then builds the admin screen.
        click(page.findViewById(R.id.tv_right));
        click(page.findViewById(R.id.tv_right));
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        GuanliyuandengluActivity admin = Robolectric.buildActivity(GuanliyuandengluActivity.class, request.intent).setup().get();
        type(admin, R.id.et_admin, "admin");
        type(admin, R.id.et_passwrod, "gkcs2024");
        click(admin.findViewById(R.id.bt_login));
        waitFor(admin::isFinishing);
        // The admin screen's result code and intent are handed back to the page by hand with
        // receiveResult; only after that does the page start the add screen.
        shadowOf(page).receiveResult(request.intent, shadowOf(admin).getResultCode(), shadowOf(admin).getResultIntent());
        ZhengzhiguanxiTianjiaActivity add = next(page, ZhengzhiguanxiTianjiaActivity.class);
        type(add, R.id.et_acihui, "截止");
        type(add, R.id.et_bcihui, "截至");
        type(add, R.id.et_guanxici, "易混");
        click(add.findViewById(R.id.tv_right));
        waitFor(add::isFinishing);
        // The success toast is read only once the add screen has finished.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    private static JsonArray list(String path) {
        // Every query is for user u1001, page 1, size 20, so an item past the first 20 entries is
        // never seen.
        JsonObject reply = (JsonObject) server.call(path, Map.of("userid", "u1001", "page", "1", "size", "20"));
        return reply.getAsJsonArray("data");
    }

    private static boolean listed(String path, String csid) {
        // Searches the array's JSON text for the exact field; e.g. listed("cs/getLike", "cs03") is
        // true when the array holds an object with "csid":"cs03".
        return list(path).toString().contains("\"csid\":\"" + csid + "\"");
    }

    /** Job 65. */
    @Test
    public void csTypeLikesAndHolds() {
        login();
        // The TypeBean extra selects the ciyubianxi type, and the page counts as loaded once its
        // first row's text appears.
        Intent intent = new Intent().putExtra("type", new TypeBean("ciyubianxi", "词语辨析", 0));
        CsTypeActivity page = Robolectric.buildActivity(CsTypeActivity.class, intent).setup().get();
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("“截止”与“截至”"));
        RecyclerView rows = page.findViewById(R.id.rv_cs);
        // The starting like and hold states are read first, so each wait only needs one click to
        // flip its state, whichever way it began.
        boolean liked = listed("cs/getLike", "cs03"), held = listed("cs/getHold", "cs03");
        click(rows.getChildAt(0).findViewById(R.id.ib_shoucang));
        waitFor(() -> listed("cs/getLike", "cs03") != liked);
        click(rows.getChildAt(0).findViewById(R.id.tv_zhangwo));
        waitFor(() -> listed("cs/getHold", "cs03") != held);
        // The row's button label must follow the new hold state: one label if cs03 was held before
        // the click, the other if it was not.
        waitFor(() -> texts(rows).contains(held ? "我已掌握" : "重新掌握"));
    }

    /** Job 65. */
    @Test
    public void csLikedAndHeldLists() {
        login();
        // Holds cs02 on the server before the page opens, so the held list (type 1) has at least
        // that row.
        server.call("hold/hold", Map.of("userid", "u1001", "token", "tk1001", "csid", "cs02", "type", "1"));
        CsLikeorholdActivity page = Robolectric.buildActivity(CsLikeorholdActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_cs);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(texts(page.getWindow().getDecorView()).contains("我的掌握"));
        assertTrue(texts(rows).contains("嫦娥六号返回器着陆"));
    }

    /** Job 66. */
    @Test
    public void knowledgeMoreOpensInfoToLike() {
        login();
        Intent intent = new Intent().putExtra("knowledgename", "政治常识").putExtra("classificationid", "zhengzhichangshi");
        KnowledgeMoreActivity more = Robolectric.buildActivity(KnowledgeMoreActivity.class, intent).setup().get();
        RecyclerView rows = more.findViewById(R.id.rv_data);
        waitFor(() -> texts(rows).contains("创新、协调、绿色、开放、共享"));
        // Opening the first row's details must start KnowledgeInfoActivity, whose body is waited
        // for before its text is checked.
        click(rows.getChildAt(0).findViewById(R.id.tv_chakanxiangqing));
        KnowledgeInfoActivity info = next(more, KnowledgeInfoActivity.class);
        WebView web = info.findViewById(R.id.wb_data);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("创新是引领发展的第一动力"));
        // Whether k01 is already liked is read before the click, so the wait checks that one click
        // toggled it.
        boolean liked = list("knowledge/getLikeKnowledges").toString().contains("\"k01\"");
        click(info.findViewById(R.id.ib_shoucang));
        waitFor(() -> list("knowledge/getLikeKnowledges").toString().contains("\"k01\"") != liked);
    }

    /** Job 67. */
    @Test
    public void shoucangThreeTabs() {
        login();
        // Base parameters for the seeding calls; with() copies them and adds the one id each
        // endpoint needs.
        Map<String, String> on = Map.of("userid", "u1001", "token", "tk1001", "sfshoucang", "true", "islike", "true");
        // Seeds favourites for the three tabs: two knowledge points, one knowledge item and one
        // article.
        server.call("zhishidian/zhishidianShoucang", with(on, "zhishidianid", "z05"));
        server.call("zhishidian/zhishidianShoucang", with(on, "zhishidianid", "z01"));
        server.call("knowledge/knowledgeLike", with(on, "knowledgeid", "k02"));
        server.call("wenzhang/wenzhangShoucang", with(on, "wenzhangid", "w02"));
        ShoucangActivity page = start(ShoucangActivity.class);
        View root = page.getWindow().getDecorView();
        ViewPager tabs = page.findViewById(R.id.vp_data);
        waitFor(() -> texts(root).contains("2024年政府工作报告主要预期目标"));
        assertFalse(texts(root).contains("物质决定意识"));
        // Each tab's text is waited for after setCurrentItem rather than asserted at once.
        tabs.setCurrentItem(1);
        waitFor(() -> texts(root).contains("民法典的施行"));
        tabs.setCurrentItem(2);
        waitFor(() -> texts(root).contains("嫦娥六号完成世界首次月球背面采样返回"));
    }

    /**
     * Returns a new HashMap, so the base map from Map.of is left unchanged and can be reused; an
     * existing key k is overwritten by v.
     */
    private static Map<String, String> with(Map<String, String> m, String k, String v) {
        Map<String, String> r = new java.util.HashMap<>(m);
        r.put(k, v);
        return r;
    }

    /**
     * Builds the module extra for both practice tests; its id m01 is also the one passed to
     * ti/getAppTis.
     */
    private static TbMokuai mokuai() {
        TbMokuai m = new TbMokuai();
        m.setMokuaiid("m01");
        m.setMokuaimingcheng("马克思主义哲学");
        m.setFenleiid("ZHENGZHI");
        return m;
    }

    /** Job 69. */
    @Test
    public void shizhengModulePractice() {
        login();
        ShizhengTiActivity page = Robolectric.buildActivity(ShizhengTiActivity.class, new Intent().putExtra("mokuai", mokuai())).setup().get();
        View root = page.getWindow().getDecorView();
        // Two questions are expected, so answering the first by tapping option 1 must move the
        // header to question 2 of 2 and progress to 50%.
        waitFor(() -> texts(root).contains("第1/2题"));
        click(page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rl_xuanxiang1));
        waitFor(() -> texts(root).contains("第2/2题"));
        assertTrue(texts(root).contains("答题进度：50%"));
    }

    /** Job 69. */
    @Test
    public void zuotiJixuResumesRecord() {
        login();
        // The resume record is the server's own question list for m01, with the first question
        // marked answered A and statue 1.
        JsonArray tis = ((JsonObject) server.call("ti/getAppTis", Map.of("mokuaiid", "m01"))).getAsJsonArray("data");
        ArrayList<TbTi> record = new Gson().fromJson(tis, new TypeToken<ArrayList<TbTi>>() { }.getType());
        record.get(0).setWodedaan("A");
        record.get(0).setStatue(1);
        Intent intent = new Intent().putExtra("mokuai", mokuai()).putExtra("position", 1).putExtra("tijilu", record);
        ZuotiJixuActivity page = Robolectric.buildActivity(ZuotiJixuActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // Position 1 is the second of the two questions, and with one of two answered the progress
        // reads 50%; both hold right after setup, with no waiting.
        assertTrue(texts(root).contains("第2/2题") && texts(root).contains("答题进度：50%"));
        // The last question's fragment is found by its sfzuihou argument, not by its index in the
        // fragment list.
        View last = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getBoolean("sfzuihou")).findFirst().get().getView();
        click(last.findViewById(R.id.rl_xuanxiang2));
        // Choosing option 2 and tapping next twice must start ZuotiJieguoActivity, whose tiliebiao
        // extra must hold B as the second answer.
        click(last.findViewById(R.id.tv_xiayibu));
        click(last.findViewById(R.id.tv_xiayibu));
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(ZuotiJieguoActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("B", ((List<TbTi>) result.getSerializableExtra("tiliebiao")).get(1).getWodedaan());
    }

    /** Job 72. */
    @Test
    public void zhishidianSearchAndFavourite() {
        login();
        ZhishidianSearchActivity page = start(ZhishidianSearchActivity.class);
        type(page, R.id.et_search, "中国式现代化");
        // The test waits until at least one search row is shown before reading results.
        pauseTyping();
        RecyclerView rows = page.findViewById(R.id.rv_search);
        waitFor(() -> rows.getChildCount() > 0);
        // The expected first hit comes from the same search endpoint, so the test does not fix
        // which knowledge point ranks first.
        String first = ((JsonObject) server.call("zhishidianAi/zhishidianSousuo", Map.of("keyword", "中国式现代化")))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("zhishidianid").getAsString();
        boolean faved = list("shoucang/getShoucangZhishidianLiebiao").toString().contains(first);
        click(rows.getChildAt(0).findViewById(R.id.ib_shoucang));
        waitFor(() -> list("shoucang/getShoucangZhishidianLiebiao").toString().contains(first) != faved);
    }

    @Test
    public void knowledgeSearchReturnsKeyword() {
        // The knowledge extra is k01's server data, turned into a KnowledgeBean by Gson.
        JsonObject k01 = ((JsonObject) server.call("knowledge/getKnowledgeInfo", Map.of("knowledgeid", "k01"))).getAsJsonObject("data");
        Intent intent = new Intent().putExtra("knowledge", new Gson().fromJson(k01, KnowledgeBean.class));
        KnowledgeSearchActivity page = Robolectric.buildActivity(KnowledgeSearchActivity.class, intent).setup().get();
        assertEquals("创新 |", texts(page.findViewById(R.id.fl_data)));
        click(page.findViewById(R.id.tv_search));
        // Searching with an empty box is refused with a toast.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_search, "民法典");
        // After typing, rl_xiangshang is clicked and then search; the result intent must carry the
        // keyword and isnext false, read with a default of true so a missing extra fails.
        click(page.findViewById(R.id.rl_xiangshang));
        click(page.findViewById(R.id.tv_search));
        assertTrue(page.isFinishing());
        assertEquals("民法典", shadowOf(page).getResultIntent().getStringExtra("keyword"));
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("isnext", true));
    }

    /** Job 73. */
    @Test
    public void privacyPagesLoad() throws Exception {
        // The privacy page must load a fixed URL whose fetched content is checked for a sentence;
        // the service page with type 0 must show text naming the privacy policy.
        YinsiXieyiActivity xieyi = start(YinsiXieyiActivity.class);
        String url = shadowOf((WebView) xieyi.findViewById(R.id.wb_data)).getLastLoadedUrl();
        assertEquals("http://h5.example:446/gkcs/ysxy.html", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("我们仅在提供学习服务所必需的范围内收集"));
        }
        YinsiFuwuActivity fuwu = Robolectric.buildActivity(YinsiFuwuActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertTrue(texts(fuwu.findViewById(R.id.tv_content)).contains("隐私政策"));
    }
}

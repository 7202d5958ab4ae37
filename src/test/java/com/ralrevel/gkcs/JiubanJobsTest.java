/*
 * Walks the older home screens and their sub-pages under Robolectric after a login, mainly through
 * HomeActivity2 and HomeActivity. Static helpers keep the tests short: root lays a window out at
 * 1080 by 1920, list waits until a RecyclerView's adapter holds enough items, page finds the view
 * of the pager's current fragment, held asks the test server for u1001's first page of a list, and
 * toast reads the latest toast text. Tests start at a screen and use next to reach each following
 * activity. They compare screen text with server replies, with settings stored through UserUtil,
 * or with the static playlist HomeActivity2.plays.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.utils.FileUtil;
import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.WebActivity;
import com.ralrevel.gkcs.activity.old.MokuaiActivity;
import com.ralrevel.gkcs.activity.old.SearchActivity2;
import com.ralrevel.gkcs.activity.old.WenzhangXiangqingActivity;
import com.ralrevel.gkcs.activity.ti.DatikaActivity;
import com.ralrevel.gkcs.activity.ti.TiShoucangLiebiaoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiJieguoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiJiexiActivity;
import com.ralrevel.gkcs.activity.wenzhang.WenzhangShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.FenleiZhishidianActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShezhiActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShoucangActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhuantiZhishidianActivity;
import com.ralrevel.gkcs.adapter.ShouyeZhishidianAdapter;
import com.ralrevel.gkcs.bean.ZuotiJiluBean;
import com.ralrevel.gkcs.event.PlayingEvent;
import com.ralrevel.gkcs.fragment.old.ShizhengFragment;
import com.ralrevel.gkcs.fragment.old.TiMokuaiFragment;
import com.ralrevel.gkcs.fragment.old.TikufenleiFragment;
import com.ralrevel.gkcs.fragment.old.ZhishidianWeizhangwoFragment;
import com.ralrevel.gkcs.util.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.bgabanner.BGABanner;

/** Jobs 45–58: the old interface HomeActivity2 reached by "切换旧版", and the oldest HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class JiubanJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        login();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static View root(Activity a) {
        // Tests call this again after a page change, so that newly added views are laid out before
        // they are found and clicked.
        return layout(a.getWindow().getDecorView(), 1080, 1920);
    }

    /** The list once it holds the rows. */
    static RecyclerView list(View root, int id, int rows) {
        // The view is looked up again on every poll, because a list inside a fragment that is
        // still being built may not exist yet. The adapter must also be set and hold at least the
        // given number of items.
        waitFor(() -> {
            RecyclerView rv = root.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows;
        });
        return root.findViewById(id);
    }

    static String toast() {
        // String.valueOf turns a missing toast into the text "null", so equals comparisons never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Defaults to user u1001, page 1 and size 20. Extra arguments come as name and value pairs and
     * may override a default, so held(p, "page", "2") asks for page 2. An odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    static String held(String path, String... kv) {
        Map<String, String> p = new java.util.HashMap<>();
        p.put("userid", "u1001");
        p.put("page", "1");
        p.put("size", "20");
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return server.call(path, p).toString();
    }

    /** The page the pager shows. */
    static View page(ViewPager vp) {
        // Casts the pager's adapter to the base library's FragmentAdapter. Fragment.getView gives
        // null until the current fragment has created its view.
        return ((FragmentAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    /** Job 45. */
    @Test
    public void qiehuanjiuban() {
        HomeActivity3 home3 = start(HomeActivity3.class);
        // Goes from the newest home to the older one, then to the oldest one, through the same
        // switch entry on each profile tab, and finally logs out.
        click(home3, R.id.ll_wode);
        click(home3, R.id.rl_qiehuanjiuban);
        HomeActivity2 home2 = next(home3, HomeActivity2.class);
        click(home2, R.id.ll_wode);
        click(home2, R.id.rl_qiehuanjiuban);
        HomeActivity home = next(home2, HomeActivity.class);
        click(home, R.id.tv_wode);
        click(home, R.id.tv_tuichudenglu);
        // Logging out needs the confirmation dialog, and confirming must lead to the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        next(home, LoginActivity.class);
    }

    /** Job 46. */
    @Test
    public void fenleiMokuaiZhishidian() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        // Waits for at least four categories before checking that the first one reads 政治 and
        // opening it.
        RecyclerView types = list(home2.getWindow().getDecorView(), R.id.rv_types, 4);
        assertTrue(texts(row(types, 0)).startsWith("政治"));
        click(row(types, 0));
        MokuaiActivity mokuai = next(home2, MokuaiActivity.class);
        RecyclerView mokuais = list(root(mokuai), R.id.rv_data, 1);
        assertTrue(texts(row(mokuais, 0)).contains("马克思主义哲学"));
        click(row(mokuais, 0));
        FenleiZhishidianActivity points = next(mokuai, FenleiZhishidianActivity.class);
        // The first knowledge point of the opened module must be 物质决定意识.
        assertTrue(texts(row(list(root(points), R.id.rv_data, 1), 0)).contains("物质决定意识"));
    }

    /** Job 47. */
    @Test
    public void weizhangwoYizhangwo() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        // The unmastered list lives in a fragment of the home screen. The 宪法修改程序 point is at row
        // 1, not row 0.
        RecyclerView rv = list(fragmentView(home2, ZhishidianWeizhangwoFragment.class), R.id.rv_data, 4);
        View xianfa = row(rv, 1);
        assertTrue(texts(xianfa).contains("宪法修改程序"));
        click(xianfa.findViewById(R.id.tv_zhangwo));
        // Marking it mastered must take the list from at least four items to exactly three, show
        // the toast, and put the point in the server's mastered list.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("已标为记住", toast());
        assertTrue(held("zhishidian/getYizhangwoZhishidians").contains("宪法修改程序"));
    }

    /** Job 48. */
    @Test
    public void zhishidianShezhi() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        // The fragment view is taken before the settings screen opens, so it can be checked once
        // the settings have changed.
        View weizhangwo = fragmentView(home2, ZhishidianWeizhangwoFragment.class);
        click(home2, R.id.ib_zhishidianshezhi);
        ZhishidianShezhiActivity shezhi = next(home2, ZhishidianShezhiActivity.class);
        ((RadioButton) shezhi.findViewById(R.id.rb_suiji)).setChecked(true);
        ((RadioButton) shezhi.findViewById(R.id.rb_tedahao)).setChecked(true);
        // Each choice must be saved at once: both random order and the extra large size read back
        // as 2 from UserUtil.
        assertEquals(2, UserUtil.getZhishidianShunxu(shezhi));
        assertEquals(2, UserUtil.getZhishidianZihao(shezhi));
        RecyclerView rv = list(weizhangwo, R.id.rv_data, 3);
        // The home fragment's adapter must pick up size 2 without the home screen being reopened.
        assertEquals(2, ((ShouyeZhishidianAdapter) rv.getAdapter()).getZihao());
    }

    /** Job 49. */
    @Test
    public void searchAndImages() {
        SearchActivity2 search = start(SearchActivity2.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("探月");
        // No search button is pressed, so the results come from the typed text alone.
        pauseTyping();
        View hit = row(list(root(search), R.id.rv_search, 1), 0);
        assertTrue(texts(hit).contains("探月工程"));
        // Each hit holds its own image list. Its first picture must start ImageShowActivity with a
        // .png as the first image.
        click(row(list(hit, R.id.rv_images, 1), 0));
        Intent shown = shadowOf(search).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringArrayListExtra("images").get(0).endsWith(".png"));
    }

    /** Job 50. */
    @Test
    public void zhishidianShoucang() {
        Intent intent = new Intent().putExtra("mokuaiid", "m03").putExtra("mokuaimingcheng", "中国古代史");
        // Opens module m03's knowledge points directly, skipping the category screens.
        FenleiZhishidianActivity points = Robolectric.buildActivity(FenleiZhishidianActivity.class, intent).setup().get();
        click(row(list(root(points), R.id.rv_data, 1), 0).findViewById(R.id.ib_shoucang));
        // The server must list 唐宋八大家 among u1001's favourites before the home screen is opened.
        waitFor(() -> held("zhishidian/shoucangLiebiao").contains("唐宋八大家"));
        HomeActivity2 home2 = start(HomeActivity2.class);
        click(home2, R.id.ll_wode);
        click(home2, R.id.rl_zhishidianshoucang);
        ZhishidianShoucangActivity shoucang = next(home2, ZhishidianShoucangActivity.class);
        RecyclerView rv = list(root(shoucang), R.id.rv_data, 1);
        assertTrue(texts(root(shoucang)), texts(row(rv, 0)).contains("唐宋八大家"));
        // The favourite count on the profile tab fills in later. Once shown, it must equal the
        // number of rows in the favourites list.
        waitFor(() -> !text(home2, R.id.tv_zhishidiangeshu).isEmpty());
        assertEquals(String.valueOf(rv.getAdapter().getItemCount()), text(home2, R.id.tv_zhishidiangeshu));
    }

    /** Job 51. */
    @Test
    public void tikuNeedsVip() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        // On this account a dialog opens by itself on the home screen, and its text must mention
        // 使用已到期.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("使用已到期"));
        click(home2, R.id.ll_tiku);
        // Opening a module in the question bank must be refused with a toast and lead to the
        // membership page instead.
        click(row(list(fragmentView(home2, TiMokuaiFragment.class), R.id.rv_data, 1), 0));
        waitFor(() -> "当前模块需要开通会员".equals(toast()));
        next(home2, KaitongActivity.class);
        View fenlei = fragmentView(home2, TikufenleiFragment.class);
        // Tapping the second category must move the category pager to index 1.
        click(row(list(fenlei, R.id.rv_fenlei, 2), 1));
        assertEquals(1, ((ViewPager) fenlei.findViewById(R.id.vp_data)).getCurrentItem());
    }

    /** Job 51. */
    @Test
    public void zuoti() {
        Intent intent = new Intent().putExtra("fenleiid", "ZHENGZHI").putExtra("fenleimingcheng", "政治")
                .putExtra("mokuaiid", "m01").putExtra("mokuaimingcheng", "马克思主义哲学");
        ActivityController<ZuotiActivity> controller = Robolectric.buildActivity(ZuotiActivity.class, intent).setup();
        ZuotiActivity zuoti = controller.get();
        ViewPager vp = zuoti.findViewById(R.id.vp_data);
        // Waits until the pager holds both questions of module m01. The layout pass that follows
        // lets the first page's options be clicked.
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 2);
        root(zuoti);
        click(page(vp).findViewById(R.id.rl_xuanxiang1));
        // Choosing an option moves the pager straight on to the second question.
        assertEquals(1, vp.getCurrentItem());
        click(zuoti, R.id.tv_datika);
        DatikaActivity datika = next(zuoti, DatikaActivity.class);
        // The answer card must list both questions.
        assertEquals(2, list(root(datika), R.id.rv_data, 2).getAdapter().getItemCount());
        // The practice screen is laid out again after the answer card, before its current page is
        // used.
        root(zuoti);
        click(page(vp).findViewById(R.id.rl_xuanxiang2));
        // Two taps on next are needed before the result screen opens.
        click(page(vp).findViewById(R.id.tv_xiayibu));
        click(page(vp).findViewById(R.id.tv_xiayibu));
        ZuotiJieguoActivity jieguo = next(zuoti, ZuotiJieguoActivity.class);
        // 1/2 follows from the answers given: option 1 on the first question, then option 2 on the
        // second.
        assertEquals("1/2", text(jieguo, R.id.tv_daduitishu));
        click(jieguo, R.id.tv_cuotijiexi);
        ZuotiJiexiActivity jiexi = next(jieguo, ZuotiJiexiActivity.class);
        // The wrong-answer review shows only the one missed question, so it reads 答对：0/1.
        assertEquals("答对：0/1", text(jiexi, R.id.tv_jindu));
        String shown = texts(root(jiexi));
        // The explanation must appear as text with HTML tags such as <p> removed.
        assertTrue(shown, shown.contains("解析：画竹之前") && !shown.contains("<p>"));
        assertTrue(jiexi.findViewById(R.id.rl_jishi).isShown());
        // After the screen is destroyed, the record for ZHENGZHI must hold one right answer.
        // Opening with that record must resume in group 1 at question 2 of 2.
        controller.pause().stop().destroy();
        ZuotiJiluBean jilu = UserUtil.getZuotijilu("ZHENGZHI", zuoti);
        assertEquals(1, jilu.getAllRightCount());
        ZuotiActivity resumed = Robolectric.buildActivity(ZuotiActivity.class, new Intent().putExtra("jilu", jilu)).setup().get();
        assertEquals("第1组  第2/2题", text(resumed, R.id.tv_tishuliang));
    }

    /** Job 51: a right answer on the group's last question counts as right too. */
    @Test
    public void zuotiCountsLastRightAnswer() {
        // Picks option 1 on both questions. Unlike the practice test above, the last answer is
        // right as well.
        ZuotiActivity zuoti = zuoti("ZHENGZHI", "m01", 2);
        ViewPager vp = zuoti.findViewById(R.id.vp_data);
        click(page(vp).findViewById(R.id.rl_xuanxiang1));
        // The same id is clicked again because page(vp) is resolved anew, and the pager is on
        // question 2 by now.
        click(page(vp).findViewById(R.id.rl_xuanxiang1));
        click(page(vp).findViewById(R.id.tv_xiayibu));
        click(page(vp).findViewById(R.id.tv_xiayibu));
        // Two right answers must reach the result screen as allRightCount 2.
        assertEquals(2, next(zuoti, ZuotiJieguoActivity.class).getIntent().getIntExtra("allRightCount", 0));
    }

    /** A module's questions, once all its pages are there. */
    private static ZuotiActivity zuoti(String fenleiid, String mokuaiid, int pages) {
        Intent intent = new Intent().putExtra("fenleiid", fenleiid).putExtra("mokuaiid", mokuaiid);
        ZuotiActivity zuoti = Robolectric.buildActivity(ZuotiActivity.class, intent).setup().get();
        ViewPager vp = zuoti.findViewById(R.id.vp_data);
        // Waits for the given number of pages before the layout pass, so the first page can be
        // clicked at once.
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == pages);
        root(zuoti);
        return zuoti;
    }

    /** Job 52. */
    @Test
    public void tiShoucang() {
        // Category FALV with module m02 holds three questions.
        ZuotiActivity zuoti = zuoti("FALV", "m02", 3);
        ViewPager vp = zuoti.findViewById(R.id.vp_data);
        // Favourites the first question, which the server must then list as t06.
        click(page(vp).findViewById(R.id.ib_shoucang));
        waitFor(() -> held("ti/shoucangLiebiao").contains("t06"));
        TiShoucangLiebiaoActivity liebiao = start(TiShoucangLiebiaoActivity.class);
        click(row(list(root(liebiao), R.id.rv_data, 1), 0));
        ZuotiJiexiActivity jiexi = next(liebiao, ZuotiJiexiActivity.class);
        // Opened from the favourites list, the review is titled 题收藏 and hides the timer row that
        // the practice review shows.
        assertEquals("题收藏", text(jiexi, R.id.tv_middle));
        assertFalse(jiexi.findViewById(R.id.rl_jishi).isShown());
    }

    /** The stand-in's clip is short: it looks at the mini-player as playback starts, before the clip's end hides it. */
    public static class BarWatcher {
        final View bar;
        /**
         * Set once a playing event reports status 0 while the bar is visible.
         */
        boolean shownWhilePlaying;

        BarWatcher(View bar) {
            this.bar = bar;
        }

        @Subscribe
        public void playing(PlayingEvent event) {
            // The |= keeps an earlier true, so a later event that arrives with the bar hidden
            // cannot clear the observation.
            shownWhilePlaying |= event.getPlay().getStatue() == 0 && bar.isShown();
        }
    }

    /** Job 53. */
    @Test
    public void meiriZixunPlaylist() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        click(home2, R.id.ll_shizheng);
        ViewPager vp = fragmentView(home2, ShizhengFragment.class).findViewById(R.id.vp_data);
        // The first item on the first news page must carry the report title and the domestic news
        // label.
        View liangHui = row(list(page(vp), R.id.rv_data, 1), 0);
        assertTrue(texts(liangHui).contains("2024年政府工作报告主要预期目标") && texts(liangHui).contains("国内新闻"));
        View bar = home2.findViewById(R.id.rl_play);
        // The bar is hidden before anything plays.
        assertFalse(bar.isShown());
        BarWatcher watcher = new BarWatcher(bar);
        // Registered on the default EventBus before playback starts, so the first playing events
        // are seen.
        EventBus.getDefault().register(watcher);
        click(liangHui.findViewById(R.id.ib_bofang));
        whilePlaying(() -> watcher.shownWhilePlaying);
        assertEquals("两会", text(home2, R.id.tv_title));
        // The first entry of the static playlist must point at the clip for z05.
        assertTrue(HomeActivity2.plays.get(0).getUrl().endsWith("/audio/z05.wav"));
        // The list's end hides the bar; ▶ starts the group again, and ▶ on the playing group stops it.
        whilePlaying(() -> !bar.isShown());
        // After the list ends, two taps follow: the first must start the group again and the
        // second must stop it.
        click(liangHui.findViewById(R.id.ib_bofang));
        click(liangHui.findViewById(R.id.ib_bofang));
        // Action 1 on the first playlist entry is the state these two taps must leave.
        assertEquals(1, HomeActivity2.plays.get(0).getAction());
    }

    /** Waits while the clock runs on, which the player's thread needs to move on. */
    static void whilePlaying(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 10 ms and runs the tasks that fall due
            // before the condition is tested, so the wait spans simulated playback time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** Job 54. */
    @Test
    public void zhuanti() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        click(home2, R.id.ll_shizheng);
        ViewPager vp = fragmentView(home2, ShizhengFragment.class).findViewById(R.id.vp_data);
        // Page 1 of the news pager holds topics, and root lays the newly selected page out before
        // its list is read.
        vp.setCurrentItem(1);
        root(home2);
        click(row(list(page(vp), R.id.rv_data, 1), 0));
        ZhuantiZhishidianActivity zhuanti = next(home2, ZhuantiZhishidianActivity.class);
        // The topic screen's title must match the topic's name.
        assertEquals("党的二十大报告", text(zhuanti, R.id.tv_middle));
        assertTrue(texts(row(list(root(zhuanti), R.id.rv_data, 1), 0)).contains("二十大报告：中国式现代化"));
    }

    /** Job 55. */
    @Test
    public void wenzhang() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        click(home2, R.id.ll_shizheng);
        ViewPager vp = fragmentView(home2, ShizhengFragment.class).findViewById(R.id.vp_data);
        // Page 2 holds articles, and the second one, at index 1, is opened.
        vp.setCurrentItem(2);
        root(home2);
        click(row(list(page(vp), R.id.rv_data, 2), 1));
        WenzhangXiangqingActivity xiangqing = next(home2, WenzhangXiangqingActivity.class);
        // The title fills asynchronously, and the body is only checked after it.
        waitFor(() -> text(xiangqing, R.id.tv_biaoti).length() > 0);
        assertTrue(text(xiangqing, R.id.tv_neirong).contains("高质量发展"));
        click(xiangqing, R.id.ib_bofang);
        click(xiangqing, R.id.ib_bofang);
        // Play then play again must leave action 1 on the shared playlist, as on the news page.
        assertEquals(1, HomeActivity2.plays.get(0).getAction());
        click(xiangqing, R.id.ib_shoucang);
        waitFor(() -> "收藏成功".equals(toast()));
        WenzhangShoucangActivity shoucang = start(WenzhangShoucangActivity.class);
        // The first favourites row must contain the title of the article just favourited.
        assertTrue(texts(row(list(root(shoucang), R.id.rv_data, 1), 0)).contains(text(xiangqing, R.id.tv_biaoti)));
    }

    /** Job 55: with no article loaded, play and favourite do nothing. */
    @Test
    public void wenzhangButtonsWaitForTheArticle() {
        WenzhangXiangqingActivity xiangqing = Robolectric.buildActivity(WenzhangXiangqingActivity.class,
                new Intent().putExtra("wenzhangid", "w99")).setup().get();
        // w99 has no article. After its error toast, both buttons must leave the latest toast text
        // unchanged.
        waitFor(() -> "文章不存在".equals(toast()));
        click(xiangqing, R.id.ib_bofang);
        click(xiangqing, R.id.ib_shoucang);
        assertEquals("文章不存在", toast());
    }

    /** Job 56. */
    @Test
    public void daochu() throws Exception {
        // Sets up an external storage root, the package for this uid, the all-files access app op
        // and the storage permissions, so the export can write without any prompt.
        ShadowEnvironment.addExternalDir("primary");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(android.os.Process.myUid(), "com.ralrevel.gkcs");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), "com.ralrevel.gkcs", AppOpsManager.MODE_ALLOWED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("wenzhangid", "w01");
        WenzhangXiangqingActivity xiangqing = Robolectric.buildActivity(WenzhangXiangqingActivity.class, intent).setup().get();
        // The export button is shown only once the article has loaded.
        waitFor(() -> xiangqing.findViewById(R.id.ib_daochu).isShown());
        click(xiangqing, R.id.ib_daochu);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_bendi));
        waitFor(() -> "文件已保存到本地".equals(toast()));
        // The saved name starts with the article title and ends in .txt. If nothing was written,
        // saved is empty or null and the next line fails.
        File[] saved = new File(FileUtil.CACHE_FOLDE).listFiles((d, n) -> n.startsWith("以中国式现代化") && n.endsWith(".txt"));
        // The file is read as UTF-8 and must include the article body.
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").contains("高质量发展"));
        click(xiangqing, R.id.ib_daochu);
        // The other option in the same dialog must report that its app is not installed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        waitFor(() -> "微信未安装".equals(toast()));
    }

    /** Job 57. */
    @Test
    public void shoucangShuju() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        click(home2, R.id.ll_wode);
        // The counts are fetched once, before the wait, so the polling only rereads the profile
        // tab's text.
        String shuju = held("shoucang/getShoucangShuju");
        // The comma after each number keeps the match exact, so a shown 1 does not match a stored
        // 12.
        waitFor(() -> shuju.contains("\"tigeshu\":" + text(home2, R.id.tv_tigeshu) + ",")
                && shuju.contains("\"wenzhanggeshu\":" + text(home2, R.id.tv_wenzhanggeshu) + ","));
    }

    /** Job 58. */
    @Test
    public void banner() {
        HomeActivity2 home2 = start(HomeActivity2.class);
        BGABanner banner = home2.findViewById(R.id.bgab_home);
        // Both banner items must load before any layout or click.
        waitFor(() -> banner.getItemCount() == 2);
        layout(banner, 1080, 1920);
        android.view.ViewGroup pages = banner.getViewPager();
        View shown = pages.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The visible page is the child whose left edge equals the pager's scroll offset.
            // Child 0 remains the choice if none matches.
            shown = pages.getChildAt(i).getLeft() == pages.getScrollX() ? pages.getChildAt(i) : shown;
        }
        click(shown);
        WebActivity web = next(home2, WebActivity.class);
        // The banner's web page must show its title text.
        assertTrue(texts(root(web)).contains("常识判断高分攻略"));
    }
}

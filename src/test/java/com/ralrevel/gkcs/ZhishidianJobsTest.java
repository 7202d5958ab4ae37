/*
 * Robolectric tests that drive the knowledge-point screens as a logged-in user, covering the home
 * screen's tab, the detail, favourites, search and current-affairs screens. Each test starts a
 * screen, clicks views and waits on a condition before asserting on shown text, on settings read
 * back through UserUtil, on the next started activity or on data fetched with server.call. The
 * home field is set when a test opens the home screen and is then the context for those reads.
 * Tests that check audio create AudioPlayService first, read its private ExoPlayer by reflection
 * and destroy the service in finally so a failed assertion still stops playback.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.common.SousuoActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.activity.zhishidian.ShizhengZhishidianActivity;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShoucangActivity2;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianxiangqingActivity;
import com.ralrevel.gkcs.dialog.FenleixuanzeDialog;
import com.ralrevel.gkcs.fragment.fragment3.ShizhengFragment2;
import com.ralrevel.gkcs.fragment.fragment3.ZhishidianFragment;
import com.ralrevel.gkcs.fragment.fragment3.ZhishidianSousuoFragment;
import com.ralrevel.gkcs.service.AudioPlayService;
import com.ralrevel.gkcs.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Jobs 17–25: knowledge points on tab 1, their audio, favourites, search, detail, practice, current affairs. */
@RunWith(RobolectricTestRunner.class)
public class ZhishidianJobsTest extends AppTestBase {

    /**
     * Set only by zhishidianTab and currentAffairsTopics, then used as the context for UserUtil
     * reads and for checking which activity was started; JUnit makes a new instance per test, so
     * it is null in tests that open other screens.
     */
    private HomeActivity3 home;

    @Before
    public void user() {
        // Every test starts logged in; the direct server calls below pass userid u1001, so they
        // read and change that user's data.
        login();
    }

    /** Tab 1 of the home screen with the seeded user, once its first point is shown. */
    private View zhishidianTab() {
        home = start(HomeActivity3.class);
        // rl_xuexi switches the home screen to the knowledge-point tab, whose first point loads
        // asynchronously.
        click(home.findViewById(R.id.rl_xuexi));
        waitFor(() -> text(home, R.id.tv_data).length() > 0);
        return fragmentView(home, ZhishidianFragment.class);
    }

    /**
     * Opens the detail screen for one point id, passed as the zhishidianid extra, and returns once
     * the title bar text is non-empty, which is when that point has loaded.
     */
    private static ZhishidianxiangqingActivity detail(String zhishidianid) {
        ZhishidianxiangqingActivity detail = Robolectric.buildActivity(ZhishidianxiangqingActivity.class,
                new Intent().putExtra("zhishidianid", zhishidianid)).setup().get();
        waitFor(() -> text(detail, R.id.tv_middle).length() > 0);
        return detail;
    }

    private static String favourites() {
        // Fetches the user's favourites, page 1 of up to 50, as raw text; callers search for the
        // id in quotes, such as "zsd01", so a longer id that merely contains it cannot match.
        return server.call("shoucang/getShoucangZhishidianLiebiao", Map.of("userid", "u1001", "page", "1", "size", "50")).toString();
    }

    /** Job 17. */
    @Test
    public void browseByCategory() {
        View tab = zhishidianTab();
        // The tab opens in the default category with its first point.
        assertEquals("中国式现代化", text(tab, R.id.tv_dangqianfenlei));
        assertEquals("中国式现代化的本质要求", text(tab, R.id.tv_zhishidianbiaoti));
        // ib_xiayiti moves to the next point; this category has two, so 本质要求 goes to 中国特色 and the
        // second press wraps back to 本质要求.
        click(tab.findViewById(R.id.ib_xiayiti));
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的中国特色"));
        click(tab.findViewById(R.id.ib_xiayiti));
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的本质要求"));

        // rl_zh opens the category picker; its lists load asynchronously, so the wait on the
        // third-level list comes before any row is read.
        click(tab.findViewById(R.id.rl_zh));
        FenleixuanzeDialog picker = (FenleixuanzeDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !picker.getSanjifenleiliebiao().isEmpty());
        RecyclerView yiji = picker.findViewById(R.id.rv_data1);
        assertTrue(texts(row(yiji, 1)).startsWith("法律常识"));
        // Choosing 法律常识 in row 1 of the first-level list makes the third-level list start with
        // 国家机构.
        click(row(yiji, 1));
        waitFor(() -> picker.getSanjifenleiliebiao().get(0).getSanjifenlei().equals("国家机构"));
        // Confirming loads that category's first point and saves the full path, three levels
        // joined by commas, as the user's default category.
        click(picker.findViewById(R.id.tv_queding));
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("全国人民代表大会的职权"));
        assertEquals("国家机构", text(tab, R.id.tv_dangqianfenlei));
        assertEquals("法律常识,宪法,国家机构", UserUtil.getZhishidianMorenfenlei(home));

        // rl_zhishidianliebiao opens a dialog listing the category's points; row 1 is 国家主席的职权,
        // whose text mentions 公布法律.
        click(tab.findViewById(R.id.rl_zhishidianliebiao));
        RecyclerView points = ShadowDialog.getLatestDialog().findViewById(R.id.rv_data);
        click(row(points, 1));
        waitFor(() -> text(tab, R.id.tv_data).contains("公布法律"));
        assertEquals("国家主席的职权", text(tab, R.id.tv_zhishidianbiaoti));
    }

    /** Waits while the clock runs, so the audio plays on to its end. */
    private static void playUntil(BooleanSupplier condition) {
        // Each poll first advances the main looper's clock by 100 ms, running whatever the player
        // scheduled for that time, and only then checks the condition.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Job 18. */
    @Test
    public void audioPlaysEachPoint() {
        // Created before the tab opens; the tab's playback is then read from the service's private
        // player field, and onDestroy in finally stops it even when an assertion fails.
        AudioPlayService service = Robolectric.buildService(AudioPlayService.class).create().get();
        try {
            View tab = zhishidianTab();
            ExoPlayer player = ReflectionHelpers.getField(service, "player");
            waitFor(() -> player.getCurrentMediaItem() != null);
            // The tab plays the first point's audio, zsd01, as soon as it shows the point.
            assertEquals("http://api.service.example/kdgk/audio/zsd01.wav", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
            // Volume 0 means playback starts muted; ll_jingyin sets it to 1 and saves the muted
            // setting as false.
            assertEquals(0f, player.getVolume(), 0f);
            click(tab.findViewById(R.id.ll_jingyin));
            waitFor(() -> player.getVolume() == 1f);
            assertFalse(UserUtil.getSfjingying(home));
            // ib_play toggles playWhenReady: the first press pauses and the second resumes.
            click(tab.findViewById(R.id.ib_play));
            waitFor(() -> !player.getPlayWhenReady());
            click(tab.findViewById(R.id.ib_play));
            waitFor(player::getPlayWhenReady);

            // A one-element array so the anonymous listener can count how many times playback
            // reaches STATE_ENDED.
            int[] ends = {0};
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    ends[0] += state == Player.STATE_ENDED ? 1 : 0;
                }
            });
            // Before ll_lunbo is on, reaching the end keeps the same point on screen and playback
            // goes on instead of staying ended.
            playUntil(() -> ends[0] == 1);
            assertEquals("中国式现代化的本质要求", text(tab, R.id.tv_zhishidianbiaoti));
            assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED);
            // With ll_lunbo on, the next ending moves the tab to the second point and its zsd02
            // audio.
            click(tab.findViewById(R.id.ll_lunbo));
            waitFor(() -> UserUtil.getSflunbo(home));
            playUntil(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的中国特色"));
            waitFor(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("zsd02.wav"));
        } finally {
            service.onDestroy();
        }
    }

    /** Job 19. */
    @Test
    public void keepScreenOn() {
        View tab = zhishidianTab();
        // ll_changliang toggles the saved keep-screen-on setting and the window's
        // FLAG_KEEP_SCREEN_ON bit together; the bit is masked out of the flags so other flags do
        // not affect the check.
        click(tab.findViewById(R.id.ll_changliang));
        waitFor(() -> UserUtil.getSfchangliang(home));
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(tab.findViewById(R.id.ll_changliang));
        waitFor(() -> !UserUtil.getSfchangliang(home));
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Job 20. */
    @Test
    public void favouritePoint() {
        View tab = zhishidianTab();
        // ll_shoucang toggles the current point, zsd01, in and out of the favourites; both the
        // label and the server list must follow each press.
        click(tab.findViewById(R.id.ll_shoucang));
        waitFor(() -> text(tab, R.id.tv_shoucang).equals("已收藏"));
        assertTrue(favourites().contains("\"zsd01\""));
        click(tab.findViewById(R.id.ll_shoucang));
        waitFor(() -> text(tab, R.id.tv_shoucang).equals("未收藏"));
        assertFalse(favourites().contains("\"zsd01\""));
    }

    /** Job 21. */
    @Test
    public void favouritesList() {
        // Adds zsd04 to the favourites directly on the server before the screen opens; the test
        // then expects it in row 0.
        server.call("zhishidianAi/shoucangZhishidian", Map.of("userid", "u1001", "token", "tk1001", "zhishidianid", "zsd04", "sfshoucang", "true"));
        ZhishidianShoucangActivity2 list = start(ZhishidianShoucangActivity2.class);
        RecyclerView rv = list.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Kept so that unfavouriting can be checked as exactly one row fewer.
        int count = rv.getAdapter().getItemCount();
        // Rows show the category and title joined by #.
        assertTrue(texts(row(rv, 0)).contains("国家机构#全国人民代表大会的职权"));
        click(row(rv, 0));
        ZhishidianxiangqingActivity detail = next(list, ZhishidianxiangqingActivity.class);
        waitFor(() -> text(detail, R.id.tv_middle).equals("全国人民代表大会的职权"));
        // The star in a row removes that favourite both from the list and on the server.
        click(row(rv, 0).findViewById(R.id.ib_shoucang));
        waitFor(() -> rv.getAdapter().getItemCount() == count - 1);
        assertFalse(favourites().contains("\"zsd04\""));
    }

    /** Job 22. */
    @Test
    public void searchPoints() {
        SousuoActivity search = start(SousuoActivity.class);
        View tab = fragmentView(search, ZhishidianSousuoFragment.class);
        RecyclerView rv = tab.findViewById(R.id.rv_search);
        ((EditText) tab.findViewById(R.id.et_search)).setText("嫦娥");
        // Only one point matches 嫦娥.
        click(tab.findViewById(R.id.tv_search));
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains("嫦娥六号实现月球背面采样返回"));
        // an empty keyword sends nothing and clears the results
        ((EditText) tab.findViewById(R.id.et_search)).setText(" ");
        // The keyword is a single space, and the test expects it to count as empty.
        click(tab.findViewById(R.id.tv_search));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    /** Job 23. */
    @Test
    public void pointDetailWithAudio() {
        AudioPlayService service = Robolectric.buildService(AudioPlayService.class).create().get();
        try {
            // The zsd03 detail shows its title, body and tv_yihunxiao text, and starts that
            // point's own audio.
            ZhishidianxiangqingActivity detail = detail("zsd03");
            assertEquals("物质与意识的辩证关系", text(detail, R.id.tv_middle));
            assertTrue(text(detail, R.id.tv_data).contains("物质决定意识"));
            assertTrue(text(detail, R.id.tv_yihunxiao).contains("胸有成竹"));
            ExoPlayer player = ReflectionHelpers.getField(service, "player");
            waitFor(() -> player.getCurrentMediaItem() != null);
            assertEquals("http://api.service.example/kdgk/audio/zsd03.wav", player.getCurrentMediaItem().localConfiguration.uri.toString());
        } finally {
            service.onDestroy();
        }
    }

    /** Job 24. */
    @Test
    public void practisePoint() {
        // zsd04 has one past exam question, so the practice dialog offers 做真题(1道题).
        ZhishidianxiangqingActivity detail = detail("zsd04");
        click(detail.findViewById(R.id.rl_zuoti));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("做真题(1道题)", ((TextView) choice.findViewById(R.id.tv_zhenti)).getText().toString());
        // Choosing it creates a practice session and opens ZuotiActivity2 with its lianxiid;
        // reading the session back checks that its name is the point title plus -真题演练 and that it
        // holds question t06.
        click(choice.findViewById(R.id.tv_zhenti));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent zuoti = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZuotiActivity2.class.getName(), zuoti.getComponent().getClassName());
        String session = server.call("lianxiNew/getLianxiInfo", Map.of("userid", "u1001", "lianxiid", zuoti.getStringExtra("lianxiid"))).toString();
        assertTrue(session.contains("全国人民代表大会的职权-真题演练") && session.contains("\"tiid\":\"t06\""));
    }

    /** Job 24. */
    @Test
    public void categoryWithoutMockQuestionsSaysSo() {
        // Saved before the tab opens, so the tab starts in a category whose first point has no
        // mock questions.
        UserUtil.setZhishidianMorenfenlei("法律常识,宪法,公民的基本权利和义务", ProjectApp.getInstance());
        View tab = zhishidianTab();
        assertEquals("公民的选举权和被选举权", text(tab, R.id.tv_zhishidianbiaoti));
        click(tab.findViewById(R.id.rl_zuoti));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("模拟题(0道题)", ((TextView) choice.findViewById(R.id.tv_moniti)).getText().toString());
        // With 0 mock questions the choice only shows a toast and starts no activity.
        click(choice.findViewById(R.id.tv_moniti));
        assertEquals("该知识点没有模拟题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Job 25. */
    @Test
    public void currentAffairsTopics() {
        home = start(HomeActivity3.class);
        // ll_shizheng switches home to the current-affairs tab, which lists two topics; row 1 is
        // 科技成就.
        click(home.findViewById(R.id.ll_shizheng));
        View tab = fragmentView(home, ShizhengFragment2.class);
        RecyclerView rv = tab.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rv, 1)).startsWith("科技成就"));
        click(row(rv, 1));
        // The topic screen shows its first point with its body and tv_yihunxiao text.
        ShizhengZhishidianActivity topic = next(home, ShizhengZhishidianActivity.class);
        waitFor(() -> text(topic, R.id.tv_zhishidianbiaoti).equals("嫦娥六号实现月球背面采样返回"));
        assertTrue(text(topic, R.id.tv_data).contains("世界首次月球背面采样返回"));
        assertTrue(text(topic, R.id.tv_yihunxiao).contains("嫦娥四号"));
    }
}

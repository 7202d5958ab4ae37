/*
 * Robolectric tests for the launch flow. Each test drives SplashActivity, or a page it leads to,
 * through helpers inherited from AppTestBase (start, click, next, text, waitFor, login). Each then
 * checks what the server recorded, which dialog is showing, or which activity was started next.
 * Several tests idle four seconds of main-looper time so the splash countdown can run out before
 * the next started activity is read. Tests that expect the agreement dialog take the flag as they
 * find it, while the others clear it themselves with UserUtil.setFirstxieyi(false, ...) before
 * launching.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.SplashActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.XieyiActivity;
import com.ralrevel.gkcs.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Map;

/** Jobs 1-3, 7 and 74: usage pings, the agreement dialog and pages, a logged-in launch, the restart after a crash. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTestBase {

    /** Job 1: 统计：newUser 仅首次启动，liveUser 每天一次，upApp 每次启动 */
    @Test
    public void launchesSendUsagePings() {
        // Counts are taken before launch instead of assuming zero, so the checks hold whatever the
        // server already recorded; e.g. with upApp at 3 the first launch must make it 4 and the
        // second 5.
        int newUser = server.records("newUser").size(), liveUser = server.records("liveUser").size(), upApp = server.records("upApp").size();
        start(SplashActivity.class);
        // The first launch must add exactly one record to each of the three pings before the test
        // goes on.
        waitFor(() -> server.records("newUser").size() == newUser + 1 && server.records("liveUser").size() == liveUser + 1
                && server.records("upApp").size() == upApp + 1);
        // A second launch in the same test must add only an upApp ping; newUser and liveUser are
        // then asserted unchanged at their first-launch values.
        start(SplashActivity.class);
        waitFor(() -> server.records("upApp").size() == upApp + 2);
        assertEquals(newUser + 1, server.records("newUser").size());
        assertEquals(liveUser + 1, server.records("liveUser").size());
    }

    /** Job 74: 崩溃后结束进程，一秒后重新打开首页 */
    @Test
    public void crashSchedulesHomeRestart() throws Exception {
        // The splash supplies the context whose AlarmManager is read after the crash.
        SplashActivity splash = start(SplashActivity.class);
        // The exception is thrown on its own thread, so it goes to the default uncaught-exception
        // handler instead of failing the test thread; join waits for that thread to end before
        // polling.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crash.start();
        crash.join();
        // Polls until ShadowProcess records that this process was killed, and only then reads the
        // alarm set before it.
        waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE));
        // The next scheduled alarm's PendingIntent must wrap an intent whose component is
        // HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    /** Job 2: 首次启动：协议弹窗，同意后倒计时，进入登录页 */
    @Test
    public void firstLaunchAcceptsAgreementAndReachesLogin() {
        SplashActivity splash = start(SplashActivity.class);
        // The dialog is read right after start, so the agreement dialog must already be showing
        // once the splash is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_tongyi));
        assertFalse(dialog.isShowing());
        // Four idle seconds let the countdown started by accepting run out, so the login page has
        // been started when next() reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LoginActivity login = next(splash, LoginActivity.class);
        assertEquals("《公考常识隐私协议》", text(login, R.id.tv_yinsixieyi));
    }

    /** Job 2: 倒计时中按返回离开启动页，之后不再打开登录页 */
    @Test
    public void backDuringCountdownOpensNothing() {
        // Clearing the agreement flag skips the dialog, so the countdown starts as soon as the
        // splash is set up.
        UserUtil.setFirstxieyi(false, ProjectApp.getInstance());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // After back, the controller takes the activity through pause, stop and destroy; four idle
        // seconds later no activity may have been started, so the countdown must not outlive the
        // screen.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Job 2, 3: 协议弹窗：两个链接分别打开隐私政策(0)和用户协议(1)；不同意则退出，下次仍弹出 */
    @Test
    public void agreementLinksOpenTheirDocumentsAndDeclineExits() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_yinsizhengce));
        // getNextStartedActivity consumes the intent it returns, so the second assertion sees only
        // the activity started by the second link.
        assertEquals(0, shadowOf(splash).getNextStartedActivity().getIntExtra("xieyileixing", -1));
        click(dialog.findViewById(R.id.tv_yonghuxieyi));
        assertEquals(1, shadowOf(splash).getNextStartedActivity().getIntExtra("xieyileixing", -1));
        // Declining must finish the splash and leave the first-launch flag true, so the dialog is
        // offered again on the next launch.
        click(dialog.findViewById(R.id.tv_butongyi));
        assertTrue(splash.isFinishing());
        assertTrue(UserUtil.getFirstxieyi(splash));
    }

    /** Job 3: 协议页：所选 xieyileixing 的协议显示服务器的标题和正文 */
    @Test
    public void agreementPageShowsServerTitleAndText() {
        // The expected title and body come from asking the endpoint directly for type 3, the same
        // type the page receives as an int extra.
        JsonObject want = ((JsonObject) server.call("xieyi/getByAppAndLeixing", Map.of("xieyileixing", "3"))).getAsJsonObject("data");
        XieyiActivity page = Robolectric.buildActivity(XieyiActivity.class, new Intent().putExtra("xieyileixing", 3)).setup().get();
        WebView web = page.findViewById(R.id.wb_data);
        // The body reaches the WebView later than setup, so the test waits until
        // loadDataWithBaseURL has been called before comparing.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(want.get("xieyimingcheng").getAsString(), text(page, R.id.tv_middle));
        assertEquals(want.get("xieyineirong").getAsString(), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** Job 7: 已同意协议且已登录：倒计时后直接进入首页，不再弹协议 */
    @Test
    public void loggedInLaunchGoesStraightHome() {
        // Being logged in with the agreement already accepted must send the splash to
        // HomeActivity3 after the countdown, with no agreement dialog.
        login();
        UserUtil.setFirstxieyi(false, ProjectApp.getInstance());
        SplashActivity splash = start(SplashActivity.class);
        // Passes when no dialog was ever shown or when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        next(splash, HomeActivity3.class);
    }
}

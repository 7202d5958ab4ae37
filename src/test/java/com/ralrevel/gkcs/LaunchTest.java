package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.ralrevel.gkcs.activity.SplashActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    /** 首次启动：协议弹窗，同意后倒计时，进入登录页 */
    @Test
    public void firstLaunchAcceptsAgreementAndReachesLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_tongyi).performClick();
        assertTrue(!dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LoginActivity login = next(splash, LoginActivity.class);
        assertEquals("《公考常识隐私协议》", ((TextView) login.findViewById(R.id.tv_yinsixieyi)).getText().toString());
    }
}

package com.ralrevel.gkcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrevel.gkcs.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The program's start (README): the server stand-in, then the app from its launcher as Robolectric starts it
 * (ProjectApp, then SplashActivity), printing each screen that shows with its visible texts. On a first run it
 * accepts the agreement dialog as a person would, then lets the countdown run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram extends AppTestBase {

    @Test
    public void start() {
        System.out.println("server stand-in on 127.0.0.1:" + server.port());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + texts(dialog.getWindow().getDecorView()));
            click(dialog.getWindow().getDecorView(), "同意");
            System.out.println("[accepted the agreement]");
        }
        show(activity);
        while (!activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(activity);
        }
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> next;
            try {
                next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            activity = Robolectric.buildActivity(next, intent).setup().get();
            waitFor(() -> true);
            show(activity);
        }
    }

    private static void show(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
    }

    /** Clicks the first visible view whose text is the given word. */
    private static boolean click(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), word)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.ralrevel.gkcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.standin.StandinServer;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Tests and the start run the app against the server stand-in, reached through the JVM's proxy setting. */
public abstract class AppTestBase {

    protected static StandinServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandinServer.start().useAsProxy();
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from the request threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The seeded user of the stand-in, as a finished login leaves it. */
    protected static void login() {
        ProjectApp.getInstance().setUser(new Gson().fromJson(
                "{\"userid\":\"u1001\",\"token\":\"tk1001\",\"nickname\":\"考生小李\"}", UserBean.class));
    }

    /** Starts the activity the given one started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts a person sees in a view tree, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}

package com.ralrevel.gkcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.standin.StandinServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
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

    /** EventBus's default bus is static: each test gets a fresh one, as each run of the app has, so no screen of an earlier test hears its events. */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Lets the main looper run what the test's last tap posted (ButterKnife re-enables clicks there; the looper is
     * reset after each test), and the replies still on their way, so that none reaches the next test.
     */
    @After
    public void idleMainLooper() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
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

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pause after typing, after which a type-ahead search starts. */
    protected static void pauseTyping() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** WeChat's part: it hands its response (type 1 auth, 5 pay) to the app's entry activity, signed as the SDK checks. */
    protected static void fromWeChat(Class<? extends Activity> entry, BaseResp resp, int type) throws Exception {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=x";
        Method checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b").getDeclaredMethod("a", String.class, int.class, String.class);
        checksum.setAccessible(true);
        Intent intent = new Intent().putExtras(b).putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_content", content)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", type)
                .putExtra("_mmessage_checksum", (byte[]) checksum.invoke(null, content, 0x27000D00, "com.tencent.mm"));
        Robolectric.buildActivity(entry, intent).setup();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Measures and lays the view out at the size, as a screen would. */
    protected static <V extends View> V layout(V v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        return v;
    }

    /** The list's row at the position, once the reply has filled it, laid out as the screen shows it. */
    protected static View row(RecyclerView rv, int position) {
        waitFor(() -> layout(rv, 1080, 4000).findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the activity's fragment of the class (child fragments too), once the laid-out screen has made it. */
    protected static View fragmentView(FragmentActivity a, Class<? extends Fragment> c) {
        waitFor(() -> {
            layout(a.getWindow().getDecorView(), 1080, 1920);
            return find(a.getSupportFragmentManager().getFragments(), c) != null;
        });
        return find(a.getSupportFragmentManager().getFragments(), c).getView();
    }

    private static Fragment find(List<Fragment> fs, Class<? extends Fragment> c) {
        for (Fragment f : fs) {
            if (c.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), c) : null;
            if (in != null) {
                return in;
            }
        }
        return null;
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

package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.dialog.FenleixuanzeDialog;
import com.ralrevel.gkcs.fragment.fragment3.ZhishidianFragment;
import com.ralrevel.gkcs.util.UserUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.ralrevel.gkcs.service.AudioPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Jobs 17–25: knowledge points on tab 1, their audio, favourites, search, detail, practice, current affairs. */
@RunWith(RobolectricTestRunner.class)
public class ZhishidianJobsTest extends AppTestBase {

    private HomeActivity3 home;

    /** Tab 1 of the home screen with the seeded user, once its first point is shown. */
    private View zhishidianTab() {
        login();
        home = Robolectric.buildActivity(HomeActivity3.class).setup().get();
        home.findViewById(R.id.rl_xuexi).performClick();
        waitFor(() -> text(home, R.id.tv_data).length() > 0);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhishidianFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no ZhishidianFragment");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row at the position, laid out as the list shows it. */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void browseByCategory() {
        View tab = zhishidianTab();
        assertEquals("中国式现代化", text(tab, R.id.tv_dangqianfenlei));
        assertEquals("中国式现代化的本质要求", text(tab, R.id.tv_zhishidianbiaoti));
        tab.findViewById(R.id.ib_xiayiti).performClick();
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的中国特色"));
        tab.findViewById(R.id.ib_xiayiti).performClick();
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的本质要求"));

        tab.findViewById(R.id.rl_zh).performClick();
        FenleixuanzeDialog picker = (FenleixuanzeDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !picker.getSanjifenleiliebiao().isEmpty());
        RecyclerView yiji = picker.findViewById(R.id.rv_data1);
        assertTrue(texts(row(yiji, 1)).startsWith("法律常识"));
        row(yiji, 1).performClick();
        waitFor(() -> picker.getSanjifenleiliebiao().get(0).getSanjifenlei().equals("国家机构"));
        picker.findViewById(R.id.tv_queding).performClick();
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("全国人民代表大会的职权"));
        assertEquals("国家机构", text(tab, R.id.tv_dangqianfenlei));
        assertEquals("法律常识,宪法,国家机构", UserUtil.getZhishidianMorenfenlei(home));

        tab.findViewById(R.id.rl_zhishidianliebiao).performClick();
        RecyclerView points = ShadowDialog.getLatestDialog().findViewById(R.id.rv_data);
        row(points, 1).performClick();
        waitFor(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("国家主席的职权"));
        assertTrue(text(tab, R.id.tv_data).contains("公布法律"));
    }

    /** Waits while the clock runs, so the audio plays on to its end. */
    private static void playUntil(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void audioPlaysEachPoint() {
        AudioPlayService service = Robolectric.buildService(AudioPlayService.class).create().get();
        try {
            View tab = zhishidianTab();
            ExoPlayer player = ReflectionHelpers.getField(service, "player");
            waitFor(() -> player.getCurrentMediaItem() != null);
            assertEquals("http://api.service.example/kdgk/audio/zsd01.wav", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
            assertEquals(0f, player.getVolume(), 0f);
            tab.findViewById(R.id.ll_jingyin).performClick();
            waitFor(() -> player.getVolume() == 1f);
            assertFalse(UserUtil.getSfjingying(home));
            tab.findViewById(R.id.ib_play).performClick();
            waitFor(() -> !player.getPlayWhenReady());
            tab.findViewById(R.id.ib_play).performClick();
            waitFor(player::getPlayWhenReady);

            int[] ends = {0};
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    ends[0] += state == Player.STATE_ENDED ? 1 : 0;
                }
            });
            playUntil(() -> ends[0] == 1);
            assertEquals("中国式现代化的本质要求", text(tab, R.id.tv_zhishidianbiaoti));
            assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED);
            tab.findViewById(R.id.ll_lunbo).performClick();
            waitFor(() -> UserUtil.getSflunbo(home));
            playUntil(() -> text(tab, R.id.tv_zhishidianbiaoti).equals("中国式现代化的中国特色"));
            waitFor(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("zsd02.wav"));
        } finally {
            service.onDestroy();
        }
    }
}

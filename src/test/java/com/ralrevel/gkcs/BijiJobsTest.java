/*
 * Drives the note screens under Robolectric after a login. Each test opens either the notes list
 * or the note editor with a targetid extra, acts through clicks on real views, and checks both
 * what the screens show and what the test server returns from biji/getBijiLiebiao. The liebiao
 * helper and CihuiJobsTest's row helper build an activity and then wait for lists that fill
 * asynchronously, so assertions only run once replies have been applied. The image test skips the
 * gallery and hands picked files straight to the selector's result listener.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.ralrevel.gkcs.activity.biji.BijiTianjiabianjiActivity;
import com.ralrevel.gkcs.activity.biji.BijiliebiaoActivity;
import com.ralrevel.gkcs.activity.cihui.CihuiXiangqingActivity2;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** Jobs 61–62: a word's notes (list, add, edit, delete) and images in a note. */
@RunWith(RobolectricTestRunner.class)
public class BijiJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        // Every test here needs a session. The direct server calls below still pass userid u1001
        // and token tk1001 explicitly instead of reading them from that session.
        login();
    }

    private static BijiliebiaoActivity liebiao(String targetid) {
        // Builds the list through the full create, start and resume cycle with the word id as
        // targetid. The list fills later, so callers read it through row, which waits.
        return Robolectric.buildActivity(BijiliebiaoActivity.class, new Intent().putExtra("targetid", targetid)).setup().get();
    }

    /** Job 61. */
    @Test
    public void biji_noteCountOpensTheWordsNotesAndANoteIsAdded() {
        // Starts from the detail page of word c03, so the path from the note-count cell into the
        // list is covered as well as the list itself.
        CihuiXiangqingActivity2 word = CihuiJobsTest.xiangqing(CihuiXiangqingActivity2.class, "c03");
        click(word.findViewById(R.id.rl_biji));
        BijiliebiaoActivity list = next(word, BijiliebiaoActivity.class);
        // Waits for the first row so the list has loaded before the add button is used. The row is
        // discarded here and read again after the save.
        CihuiJobsTest.row(list.getWindow().getDecorView(), R.id.rv_data, 0);
        click(list.findViewById(R.id.rl_tianjiabiji));
        BijiTianjiabianjiActivity e = next(list, BijiTianjiabianjiActivity.class);
        ((EditText) e.findViewById(R.id.et_neirong)).setText("厚此薄彼：褒贬义要分清");
        click(e.findViewById(R.id.tv_right));
        // Waiting until the editor finishes keeps the list check from running before the save has
        // completed.
        waitFor(e::isFinishing);
        // Row 0 is read after returning, so the new note is expected at the top of the list.
        View row = CihuiJobsTest.row(list.getWindow().getDecorView(), R.id.rv_data, 0);
        assertTrue(texts(row).startsWith("考生小李 | ") && texts(row).contains("厚此薄彼：褒贬义要分清"));
        // The stored record must also hold leixing 3 and exactly the typed content, which the
        // screen alone would not prove.
        assertTrue(server.call("biji/getBijiLiebiao", Map.of("targetid", "c03")).toString().contains("\"leixing\":\"3\",\"content\":\"厚此薄彼：褒贬义要分清"));
    }

    /** Job 61. */
    @Test
    public void biji_editOpensTheNotesEditorAndDeleteRemovesIt() {
        // Seeds a note straight through the server so the test starts from a known row and does
        // not depend on the add flow.
        server.call("biji/addBiji", Map.of("userid", "u1001", "token", "tk1001", "targetid", "c02", "content", "囫囵吞枣的笔记"));
        BijiliebiaoActivity list = liebiao("c02");
        View row = CihuiJobsTest.row(list.getWindow().getDecorView(), R.id.rv_data, 0);
        click(row.findViewById(R.id.ib_bijincaozuo));
        // The operations menu is a PopupWindow rather than a view in the activity, so it is
        // reached through the application shadow's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_bianji));
        // Edit must open the editor carrying the same word id as the list.
        assertEquals("c02", next(list, BijiTianjiabianjiActivity.class).getIntent().getStringExtra("targetid"));
        // Opens the menu again from the same row to reach delete. Delete asks for confirmation in
        // a dialog before anything is removed.
        click(row.findViewById(R.id.ib_bijincaozuo));
        click(pop.getContentView().findViewById(R.id.tv_shanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The removal appears asynchronously, so the list text is polled before the server is
        // checked.
        waitFor(() -> !texts(list.findViewById(R.id.rv_data)).contains("囫囵吞枣的笔记"));
        assertFalse(server.call("biji/getBijiLiebiao", Map.of("targetid", "c02")).toString().contains("囫囵吞枣的笔记"));
    }

    /** Job 61. */
    @Test
    public void biji_emptyNoteIsRefused() {
        BijiTianjiabianjiActivity e = Robolectric.buildActivity(BijiTianjiabianjiActivity.class,
                new Intent().putExtra("targetid", "c01")).setup().get();
        // Saves with the content field never filled, so the content is empty.
        click(e.findViewById(R.id.tv_right));
        assertEquals("笔记内容不能为空", ShadowToast.getTextOfLatestToast());
        // The editor must stay open so the note can still be typed.
        assertFalse(e.isFinishing());
    }

    /** Job 62. */
    @Test
    public void tupian_pickedImageIsUploadedAndTheNoteShowsIt() throws Exception {
        // Grants the read permissions the picker asks for with images, so choosing the album goes
        // on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConfig.getReadPermissionArray(RuntimeEnvironment.getApplication(), SelectMimeType.ofImage()));
        BijiTianjiabianjiActivity e = Robolectric.buildActivity(BijiTianjiabianjiActivity.class,
                new Intent().putExtra("targetid", "c04")).setup().get();
        // With no picture yet, tapping the first cell of the grid brings up the source chooser
        // dialog used next.
        click(CihuiJobsTest.row(e.getWindow().getDecorView(), R.id.rv_images, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past PictureSelector's double-click guard (elapsedRealtime)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 9; i++) { // a full grid; the first picture is the largest, so its upload ends last
            File photo = File.createTempFile("biji", i == 0 ? ".png" : ".jpg");
            // 8 << 20 is 8,388,608 bytes for the first file, against 4 bytes for each of the other
            // eight. The size gap is what makes the first upload end last.
            Files.write(photo.toPath(), new byte[i == 0 ? 8 << 20 : 4]);
            LocalMedia media = new LocalMedia();
            media.setRealPath(photo.getPath());
            picked.add(media);
        }
        // Delivers the nine picks as if the selector had returned them, by calling the result
        // listener held in the selector's shared config.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        RecyclerView images = e.findViewById(R.id.rv_images);
        // Laying the grid out at 1080 by 4000 gives all nine cells room to be bound, so the
        // collected text covers the whole grid.
        waitFor(() -> texts(layout(images, 1080, 4000)).equals("删除 | ".repeat(9).trim())); // uploaded: no "正在上传", no add cell
        click(row(images, 0));
        // Tapping the first uploaded picture starts the viewer. Position 0 with a .png path shows
        // that the largest picture stayed first, even though its upload ended last.
        Intent shown = shadowOf(e).getNextStartedActivity();
        assertEquals(0, shown.getIntExtra("position", -1));
        assertTrue(shown.getStringArrayListExtra("images").get(0).endsWith(".png"));
        ((EditText) e.findViewById(R.id.et_neirong)).setText("锲而不舍的配图");
        click(e.findViewById(R.id.tv_right));
        waitFor(e::isFinishing);
        String stored = server.call("biji/getBijiLiebiao", Map.of("targetid", "c04")).toString();
        // The regex requires imageurllist to begin with a name under biji/u1001 that carries the
        // upload prefix and ends in .png, followed by a comma. The png must therefore be the first
        // of several stored entries.
        assertTrue(stored, stored.matches(".*\"imageurllist\":\"[^,\"]*biji/u1001/YYT_GENJIN_ZHAOPIAN_[^,\"]*\\.png,.*"));
        // Reopens the list for c04 to check that the saved note's pictures also open the image
        // viewer from the list.
        BijiliebiaoActivity list = liebiao("c04");
        View row = CihuiJobsTest.row(list.getWindow().getDecorView(), R.id.rv_data, 0);
        click(CihuiJobsTest.row(row, R.id.rv_images, 0));
        ImageShowActivity show = next(list, ImageShowActivity.class);
        assertTrue(show.getIntent().getStringArrayListExtra("images").get(0).contains("YYT_GENJIN_ZHAOPIAN_"));
    }
}

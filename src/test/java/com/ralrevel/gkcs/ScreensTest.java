package com.ralrevel.gkcs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.ralrevel.gkcs.activity.TestActivity;
import com.ralrevel.gkcs.activity.old.SuoyouFenleiActivity;
import com.ralrevel.gkcs.activity.zhishidian.ShizhengShoucangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.BindView;

/** The screens no job test opens (SuoyouFenleiActivity of job 46, ShizhengShoucangActivity of job 50, TestActivity): layout set, every @BindView bound. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    @Test
    public void opens() throws Exception {
        login();
        for (Class<? extends Activity> screen : List.of(SuoyouFenleiActivity.class, ShizhengShoucangActivity.class, TestActivity.class)) {
            Activity activity = start(screen);
            assertTrue("layout set", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
            for (Field f : screen.getDeclaredFields()) {
                if (f.isAnnotationPresent(BindView.class)) {
                    f.setAccessible(true);
                    assertNotNull(screen.getSimpleName() + " @BindView " + f.getName(), f.get(activity));
                }
            }
        }
    }
}

package jiao.san.shi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jiao.san.shi.activty.LauncherActivity;

import teacher.xiie.haobs.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesMainWithFourTabs() throws Exception {
        Servers.stubServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Servers.waitFor(launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, ((QMUITabSegment) main.findViewById(R.id.tabs)).getTabCount());
    }
}

/*
 * Robolectric tests for the launch path from the launcher screen to the main screen, and for how
 * the remote config sets ad state. AdConfig and AdActivityBase hold static state that survives
 * from test to test, so @Before resets it. launch builds the launcher, pumps the looper until it
 * finishes, and builds MainActivity from the intent it started. Config answers come from the
 * fixed-port stub server or from a Servers.config server, which repoints RxHttp. The stubbed ad
 * SDK answers with placeholder views.
 */
package jiao.san.shi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jiao.san.shi.activty.FyActivity;
import jiao.san.shi.activty.LauncherActivity;
import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.ad.TtAdManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import teacher.xiie.haobs.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void adsOpen() {
        // These are the defaults each test starts from: ads on, mode 0 and a one-minute interval.
        // Each assertion therefore shows what the config changed.
        AdConfig.adClosed = false;
        AdConfig.adMode = 0;
        AdActivityBase.adIntervalMillis = 60 * 1000;
    }

    /** Runs the launcher until it closes; returns the screen it opened. */
    private static MainActivity launch(boolean splashShows) throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // When a splash is expected, this first waits until the container is visible and holds
        // exactly one child, the ad's view, and only then waits for the launcher to finish.
        if (splashShows) Servers.waitFor(() -> splash.getVisibility() == View.VISIBLE && splash.getChildCount() == 1);
        Servers.waitFor(launcher::isFinishing);
        // This is checked after finishing: with no splash the container ends GONE, and with one it
        // stays VISIBLE.
        assertEquals(splashShows ? View.VISIBLE : View.GONE, splash.getVisibility());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static int bannerAds(MainActivity main) {
        // Idling lets the banner load, which the ad SDK posts to the main looper, attach its view
        // before the children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount();
    }

    @Test
    public void startShowsSplashThenMainWithFourTabsAndBanner() throws Exception {
        // The stub server on the app's configured port answers the config. As the asserts show,
        // its answer gives mode 2 and keeps the one-minute interval.
        Servers.stubServer();
        MainActivity main = launch(true);
        assertEquals(4, ((QMUITabSegment) main.findViewById(R.id.tabs)).getTabCount());
        assertEquals(2, AdConfig.adMode);
        assertEquals(60 * 1000, AdActivityBase.adIntervalMillis);
        assertEquals(1, bannerAds(main));
    }

    @Test
    public void closeAdGoesStraightToMainWithoutAds() throws Exception {
        // closeAd 1 sets adClosed, so neither a splash nor a banner is shown.
        Servers.config("{\"code\":200,\"closeAd\":1,\"vacation\":0,\"obj\":{}}");
        MainActivity main = launch(false);
        assertTrue(AdConfig.adClosed);
        assertEquals(0, bannerAds(main));
    }

    @Test
    public void configSetsModeIntervalAndSplash() throws Exception {
        // adDelay "2" gives 2 * 60 * 1000 = 120000 ms. With huawei "1" and no adMode, the mode
        // ends at 4 and the splash is turned off.
        Servers.config("{\"code\":200,\"closeAd\":0,\"vacation\":4,\"obj\":{\"huawei\":\"1\",\"adDelay\":\"2\",\"zol\":\"1\"}}");
        launch(false);
        assertEquals(4, AdConfig.adMode);
        assertEquals(2 * 60 * 1000, AdActivityBase.adIntervalMillis);
        assertFalse(AdConfig.showSplashAd);

        // @Before ran only once for this test, so the statics carry over from the first launch.
        // adMode "3" gives mode 3, and the non-numeric adDelay "x" leaves the interval at the 2
        // minutes set before. huawei "0" turns the splash back on.
        Servers.config("{\"code\":200,\"closeAd\":0,\"vacation\":4,\"obj\":{\"huawei\":\"0\",\"adMode\":\"3\",\"adDelay\":\"x\",\"zol\":\"1\"}}");
        launch(true);
        assertEquals(3, AdConfig.adMode);
        assertEquals(2 * 60 * 1000, AdActivityBase.adIntervalMillis);
        assertTrue(AdConfig.showSplashAd);
    }

    @Test
    public void serverDownStillReachesMainAfterThreeRequests() throws Exception {
        // A null body makes every request answer HTTP 500. The launcher still shows the splash and
        // reaches main, after exactly 3 requests in total.
        AtomicInteger requests = Servers.config(null);
        launch(true);
        assertEquals(3, requests.get());
    }

    @Test
    public void adStepRunsPendingClickAtOnceInsideIntervalElseAfterInterstitial() throws Exception {
        // Initialises the ad SDK through the app's manager. The stub posts success to the main
        // looper, so the wait below pumps it through.
        TtAdManager.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
            }
        });
        FyActivity fy = Robolectric.buildActivity(FyActivity.class).setup().get();
        Servers.waitFor(TTAdSdk::isInitSuccess);

        // An ad closed just now puts the click inside the interval. The language dialog then opens
        // straight away with no ad, so the show time stays 0.
        AdActivityBase.lastAdShowTime = 0;
        AdActivityBase.lastAdCloseTime = System.currentTimeMillis();
        fy.findViewById(R.id.tv_from_language).performClick();
        Servers.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(0, AdActivityBase.lastAdShowTime);
        ShadowDialog.getLatestDialog().dismiss();

        // A close time of 0 puts the interval long past, so the click first shows an interstitial.
        // The pending click runs only after the ad has closed, which is why the close time ends at
        // or after the show time.
        AdActivityBase.lastAdCloseTime = 0;
        fy.findViewById(R.id.tv_from_language).performClick();
        // The previous dialog is kept so that the wait ends only when a newer one appears.
        Dialog first = ShadowDialog.getLatestDialog();
        Servers.waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertTrue(AdActivityBase.lastAdShowTime > 0);
        assertTrue(AdActivityBase.lastAdCloseTime >= AdActivityBase.lastAdShowTime);
        // Showing an ad also clears the first-enter flag.
        assertFalse(AdActivityBase.isFirstEnter);
    }
}

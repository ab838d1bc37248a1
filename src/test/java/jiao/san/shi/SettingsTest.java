/*
 * Robolectric tests for the settings screen, reached through the top-bar button on page 2 of the
 * main screen. They check that its rows open the privacy and agreement pages and the about screen,
 * that feedback refuses empty text and thanks on submit, and two app-level values. Each test
 * builds MainActivity with ads closed, then follows intents by hand. A click only records the next
 * started activity in the shadow, and open builds that activity from the recorded intent, since
 * Robolectric does not start it on its own.
 */
package jiao.san.shi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jiao.san.shi.activty.AboutActivity;
import jiao.san.shi.activty.FeedbackActivity;
import jiao.san.shi.activty.PrivacyActivity;
import jiao.san.shi.activty.SettingActivity;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.entity.ChannelIdConfig;

import teacher.xiie.haobs.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps the view; returns the screen it opened, started. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        // Idling runs any click handling posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each open reads only
        // what this tap started. If nothing was started it gives null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SettingActivity settings() {
        // AdConfig.adClosed is static and StartTest leaves it false, so it is set before the main
        // screen is built. With it set, StartTest shows no banner ad is added.
        AdConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(main, HomeTest.page(main, 2).findViewById(R.id.topbar_right_btn), SettingActivity.class);
    }

    private static String privacyPage(SettingActivity settings, int row) {
        PrivacyActivity privacy = open(settings, settings.findViewById(row), PrivacyActivity.class);
        // The privacy screen loads a bundled asset page, and the URL it last loaded tells which
        // row opened it.
        return shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void settingRowsOpenPrivacyAgreementAndAbout() {
        SettingActivity settings = settings();
        assertEquals("file:///android_asset/privacy/privacy.html", privacyPage(settings, R.id.layoutPrivacy));
        assertEquals("file:///android_asset/privacy/agreement.html", privacyPage(settings, R.id.policy));
        AboutActivity about = open(settings, settings.findViewById(R.id.about), AboutActivity.class);
        assertEquals("V1.4", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        SettingActivity settings = settings();
        FeedbackActivity feedback = open(settings, settings.findViewById(R.id.feedback), FeedbackActivity.class);
        feedback.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no text shows a QMUI tip dialog and keeps the screen open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etContent)).setText("多一些面试题");
        // A looper second passes between the refused tap and the accepted one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        feedback.findViewById(R.id.btnSubmit).performClick();
        // Lets ButterKnife's debouncing take clicks again before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // With text present, the submit is accepted at once: a toast thanks the user and the
        // screen finishes.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void publicCallsGiveDatabasePathAndChannelId() {
        App app = App.getInstance();
        // The app's database path is its cache directory path plus /databases.
        assertEquals(app.getCacheDirPath() + "/databases", app.getDatabasePath());
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }
}

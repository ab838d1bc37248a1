/*
 * Opens the main screen with ads closed, switches tabs, taps list rows or pictures, and checks the
 * Intent started and the screen it leads to. The static helpers page, fragment and tapRow each
 * idle the main looper, so fragment transactions and posted runnables finish before anything is
 * checked.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jiao.san.shi.activty.ArticleDetailActivity;
import jiao.san.shi.activty.SimplePlayer;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.fragment.DictionaryFrament;
import jiao.san.shi.fragment.HomeFrament;
import jiao.san.shi.fragment.Tab2Frament;
import jiao.san.shi.fragment.Tab3Frament;

import teacher.xiie.haobs.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;

    @Before
    public void openMain() {
        // With ads closed, every ad step runs its action at once, so a tap opens its screen
        // without an interstitial.
        AdConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page of this tab, shown. */
    static View page(MainActivity main, int tab) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index maps to a page by this list's order: 0 HomeFrament, 1 Tab2Frament, 2
        // Tab3Frament, 3 DictionaryFrament.
        return fragment(main, List.of(HomeFrament.class, Tab2Frament.class, Tab3Frament.class, DictionaryFrament.class).get(tab)).getView();
    }

    /** The main screen's page of this type. */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // get throws when no fragment of the manager has the type.
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** Taps row i of the page's list; returns the screen it opened. */
    static Intent tapRow(Activity activity, View page, int i) {
        RecyclerView list = page.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // laid-out rows can be tapped.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Idling runs the runnable that Tab3Frament posts before it starts the player.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the next recorded Intent off the queue, or returns null
        // when nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String articleHtml(Intent intent) {
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The article body reaches the WebView through loadDataWithBaseURL, and the wait lasts
        // until that call has happened.
        Servers.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeRowOpensItsArticleWithImagesFullWidthAndLinksDead() {
        Intent intent = tapRow(main, page(main, 0), 1);
        // Row 1 of DataModel.getData is 教资面试试讲的五个技巧, and the title travels under the mingzi extra.
        assertEquals("教资面试试讲的五个技巧", intent.getStringExtra("mingzi"));
        String html = articleHtml(intent);
        assertTrue(html.contains("教资面试试讲的五个技巧"));
        // The shown HTML must have full-width images and carry no links or inline styles.
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("style"));
    }

    @Test
    public void homePictureOpensItsFixedArticle() {
        page(main, 0).findViewById(R.id.i3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Picture i3 opens the fixed article f14, whose body must contain the expected heading
        // text.
        assertEquals("f14", intent.getStringExtra("lianjie"));
        assertTrue(articleHtml(intent).contains("大学生定制自己的学习计划"));
    }

    @Test
    public void videoRowsOfTabsTwoAndThreePlayTheirClip() {
        Intent intent = tapRow(main, page(main, 1), 2);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("做好课堂笔记", intent.getStringExtra("title"));
        // Row 2 of tab 1 is VideoModel.getData's third entry, key v3.
        assertEquals("android.resource://teacher.xiie.haobs/raw/v3", intent.getStringExtra("url"));

        intent = tapRow(main, page(main, 2), 0);
        assertEquals("普通话声母发音", intent.getStringExtra("title"));
        assertEquals("android.resource://teacher.xiie.haobs/raw/p1", intent.getStringExtra("url"));
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // The player must hand the same URI to its VideoView.
        assertEquals("android.resource://teacher.xiie.haobs/raw/p1",
                shadowOf((android.widget.VideoView) player.findViewById(R.id.video)).getVideoURIString());
    }
}

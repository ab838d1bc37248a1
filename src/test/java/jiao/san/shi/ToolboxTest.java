/*
 * Robolectric tests for the tools reached from page 3 of the main screen: the dictionary lookup,
 * the translator with speech, copy, a use counter and language pickers, and a lesson list. Every
 * test builds MainActivity with ads closed. tool taps a button on that page, checks which activity
 * it asked to start, and builds that activity from the intent. Small helpers read view text, click
 * and idle, and pick from a language dialog by finding its ListView in the window's view tree.
 */
package jiao.san.shi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import jiao.san.shi.activty.ArticleDetailActivity1;
import jiao.san.shi.activty.FyActivity;
import jiao.san.shi.activty.PqzActivity;
import jiao.san.shi.activty.XhzdActivity;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.entity.ArticleModel1;
import jiao.san.shi.fragment.DictionaryFrament;
import jiao.san.shi.util.SpHelper;

import teacher.xiie.haobs.R;

@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    private MainActivity main;

    @Before
    public void openMain() {
        // AdConfig.adClosed is static and StartTest's @Before sets it false, so each test here
        // sets it again before building the main screen.
        AdConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the toolbox button; returns the screen it opened, started. */
    @SuppressWarnings("unchecked")
    private <T extends android.app.Activity> T tool(int button, Class<T> type) {
        HomeTest.page(main, 3).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The choice is used once, so the page shown again opens nothing.
        assertEquals(-1, HomeTest.fragment(main, DictionaryFrament.class).getSelectedTab());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks item i of the open language dialog; returns that dialog. */
    private static AlertDialog pick(int i) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An AlertDialog's item list sits somewhere inside its decor view, so it is searched for
        // rather than read by id.
        ListView list = findList(dialog.getWindow().getDecorView());
        // Passes i as both position and row id, using the child view already laid out at that
        // position.
        list.performItemClick(list.getChildAt(i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * A depth-first search that returns the first ListView met, or null if the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    @Test
    public void dictionaryShowsFirstCharactersEntryKeepsItOnNoMatchAndClearsOnEmpty() throws Exception {
        XhzdActivity dictionary = tool(R.id.btn_xhzd, XhzdActivity.class);
        EditText input = dictionary.findViewById(R.id.et_search);
        input.setText("学习");
        // Typing 学习 shows only its first character, 学. The lookup answers later, so it is waited
        // for.
        Servers.waitFor(() -> text(dictionary, R.id.tv_word).equals("学"));
        String entry = text(dictionary, R.id.tv_explain);
        // The entry opens with pinyin, stroke count, traditional form and radical lines, followed
        // by a blank line.
        assertTrue(entry.startsWith("拼音：xué\n笔画：8\n繁体：學\n部首：子\n\n"));

        input.setText("习");
        Servers.waitFor(() -> text(dictionary, R.id.tv_word).equals("习"));
        // The entry for 习 has no radical line.
        assertFalse(text(dictionary, R.id.tv_explain).contains("部首"));

        // A character with no match leaves the previous entry in place. Since there is no change
        // to wait for, a fixed 300 ms real sleep followed by idling gives the lookup time to
        // answer.
        input.setText("龘");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("习", text(dictionary, R.id.tv_word));

        // Clearing the input empties both views at once, with no idling needed.
        input.setText("");
        assertEquals("", text(dictionary, R.id.tv_word));
        assertEquals("", text(dictionary, R.id.tv_explain));
    }

    @Test
    public void translateShowsServersResultThenSpeaksAndCopiesIt() throws Exception {
        // The translation comes from the stub server, which answers 你好老师 with hello teacher.
        Servers.stubServer();
        FyActivity fy = tool(R.id.btn_fy, FyActivity.class);
        ((EditText) fy.findViewById(R.id.et_original)).setText("你好老师");
        click(fy, R.id.tv_translate);
        Servers.waitFor(() -> text(fy, R.id.tv_result_an).equals("hello teacher"));

        click(fy, R.id.iv_speaker);
        // Speech goes through the app-wide TextToSpeech held by App, read back through
        // Robolectric's shadow.
        assertEquals("hello teacher", shadowOf(App.getInstance().textToSpeech).getLastSpokenText());
        click(fy, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) fy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello teacher", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        ((EditText) fy.findViewById(R.id.et_original)).setText("");
        // An empty input clears the result without waiting for any answer.
        click(fy, R.id.tv_translate);
        assertEquals("", text(fy, R.id.tv_result_an));
    }

    @Test
    public void seventhTranslationSendsNothingAndResetsTheCounter() {
        FyActivity fy = tool(R.id.btn_fy, FyActivity.class);
        SpHelper sp = new SpHelper(fy, "sp");
        // A stored count of 7 makes this translation refused: nothing is shown and the key is
        // removed. Reading it back therefore gives the default 1.
        sp.putInt("times", 7);
        ((EditText) fy.findViewById(R.id.et_original)).setText("你好");
        click(fy, R.id.tv_translate);
        assertEquals(1, sp.getInt("times", 1));
        assertFalse(fy.getSharedPreferences("sp", Context.MODE_PRIVATE).contains("times"));
        assertEquals("", text(fy, R.id.tv_result_an));
    }

    @Test
    public void languagePicksRefuseTheSameLanguageAndSwapWaitsForAFixedSource() {
        FyActivity fy = tool(R.id.btn_fy, FyActivity.class);
        // With the source still on automatic detection, swap changes nothing.
        click(fy, R.id.iv_swap);
        assertEquals("自动检测", text(fy, R.id.tv_from_language));

        click(fy, R.id.tv_from_language);
        // Item 2 would match the target language, so it is refused with a toast and the dialog
        // stays open.
        AlertDialog dialog = pick(2);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Item 1 closes the dialog and sets both the source label and its mirror, tv_in_language.
        pick(1);
        assertFalse(dialog.isShowing());
        assertEquals("中文", text(fy, R.id.tv_from_language));
        assertEquals("中文", text(fy, R.id.tv_in_language));

        // Once the source is fixed, swap exchanges source and target. The target's mirror,
        // tv_out_language, follows the new target.
        click(fy, R.id.iv_swap);
        assertEquals("英语", text(fy, R.id.tv_from_language));
        assertEquals("中文", text(fy, R.id.tv_to_language));
        assertEquals("中文", text(fy, R.id.tv_out_language));
    }

    @Test
    public void pqzRowOpensItsLesson() {
        PqzActivity pqz = tool(R.id.btn_pqz, PqzActivity.class);
        // HomeTest.tapRow taps row 1 of the list and returns the started intent, which carries the
        // lesson as a Serializable "model" extra.
        Intent intent = HomeTest.tapRow(pqz, pqz.getWindow().getDecorView(), 1);
        ArticleModel1 model = (ArticleModel1) intent.getSerializableExtra("model");
        assertEquals("翘舌音 zh ch sh r", model.name);
        ArticleDetailActivity1 detail = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();
        // The detail screen shows the model's url field as its content text.
        assertEquals(model.url, text(detail, R.id.content));
    }
}

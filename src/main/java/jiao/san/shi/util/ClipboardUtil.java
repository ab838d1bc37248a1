/*
 * Provides small text helpers: format trims log text, decode reads a whole article asset as UTF-8,
 * and copy hands text to App's clipboard method.
 */
package jiao.san.shi.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import jiao.san.shi.App;

/**
 * Text helpers: the clipboard, and the article bodies shipped with the app.
 */
public final class ClipboardUtil {

    /**
     * One line for the log, without surrounding blanks.
     */
    public static String format(String text) {
        // Null becomes an empty string rather than an error.
        return text == null ? "" : text.trim();
    }

    /**
     * The HTML of the article with this key (assets/articles/KEY.html); empty when there is none.
     */
    public static String decode(String key) {
        // Key "a1" opens articles/a1.html. A missing asset throws IOException, which turns into
        // the empty result.
        try (InputStream in = App.getInstance().getAssets().open("articles/" + key + ".html")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static void copy(Context context, String text) {
        App.getInstance().copyToClipboard(text);
    }
}

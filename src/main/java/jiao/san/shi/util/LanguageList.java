/*
 * Parses R.array.languages into LanguageModel lists, with a fresh list on each call.
 */
package jiao.san.shi.util;

import java.util.ArrayList;
import java.util.List;

import jiao.san.shi.App;
import jiao.san.shi.entity.LanguageModel;

import teacher.xiie.haobs.R;

/**
 * The translation languages of R.array.languages ("code|title"), auto-detect first.
 */
public final class LanguageList {

    public static List<LanguageModel> getFromLanguages() {
        List<LanguageModel> list = new ArrayList<>();
        for (String item : App.getInstance().getResources().getStringArray(R.array.languages)) {
            // split takes a regex, so the bar is escaped. An item without a bar has no parts[1]
            // and throws.
            String[] parts = item.split("\\|");
            list.add(new LanguageModel(parts[0], parts[1]));
        }
        return list;
    }

    /**
     * The same languages without auto-detect, which can only be a source.
     */
    public static List<LanguageModel> getToLanguages() {
        List<LanguageModel> list = getFromLanguages();
        // Drops index 0, relying on auto-detect being the first item. The list is fresh, so no
        // other list is affected.
        list.remove(0);
        return list;
    }
}

/*
 * Scans the whole dictionary asset line by line on every call and returns each entry whose word
 * field equals the query, in file order. When several lines share a character, all of them come
 * back.
 */
package jiao.san.shi.c;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jiao.san.shi.App;
import jiao.san.shi.entity.DictionaryModel;

/**
 * Looks characters up in the dictionary shipped with the app: assets/dictionary.txt, one entry a
 * line, its fields word, pinyin, strokes, traditional form, radical and explanation split by tabs.
 */
public final class DictionaryLookup {

    public static List<DictionaryModel> lookup(String word) {
        List<DictionaryModel> results = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getInstance().getAssets().open("dictionary.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so a line with five tabs and a blank
                // explanation still has six fields. Lines with any other field count are skipped.
                String[] fields = line.split("\t", -1);
                if (fields.length == 6 && fields[0].equals(word)) {
                    DictionaryModel model = new DictionaryModel();
                    model.word = fields[0];
                    model.pinyin = fields[1];
                    model.strokes = fields[2];
                    model.oldword = fields[3];
                    model.radicals = fields[4];
                    model.explanation = fields[5];
                    results.add(model);
                }
            }
        } catch (IOException e) {
            // A read failure is only logged, and the entries gathered so far, possibly none, are
            // returned.
            e.printStackTrace();
        }
        return results;
    }
}

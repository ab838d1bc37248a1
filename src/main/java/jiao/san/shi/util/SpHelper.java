/*
 * A thin wrapper over one private SharedPreferences file named at construction.
 */
package jiao.san.shi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file.
 */
public class SpHelper {
    private final SharedPreferences preferences;

    public SpHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply writes in the background and returns at once, and readers in this process see the
        // new value immediately.
        preferences.edit().putInt(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}

// Stand-in for the Pangle ad SDK's entry point (the real SDK is not served): only the members this
// app calls. Init always succeeds; the ads it hands out are plain placeholder views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Ignores context and config and never calls fail, which real init can.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            manager = new TTAdManager();
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}

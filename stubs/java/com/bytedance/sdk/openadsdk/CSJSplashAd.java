// Stand-in for the Pangle ad SDK's splash ad (the real SDK is not served): shows its placeholder,
// then closes by itself after a short countdown.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    static final long COUNTDOWN_MILLIS = 3000;
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        // Closes on a fixed timer alone and never calls onSplashAdClick, whereas the real SDK
        // reports the user's taps.
        handler.postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, 3);
        }, COUNTDOWN_MILLIS);
    }
}

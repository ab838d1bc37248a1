// Stand-in for the Pangle ad SDK's express ad (the real SDK is not served): a banner is its
// placeholder view; as an interstitial it reports its close right after it shows.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdDismiss();
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        // The activity argument is ignored and nothing appears on screen; Pangle shows the
        // interstitial over that activity.
        listener.onAdShow(view, 2);
        new Handler(Looper.getMainLooper()).post(listener::onAdDismiss);
    }
}

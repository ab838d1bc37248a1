/*
 * One app-wide instance holds a frame added to the bottom of an activity's content view and fills
 * it with a banner-sized express ad. The visible flag outlives the frame: setVisible may be called
 * before load, and load applies the flag to the new frame.
 */
package jiao.san.shi.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The ad of adType 2: an express ad floating at the bottom of the screen that loaded it.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private FrameLayout adView;
    private boolean visible = true;

    public static AdManager getInstance() {
        return instance;
    }

    public void load(Activity activity) {
        // Each call makes a new frame in the given activity and points the field at it; older
        // frames stay where they were added.
        adView = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisible(visible);
        AdActivityBase.loadExpressAd(activity, AdConfig.bannerCodeId, false, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                adView.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (adView != null) adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

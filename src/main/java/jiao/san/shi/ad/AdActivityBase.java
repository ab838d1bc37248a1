/*
 * Holds the shared ad plumbing for activities and, through AdFragment, for fragments. loadBanners
 * and runAfterAd both build their requests through loadExpressAd, sized from the screen width in
 * dp, and both give up at once while AdConfig.adDisabled or adClosed is set. The static timestamps
 * are shared by every screen, so one interstitial's close time throttles the next one anywhere in
 * the app.
 */
package jiao.san.shi.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import jiao.san.shi.base.BaseActivity;

/**
 * Base for screens with ads: banners, and the ad step that runs a pending action after an
 * interstitial, or at once while ads are closed or the last one closed less than
 * adIntervalMillis ago.
 */
public abstract class AdActivityBase extends BaseActivity {
    public static long lastAdShowTime = 0;
    /**
     * Starts at 0, so while ads are on, the first ad step of a run always passes the interval
     * check and tries to load an ad.
     */
    public static long lastAdCloseTime = 0;
    public static boolean isFirstEnter = true;
    /** Least time between two interstitials; the config's adDelay (minutes) sets it. */
    public static long adIntervalMillis = 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onViewReady();
    }

    /**
     * Runs once the views are set up, and again after each ad step.
     */
    protected void onViewReady() {
    }

    public void showBannerAd(ViewGroup... containers) {
        loadBanners(this, containers);
    }

    protected void showInterstitialAd() {
        runAfterAd(this, this::onViewReady);
    }

    static void loadBanners(Activity activity, ViewGroup... containers) {
        // Each container gets its own request. A failed load clears the container, and a
        // successful one replaces whatever it held with the first ad's view.
        if (AdConfig.adDisabled || AdConfig.adClosed) return;
        for (final ViewGroup container : containers) {
            if (container == null) continue;
            loadExpressAd(activity, AdConfig.bannerCodeId, false, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    container.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                }
            });
        }
    }

    static void runAfterAd(final Activity activity, final Runnable action) {
        // The action runs at once when ads are off or when the last close was too recent. With the
        // default of 60000 ms, a tap 30 s after a close gives 30000 < 60000 and skips the ad,
        // while a tap 90 s after a close shows one.
        if (AdConfig.adDisabled || AdConfig.adClosed
                || System.currentTimeMillis() - lastAdCloseTime < adIntervalMillis) {
            action.run();
            return;
        }
        loadExpressAd(activity, AdConfig.interstitialCodeId, true, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still runs the action, so a load error does not swallow the user's
                // tap.
                action.run();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                        lastAdShowTime = System.currentTimeMillis();
                        isFirstEnter = false;
                    }

                    @Override
                    public void onAdDismiss() {
                        // The pending action runs only on dismissal, and only after the close time
                        // has been recorded for the next interval check.
                        lastAdCloseTime = System.currentTimeMillis();
                        action.run();
                    }
                });
                ad.showInteractionExpressAd(activity);
            }
        });
    }

    static void loadExpressAd(Activity activity, String codeId, boolean interstitial, TTAdNative.NativeExpressAdListener listener) {
        float width = AdSizeUtil.getExpressWidth(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, interstitial ? width : width / 6.4f)
                .build();
        TTAdNative adNative = TtAdManager.getAdManager().createAdNative(activity);
        if (interstitial) {
            adNative.loadInteractionExpressAd(slot, listener);
        } else {
            adNative.loadBannerExpressAd(slot, listener);
        }
    }
}

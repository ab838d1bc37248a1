/*
 * Wraps the ad SDK's start-up and manager lookup; loadExpressAd gets its manager here for every
 * request.
 */
package jiao.san.shi.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import jiao.san.shi.App;

import teacher.xiie.haobs.R;

/**
 * Starts the ad SDK with this app's id and hands out its manager.
 */
public class TtAdManager {

    public static void init(TTAdSdk.InitCallback callback) {
        App app = App.getInstance();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.ttAppId)
                .appName(app.getString(R.string.app_name))
                .build();
        // Success or failure arrives only through the callback, and the caller decides what a
        // failure means for the ad switches.
        TTAdSdk.init(app, config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}

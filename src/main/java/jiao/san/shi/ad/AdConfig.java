/*
 * Holds static switches and ids that the ad code reads on every request. The channel setters store
 * the config server's per-channel values under fixed keys, and isChannelEnabled later reads the
 * value stored under this build's channel name from R.string.channel.
 */
package jiao.san.shi.ad;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import jiao.san.shi.App;

import teacher.xiie.haobs.R;

/**
 * Ad and analytics settings, and the switches that the config server's answer sets at start.
 */
public class AdConfig {
    public static final String umengAppKey = "61b529be4f16ff001a167f9f";
    /**
     * Holds the same value as umengAppKey, under a second name.
     */
    public static final String appKey = umengAppKey;
    public static final String ttAppId = "5250001";
    public static final String bannerCodeId = "950000001";
    public static final String interstitialCodeId = "950000002";

    /** Build switch: no ad is loaded at all. */
    public static boolean adDisabled = false;
    /** 1: banners from the ad SDK; 2: also the AdManager's ad. */
    public static int adType = 1;
    /** Set from the config server's answer (closeAd, channel status) or a failed SDK init. */
    public static boolean adClosed = false;
    public static int adMode = 0;
    public static boolean showSplashAd = true;

    private static String appName;
    private static final Map<String, String> channels = new HashMap<>();

    /**
     * Both ids live in string resources and are read through App's instance, so the application
     * must already exist.
     */
    public static String getConfigKey() {
        return App.getInstance().getString(R.string.config_key);
    }

    public static String getSplashCodeId() {
        return App.getInstance().getString(R.string.splash_code_id);
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Stores the value under "huawei"; the other setters differ only in their key. A later call
     * replaces the earlier value.
     */
    public static void setHuawei(String value) {
        channels.put("huawei", value);
    }

    public static void setVivo(String value) {
        channels.put("vivo", value);
    }

    public static void setXiaomi(String value) {
        channels.put("xiaomi", value);
    }

    public static void setOppo(String value) {
        channels.put("oppo", value);
    }

    public static void setThree(String value) {
        channels.put("three", value);
    }

    /**
     * True when the config server stored "1" for this build's channel.
     */
    public static boolean isChannelEnabled() {
        // TextUtils.equals treats a missing entry (null) as unequal, so a channel the server never
        // set reads as false.
        return TextUtils.equals("1", channels.get(App.getInstance().getString(R.string.channel)));
    }
}

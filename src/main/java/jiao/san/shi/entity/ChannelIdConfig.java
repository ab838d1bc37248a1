/*
 * Maps the build's channel string resource to a numeric id through a fixed lookup table.
 */
package jiao.san.shi.entity;

import java.util.HashMap;

import jiao.san.shi.App;

import teacher.xiie.haobs.R;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    private static final HashMap<String, Integer> values = new HashMap() {
        {
            put("huawei", 8);
            put("vivo", 9);
            put("xiaomi", 11);
            put("oppo", 12);
            put("tecent", 13);
            put("wandoujia", 14);
            put("three", 15);
            put("baidu", 16);
            put("meizu", 17);
        }
    };

    /**
     * Reads R.string.channel through the App instance and looks it up; a channel string that is
     * not one of the nine keys yields null.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }


}

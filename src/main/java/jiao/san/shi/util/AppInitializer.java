/*
 * Points RxHttp at the config server named in resources and gives App a TextToSpeech engine; the
 * engine's init status is ignored.
 */
package jiao.san.shi.util;

import android.speech.tts.TextToSpeech;

import jiao.san.shi.App;

import rxhttp.RxHttp;

import teacher.xiie.haobs.R;

/**
 * Sets up what the start needs: the config server's address and text to speech.
 */
public final class AppInitializer {

    public static void init(App app) {
        RxHttp.setBaseUrl(app.getString(R.string.config_base_url));
        app.textToSpeech = new TextToSpeech(app, status -> {
        });
    }
}

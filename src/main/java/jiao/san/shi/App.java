/*
 * Application subclass that keeps a static reference to itself and gives the whole app helpers for
 * copying to the clipboard, speaking text and finding a cache directory. onCreate stores the
 * instance first, then initializes LitePal, the QMUI swipe-back manager, AppInitializer and the
 * Umeng pre-init in that order. getInstance returns null until onCreate has run.
 */
package jiao.san.shi;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.util.AppInitializer;
import jiao.san.shi.util.ClipboardUtil;

import org.litepal.LitePal;

import teacher.xiie.haobs.R;

public class App extends Application {

    /**
     * Assigned in onCreate and static, so it lives as long as the process.
     */
    private static App instance;
    /** Set up by AppInitializer. */
    public TextToSpeech textToSpeech;

    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "复制成功~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the text aloud, replacing what is being read.
     */
    public void speak(String text) {
        // Dereferences textToSpeech directly, so calling this before AppInitializer has assigned
        // it throws NullPointerException.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speak");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }

    /**
     * 返回当前应用程序的缓存目录
     */
    public String getCacheDirPath() {
        String path;
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache directory is the fallback.
        File dir = App.this.getExternalCacheDir();
        if (dir != null && dir.exists()) {
            path = dir.getAbsolutePath();
        } else {
            dir = App.this.getCacheDir();
            path = dir.getAbsolutePath();
        }

        return path;
    }

    public String getDatabasePath() {
        // For example, with a cache directory of /x/cache this returns /x/cache/databases; nothing
        // here creates that folder.
        String path = getCacheDirPath() + "/databases";
        System.out.println(ClipboardUtil.format(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        UMConfigure.setLogEnabled(true);

        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        // 初始化组件
        AppInitializer.init(this);
        // 预初始化友盟SDK
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));

    }
}

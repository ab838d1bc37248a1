package jiao.san.shi.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import teacher.xiie.haobs.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        // Assigns the field directly, so mSplashContainer must not be private.
        target.mSplashContainer = Utils.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}

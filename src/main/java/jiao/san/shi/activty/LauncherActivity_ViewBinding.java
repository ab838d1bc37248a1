/*
 * Butter Knife binder for LauncherActivity: the constructor finds splash_container in the source
 * view and stores it in mSplashContainer, and unbind clears that field and the target reference.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import teacher.xiie.haobs.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashContainer = null;
    }
}

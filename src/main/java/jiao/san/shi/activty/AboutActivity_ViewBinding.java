/*
 * Assigns the about screen's top bar and version label from the given view to the activity's
 * fields, and nulls them on unbind.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import teacher.xiie.haobs.R;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity activity, View view) {
        this.target = activity;
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // findRequiredViewAsType throws if the layout lacks the id or the view there has another
        // type.
        activity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);

    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // unbind may run only once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.version = null;
    }
}

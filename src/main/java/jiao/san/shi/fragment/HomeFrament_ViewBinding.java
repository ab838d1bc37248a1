/*
 * Binds HomeFrament's view fields from the inflated root and routes clicks on shouye, i1, i2 and
 * i3 to onClickView; unbind reverses this. Each lookup goes through ButterKnife's Utils, which
 * throws if the id is missing or the view has the wrong type, using the quoted text in its
 * message. The constructor keeps the target so unbind can clear it exactly once.
 */
package jiao.san.shi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import teacher.xiie.haobs.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view;
        // Each clickable image is fetched as a plain View first, so one reference can both receive
        // the listener and be cast into the field.
        view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'onClickView'");
        target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a burst
        // of taps does not queue several pending actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.i1, "field 'i1' and method 'onClickView'");
        target.i1 = Utils.castView(view, R.id.i1, "field 'i1'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.i2, "field 'i2' and method 'onClickView'");
        target.i2 = Utils.castView(view, R.id.i2, "field 'i2'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.i3, "field 'i3' and method 'onClickView'");
        target.i3 = Utils.castView(view, R.id.i3, "field 'i3'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the fields are nulled because this binding reaches the
        // images only through those fields.
        target.shouye.setOnClickListener(null);
        target.i1.setOnClickListener(null);
        target.i2.setOnClickListener(null);
        target.i3.setOnClickListener(null);
        target.topbar = null;
        target.list = null;
        target.shouye = null;
        target.i1 = null;
        target.i2 = null;
        target.i3 = null;
        target.fl = null;
    }
}

/*
 * Fills the five view fields of ArticleDetailActivity1 from the given view: top bar, image,
 * content text and two banner containers. unbind sets them back to null so the activity stops
 * referencing the views.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import teacher.xiie.haobs.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {

    private ArticleDetailActivity1 target;

    public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 activity, View view) {
        this.target = activity;
        // Each call throws if the id is absent from the layout or the view is not of the requested
        // class, so a layout change shows up at bind time.
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        activity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        activity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);

    }

    @Override
    public void unbind() {
        ArticleDetailActivity1 target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.img = null;
        target.content = null;
        target.bannerView = null;
        target.bannerView2 = null;
    }
}

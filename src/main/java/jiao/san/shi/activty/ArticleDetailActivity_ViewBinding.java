/*
 * Binds the web article screen's top bar, progress web view and two banner containers from the
 * given view to the activity, and clears those fields in unbind.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.view.ProgressWebView;

import teacher.xiie.haobs.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    private ArticleDetailActivity target;

    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
        this.target = activity;
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The webView id must resolve to a ProgressWebView; any other class makes this lookup
        // throw.
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        activity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);

    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        // Target is nulled before the fields, so a repeated unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
        target.bannerView2 = null;
    }
}

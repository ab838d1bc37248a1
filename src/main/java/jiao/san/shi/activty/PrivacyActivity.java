/*
 * Shows the privacy policy or the user agreement from the app's assets in a ProgressWebView,
 * chosen by the type extra that start puts in.
 */
package jiao.san.shi.activty;

import android.content.Context;
import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.base.BaseActivity;
import jiao.san.shi.view.ProgressWebView;

import teacher.xiie.haobs.R;

/**
 * Type 0 shows the privacy policy, 1 the user agreement, both shipped with the app.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        // A missing extra reads as 0 and falls back to the privacy policy; every other value shows
        // the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ProgressWebView webView = findViewById(R.id.webView);
        // Type 0 loads privacy/privacy.html and anything else loads privacy/agreement.html.
        webView.loadUrl("file:///android_asset/privacy/" + (privacy ? "privacy" : "agreement") + ".html");
    }
}

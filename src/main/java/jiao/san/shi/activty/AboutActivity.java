/*
 * Static about screen: sets the top bar title, a back button that finishes the activity, and a
 * fixed version label.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.base.BaseActivity;

import teacher.xiie.haobs.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon,
                R.id.topbar_right_btn).setOnClickListener(v ->
                onBackClicked(v));
        // The version text is a literal, not read from the package, so it must be edited by hand
        // for each release.
        version.setText("V1.4");
    }

    private void onBackClicked(View v) {
        finish();
    }

}

/*
 * Builds the settings screen: a top bar with a back button, SettingFragment placed into the
 * container view, and an about row that opens AboutActivity.
 */
package jiao.san.shi.activty;

import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.base.BaseActivity;
import jiao.san.shi.fragment.SettingFragment;

import teacher.xiie.haobs.R;

/**
 * 设置: the rows of SettingFragment, and the entry that opens AboutActivity.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // It uses replace rather than add, so a recreated activity never stacks two fragments in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingFragment()).commit();
        findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }
}

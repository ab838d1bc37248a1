/*
 * Base for the app's activities. onCreate sets the status bar mode from isLightStatusBar, plays
 * the enter animation, inflates the layout from getLayoutId, binds views with ButterKnife and then
 * calls the init and initViews hooks. It also owns two QMUI tip dialogs: a loading dialog driven
 * by showProgress and dismissProgressDialog, and a short info tip that closes itself. onDestroy
 * cancels whichever dialogs are still held, and finish plays the back animation.
 */
package jiao.san.shi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import teacher.xiie.haobs.R;

public abstract class BaseActivity extends QMUIActivity {
    protected Activity activity;
    protected Context context;
    private QMUITipDialog progressDialog;
    private QMUITipDialog autoDismissDialog;

    private void dismissAutoDialog(QMUITipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Layout resource that onCreate hands to setContentView before binding; every concrete
     * subclass must supply it.
     */
    protected abstract int getLayoutId();

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void init() {

    }

    protected void initViews() {
    }

    /**
     * Subclasses return true to make onCreate call setStatusBarLightMode instead of the default
     * setStatusBarDarkMode.
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    public void showProgress(String message) {

        // Each call builds a fresh loading dialog, and only the newest is kept in progressDialog,
        // so dismissProgressDialog and onDestroy act on that one alone.
        progressDialog = null;
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public void showAutoDismissTip(View view, String message) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        final QMUITipDialog tip = builder.create();
        // Only the latest tip is tracked here for onDestroy, while each posted runnable still
        // closes its own tip.
        autoDismissDialog = tip;
        autoDismissDialog.show();
        // Closes this tip after 1000 ms using the given view's message queue. dismissAutoDialog
        // skips it if it is already closed, or if onDestroy cancelled it.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAutoDialog(tip);
            }
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // init and then initViews run after ButterKnife.bind, so bound fields are set in
        // both.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (autoDismissDialog != null) {
            autoDismissDialog.cancel();
            autoDismissDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}

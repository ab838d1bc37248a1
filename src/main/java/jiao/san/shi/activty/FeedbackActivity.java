/*
 * Feedback form with a text box, a submit button and two banner ads. Submitting empty text shows a
 * tip; otherwise a success toast appears and the screen closes.
 */
package jiao.san.shi.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.ad.AdActivityBase;

import teacher.xiie.haobs.R;

public class FeedbackActivity extends AdActivityBase {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        showBannerAd(bannerView, bannerView2);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The switch handles only btnSubmit, so a click from any other id does nothing.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // TextUtils.isEmpty is true only for null or zero length, so text made of spaces
                // passes.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showAutoDismissTip(etContent, "建议反馈不能为空");
                    return;
                }
                Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }


}

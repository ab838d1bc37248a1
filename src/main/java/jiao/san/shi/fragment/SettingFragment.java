/*
 * Settings fragment whose three rows open FeedbackActivity, or PrivacyActivity with argument 0 or
 * 1; ButterKnife routes all three clicks to viewClick.
 */
package jiao.san.shi.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import jiao.san.shi.activty.FeedbackActivity;
import jiao.san.shi.activty.PrivacyActivity;
import jiao.san.shi.base.BaseFragment;

import teacher.xiie.haobs.R;

public class SettingFragment extends BaseFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback})
    public void viewClick(View view) {
        // layoutPrivacy passes 0 and policy passes 1 to PrivacyActivity.start; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }
}

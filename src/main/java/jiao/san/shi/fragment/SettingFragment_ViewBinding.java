/*
 * Wires clicks on feedback, policy and layoutPrivacy to SettingFragment.viewClick, keeping each
 * view so unbind can detach its listener; no fields of the fragment are set.
 */
package jiao.san.shi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import teacher.xiie.haobs.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;
    /**
     * These hold the bound views because the fragment has no fields for them, and unbind needs
     * them to remove the listeners.
     */
    private View feedbackView;
    private View policyView;
    private View privacyView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the method in that error message.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes any later unbind throw; each view is released only after its
        // listener is removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}

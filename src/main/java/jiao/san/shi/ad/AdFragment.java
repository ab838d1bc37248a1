/*
 * Lets fragments reuse AdActivityBase's banner and interstitial code with their host activity.
 */
package jiao.san.shi.ad;

import android.view.ViewGroup;

import jiao.san.shi.base.BaseFragment;

/**
 * Base for pages with ads: showAd runs the ad step, then onFragmentShow runs the pending tap.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showBannerAd(ViewGroup... containers) {
        // requireActivity throws when the fragment is detached, so call these only while it is
        // attached.
        AdActivityBase.loadBanners(requireActivity(), containers);
    }

    protected void showAd() {
        AdActivityBase.runAfterAd(requireActivity(), this::onFragmentShow);
    }

    protected void onFragmentShow() {
    }
}

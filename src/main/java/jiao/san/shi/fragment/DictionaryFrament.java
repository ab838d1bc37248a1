/*
 * Fragment with a banner ad, a top bar and three buttons, each of which opens its own activity. A
 * button click only records the wanted activity in selectedTab and calls showAd. The launch
 * happens later, when onFragmentShow posts openSelectedActivity to the top bar. The top-bar right
 * button instead starts SettingActivity at once, without an ad.
 */
package jiao.san.shi.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.activty.FyActivity;
import jiao.san.shi.activty.PqzActivity;
import jiao.san.shi.activty.SettingActivity;
import jiao.san.shi.activty.XhzdActivity;
import jiao.san.shi.ad.AdFragment;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import teacher.xiie.haobs.R;

public final class DictionaryFrament extends AdFragment {

    /**
     * -1 means no launch is pending; the three button handlers set 0, 1 or 2.
     */
    private int selectedTab = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        View view = this.getView();
        // fl is the banner's container; if getView() is null, the check passes null through to
        // showBannerAd.
        this.showBannerAd((ViewGroup) (view == null ? null : view.findViewById(R.id.fl)));
        ((QMUITopBarLayout) this.getView().findViewById(R.id.topbar)).setTitle("工具箱");
        QMUIAlphaImageButton button = ((QMUITopBarLayout) this.getView().findViewById(R.id.topbar)).addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DictionaryFrament.this.openSettings();
            }
        });
        // The layout views btn_pqz, btn_xhzd and btn_fy are assigned to a QMUIAlphaImageButton
        // variable, so they must have that type or the cast throws.
        button = this.getView().findViewById(R.id.btn_pqz);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DictionaryFrament.this.selectTabZero();
            }
        });
        button = this.getView().findViewById(R.id.btn_xhzd);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DictionaryFrament.this.selectTabOne();
            }
        });
        button = this.getView().findViewById(R.id.btn_fy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DictionaryFrament.this.selectTabTwo();
            }
        });
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        ((QMUITopBarLayout) this.getView().findViewById(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                DictionaryFrament.this.openSelectedActivity();
            }
        });
    }

    public final int getSelectedTab() {
        return selectedTab;
    }

    public final void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    private final void openSettings() {
        Intent intent = new Intent(this.getContext(), SettingActivity.class);
        startActivity(intent);
    }

    private final void selectTabZero() {
        setSelectedTab(0);
        showAd();
    }

    private final void selectTabOne() {
        setSelectedTab(1);
        showAd();
    }

    private final void selectTabTwo() {
        setSelectedTab(2);
        showAd();
    }

    /**
     * Clears selectedTab after launching, like HomeFrament clears its pending item.
     */
    private final void openSelectedActivity() {
        // For example, btn_xhzd sets 1, so the next show starts XhzdActivity and resets to -1. A
        // later show with no click hits no case and starts nothing.
        switch (getSelectedTab()) {
            case 0: {
                AnkoInternals.internalStartActivity(requireActivity(), PqzActivity.class, new Pair[0]);
                break;
            }
            case 1: {
                AnkoInternals.internalStartActivity(requireActivity(), XhzdActivity.class, new Pair[0]);
                break;
            }
            case 2: {
                AnkoInternals.internalStartActivity(requireActivity(), FyActivity.class, new Pair[0]);
                break;
            }
        }
        setSelectedTab(-1);
    }
}

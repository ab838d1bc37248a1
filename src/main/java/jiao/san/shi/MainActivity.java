/*
 * Main screen: a tab segment of four tabs bound to a non-swipeable pager of four fragments, plus
 * an optional banner ad. init builds the tabs first, then the fragments and adapter, then links
 * the segment to the pager. Tabs and pages are paired by position: 首页 with HomeFrament, then
 * Tab2Frament, Tab3Frament and DictionaryFrament. The banner step runs last and returns early when
 * ads are disabled.
 */
package jiao.san.shi;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.ad.AdManager;
import jiao.san.shi.base.BaseFragment;
import jiao.san.shi.fragment.DictionaryFrament;
import jiao.san.shi.fragment.HomeFrament;
import jiao.san.shi.fragment.Tab2Frament;
import jiao.san.shi.fragment.Tab3Frament;

import teacher.xiie.haobs.R;

public class MainActivity extends AdActivityBase {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Kept in the same order as the tabs; reordering one list without the other mismatches tab
     * labels and pages.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Replaces the default window transition with a fade when this screen opens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabs();
        initFragments();

        initBanner();

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new DictionaryFrament());


        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Swiping is turned off, so pages change only through tab taps.
        viewPager.setSwipeable(false);
        // false keeps the tabs built in initTabs instead of taking titles from the adapter, which
        // supplies none.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initBanner() {
        if (AdConfig.adDisabled) return;
        // With adType 2 the shared AdManager is loaded with this activity and hidden before the
        // banner is shown; other types go straight to showBannerAd.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.load(this);
            adManager.setVisible(false);
        }
        showBannerAd(bannerView);

    }

    /**
     * Serves the prebuilt fragment list by index. FragmentPagerAdapter keeps the fragments it
     * creates in the manager, so getItem is called again only when no fragment for that position
     * is held there.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Typeface, icon scale, text size and icon colour
        // set here carry into every tab, while each block below overwrites the drawables and text
        // before build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0F);
        // The same 13sp size is used for the normal and selected states, so the label does not
        // resize when selected.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("学习技巧");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("学普通话");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("工具箱");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);

        // Redraws the segment after the tabs are added.
        tabSegment.notifyDataChanged();
    }

}

package jiao.san.shi;

import teacher.xiie.haobs.R;

/**
 * View ids of the dictionary screen (activity_dictionary).
 */
public final class Ids {
    public static final int topBar = R.id.topbar;
    public static final int searchInput = R.id.et_search;
    public static final int adContainer = R.id.bannerView;
    public static final int wordView = R.id.tv_word;
    public static final int explainView = R.id.tv_explain;
}

package jiao.san.shi;

import teacher.xiie.haobs.R;

/**
 * View ids of the toolbox page (fragment_tab4).
 */
public final class ViewIds {
    public static final int fl = R.id.fl;
    public static final int topbar = R.id.topbar;
    public static final int pqzButton = R.id.btn_pqz;
    public static final int xhzdButton = R.id.btn_xhzd;
    public static final int fyButton = R.id.btn_fy;
}

/*
 * Converts screen metrics into the sizes that ad requests take: raw pixels for images and
 * density-independent pixels for express views.
 */
package jiao.san.shi.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Ad sizes from the screen: images in pixels, express views in dp.
 */
public class AdSizeUtil {

    public static int getImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getImageHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels over density gives dp, so 1080 px at density 3.0 is 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static float getExpressHeight(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}

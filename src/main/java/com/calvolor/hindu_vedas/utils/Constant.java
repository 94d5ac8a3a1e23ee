/*
 * Holds the database file, table and column names shared by both database helpers, the preference
 * key for favorites, and a helper that chooses a banner height from the screen height.
 */
package com.calvolor.hindu_vedas.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.calvolor.hindu_vedas.R;

public class Constant {
    public static final String DATABASE_NAME = "hindu_vedas.sqlite";
    public static final String TABLE_CONTACTS = "hindu_vedas";
    public static final String KEY_ID = "ID";
    /**
     * DbHandler looks the column up by this exact string, so it must match the column name in the
     * bundled database as spelled.
     */
    public static final String KEY_TITLE = "tile";
    public static final String KEY_DESCREPTION = "description";
    public static final String F_DATA = "favorites";
    /**
     * Both helpers open the file with this version; raising it makes DbHandler.onUpgrade drop the
     * content table.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Picks a banner height, in pixels, from the screen height in dp. For example, 1920 px at
     * density 3 is 640 dp, which gives the 50 height.
     */
    public static float getSmartBannerHeightPx(Context myContext) {
        final float density = myContext.getResources().getDisplayMetrics().density;
        float heightPixels;

        // getDimension returns pixels.
        final float bannerHeight32 = myContext.getResources().getDimension(R.dimen.banner_height_32);
        final float bannerHeight50 = myContext.getResources().getDimension(R.dimen.banner_height_50);
        final float bannerHeight90 = myContext.getResources().getDimension(R.dimen.banner_height_90);

        final DisplayMetrics outMetrics = myContext.getResources().getDisplayMetrics();

        heightPixels = outMetrics.heightPixels;
        float heightDp = heightPixels / density;


        // Boundaries are inclusive on the low side: 800 px at density 2 is exactly 400 dp and
        // gives 32, 1440 px at density 2 is exactly 720 dp and gives 50, and 2400 px at density 3
        // is 800 dp and gives 90.
        if (heightDp <= 400) {
            return bannerHeight32;
        } else if (heightDp > 720) {
            return bannerHeight90;
        } else {
            return bannerHeight50;
        }

    }


}

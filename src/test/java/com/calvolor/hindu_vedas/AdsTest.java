/*
 * Checks the ad flow against the stub SDK's log lines under the tag "Ads". It covers an
 * interstitial loaded at application start, one SDK initialisation over two launcher starts, a
 * banner on the detail screen sized to the screen, and the interstitial shown on leaving that
 * screen. A second test pins the screen heights at which the banner height dimension changes.
 */
package com.calvolor.hindu_vedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;

import com.calvolor.hindu_vedas.utils.Constant;
import com.calvolor.hindu_vedas.utils.GDPRConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static List<String> adsLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    @Config(qualifiers = "h1000dp-xhdpi")
    public void adsRunBehindConsentFromStartToLeavingAnEntry() throws Exception {
        // A new process: the ads SDK has not been initialised yet.
        Field initializeCalled = GDPRConstants.class.getDeclaredField("isMobileAdsInitializeCalled");
        // The flag is private and static, so it is reached by reflection. Clearing it lets the
        // count below show that two launcher starts initialise the SDK once.
        initializeCalled.setAccessible(true);
        ((AtomicBoolean) initializeCalled.get(null)).set(false);

        String adUnit = RuntimeEnvironment.getApplication().getString(R.string.interstilal_ads);
        // Robolectric creates the application before the test body runs, so this load was logged
        // before any activity started.
        assertTrue(adsLog().contains("interstitial loaded: " + adUnit));
        assertNotNull(AppData.mInterstitialAd);
        Activity main = AppStartTest.startLauncher();
        AppStartTest.startLauncher();
        assertTrue(GDPRConstants.mConsentInformation.canRequestAds());
        assertEquals(1, adsLog().stream().filter(line -> line.equals("ads SDK initialised")).count());

        Activity detail = DetailActivityTest.openRow(main, 0);
        assertTrue(adsLog().contains("banner loaded in DetailActivity"));
        assertEquals((int) Constant.getSmartBannerHeightPx(detail), detail.findViewById(R.id.banner_layout).getMinimumHeight());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertTrue(adsLog().contains("interstitial shown: " + adUnit + " over DetailActivity"));
    }

    @Test
    public void bannerHeightFollowsTheScreenHeight() {
        // Heights up to 400dp take the 32 dimension, 401 to 720 take the 50 one, and anything
        // above takes the 90 one. The four heights sit on both sides of the two boundaries.
        int[][] heightAndBanner = {{400, R.dimen.banner_height_32}, {401, R.dimen.banner_height_50},
                {720, R.dimen.banner_height_50}, {721, R.dimen.banner_height_90}};
        for (int[] pair : heightAndBanner) {
            RuntimeEnvironment.setQualifiers("h" + pair[0] + "dp");
            // Resources are fetched after the qualifiers are set, so the dimension is read for
            // that height.
            Resources resources = RuntimeEnvironment.getApplication().getResources();
            assertEquals("h" + pair[0] + "dp", resources.getDimension(pair[1]),
                    Constant.getSmartBannerHeightPx(RuntimeEnvironment.getApplication()), 0f);
        }
    }
}

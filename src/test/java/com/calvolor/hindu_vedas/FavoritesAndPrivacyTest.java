/*
 * Checks the two screens reached from the main screen's toolbar menu. Favorites lists saved
 * entries in the order they were added, follows a removal made on a detail screen once it resumes,
 * opens an entry and closes on back. With nothing saved, it shows only the empty text. The privacy
 * policy screen loads a page bundled in the app's assets.
 */
package com.calvolor.hindu_vedas;

import static com.calvolor.hindu_vedas.DetailActivityTest.openRow;
import static com.calvolor.hindu_vedas.DetailActivityTest.tap;
import static com.calvolor.hindu_vedas.DetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FavoritesAndPrivacyTest {

    /** Picks an item of the main screen's toolbar menu and returns the intent that it sends. */
    private static Intent pickMenuItem(Activity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The menu action goes through the activity's option handling. True means the item was
        // handled, and the started intent is then taken from the main screen.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<FavoritesActivity> openFavorites(Activity main) {
        return Robolectric.buildActivity(FavoritesActivity.class, pickMenuItem(main, R.id.menu_favorites)).setup();
    }

    @Test
    public void favoritesListSavedEntriesFollowRemovalsAndOpenThem() throws Exception {
        Activity main = AppStartTest.startLauncher();
        // Rows 3 and 5 are Atharvaveda and Aranyakas, saved in that order.
        tap(openRow(main, 3), R.id.btnFavorite);
        tap(openRow(main, 5), R.id.btnFavorite);

        ActivityController<FavoritesActivity> controller = openFavorites(main);
        Activity favorites = controller.get();
        assertEquals(Arrays.asList("Atharvaveda", "Aranyakas"), AppStartTest.shownTitles(favorites));
        assertEquals(View.GONE, favorites.findViewById(R.id.tvNoFav).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(line -> line.msg.equals("banner loaded in FavoritesActivity")));

        Activity detail = openRow(favorites, 0);
        assertEquals("Atharvaveda", text(detail, R.id.text_detail_title));
        // The favorite button toggles, so on an entry that is already saved it removes it.
        tap(detail, R.id.btnFavorite);
        // The removal happened in another activity, so the favorites screen is paused and resumed
        // before its list is checked again.
        controller.pause().resume();
        assertEquals(Arrays.asList("Aranyakas"), AppStartTest.shownTitles(favorites));

        tap(favorites, R.id.image_back);
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void withNoFavoritesTheEmptyTextShowsAndListAndBannerHide() throws Exception {
        Activity favorites = openFavorites(AppStartTest.startLauncher()).get();
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.tvNoFav).getVisibility());
        assertEquals(View.GONE, favorites.findViewById(R.id.rv_category).getVisibility());
        // The banner's place is hidden along with the empty list.
        assertEquals(View.GONE, favorites.findViewById(R.id.banner_ads).getVisibility());
    }

    @Test
    public void privacyPolicyLoadsTheBundledPageAndBackCloses() throws Exception {
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                pickMenuItem(AppStartTest.startLauncher(), R.id.menu_privacy_policy)).setup().get();
        WebView web = privacy.findViewById(R.id.web1);
        // Robolectric does not render the page, so the test checks the loaded URL and reads the
        // asset itself.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = privacy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        tap(privacy, R.id.imBack);
        assertTrue(privacy.isFinishing());
    }
}

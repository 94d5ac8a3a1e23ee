/*
 * Drives the detail screen from taps on a list screen. It checks the entry shown, paging to
 * neighbours, favorites saved as JSON under the "favorites" key of the "MyPref" preferences,
 * copying and sharing. openRow, text and tap are shared with the favorites tests; heart reads
 * which drawable the favorite icon was created from.
 */
package com.calvolor.hindu_vedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DetailActivityTest {

    /** Taps a row of a list screen and starts the detail screen from the intent that the tap sends. */
    static Activity openRow(Activity listScreen, int row) {
        RecyclerView list = listScreen.findViewById(R.id.rv_category);
        list.getChildAt(row).performClick();
        // Under Robolectric the tap only records the intent, so the detail screen is built by hand
        // from it, after checking that the intent targets DetailActivity.
        Intent sent = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, sent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static int heart(Activity detail) {
        // The shadow reports the resource id the drawable was inflated from, which tells the empty
        // heart from the full one.
        return shadowOf(((ImageView) detail.findViewById(R.id.imFavorites)).getDrawable()).getCreatedFromResId();
    }

    private static String savedFavorites() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getString("favorites", null);
    }

    @Test
    public void tappingARowShowsThatEntry() throws Exception {
        // Row 2 is the third title in AppStartTest.TITLES.
        Activity detail = openRow(AppStartTest.startLauncher(), 2);
        assertEquals("Yajurveda", text(detail, R.id.text_detail_title));
        assertTrue(text(detail, R.id.text_detail_description).startsWith("The Yajurveda is the Veda of sacrificial formulas."));
        assertEquals(detail.getString(R.string.app_name), text(detail, R.id.detail_title));
    }

    @Test
    public void pagingShowsTheNeighbourAndStopsAtBothEnds() throws Exception {
        Activity main = AppStartTest.startLauncher();
        Activity first = openRow(main, 0);
        // Paging happens in place in the same activity. At row 0, previous leaves Rigveda showing,
        // and next moves to Samaveda with its description.
        tap(first, R.id.image_previouse);
        assertEquals("Rigveda", text(first, R.id.text_detail_title));
        tap(first, R.id.image_next);
        assertEquals("Samaveda", text(first, R.id.text_detail_title));
        assertTrue(text(first, R.id.text_detail_description).startsWith("The Samaveda"));

        Activity last = openRow(main, 7);
        // At the last row, 7, next keeps Vedangas, and previous steps back to Upanishads.
        tap(last, R.id.image_next);
        assertEquals("Vedangas", text(last, R.id.text_detail_title));
        tap(last, R.id.image_previouse);
        assertEquals("Upanishads", text(last, R.id.text_detail_title));
    }

    @Test
    public void favoriteAddsThenRemovesTheEntry() throws Exception {
        Activity main = AppStartTest.startLauncher();
        Activity detail = openRow(main, 1);
        assertEquals(R.drawable.heart_empty, heart(detail));

        tap(detail, R.id.btnFavorite);
        assertTrue(savedFavorites().contains("\"title\":\"Samaveda\""));
        assertEquals(R.drawable.heart_full, heart(detail));
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        // A detail screen opened afresh for the same row also shows the full heart, so the saved
        // list is read when the screen opens.
        assertEquals(R.drawable.heart_full, heart(openRow(main, 1)));

        // The heart icon removes the entry again, which leaves an empty JSON array rather than a
        // missing key.
        tap(detail, R.id.imFavorites);
        assertEquals("[]", savedFavorites());
        assertEquals(R.drawable.heart_empty, heart(detail));
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTitleAndDescriptionOnTheClipboard() throws Exception {
        Activity detail = openRow(AppStartTest.startLauncher(), 0);
        tap(detail, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, a space, a newline and the description.
        assertEquals("Rigveda \n" + text(detail, R.id.text_detail_description),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersAChooserForTheText() throws Exception {
        Activity detail = openRow(AppStartTest.startLauncher(), 3);
        tap(detail, R.id.image_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(detail.getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the actual send intent, whose text uses the same title, space, newline
        // and description form as the copy.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Atharvaveda \n" + text(detail, R.id.text_detail_description), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

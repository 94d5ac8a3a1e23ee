/*
 * Checks what the launcher shows at start and that a new start restores the bundled data. It also
 * holds helpers that the other tests share: startLauncher finds and runs the launcher named in the
 * manifest, and shownTitles reads the titles out of a list screen's rows.
 */
package com.calvolor.hindu_vedas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvolor.hindu_vedas.utils.Constant;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppStartTest {

    /** The entries of the bundled database, in its row order. */
    static final List<String> TITLES = Arrays.asList("Rigveda", "Samaveda", "Yajurveda", "Atharvaveda",
            "Brahmanas", "Aranyakas", "Upanishads", "Vedangas");

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its list is attached
        // before the caller reads it.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** The titles in the rows that a list screen shows, top to bottom. */
    static List<String> shownTitles(Activity listScreen) {
        // Runs pending main-thread work so the RecyclerView has laid out its rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = listScreen.findViewById(R.id.rv_category);
        List<String> shown = new ArrayList<>();
        // Only rows that have been laid out are children, so the tall screen that the @Config asks
        // for is needed for all eight titles to appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.textView_name)).getText().toString());
        }
        return shown;
    }

    @Test
    public void launcherListsEveryEntryOfTheBundledDatabaseByTitle() throws Exception {
        Activity main = startLauncher();
        assertEquals(TITLES, shownTitles(main));
        assertEquals(main.getString(R.string.app_name),
                ((TextView) main.findViewById(R.id.tvMainCategory_title)).getText().toString());
    }

    @Test
    public void startReplacesTheCopyWhileAWriteAheadLogConnectionHoldsItOpen() throws Exception {
        startLauncher();
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase open = SQLiteDatabase.openDatabase(context.getDatabasePath(Constant.DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
        // Changes row 1 through a connection in write-ahead log mode that stays open. The next
        // start must still show the bundled titles, so it replaces the copy even so.
        open.execSQL("update hindu_vedas set tile = ? where ID = ?", new Object[] {"Changed", 1});
        assertEquals(TITLES, shownTitles(startLauncher()));
    }
}

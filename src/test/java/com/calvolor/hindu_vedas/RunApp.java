package com.calvolor.hindu_vedas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app on the host as Android would (AppData, then the launcher), prints the titles that
 * the main list shows and saves a picture of the main screen as target/main-screen.png; then opens
 * the first entry, leaves it, and prints what the app asked of the ad service.
 * Not a test: run it with mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity main = AppStartTest.startLauncher();
        View screen = main.getWindow().getDecorView();
        // These come from the qualifiers at xhdpi's density of 2: 411dp by 891dp gives 822 by 1782
        // pixels.
        int width = main.getResources().getDisplayMetrics().widthPixels;
        int height = main.getResources().getDisplayMetrics().heightPixels;
        // The decor view is sized by hand to the full display before it is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        // Lets the list's fade-in animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Main list of " + main.getString(R.string.app_name) + ":");
        for (String title : AppStartTest.shownTitles(main)) {
            System.out.println("  " + title);
        }

        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under mvn is the project folder.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");

        // Opens the first entry and leaves it, then shows what the app asked of the ad service.
        DetailActivityTest.openRow(main, 0).onBackPressed();
        // This prints every Ads line since the start, including AppData's interstitial load.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("Ads: " + item.msg);
        }
    }
}

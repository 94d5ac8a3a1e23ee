/*
 * Shows the launcher screen: sets up the toolbar and consent, prepares the bundled database, then
 * fills a vertical list with every row that DbHandler reads, handing the rows to
 * MainCategoryAdapter. The toolbar menu opens the favorites and privacy policy screens.
 */
package com.calvolor.hindu_vedas;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolor.hindu_vedas.adpter.MainCategoryAdapter;
import com.calvolor.hindu_vedas.utils.DataBaseHelper;
import com.calvolor.hindu_vedas.utils.DbHandler;
import com.calvolor.hindu_vedas.utils.GDPRConstants;

import java.io.IOException;

/**
 * Launcher: runs the consent check, then lists every entry of the bundled database by title.
 */
public class MainCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_category_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Sets the consent state that the detail and favorites screens read.
        GDPRConstants.gdprMessageInit(this);
        TextView tvMainCategoryTitle = findViewById(R.id.tvMainCategory_title);
        tvMainCategoryTitle.setText(getString(R.string.app_name));
        // The launcher is the first screen, so its back arrow is hidden.
        findViewById(R.id.image_back).setVisibility(View.GONE);

        try {
            // Only the constructor's work matters, since the object is dropped at once. It runs
            // before the DbHandler query below. A failure is only printed, so the list is still
            // built from whatever that query returns.
            new DataBaseHelper(getApplicationContext());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        RecyclerView recyleview = findViewById(R.id.rv_category);
        recyleview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Passes the activity rather than the application context: the tests read the intent that
        // a row tap starts from this activity's record of started activities.
        recyleview.setAdapter(new MainCategoryAdapter(MainCategoryActivity.this, new DbHandler(MainCategoryActivity.this).getAllDATA()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorites) {
            startActivity(new Intent(this, FavoritesActivity.class));
            return true;
        } else if (item.getItemId() == R.id.menu_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

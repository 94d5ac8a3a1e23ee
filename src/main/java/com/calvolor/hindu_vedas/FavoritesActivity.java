/*
 * Shows the user's saved favorites as a list of titles, reusing the category screen layout under a
 * "Favorites" heading. onCreate opens the "MyPref" preferences and calls init, which wires the
 * views, the back image and the banner. The list is built in onResume through setAdapterData, so
 * it is rebuilt each time the screen returns to the front. Favorites come from a JSON array stored
 * in those preferences under Constant.F_DATA, not from the database. The banner loads only when
 * GDPRConstants allows ads, and its pause, resume and destroy follow the activity lifecycle.
 */
package com.calvolor.hindu_vedas;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvolor.hindu_vedas.adpter.MainCategoryAdapter;
import com.calvolor.hindu_vedas.model.CategoryModle;
import com.calvolor.hindu_vedas.utils.Constant;
import com.calvolor.hindu_vedas.utils.DataBaseHelper;
import com.calvolor.hindu_vedas.utils.DbHandler;
import com.calvolor.hindu_vedas.utils.GDPRConstants;

import java.io.IOException;
import java.util.ArrayList;

public class FavoritesActivity extends AppCompatActivity {

    private RecyclerView recyleview;
    private MainCategoryAdapter adapter;
    private ArrayList<CategoryModle> catlist;
    private AdView adView;
    private RelativeLayout rl;
    private TextView tvMainCategoryTitle, tvNoFav;

    private ImageView imBack;
    private LinearLayout banner_layout;
    DataBaseHelper dpHelper;
    DbHandler dbHandler;
    private SharedPreferences prefe;
    private SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_category_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // getFavoritesList reads this store, so it must be assigned before onResume runs
        // setAdapterData.
        prefe = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = prefe.edit();
        init();
    }

    public void init() {
        tvMainCategoryTitle = findViewById(R.id.tvMainCategory_title);
        tvNoFav = findViewById(R.id.tvNoFav);
        tvMainCategoryTitle.setText("Favorites");
        recyleview = findViewById(R.id.rv_category);
        rl = findViewById(R.id.rl);
        imBack=findViewById(R.id.image_back);
        // An alpha of 50 out of 255 leaves the primary colour at about 20% opacity, a faint tint
        // behind the content.
        rl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        rl.getBackground().setAlpha(50);

        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


// banner ads
        banner_layout =findViewById(R.id.banner_layout);
        // Reserves the banner's height before any ad arrives, so the layout has the same height
        // whether or not an ad fills it.
        setBannerMinSize();
        // mConsentInformation is assigned only in GDPRConstants.gdprMessageInit, so that call must
        // have run before this screen opens.
        if (GDPRConstants.mConsentInformation.canRequestAds()) {
            loadBanner();
        }



    }
    /**
     * Every listener override only calls super, so ad events get the default handling. loadAd
     * returns at once and the ad arrives later; adView stays null when this method is skipped for
     * lack of consent.
     */
    public void loadBanner(){
        adView = findViewById(R.id.banner_ads);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        adView.loadAd(adRequest);



    }

    @Override
    public void onPause() {
        // adView is set only in loadBanner, which runs only with consent, so each lifecycle call
        // checks for null.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Runs on the first display too, because onResume follows onCreate, and again after each
        // return from another screen, so a favorite changed elsewhere shows up.
        setAdapterData();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void setBannerMinSize() {
        float heightInPx = Constant.getSmartBannerHeightPx(this);
        banner_layout.setMinimumHeight((int) heightInPx);
    }

    /**
     * Each call builds a new DataBaseHelper, whose constructor copies the bundled database from
     * assets over the local file. Copy failures come out as a RuntimeException, not the caught
     * IOException. A new adapter and layout manager then replace the old ones.
     */
    private void setAdapterData(){

        try {
            dpHelper = new DataBaseHelper(getApplicationContext());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        dbHandler = new DbHandler(FavoritesActivity.this);


        catlist = getFavoritesList();
        adapter = new MainCategoryAdapter(FavoritesActivity.this, catlist);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyleview.setLayoutManager(mLayoutManager);
        recyleview.setAdapter(adapter);

        // An empty list hides both the list and the banner and shows the no-favorites text in
        // their place.
        if (catlist.size()>0){
            recyleview.setVisibility(View.VISIBLE);
            tvNoFav.setVisibility(View.GONE);
        }else {
            tvNoFav.setVisibility(View.VISIBLE);
            recyleview.setVisibility(View.GONE);
            AdView adView=findViewById(R.id.banner_ads);
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty list when nothing has been saved under the key yet. Otherwise Gson maps
     * each JSON object in the stored array onto a CategoryModle by its field names.
     */
    public ArrayList<CategoryModle> getFavoritesList(){

        Gson gson = new Gson();
        String json = prefe.getString(Constant.F_DATA,null);
        if (json==null) {
            return new ArrayList<>();
        }else {
            return gson.fromJson(json, new TypeToken<ArrayList<CategoryModle>>() {}.getType());
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

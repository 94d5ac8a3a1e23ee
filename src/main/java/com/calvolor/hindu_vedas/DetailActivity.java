/*
 * Shows one item of a list passed in by the starting Intent and lets the user page forward and
 * back through it, share or copy its text, and toggle it in a favorites list kept as JSON in
 * shared preferences. onCreate binds views, reads the Intent and then renders, and that order
 * matters because rendering needs both the list and the preferences. Each favorites check reads
 * and parses the stored JSON again, so the heart icon follows what was last saved. Banner and
 * interstitial ads are shown only when the consent check allows ad requests.
 */
package com.calvolor.hindu_vedas;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvolor.hindu_vedas.model.CategoryModle;
import com.calvolor.hindu_vedas.utils.Constant;
import com.calvolor.hindu_vedas.utils.GDPRConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout rl;
    private TextView tvMainCategoryTitle,text_detail_title,text_detail_description;
    private ImageView imageViewShare,image_next,image_previouse,imFavorites;
    /**
     * Items to page through, taken from the Intent; position indexes into it, and the bounds
     * checks in onClick keep it between 0 and size minus 1.
     */
    private ArrayList<CategoryModle> categoryList;
    private LinearLayout btnFavorite,btnCopy;
    private int position;
    private SharedPreferences preferences;
    private SharedPreferences.Editor prefEditor;
    private AdView adView;
    private LinearLayout banner_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        // init must run first so the views exist; getIntentData then sets categoryList, position
        // and preferences, all of which fillUpData reads.
        init();
        getIntentData();
        fillUpData();
    }
    @SuppressLint("WrongViewCast")
    public void init (){
        tvMainCategoryTitle = findViewById(R.id.detail_title);
        text_detail_title = findViewById(R.id.text_detail_title);
        text_detail_description = findViewById(R.id.text_detail_description);
        tvMainCategoryTitle.setText(getString(R.string.app_name));
        imageViewShare=findViewById(R.id.image_share);
        image_next=findViewById(R.id.image_next);
        image_previouse=findViewById(R.id.image_previouse);
        imFavorites=findViewById(R.id.imFavorites);
        btnFavorite=findViewById(R.id.btnFavorite);
        btnCopy=findViewById(R.id.btnCopy);
        imageViewShare.setOnClickListener(this);
        btnFavorite.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        image_next.setOnClickListener(this);
        image_previouse.setOnClickListener(this);
        imFavorites.setOnClickListener(this);
        rl = findViewById(R.id.rl);
        rl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // setAlpha takes 0 to 255, so 50 leaves the primary-color background about a fifth opaque,
        // acting as a light tint.
        rl.getBackground().setAlpha(50);

        // banner
        banner_layout = findViewById(R.id.banner_layout);
        // The banner's height is reserved before any ad is requested, so the container keeps that
        // minimum even when no ad loads.
        setBannerMinSize();
        // Without permission to request ads no banner is loaded, adView stays null, and the
        // lifecycle methods below skip it.
        if (GDPRConstants.mConsentInformation.canRequestAds()) {
            loadBanner();
        }

    }



    @SuppressLint("WrongViewCast")
    public void loadBanner(){
        adView = findViewById(R.id.banner_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
            }

            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                super.onAdImpression();
            }

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The null check covers the case where consent blocked the banner load.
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
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }


    /**
     * set SmartBanner minimum height for AdMob, in pixels
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setBannerMinSize() {
        // The helper returns a float pixel height, which the int cast truncates.
        float heightInPx = Constant.getSmartBannerHeightPx(this);
        banner_layout.setMinimumHeight((int) heightInPx);
    }



    /**
     * The LIST extra must hold an ArrayList of CategoryModle; when the POSITION extra is missing,
     * the first item is shown.
     */
    public void getIntentData(){
        // The favorites JSON lives under the key Constant.F_DATA in the private "MyPref" file.
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefEditor = preferences.edit();
        categoryList = (ArrayList<CategoryModle>) getIntent().getSerializableExtra("LIST");
        position=getIntent().getIntExtra("POSITION",0);
    }
    public void fillUpData(){
        // A POSITION extra outside the list makes this get throw an IndexOutOfBoundsException;
        // onClick never moves position out of range.
        CategoryModle menuCategories=categoryList.get(position);
        text_detail_title.setText(menuCategories.getTitle());
        text_detail_description.setText(menuCategories.getDesc());
        if(checkIfFavorites(menuCategories.getId()) == -1 ){
            imFavorites.setImageResource(R.drawable.heart_empty);
        }else{
            imFavorites.setImageResource(R.drawable.heart_full);
        }
    }

    /**
     * Toggles the current item: it is added when absent and removed when present, the heart icon
     * and toast are updated, and then the whole list is saved.
     */
    private void setFavorites() {
        ArrayList<CategoryModle> favoritesList = getFavoritesList();
        // The index comes from parsing the same stored JSON that getFavoritesList parses, so it
        // points at the matching entry; for example, saved ids [3, 7] and current id 7 give index
        // 1, and removing that entry saves [3].
        int indexFavorites = checkIfFavorites(categoryList.get(position).getId());
        if(indexFavorites == -1){
            favoritesList.add(categoryList.get(position));
            imFavorites.setImageResource(R.drawable.heart_full);
            Toast.makeText(this, "Added",Toast.LENGTH_SHORT).show();

        }else{
            favoritesList.remove(indexFavorites);
            imFavorites.setImageResource(R.drawable.heart_empty);
            Toast.makeText(this, "Removed",Toast.LENGTH_SHORT).show();

        }
        saveFavoritesList(favoritesList);
    }

    /**
     * Matches by id only and returns the first index whose id equals itemID, or -1 when nothing is
     * stored or no entry matches.
     */
    private int checkIfFavorites(int itemID) {
        Gson gson = new Gson();
        ArrayList<CategoryModle> favoritesList = new ArrayList<>();
        String json = preferences.getString(Constant.F_DATA, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<List<CategoryModle>>() {}.getType();
            favoritesList = gson.fromJson(json, type);

            for (int i = 0; i < favoritesList.size(); i++){
                if(favoritesList.get(i).getId() == itemID){
                    return i;
                }
            }
            return -1;

        }
        return -1;
    }


    /**
     * Returns a new empty list when the key was never written; otherwise it returns the parsed
     * list, which setFavorites edits and passes to saveFavoritesList.
     */
    public ArrayList<CategoryModle> getFavoritesList(){
        Gson gson = new Gson();
        String json = preferences.getString(Constant.F_DATA, null);
        if ( json == null) {
            return new ArrayList<>();
        }else{
            Type type = new TypeToken<ArrayList<CategoryModle>>() {}.getType();
            return gson.fromJson(json, type);
        }
    }

    /**
     * The whole list is rewritten as one JSON string; apply() writes to disk asynchronously, but
     * the in-memory preferences update at once, so the next checkIfFavorites sees the change.
     */
    public void saveFavoritesList(ArrayList<CategoryModle> favoritesList) {
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(favoritesList);
        editor.putString(Constant.F_DATA, json);
        editor.apply();
    }


    private void copy(){
        // Title and description are joined with a space and a newline, the same text that the
        // share action sends.
        ClipData clip = ClipData.newPlainText("text",text_detail_title.getText().toString()+" \n"+text_detail_description.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(),"Text Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the fields set in init.
        if(view==imageViewShare){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text_detail_title.getText().toString()+" \n"+text_detail_description.getText().toString());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,getString(R.string.share)));
        }else if(view==image_next){
            // Moves forward only while another item exists; for example, with 5 items and position
            // 4 the check fails and nothing changes.
            if(categoryList.size()-1 > position){
                position++;
                fillUpData();
            }
        }else if(view==image_previouse){
            // Stops at the first item.
            if(position > 0){
                position--;
                fillUpData();
            }
        }else if(view==btnFavorite || view==imFavorites){
            setFavorites();
        }else if(view==btnCopy){
            copy();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the interstitial is then shown over the screen the
        // user returns to, but only when consent allows ads and a loaded ad is held.
        super.onBackPressed();
        if (GDPRConstants.mConsentInformation.canRequestAds()) {
            if (AppData.mInterstitialAd != null) {
                AppData.mInterstitialAd.show(DetailActivity.this);
            }
        }
    }
}

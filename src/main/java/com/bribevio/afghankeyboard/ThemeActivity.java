/*
 * Lets the user pick one of 25 keyboard themes from a grid of image buttons, and surrounds the
 * grid with ads. onCreate routes every button to onClick. onClick stores the chosen index under
 * "theme_key" in the default shared preferences, shows a progress bar for half a second, then
 * repaints the buttons, shows a toast and advances the interstitial counter. An Audience Network
 * native ad is requested at start: on success it is inflated into five containers and the five
 * AdMob templates are hidden, and on failure the templates are shown. An AdMob loader fills all
 * five templates on its own, and the interstitial reloads after each close.
 */
package com.bribevio.afghankeyboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.inputmethod.indonesian.bahasa.malay.keyboard.indonesiankeyboard.infra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so that the single onClick method handles every theme button wired up
 * in onCreate.
 */
public class ThemeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Serves as the fallback when no count is stored yet, and holds the count read back after each
     * update; a value of 2 triggers the interstitial.
     */
    int adCounter = 0;
    /**
     * The Audience Network ad last requested; onAdLoaded compares the loaded ad against it, and it
     * is destroyed on back press and in onDestroy.
     */
    NativeAd nativeAd;
    /**
     * Five AdMob template views; their visibility follows the Audience Network result, while their
     * content comes from the AdLoader set up in onCreate.
     */
    TemplateView myTemplate;
    TemplateView myTemplate1;
    TemplateView myTemplate2;
    TemplateView myTemplate3;
    TemplateView myTemplate4;
    LinearLayout adLayout;

    SharedPreferences preferences;

    ImageButton themeButton1;
    ImageButton themeButton2;
    ImageButton themeButton3;
    ImageButton themeButton4;
    ImageButton themeButton5;
    ImageButton themeButton6;
    ImageButton themeButton7;
    ImageButton themeButton8;
    ImageButton themeButton9;
    ImageButton themeButton10;
    ImageButton themeButton11;
    ImageButton themeButton12;
    ImageButton themeButton13;
    ImageButton themeButton14;
    ImageButton themeButton15;
    ImageButton themeButton16;
    ImageButton themeButton17;
    ImageButton themeButton18;
    ImageButton themeButton19;
    ImageButton themeButton20;
    ImageButton themeButton21;
    ImageButton themeButton22;
    ImageButton themeButton23;
    ImageButton themeButton24;
    ImageButton themeButton25;
    private ProgressBar progressBar;
    InterstitialAd interstitialAd;
    /**
     * Used as the loop variable of updateThemeButtons, so after each repaint it equals the number
     * of buttons, 25.
     */
    int buttonIndex;
    /**
     * Counter read from the activity's own preferences under "count_key"; updateAdCounter steps it
     * through 0, 1, 2 and back to 0.
     */
    int themeCount;
    /**
     * Zero-based index of the stored theme, 0 when nothing is stored; updateThemeButtons compares
     * it with the array position of each button.
     */
    int selectedTheme;
    AdLoader adLoader;

    /**
     * Position i here must match theme number i in the onClick switch: theme1_imageButton is index
     * 0 and theme25_imageButton is index 24. Reordering one without the other highlights the wrong
     * button.
     */
    int[] themeButtonIds = {
            R.id.theme1_imageButton, R.id.theme2_imageButton, R.id.theme3_imageButton,
            R.id.theme4_imageButton, R.id.theme5_imageButton, R.id.theme6_imageButton,
            R.id.theme7_imageButton, R.id.theme8_imageButton, R.id.theme9_imageButton,
            R.id.theme10_imageButton, R.id.theme11_imageButton, R.id.theme12_imageButton,
            R.id.theme13_imageButton, R.id.theme14_imageButton, R.id.theme15_imageButton,
            R.id.theme16_imageButton, R.id.theme17_imageButton, R.id.theme18_imageButton,
            R.id.theme19_imageButton, R.id.theme20_imageButton, R.id.theme21_imageButton,
            R.id.theme22_imageButton, R.id.theme23_imageButton, R.id.theme24_imageButton,
            R.id.theme25_imageButton
    };

    /**
     * Holds null entries until updateThemeButtons fills it with findViewById; onCreate makes that
     * first call.
     */
    ImageButton[] themeButtons = new ImageButton[themeButtonIds.length];


    //add native banner ad to all views

    int[] adContainerIds = {R.id.native_banner_ad_container, R.id.native_banner_ad_container2, R.id.native_banner_ad_container3,R.id.native_banner_ad_container4,R.id.native_banner_ad_container5};
    /**
     * Filled in renderNativeAd, one NativeAdLayout per id in adContainerIds, matched by position.
     */
    NativeAdLayout[] adContainers = new NativeAdLayout[adContainerIds.length];
    private static final String TAG = "NativeAdActivity".getClass().getSimpleName();
   /**
    * Builds one copy of the native ad layout in each of the five containers and binds the same
    * NativeAd's text, media, icon and click targets to each copy in turn.
    */
   private  void renderNativeAd(NativeAd nativeAd) {
        // Clears any earlier view registration on this ad before the new layouts are registered
        // below.
        nativeAd.unregisterView();

        for (int i = 0; i < adContainerIds.length; i++) {
            adContainers[i] = findViewById(adContainerIds[i]);
            // Passing false for attachToRoot returns the inflated layout itself, which the next
            // line then adds to the container.
            adLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.native_ad_layout, adContainers[i], false);
            adContainers[i].addView(adLayout);

            LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
            // The AdChoices view is built against the current container and placed first in its
            // holder, after any previous child is removed.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainers[i]);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button are passed as click targets; the media
            // and icon views are handed over separately.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adLayout,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
    }

    /**
     * Creates a new NativeAd on each call and replaces the field with it, so only the latest
     * request passes the check in onAdLoaded. The listener reacts to the load result by switching
     * the AdMob templates on or off.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, getString(R.string.native_placementID));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                // On failure the AdMob templates become visible, so they fill the space the native
                // banner would have used.
                myTemplate.setVisibility(View.VISIBLE);
                myTemplate1.setVisibility(View.VISIBLE);
                myTemplate2.setVisibility(View.VISIBLE);
                myTemplate3.setVisibility(View.VISIBLE);
                myTemplate4.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // The templates are hidden before the stale-ad check below, so any successful load
                // hides them, even one that is then not rendered.
                myTemplate.setVisibility(View.GONE);
                myTemplate1.setVisibility(View.GONE);
                myTemplate2.setVisibility(View.GONE);
                myTemplate3.setVisibility(View.GONE);
                myTemplate4.setVisibility(View.GONE);
                // Only render the ad that was last requested
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(nativeAd);
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Creates the interstitial, makes it reload itself after every close, and starts the first
     * load, so showInterstitialAd normally has an ad waiting.
     */
    public void initInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_unitID));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requesting again right after a close means the next time the counter reaches 2
                // there can already be a loaded ad.
                requestInterstitialAd();

            }
        });
        requestInterstitialAd();
    }

    /**
     * Each call starts a fresh load with an empty request; the result is checked later through
     * isLoaded in showInterstitialAd.
     */
    protected void requestInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Advances a counter kept across launches and shows the interstitial on every third theme
     * selection. Trace: a stored 0 becomes 1 (no ad), 1 becomes 2 (ad shown), and 2 becomes 0 (no
     * ad). A first-ever call starts from adCounter, which is 0.
     */
    public void updateAdCounter() {
        // Increment click counter

        getPreferences(MODE_PRIVATE).edit();
        // The stored count is read with adCounter as the default, so on a fresh install it starts
        // at 0.
        themeCount = getPreferences(MODE_PRIVATE).getInt("count_key", adCounter);
        // Check if counter is below 2

        if (themeCount < 2) {

            // For example, a stored count of 1 becomes 2 here, and the check below then shows the
            // ad.
            themeCount++;
        } else {
            // Reset counter
            themeCount = 0;
        }
        // Store counter in SharedPreferences
        getPreferences(MODE_PRIVATE).edit().putInt("count_key", themeCount).apply();
        // apply writes to the in-memory preferences at once, so this read returns the themeCount
        // just stored, even before the disk write finishes.
        adCounter = getPreferences(MODE_PRIVATE).getInt("count_key", adCounter);
        // Check if counter is 2
        if (adCounter == 2) {

            showInterstitialAd();
        }
    }
    /**
     * Looks up every theme button by id and colours the one at index selectedTheme green and the
     * rest white. For example, with selectedTheme 3, only theme4_imageButton is green.
     */
    public void updateThemeButtons() {
        // Covers all 25 ids, so a stored index outside 0 to 24 leaves every button white.
        for (buttonIndex = 0; buttonIndex < themeButtonIds.length; buttonIndex++) {
            themeButtons[buttonIndex] = findViewById(themeButtonIds[buttonIndex]);
            // Check if the current button is the selected one
            if (buttonIndex == selectedTheme) {
                // Set the background color of the selected button
                themeButtons[buttonIndex].setBackgroundResource(R.color.gnt_green);
            } else {
                // Set the background color of the non-selected buttons
                themeButtons[buttonIndex].setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * Nothing is shown unless isLoaded() returns true. The counter has already rolled over either way.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Releases the native ad before the activity finishes on back.
     */
    @Override
    public void onBackPressed() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad on every destruction path, not only back presses.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // The editor comes from the preferences field, which onCreate sets before any click can
        // arrive.
        SharedPreferences.Editor editor = preferences.edit();
        // -1 marks a view that is not a theme button; the check below then skips the write.
        int themeNumber = -1;
        switch (v.getId()) {
            // Each case maps a button id to its zero-based position in themeButtonIds.
            case R.id.theme1_imageButton:
                themeNumber = 0;
                break;
            case R.id.theme2_imageButton:
                themeNumber = 1;
                break;
            case R.id.theme3_imageButton:
                themeNumber = 2;
                break;
            case R.id.theme4_imageButton:
                themeNumber = 3;
                break;
            case R.id.theme5_imageButton:
                themeNumber = 4;
                break;
            case R.id.theme6_imageButton:
                themeNumber = 5;
                break;
            case R.id.theme7_imageButton:
                themeNumber = 6;
                break;
            case R.id.theme8_imageButton:
                themeNumber = 7;
                break;
            case R.id.theme9_imageButton:
                themeNumber = 8;
                break;
            case R.id.theme10_imageButton:
                themeNumber = 9;
                break;
            case R.id.theme11_imageButton:
                themeNumber = 10;
                break;
            case R.id.theme12_imageButton:
                themeNumber = 11;
                break;
            case R.id.theme13_imageButton:
                themeNumber = 12;
                break;
            case R.id.theme14_imageButton:
                themeNumber = 13;
                break;
            case R.id.theme15_imageButton:
                themeNumber = 14;
                break;
            case R.id.theme16_imageButton:
                themeNumber = 15;
                break;
            case R.id.theme17_imageButton:
                themeNumber = 16;
                break;
            case R.id.theme18_imageButton:
                themeNumber = 17;
                break;
            case R.id.theme19_imageButton:
                themeNumber = 18;
                break;
            case R.id.theme20_imageButton:
                themeNumber = 19;
                break;
            case R.id.theme21_imageButton:
                themeNumber = 20;
                break;
            case R.id.theme22_imageButton:
                themeNumber = 21;
                break;
            case R.id.theme23_imageButton:
                themeNumber = 22;
                break;
            case R.id.theme24_imageButton:
                themeNumber = 23;
                break;
            case R.id.theme25_imageButton:
                themeNumber = 24;
                break;
            default:
                // Not a theme button: nothing is stored
                break;
        }

        // Only a real theme index is written; otherwise the previously stored theme stays.
        if (themeNumber != -1) {
            editor.putInt("theme_key", themeNumber).apply();
        }
        // Re-reading is enough to see the new value, because apply updates the in-memory
        // preferences before it returns.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        selectedTheme = preferences.getInt("theme_key", 0);
        // The progress bar stays visible until the delayed task below hides it.
        progressBar.setVisibility(View.VISIBLE);

        // A Handler created here posts to the main thread's looper, so the views can be touched in
        // run. The UI updates come 500 ms after the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);

                // Repaints the highlights from the selectedTheme read above, so the tapped button
                // turns green.
                updateThemeButtons();
                Toast.makeText(getApplicationContext(), "Theme is Successfully selected", Toast.LENGTH_SHORT).show();
                // The counter advances once per handled click, after the toast, so the
                // interstitial can appear over the confirmed selection.
                updateAdCounter();

            }

        }, 500);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // All findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_theme);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        selectedTheme = preferences.getInt("theme_key", 0);
        // The templates are looked up before loadNativeAd, because its error and load callbacks
        // change their visibility.
        myTemplate=findViewById(R.id.my_template);
        myTemplate1=findViewById(R.id.my_template1);

        myTemplate3=findViewById(R.id.my_template3);
        myTemplate2=findViewById(R.id.my_template2);
        myTemplate4=findViewById(R.id.my_template4);

        // The Audience Network SDK is initialised before the first NativeAd is created in
        // loadNativeAd.
        AudienceNetworkAds.initialize(this);
        loadNativeAd();

        // Each button is fetched into its own field here so the listeners below can be set.
        themeButton1 = findViewById(R.id.theme1_imageButton);
        themeButton2 = findViewById(R.id.theme2_imageButton);
        themeButton3 = findViewById(R.id.theme3_imageButton);
        themeButton4 = findViewById(R.id.theme4_imageButton);
        themeButton5 = findViewById(R.id.theme5_imageButton);
        themeButton6 = findViewById(R.id.theme6_imageButton);
        themeButton7 = findViewById(R.id.theme7_imageButton);
        themeButton8 = findViewById(R.id.theme8_imageButton);
        themeButton9 = findViewById(R.id.theme9_imageButton);
        themeButton10 = findViewById(R.id.theme10_imageButton);
        themeButton11 = findViewById(R.id.theme11_imageButton);
        themeButton12 = findViewById(R.id.theme12_imageButton);
        themeButton13 = findViewById(R.id.theme13_imageButton);
        themeButton14 = findViewById(R.id.theme14_imageButton);
        themeButton15 = findViewById(R.id.theme15_imageButton);
        themeButton16 = findViewById(R.id.theme16_imageButton);
        themeButton17 = findViewById(R.id.theme17_imageButton);
        themeButton18 = findViewById(R.id.theme18_imageButton);
        themeButton19 = findViewById(R.id.theme19_imageButton);
        themeButton20 = findViewById(R.id.theme20_imageButton);
        themeButton21 = findViewById(R.id.theme21_imageButton);
        themeButton22 = findViewById(R.id.theme22_imageButton);
        themeButton23 = findViewById(R.id.theme23_imageButton);
        themeButton24 = findViewById(R.id.theme24_imageButton);
        themeButton25 = findViewById(R.id.theme25_imageButton);

// Set listeners for all buttons
        themeButton1.setOnClickListener(this);
        // All 25 buttons use this activity as their listener, so every tap goes to onClick.
        themeButton2.setOnClickListener(this);
        themeButton3.setOnClickListener(this);
        themeButton4.setOnClickListener(this);
        themeButton5.setOnClickListener(this);
        themeButton6.setOnClickListener(this);
        themeButton7.setOnClickListener(this);
        themeButton8.setOnClickListener(this);
        themeButton9.setOnClickListener(this);
        themeButton10.setOnClickListener(this);
        themeButton11.setOnClickListener(this);
        themeButton11.setOnClickListener(this);
        themeButton12.setOnClickListener(this);
        themeButton13.setOnClickListener(this);
        themeButton14.setOnClickListener(this);
        themeButton15.setOnClickListener(this);
        themeButton16.setOnClickListener(this);
        themeButton17.setOnClickListener(this);
        themeButton18.setOnClickListener(this);
        themeButton19.setOnClickListener(this);
        themeButton20.setOnClickListener(this);
        themeButton21.setOnClickListener(this);
        themeButton22.setOnClickListener(this);
        themeButton23.setOnClickListener(this);
        themeButton24.setOnClickListener(this);
        themeButton25.setOnClickListener(this);

        // The progress bar must be assigned here, because onClick shows and hides it.
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        // Reads the stored theme once more, right before painting, so the initial highlight
        // matches what is saved.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        selectedTheme = preferences.getInt("theme_key", 0);
        updateThemeButtons();
        // The interstitial starts loading now so it may be ready by the third theme selection.
        initInterstitialAd();
        // Both drawables are built once and captured by the listener below, which turns them into
        // template styles.
        ColorDrawable mainBackground = new ColorDrawable(ContextCompat.getColor(this, R.color.white));
        Drawable iconBackground = getResources().getDrawable(R.drawable.ic_crop_16_9_black_24dp);
        // One AdLoader request with the native unit id; the single ad it returns is shown in all
        // five templates.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_unitID));
        // Runs when the AdMob native ad arrives. It styles and fills the templates whether or not
        // they are currently visible.
        builder .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Style built from the white background color
                // Templates 0, 1 and 3 get the white-background style, while 2 and 4 get the
                // crop-drawable style.
                NativeTemplateStyle mainBackgroundStyles =
                        new NativeTemplateStyle.Builder().withMainBackgroundColor(mainBackground).build();

                // Style built from the crop drawable
                NativeTemplateStyle iconBackgroundStyles =
                        new NativeTemplateStyle.Builder().withIconBackground(iconBackground).build();

                // Apply the styles to the template views
                myTemplate.setStyles(mainBackgroundStyles);
                // Applies the styles described above, matched to each template.
                myTemplate1.setStyles(mainBackgroundStyles);
                myTemplate2.setStyles(iconBackgroundStyles);
                myTemplate3.setStyles(mainBackgroundStyles);
                myTemplate4.setStyles(iconBackgroundStyles);
                // Show the ad.
               myTemplate.setNativeAd(unifiedNativeAd);
                myTemplate1.setNativeAd(unifiedNativeAd);
                myTemplate2.setNativeAd(unifiedNativeAd);
                myTemplate3.setNativeAd(unifiedNativeAd);
                myTemplate4.setNativeAd(unifiedNativeAd);


            }

        });


        // The loader is kept in a field and loaded with an empty request, once per onCreate.
        adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is sent to onBackPressed, so it also destroys the native ad.
        if (item.getItemId() == android.R.id.home) {
            // Handle navigation up to parent activity
            onBackPressed();
            // Returning true marks the item as handled, so the superclass does not process it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

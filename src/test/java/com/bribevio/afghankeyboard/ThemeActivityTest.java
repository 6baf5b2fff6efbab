/*
 * Tests ThemeActivity under Robolectric by opening it through the manifest's launch intent, as the
 * app starts. NativeAd and InterstitialAd post their answers to the main looper, so a test idles
 * that looper before it checks what the ads did. The tests share three pieces of state: the
 * default SharedPreferences key "theme_key", which holds a zero-based theme index; the activity's
 * own "count_key" preference; and the static no-fill flag of NativeAd. The helpers take theme
 * numbers 1 to 25 and use them minus one as indexes into themeButtonIds.
 */
package com.bribevio.afghankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.inputmethod.indonesian.bahasa.malay.keyboard.indonesiankeyboard.infra.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    /**
     * Frame colour of the selected theme's button; every other button's frame is white.
     */
    private static final int GREEN = Color.parseColor("#00E676");

    /**
     * The no-fill flag is static, so without this reset it would carry over into later tests run
     * in the same JVM.
     */
    @After
    public void answerFill() {
        NativeAd.setNoFill(false);
    }

    /**
     * Checks that the launcher is ThemeActivity, so the tests open the same screen that the app
     * starts on.
     */
    private static ThemeActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ThemeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ThemeActivity.class, launch).setup().get();
    }

    /**
     * The stored value is a zero-based index: storeTheme(2) frames theme 3. commit() writes it
     * before open() lets the activity read it.
     */
    private static void storeTheme(int theme) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("theme_key", theme).commit();
    }

    /**
     * The frame is the button's background colour; this cast throws ClassCastException if the
     * background is not a ColorDrawable.
     */
    private static int frame(ThemeActivity activity, int theme) {
        return ((ColorDrawable) activity.findViewById(activity.themeButtonIds[theme - 1]).getBackground()).getColor();
    }

    /**
     * Idles 500 ms, which is long enough for the delayed spinner hide and frame move to run after
     * the click.
     */
    private static void pick(ThemeActivity activity, int theme) {
        activity.findViewById(activity.themeButtonIds[theme - 1]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Templates are kept in the same order as adContainerIds, so template i stands in for banner i
     * in the no-fill test.
     */
    private static TemplateView[] templates(ThemeActivity activity) {
        return new TemplateView[] {activity.findViewById(R.id.my_template), activity.findViewById(R.id.my_template1),
                activity.findViewById(R.id.my_template2), activity.findViewById(R.id.my_template3),
                activity.findViewById(R.id.my_template4)};
    }

    @Test
    public void opensFullScreenWithTheStoredThemeFramed() {
        ThemeActivity activity = open();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(activity.getSupportActionBar());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        Set<Integer> colours = new HashSet<>();
        // With nothing stored, theme 1 is framed, so the default index is 0. The set also checks
        // that all 25 buttons show different colours.
        for (int theme = 1; theme <= 25; theme++) {
            ImageButton button = activity.findViewById(activity.themeButtonIds[theme - 1]);
            colours.add(((ColorDrawable) button.getDrawable()).getColor());
            assertEquals(theme == 1 ? GREEN : Color.WHITE, frame(activity, theme));
        }
        assertEquals(25, colours.size());
    }

    @Test
    public void aStoredThemeOutsideTheRangeLeavesEveryButtonWhite() {
        // Index 25 would be theme 26, which does not exist, so no button gets the green frame.
        storeTheme(25);
        ThemeActivity activity = open();

        for (int theme = 1; theme <= 25; theme++) {
            assertEquals(Color.WHITE, frame(activity, theme));
        }
    }

    @Test
    public void pickingAThemeStoresItAndMovesTheFrameAfterTheSpinner() {
        storeTheme(2);
        ThemeActivity activity = open();
        View spinner = activity.findViewById(R.id.progressBar);

        // The click stores 7, the zero-based index of theme 8, at once, while the frame is still
        // on theme 3 from the stored 2.
        activity.findViewById(R.id.theme8_imageButton).performClick();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(activity).getInt("theme_key", -1));
        // At 499 ms nothing has moved yet; the one more millisecond below reaches 500 ms, and the
        // spinner hides, the frame moves and the toast appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(GREEN, frame(activity, 3));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(GREEN, frame(activity, 8));
        assertEquals(Color.WHITE, frame(activity, 3));
        assertEquals("Theme is Successfully selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyThirdPickShowsTheInterstitialAndTheNextOneIsRequested() {
        ThemeActivity activity = open();
        // Trace of five picks: count_key goes 1, 2, 0, 1, 2. The number of shown interstitials
        // goes 0, 1, 1, 1, 2, so one shows on each pick that brings the count to 2.
        int[] counts = {1, 2, 0, 1, 2};
        int[] shown = {0, 1, 1, 1, 2};

        for (int i = 0; i < counts.length; i++) {
            pick(activity, 4);
            assertEquals(counts[i], activity.getPreferences(Activity.MODE_PRIVATE).getInt("count_key", -1));
            // Each show logs one line under the tag "InterstitialAd". show() clears the loaded
            // state, so the second show on the fifth pick proves that a new interstitial was
            // loaded in between.
            assertEquals(shown[i], ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void eachBannerShowsTheNativeAdWithItsOwnAdChoices() {
        ThemeActivity activity = open();
        NativeAd ad = activity.nativeAd;

        // Every container in adContainerIds holds exactly one inflated ad view, whose texts must
        // match the NativeAd getters.
        for (int id : activity.adContainerIds) {
            ViewGroup banner = activity.findViewById(id);
            assertEquals(1, banner.getChildCount());
            TextView title = banner.findViewById(R.id.native_ad_title);
            TextView callToAction = banner.findViewById(R.id.native_ad_call_to_action);
            assertEquals(ad.getAdvertiserName(), title.getText().toString());
            assertEquals(ad.getAdBodyText(), ((TextView) banner.findViewById(R.id.native_ad_body)).getText().toString());
            assertEquals(ad.getAdSocialContext(),
                    ((TextView) banner.findViewById(R.id.native_ad_social_context)).getText().toString());
            assertEquals(ad.getSponsoredTranslation(),
                    ((TextView) banner.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
            assertEquals(ad.getAdCallToAction(), callToAction.getText().toString());
            assertEquals(View.VISIBLE, callToAction.getVisibility());
            ViewGroup adChoices = banner.findViewById(R.id.ad_choices_container);
            assertEquals(1, adChoices.getChildCount());
            assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
            // performClick returns true only when a click listener is set, so these two lines
            // check that the title and the call to action were registered as clickable views.
            assertTrue(title.performClick());
            assertTrue(callToAction.performClick());
        }
        // When the native ad loads, the template fallbacks stay hidden.
        for (TemplateView template : templates(activity)) {
            assertEquals(View.GONE, template.getVisibility());
        }
    }

    @Test
    public void withNoFillTheStyledTemplatesShowInPlaceOfTheBanners() {
        // Set before open() so that the first native ad load answers no fill.
        NativeAd.setNoFill(true);
        ThemeActivity activity = open();
        TemplateView[] templates = templates(activity);

        for (int i = 0; i < templates.length; i++) {
            assertEquals(View.VISIBLE, templates[i].getVisibility());
            assertEquals(0, ((ViewGroup) activity.findViewById(activity.adContainerIds[i])).getChildCount());
            // Child 1 of a TemplateView is its headline, which the fallback native ad fills in.
            assertFalse(((TextView) templates[i].getChildAt(1)).getText().toString().isEmpty());
            // Templates at indexes 2 and 4 are styled with an icon background only; the others get
            // a ColorDrawable main background, which is white for the first.
            boolean iconStyle = i == 2 || i == 4;
            assertEquals(!iconStyle, templates[i].getBackground() instanceof ColorDrawable);
            assertEquals(iconStyle, templates[i].getChildAt(0).getBackground() != null);
        }
        assertEquals(Color.WHITE, ((ColorDrawable) templates[0].getBackground()).getColor());
    }

    @Test
    public void upDestroysTheNativeAdAndClosesTheScreen() {
        ThemeActivity activity = open();
        View title = activity.findViewById(R.id.native_ad_title);

        // The home id is the Up button; true means the activity handled it.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
        // Up destroys the native ad, which removes the click listeners from the registered views,
        // so performClick now returns false.
        assertFalse(title.performClick());
    }
}

/*
 * Checks the ad-facing paths under Robolectric: launching a screen by class name through
 * ActivityLauncher, and how each screen advances the static banner fallback index that
 * AdsHelper.prepare resets. The grid screen built in setup has already run one scan before each
 * test.
 */
package net.mivorio.dev608332.app603559;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Gallery88534 gallery;

    @Before
    public void open() {
        gallery = Robolectric.buildActivity(Gallery88534.class).setup().get();
    }

    @Test
    public void screenNamedByClassStartsAtOnceWithNoInterstitialAndUnknownNamesStartNothing() {
        // The screen is named by its simple class name; no interstitial is loaded yet, so the
        // start is recorded at once.
        ActivityLauncher.launchActivity(gallery, "Gallery88534_Content", "Photos");
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery88534_Content.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The interstitial asked for came back unfilled, so nothing holds the screen.
        assertNull(InterstitialHelperBase.currentContext);

        ActivityLauncher.launchActivity(gallery, "NoSuchScreen", "Nothing");
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void screensJoinTheBannerScanWhichAddsNoViewAndPrepareRestarts() throws Exception {
        // Read by reflection since the field is private; getInt(null) works because the field is
        // static.
        Field fallbackIndex = AdManager.class.getDeclaredField("fallbackIndex");
        fallbackIndex.setAccessible(true);
        AdsHelper.prepare();
        Robolectric.buildActivity(Gallery88534_Content.class).setup();
        // prepare set it to 0, and the new photo screen's scan moved it to 1.
        assertEquals(1, fallbackIndex.getInt(null));
        // The banner scan added no view to the grid's content root, which holds only its layout.
        assertEquals(1, ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildCount());

        AdsHelper.prepare();
        assertEquals(0, fallbackIndex.getInt(null));
    }
}

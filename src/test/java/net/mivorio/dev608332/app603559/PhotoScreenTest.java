/*
 * Drives the photo screen under Robolectric: opening at an index, page texts and decoded sizes,
 * tap toggling of every page's overlay, and long-press wallpaper setting. Gestures are sent as
 * real touch events to the photo, so they pass through ImageViewTouch and its GestureDetector.
 * Pages are reached through the adapter's fragments.
 */
package net.mivorio.dev608332.app603559;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperServiceShadow.class)
public class PhotoScreenTest {
    private Gallery88534_Content content;
    private ViewPager pager;

    private void open(int index) {
        // index_position is the extra the activity reads for its first page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery88534_Content.class).putExtra("index_position", index);
        content = Robolectric.buildActivity(Gallery88534_Content.class, intent).setup().get();
        pager = (ViewPager) content.findViewById(R.id.pager);
    }

    private View page(int position) {
        // Needs the page's fragment to exist, so tests move the pager to a page before reading it.
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    private ImageView photo(int position) {
        return (ImageView) page(position).findViewById(R.id.image);
    }

    private String text(int position, int id) {
        return ((TextView) page(position).findViewById(id)).getText().toString();
    }

    private boolean overlayShown(int position) {
        return page(position).findViewById(R.id.overlay).getVisibility() == View.VISIBLE;
    }

    /** A finger put down on the photo and lifted after holdMs, then the time for the gesture to be told. */
    private void touch(int position, long holdMs) {
        long down = SystemClock.uptimeMillis();
        View image = photo(position);
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Idling advances the looper clock, so a hold past the long-press timeout fires it before
        // the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + holdMs, MotionEvent.ACTION_UP, 100, 100, 0));
        // 500 ms lets the detector settle a tap once its double-tap wait is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void showsTheChosenPhotoWithItsTextsAndSwipesToTheNext() throws Exception {
        open(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Green", text(1, R.id.title));
        assertEquals("A green portrait photo", text(1, R.id.caption));
        // The bitmap comes from the loader thread, so the test waits.
        assertTrue(Loops.until(() -> photo(1).getDrawable() != null));
        assertEquals(480, ((BitmapDrawable) photo(1).getDrawable()).getBitmap().getHeight());

        pager.setCurrentItem(2);
        assertEquals("Blue", text(2, R.id.title));
        assertEquals("A large blue photo", text(2, R.id.caption));
        assertTrue(Loops.until(() -> photo(2).getDrawable() != null));
        // 800 is the same sampled width GalleryTest sees for photo_3.
        assertEquals(800, ((BitmapDrawable) photo(2).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void tapHidesAndShowsTheOverlayOfEveryPage() {
        open(0);
        // 50 ms stays under the long-press timeout, so this is a tap.
        touch(0, 50);
        assertFalse(content.overlayVisible);
        assertFalse(overlayShown(0));
        // Page 1 already exists beside page 0, so the loop in toggleOverlay reached it too.
        assertFalse(overlayShown(1));

        pager.setCurrentItem(2);
        // Page 2 is made after the flip and starts hidden from the flag passed at creation.
        assertFalse(overlayShown(2));

        touch(2, 50);
        assertTrue(overlayShown(1));
        // A tap on page 2 flips all live pages back on.
        assertTrue(overlayShown(2));
    }

    @Test
    public void longPressSetsTheShownPhotoAsWallpaperAndToastsOnceWhenSet() {
        open(1);
        // A 1000 ms hold is a long press, which opens the menu.
        touch(1, 1000);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(content.settingWallpaper);
        // The wallpaper matches page 1's photo, 480 high as the viewer showed it.
        assertEquals(480, WallpaperServiceShadow.wallpaper.getHeight());

        WallpaperServiceShadow.broadcastChanged(content);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(content.settingWallpaper);

        WallpaperServiceShadow.broadcastChanged(content);
        // Only the first broadcast after the set shows a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

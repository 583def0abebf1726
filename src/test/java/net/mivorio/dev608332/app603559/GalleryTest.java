/*
 * Drives the grid screen under Robolectric: thumbnails decoded from the assets into three equal
 * cells, tap and long-press handling, the wallpaper broadcast, and the loader's callback, sampling
 * and cache rules. Images load on a background thread, so waits go through Loops.until.
 * WallpaperServiceShadow keeps the last wallpaper and sends the change broadcast on request.
 */
package net.mivorio.dev608332.app603559;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperServiceShadow.class)
public class GalleryTest {
    /**
     * The asset folder Gallery88534 reads from; thumbnails are thumb_N.png and photos photo_N.png,
     * with N counting from 1.
     */
    static final String DIR = "Gallery88534/gallery_603559_608332_88534/";

    private Gallery88534 gallery;
    private GridView grid;

    @Before
    public void open() {
        gallery = Robolectric.buildActivity(Gallery88534.class).setup().get();
        grid = (GridView) gallery.findViewById(R.id.grid);
    }

    private ImageView thumbnail(int position) {
        return (ImageView) grid.getChildAt(position).findViewById(R.id.thumbnail);
    }

    @Test
    public void showsEachIndexFileInItsCell() throws Exception {
        assertEquals(3, grid.getChildCount());
        // Thumbnails arrive through the loader thread, hence the wait.
        assertTrue(Loops.until(() -> thumbnail(0).getDrawable() != null && thumbnail(1).getDrawable() != null
                && thumbnail(2).getDrawable() != null));
        for (int position = 0; position < 3; position++) {
            Bitmap shown = ((BitmapDrawable) thumbnail(position).getDrawable()).getBitmap();
            Bitmap expected = ImageUtils.decodeSampledBitmap(gallery.getAssets().open(DIR + "thumb_" + (position + 1) + ".png"));
            // Decoded the same way and compared at one pixel, enough to tell whether the cell
            // holds its own file.
            assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
            // Each cell is a third of the display width.
            assertEquals(gallery.thumbnailSize, thumbnail(position).getWidth());
        }
    }

    @Test
    public void tapOpensThePhotoScreenAtThatIndex() {
        // The view, position and id all name the second cell.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery88534_Content.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("index_position", -1));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void longPressSetsThatPhotoAsWallpaperAndToastsOnceWhenSet() {
        grid.getChildAt(2).performLongClick();
        // Robolectric shows the context menu as a dialog; item 0 is its only entry,
        // set_as_wallpaper.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(gallery.settingWallpaper);
        // The full photo is set, not the 800-wide sampled decode that photo_3 gets below.
        assertEquals(1600, WallpaperServiceShadow.wallpaper.getWidth());

        WallpaperServiceShadow.broadcastChanged(gallery);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // The first broadcast after a set shows the toast and clears the flag.
        assertFalse(gallery.settingWallpaper);

        WallpaperServiceShadow.broadcastChanged(gallery);
        // With the flag clear, a second broadcast adds no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aLoadIsShownOnlyInACellStillWaitingForItsPath() {
        ImageView cell = new ImageView(gallery);
        cell.setTag(DIR + "thumb_2.png");
        BitmapDrawable loaded = new BitmapDrawable(gallery.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        new ImageViewCallback(cell, DIR + "thumb_1.png").onBitmapLoaded(loaded);
        // The cell's tag names thumb_2, so a thumb_1 result is dropped and the cell stays empty.
        assertNull(cell.getDrawable());
        new ImageViewCallback(cell, DIR + "thumb_2.png").onBitmapLoaded(loaded);
        // A result for the tagged path is set as it is.
        assertEquals(loaded, cell.getDrawable());
    }

    @Test
    public void photosOverTheTextureLimitDecodeSampledAndSmallOnesWhole() throws Exception {
        // photo_3 exceeds the limit and is sampled; photo_1 fits and keeps its full 480 width.
        Bitmap large = ImageUtils.decodeSampledBitmap(gallery.getAssets().open(DIR + "photo_3.png"));
        assertEquals(800, large.getWidth());
        assertEquals(600, large.getHeight());
        Bitmap small = ImageUtils.decodeSampledBitmap(gallery.getAssets().open(DIR + "photo_1.png"));
        assertEquals(480, small.getWidth());
    }

    @Test
    public void loaderReturnsACachedImageAtOnce() throws Exception {
        ImageLoader loader = ImageLoader.create(gallery);
        final BitmapDrawable[] delivered = new BitmapDrawable[1];
        // Not cached yet: load returns null and delivers later on the callback.
        assertNull(loader.load(DIR + "thumb_1.png", drawable -> delivered[0] = drawable));
        assertTrue(Loops.until(() -> delivered[0] != null));
        // Now cached, it returns at once, even with no callback.
        assertNotNull(loader.load(DIR + "thumb_1.png", null));
    }
}

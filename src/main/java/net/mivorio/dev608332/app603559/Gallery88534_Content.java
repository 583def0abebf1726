/*
 * Runs the swipeable photo screen: a ViewPager over PhotoPagerAdapter, opened at the intent's
 * index, with a shared overlay flag and a wallpaper flag like the grid's. Pages ask the activity
 * to flip the overlay, and toggleOverlay pushes the new state to every page that exists. The
 * long-press menu reuses Gallery88534.setPhotoAsWallpaper. A registered receiver clears
 * settingWallpaper through handleWallpaperSet when the broadcast arrives.
 */
package net.mivorio.dev608332.app603559;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * The photo screen: swipes through the photos, starting at extra "index_position". A tap shows or
 * hides the title and caption, a long press offers the photo as the wallpaper.
 */
public class Gallery88534_Content extends FragmentActivity {

    boolean overlayVisible = true;
    Bundle viewerOptions;
    boolean settingWallpaper;

    private ViewPager pager;
    private PhotoPagerAdapter adapter;
    private WallpaperSetContentReceiver wallpaperSetReceiver;

    static void handleWallpaperSet(Gallery88534_Content content) {
        content.settingWallpaper = false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery88534_content);
        viewerOptions = getIntent().getExtras();
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Set after the adapter is attached, since the pager can only move to an item its adapter
        // has; a missing extra opens the first photo.
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        wallpaperSetReceiver = new WallpaperSetContentReceiver(this, (byte) 0);
        registerReceiver(wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        AdManager.notifyCreate(this);
        new AdManager().showNextFallbackNetwork(this, findViewById(android.R.id.content));
    }

    protected void onResume() {
        super.onResume();
        AdManager.notifyResume(this);
    }

    protected void onPause() {
        super.onPause();
        AdManager.notifyPause(this);
    }

    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        unregisterReceiver(wallpaperSetReceiver);
        super.onDestroy();
    }

    /**
     * Flips the overlay on every live page. Pages made later read overlayVisible.
     */
    final void toggleOverlay() {
        overlayVisible = !overlayVisible;
        for (int position = 0; position < adapter.getCount(); position++) {
            // A null entry is a page with no fragment yet, so it is skipped.
            PhotoViewerFragment fragment = (PhotoViewerFragment) adapter.getFragment(position);
            if (fragment != null)
                fragment.showOverlay(overlayVisible);
        }
    }

    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.add(R.string.set_as_wallpaper);
    }

    /**
     * The photo is the page being shown, whichever page's view opened the menu.
     */
    public boolean onContextItemSelected(MenuItem item) {
        // Pager positions index photo_files directly, so page 1 sets the same photo that page
        // shows.
        settingWallpaper = Gallery88534.setPhotoAsWallpaper(this, pager.getCurrentItem());
        return true;
    }
}

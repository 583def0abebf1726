/*
 * Runs the thumbnail grid screen and owns the routine that sets an asset photo as the wallpaper,
 * which the photo screen also calls. onCreate sizes the cells, fills the grid, registers the grid
 * for a context menu and listens for ACTION_WALLPAPER_CHANGED until onDestroy. A long press stores
 * the result of setPhotoAsWallpaper in settingWallpaper, and handleWallpaperSet clears it once the
 * broadcast comes. Create, resume and pause are also reported to AdManager, and creation starts a
 * banner scan on the content root.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher screen: a grid of thumbnails. A tap opens the photo, a long press offers it as the
 * wallpaper.
 */
public class Gallery88534 extends Activity {

    int thumbnailSize;
    boolean settingWallpaper;

    private WallpaperSetReceiver wallpaperSetReceiver;

    /**
     * Once the flag is cleared, GalleryTest shows that a second ACTION_WALLPAPER_CHANGED brings no
     * further toast.
     */
    static void handleWallpaperSet(Gallery88534 gallery) {
        gallery.settingWallpaper = false;
    }

    /**
     * Sets the full photo at that position of the photo_files array as the wallpaper. The system
     * answers with ACTION_WALLPAPER_CHANGED. Returns false when the photo could not be read or set.
     */
    static boolean setPhotoAsWallpaper(Context context, int position) {
        String[] photoFiles = context.getResources().getStringArray(R.array.Gallery88534_photo_files);
        try {
            // Position must fall inside photo_files: only IOException is caught, so a bad index
            // throws. The full file goes to the wallpaper unsampled, and GalleryTest sees the
            // third photo set 1600 wide.
            InputStream stream = context.getAssets().open("Gallery88534/gallery_603559_608332_88534/" + photoFiles[position]);
            try {
                WallpaperManager.getInstance(context).setStream(stream);
            } finally {
                stream.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three square cells across the display.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
        setContentView(R.layout.gallery88534);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ThumbnailAdapter(this, this));
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
        registerForContextMenu(grid);
        wallpaperSetReceiver = new WallpaperSetReceiver(this, (byte) 0);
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
        // Unregistered before super.onDestroy, pairing the registration in onCreate; the receiver
        // was built holding this activity.
        unregisterReceiver(wallpaperSetReceiver);
        super.onDestroy();
    }

    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.add(R.string.set_as_wallpaper);
    }

    public boolean onContextItemSelected(MenuItem item) {
        int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        settingWallpaper = setPhotoAsWallpaper(this, position);
        return true;
    }
}

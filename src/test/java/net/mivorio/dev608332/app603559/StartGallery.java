/*
 * Finds the launcher activity by querying the package manager with the same MAIN/LAUNCHER intent
 * it then starts. It runs that activity through Robolectric's setup so the grid is laid out, then
 * polls until every cell holds a thumbnail. Grid children and the photo index array are read side
 * by side by position, and the decor view is drawn into an off-screen bitmap for the PNG.
 */
package net.mivorio.dev608332.app603559;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): opens the launcher screen that the manifest names under Robolectric,
 * lets the thumbnails load, prints the grid and writes target/start-gallery.png. It plays no user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGallery {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; with no launcher activity declared, get(0) throws and the run
        // stops here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        String[] files = activity.getResources().getStringArray(R.array.Gallery88534_photo_index_files);
        // The boolean that Loops.until returns is not checked, so the listing still runs and
        // reports any cell whose thumbnail did not arrive.
        Loops.until(() -> allShown(grid));
        System.out.println("Started " + launcher.getSimpleName() + ": " + grid.getChildCount() + " cells");
        for (int position = 0; position < grid.getChildCount(); position++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(position).findViewById(R.id.thumbnail);
            System.out.println("cell " + position + ": " + files[position] + ", thumbnail "
                    + (thumbnail.getDrawable() != null ? "shown" : "not shown"));
        }
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out decor view, since createBitmap rejects a zero width or height.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        // The path is relative to the working directory, and the target folder must already exist
        // or this throws.
        FileOutputStream out = new FileOutputStream("target/start-gallery.png");
        screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: target/start-gallery.png");
    }

    private static boolean allShown(GridView grid) {
        for (int position = 0; position < grid.getChildCount(); position++) {
            if (((ImageView) grid.getChildAt(position).findViewById(R.id.thumbnail)).getDrawable() == null)
                return false;
        }
        // An empty grid counts as not shown, so the wait cannot end before the adapter has created
        // any cells.
        return grid.getChildCount() > 0;
    }
}

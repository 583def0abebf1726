/*
 * Handles taps on gallery grid items by opening the content activity at the tapped position.
 */
package net.mivorio.dev608332.app603559;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
        implements AdapterView.OnItemClickListener {

    final Gallery88534 gallery;

    GalleryItemClickListener(Gallery88534 gallery88534) {
        gallery = gallery88534;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        Intent intent;
        // The activity class is resolved by name at run time; if it cannot be found, the exception
        // is swallowed and nothing is launched.
        Class contentClass;
        try {
            contentClass = Class.forName("net.mivorio.dev608332.app603559.Gallery88534_Content");
            intent = new Intent(gallery, contentClass);
            // CLEAR_TOP reuses an existing content activity in the task instead of stacking a new
            // one above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The content screen reads this extra to decide which photo to show first.
            intent.putExtra("index_position", position);
            ActivityLauncher.startActivityIntent(gallery, intent);
        } catch (ClassNotFoundException e) {
        }
    }
}

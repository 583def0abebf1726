/*
 * Supplies photo viewer fragments to a pager from three parallel resource arrays of files, titles
 * and captions. Items are created by getItem and returned by the framework through
 * instantiateItem, where each fragment is recorded as a weak reference keyed by position.
 * getFragment reads that map, and destroyItem clears the reference when the pager removes a page.
 */
package net.mivorio.dev608332.app603559;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    final Gallery88534_Content content;

    public PhotoPagerAdapter(Gallery88534_Content content, FragmentManager fragmentmanager) {
        super(fragmentmanager);
        fragmentRefs = new HashMap();
        this.content = content;
    }

    /**
     * Maps Integer positions to WeakReferences, so held fragments stay collectable after their
     * pages are destroyed.
     */
    private Map fragmentRefs;

    /**
     * Returns null if the position was never instantiated, was destroyed, or its fragment was
     * already collected.
     */
    public final Fragment getFragment(int position) {
        WeakReference weakreference = (WeakReference) fragmentRefs.get(position);
        Fragment fragment;
        if (weakreference != null) {
            fragment = (Fragment) weakreference.get();
        } else {
            fragment = null;
        }
        return fragment;
    }

    public final void destroyItem(ViewGroup viewgroup, int position, Object obj) {
        super.destroyItem(viewgroup, position, obj);
        WeakReference weakreference = (WeakReference) fragmentRefs.get(position);
        // The entry remains in the map but its reference is emptied, so getFragment reports null
        // for that position.
        if (weakreference != null)
            weakreference.clear();
    }


    public final int getCount() {
        Resources resources = content.getResources();
        // The page count follows the files array alone; the titles and captions arrays must be at
        // least as long, or getItem fails on a high index.
        return resources.getStringArray(R.array.Gallery88534_photo_files).length;
    }

    public final Fragment getItem(int i) {
        Fragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null) {
            String pathFiles[] = resources.getStringArray(R.array.Gallery88534_photo_files);
            String pathTitles[] = resources.getStringArray(R.array.Gallery88534_photo_titles);
            String pathCaptions[] = resources.getStringArray(R.array.Gallery88534_photo_captions);

            if (pathFiles != null && pathTitles != null && pathCaptions != null) {

                // Each fragment gets the asset path under the gallery folder plus the activity's
                // current overlay visibility and viewer options at creation time.
                fragment = PhotoViewerFragment.newInstance("Gallery88534/gallery_603559_608332_88534/" + pathFiles[i], pathTitles[i], pathCaptions[i], content.overlayVisible, content.viewerOptions);

            }

        }
        return fragment;
    }

    public final Object instantiateItem(ViewGroup viewgroup, int position) {
        Object obj = super.instantiateItem(viewgroup, position);
        if (obj != null) {
            // The pager only holds PhotoViewerFragment pages, so the cast relies on getItem being
            // the only source of items.
            PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment) obj;
            WeakReference weakreference = (WeakReference) fragmentRefs.get(position);
            // Any earlier reference at this position is cleared before being replaced by the newly
            // instantiated fragment.
            if (weakreference != null)
                weakreference.clear();
            fragmentRefs.put(position, ((new WeakReference(photoviewerfragment))));
        }
        return obj;
    }
}

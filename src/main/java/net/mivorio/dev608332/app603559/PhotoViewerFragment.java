/*
 * Builds one photo page from its fragment arguments: title and caption texts, an overlay around
 * them, and an ImageViewTouch that receives the bitmap when the loader delivers it. Taps on the
 * photo go to the activity's toggleOverlay, which calls showOverlay back on each page. A long
 * press opens the activity's wallpaper menu. The arguments bundle is the only input, so a page can
 * be rebuilt from it alone.
 */
package net.mivorio.dev608332.app603559;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the photo screen: the zoomable photo under its title and caption.
 */
public class PhotoViewerFragment extends Fragment implements BitmapCallback, View.OnClickListener {

    private ImageViewTouch imageView;
    private View overlay;

    static PhotoViewerFragment newInstance(String path, String title, String caption, boolean overlayVisible, Bundle viewerOptions) {
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("title", title);
        args.putString("caption", caption);
        // This is the flag at creation time; later flips reach the page through showOverlay
        // instead.
        args.putBoolean("overlayVisible", overlayVisible);
        args.putBundle("viewerOptions", viewerOptions);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.caption)).setText(args.getString("caption"));
        overlay = view.findViewById(R.id.overlay);
        // Called after overlay is found, since showOverlay does nothing while it is null.
        showOverlay(args.getBoolean("overlayVisible"));
        imageView = (ImageViewTouch) view.findViewById(R.id.image);
        imageView.setOnClickListener(this);
        registerForContextMenu(imageView);
        // A new loader has nothing cached: the photo is decoded on its thread and comes back to
        // onBitmapLoaded.
        ImageLoader.create(getActivity()).load(args.getString("path"), this);
        return view;
    }

    final void showOverlay(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        if (overlay != null)
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void onBitmapLoaded(BitmapDrawable drawable) {
        // Rotation 0 and a fresh reset, which also puts the user zoom back to 1.
        imageView.setImageBitmapReset(drawable.getBitmap(), 0, true);
    }

    public final void onClick(View view) {
        ((Gallery88534_Content) getActivity()).toggleOverlay();
    }
}

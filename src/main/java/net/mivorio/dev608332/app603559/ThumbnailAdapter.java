/*
 * Feeds the gallery grid with square thumbnails loaded asynchronously from files listed in a
 * resource array. Views are recycled with a ThumbnailHolder kept in each view's tag. Before each
 * load, the ImageView's tag is set to the asset path, which ImageViewCallback checks so a late
 * result for a recycled cell is dropped.
 */
package net.mivorio.dev608332.app603559;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ThumbnailAdapter extends BaseAdapter {

    final Gallery88534 gallery;
    /**
     * Read once in the constructor; getCount and getView both index into it.
     */
    String[] fileNames;

    private Context context;
    int indexArrayId;

    private final LayoutInflater inflater;

    public final Object getItem(int position) {
        // Items are identified by position alone; no data object is exposed.
        return null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final int getCount() {
        return fileNames.length;
    }

    private ImageLoader imageLoader = null;
    Resources resources;

    public final View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        // A negative position yields null instead of a view.
        if (position >= 0) {
            if (convertView == null) {
                if (inflater != null) {
                    // Inflated against the parent without attaching, so the grid's layout params
                    // apply.
                    view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);

                    if (view != null) {
                        final ThumbnailHolder holder = new ThumbnailHolder();

                        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                        
                        // Both sides use the gallery's thumbnailSize, so each cell is square.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        
                        view.setTag(holder);
                    }
                }
            } else {
                // A recycled view keeps its holder and sizing, so only the image needs updating.
                view = convertView;
            }

            if (view != null) {
                final ThumbnailHolder holder = (ThumbnailHolder) view.getTag();

                if (holder != null && holder.thumbnail != null) {
                    final String path = "Gallery88534/gallery_603559_608332_88534/" + fileNames[position];
                    final ImageViewCallback callback = new ImageViewCallback(holder.thumbnail, path);

                    // Must be set before load() so a callback firing during the call can still
                    // match the path.
                    holder.thumbnail.setTag(path);
                    final BitmapDrawable drawable = imageLoader.load(path, callback);

                    // A drawable returned at once, such as a cached one, is shown directly and the
                    // tag cleared so a later callback does not overwrite it.
                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }
        return view;
    }

    /**
     * The image loader and file list are created here, so getView needs nothing more set up.
     */
    public ThumbnailAdapter(Gallery88534 gallery88534, Context context) {
        indexArrayId = R.array.Gallery88534_photo_index_files;
        gallery = gallery88534;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.create(context);
        resources = gallery.getResources();
        fileNames = resources.getStringArray(indexArrayId);
    }
}

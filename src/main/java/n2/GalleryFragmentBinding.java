package n2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the gallery tab (layout fragment_gallery): the empty-gallery image and the
 * thumbnails list.
 */
public final class GalleryFragmentBinding {
    public final RelativeLayout root;
    public final ImageView imgEmptyGallery;
    public final RecyclerView myThumbnails;

    public GalleryFragmentBinding(RelativeLayout root, ImageView imgEmptyGallery, RecyclerView myThumbnails) {
        this.root = root;
        this.imgEmptyGallery = imgEmptyGallery;
        this.myThumbnails = myThumbnails;
    }
}

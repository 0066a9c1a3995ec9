/*
 * Binds the image viewer layout: a FrameLayout root holding an ImageView, a TouchImageView and a
 * ContentLoadingProgressBar. inflate and inflateIntoGroup inflate the layout and pass its root to
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first
 * missing one.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.veldatix.chatlibrary.LayoutIds;
import com.veldatix.chatlibrary.ViewIds;
import com.veldatix.chatlibrary.components.TouchImageView;

public final class ImageViewBinding {

    public final FrameLayout root;
    public final ImageView image;
    /**
     * Not a separate child: bind fills it with the root view itself, so it is the same object as
     * root.
     */
    public final FrameLayout container;
    public final TouchImageView touchImage;
    public final ContentLoadingProgressBar progressBar;

    public ImageViewBinding(FrameLayout root,
            ImageView image,
            FrameLayout container,
            TouchImageView touchImage,
            ContentLoadingProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.touchImage = touchImage;
        this.progressBar = progressBar;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    public static ImageViewBinding inflate(LayoutInflater inflater) {
        return inflateIntoGroup(inflater, null, false);
    }

    public static ImageViewBinding inflateIntoGroup(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.save_button;
            // The image field is filled from the child with ID ViewIds.save_button.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // Cast before the remaining lookups, so a root that is not a FrameLayout fails with
            // ClassCastException even if later children are missing.
            FrameLayout container = (FrameLayout) rootView;
            id = ViewIds.photo_view;
            TouchImageView touchImage = ViewBindings.findChildViewById(rootView, id);
            if (touchImage == null) {
                break missingId;
            }
            id = ViewIds.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ImageViewBinding((FrameLayout) rootView, image, container, touchImage,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

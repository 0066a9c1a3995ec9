package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.veldatix.android.R;
import com.veldatix.android.presentation.widget.SquareImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to the eight views of the item_my_photo layout: a Lottie animation, a love
 * checkbox, action and share icons, a SquareImageView, a number TextView, a bottom view and the
 * root reused as rootLayout. inflate builds the layout unattached, adds it to parent when asked
 * and passes the root to bind. bind checks seven children by id in a fixed order. The first
 * missing one ends the search with a NullPointerException that names it.
 */
public final class ItemMyPhotoBinding {
  public final LinearLayout rootView;

  public final LottieAnimationView animationView;

  public final CheckBox cbLove;

  public final ImageView ivAction;

  public final SquareImageView ivImage;

  public final ImageView ivShare;

  public final LinearLayout rootLayout;

  public final TextView tvNo;

  public final View viewBottom;

  /**
   * The parameters follow the field order, with rootLayout between ivShare and tvNo. The root is
   * passed twice: once as rootView and once as rootLayout.
   */
  public ItemMyPhotoBinding(LinearLayout rootView,
      LottieAnimationView animationView, CheckBox cbLove,
      ImageView ivAction, SquareImageView ivImage, ImageView ivShare,
      LinearLayout rootLayout, TextView tvNo, View viewBottom) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cbLove = cbLove;
    this.ivAction = ivAction;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.tvNo = tvNo;
    this.viewBottom = viewBottom;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPhotoBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id for the message. For
    // example, if only iv_share is missing, the first four lookups succeed and the error names
    // iv_share.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cb_love;
      CheckBox cbLove = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLove == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SquareImageView ivImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Placed between lookups, this is only a cast of the root, not a search, so it cannot
      // trigger the missing-id path. A wrong root type throws ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // view_bottom is kept as a plain View with no cast, so any view type with that id is
      // accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemMyPhotoBinding((LinearLayout) rootView, animationView, cbLove, ivAction,
          ivImage, ivShare, rootLayout, tvNo, viewBottom);
    }
    // Reached only through a break; it names the resource of the id held when the failing lookup
    // ran.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

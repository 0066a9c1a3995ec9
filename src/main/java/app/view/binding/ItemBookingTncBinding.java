/*
 * Gives typed access to the views of the item_booking_tnc layout. inflate builds the layout and
 * hands its root to bind. bind finds each required child by id and wraps them, with the root cast
 * to ConstraintLayout. If any child is missing, bind throws a NullPointerException that names the
 * resource of the first missing id.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldatix.android.R;
import androidx.viewbinding.ViewBindings;

public final class ItemBookingTncBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBoxTnc;

  public final CheckBox fold;

  public final RecyclerView rvTnc;

  public final TextView typeTnCName;

  public ItemBookingTncBinding(ConstraintLayout rootView, CheckBox checkBoxTnc,
      CheckBox fold, RecyclerView rvTnc, TextView typeTnCName) {
    this.rootView = rootView;
    this.checkBoxTnc = checkBoxTnc;
    this.fold = fold;
    this.rvTnc = rvTnc;
    this.typeTnCName = typeTnCName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBookingTncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_booking_tnc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookingTncBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id.
    // Lookups run in the order checkBoxTnc, fold, rvTnc, typeTnCName, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.checkBoxTnc;
      CheckBox checkBoxTnc = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTnc == null) {
        break missingId;
      }

      id = R.id.fold;
      CheckBox fold = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = R.id.rvTnc;
      RecyclerView rvTnc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTnc == null) {
        break missingId;
      }

      id = R.id.typeTnCName;
      TextView typeTnCName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTnCName == null) {
        break missingId;
      }

      return new ItemBookingTncBinding((ConstraintLayout) rootView, checkBoxTnc, fold, rvTnc,
          typeTnCName);
    }
    // Reached only through a break. getResourceName turns the id held at that moment into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

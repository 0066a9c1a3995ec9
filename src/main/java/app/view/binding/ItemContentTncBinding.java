package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldatix.android.R;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to the title and description TextViews of the item_content_tnc layout.
 * inflate builds the layout unattached and hands its root to bind. bind casts that root to
 * LinearLayout and throws a NullPointerException naming the first missing child id.
 */
public final class ItemContentTncBinding {
  public final LinearLayout rootView;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public ItemContentTncBinding(LinearLayout rootView, TextView tvDesc,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemContentTncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. Adding it to parent afterwards gives
    // the same result as attaching, while bind still receives the right view.
    View root = inflater.inflate(R.layout.item_content_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContentTncBinding bind(View rootView) {
    int id;
    // tv_desc is checked before tv_title; when both are absent, only tv_desc appears in the error.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemContentTncBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

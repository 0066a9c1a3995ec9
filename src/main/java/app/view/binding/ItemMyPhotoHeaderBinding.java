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

/**
 * Gives typed access to the views of the item_my_photo_header layout: expand and select-all
 * checkboxes, a select TextView, a photo RecyclerView, a nested sectionHeader ConstraintLayout,
 * count and session TextViews, and the root reused as rootLayout. inflate builds the layout
 * unattached, optionally adds it to parent and passes the root to bind. bind checks seven children
 * by id in a fixed order. It throws a NullPointerException naming the first missing child;
 * otherwise it wraps them with the root cast to ConstraintLayout.
 */
public final class ItemMyPhotoHeaderBinding {
  public final ConstraintLayout rootView;

  public final CheckBox btnExpand;

  public final TextView btnSelect;

  public final CheckBox cbSelectAll;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvPhotoList;

  public final ConstraintLayout sectionHeader;

  public final TextView tvPhotosCount;

  public final TextView tvSession;

  /**
   * rootLayout is the last parameter but is stored in field order. bind passes the same root
   * object for both rootView and rootLayout.
   */
  public ItemMyPhotoHeaderBinding(ConstraintLayout rootView,
      CheckBox btnExpand, TextView btnSelect, CheckBox cbSelectAll,
      RecyclerView rvPhotoList,
      ConstraintLayout sectionHeader, TextView tvPhotosCount,
      TextView tvSession, ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSelect = btnSelect;
    this.cbSelectAll = cbSelectAll;
    this.rootLayout = rootLayout;
    this.rvPhotoList = rvPhotoList;
    this.sectionHeader = sectionHeader;
    this.tvPhotosCount = tvPhotosCount;
    this.tvSession = tvSession;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyPhotoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_photo_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPhotoHeaderBinding bind(View rootView) {
    int id;
    // Lookups run in the order btn_expand, btn_select, cb_select_all, rv_photo_list,
    // section_header, tv_photos_count, tv_session. A break leaves id at the failing lookup, so if
    // tv_session alone is missing, the message names tv_session.
    missingId: {
      id = R.id.btn_expand;
      CheckBox btnExpand = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.section_header;
      // section_header is a ConstraintLayout found inside the root, separate from the root layout
      // itself.
      ConstraintLayout sectionHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_photos_count;
      TextView tvPhotosCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosCount == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup, so it cannot be missing. A root of
      // another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemMyPhotoHeaderBinding((ConstraintLayout) rootView, btnExpand, btnSelect,
          cbSelectAll, rvPhotoList, sectionHeader, tvPhotosCount, tvSession, rootLayout);
    }
    // Reached only through a break; getResourceName turns the id left over from the failing lookup
    // into the name reported in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

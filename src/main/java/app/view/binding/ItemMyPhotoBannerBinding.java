package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldatix.android.R;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to the views of the item_my_photo_banner layout: a buy-all TextView, a label
 * LinearLayout and a title TextView. inflate builds the layout unattached, adds it to parent when
 * asked and passes the root to bind. bind finds the three children by id and throws a
 * NullPointerException naming the first missing one. rootLayout is not looked up; it is the root
 * itself.
 */
public final class ItemMyPhotoBannerBinding {
  public final RelativeLayout rootView;

  public final TextView btnBuyAll;

  public final LinearLayout llLabelBanner;

  public final RelativeLayout rootLayout;

  public final TextView tvBannerTitle;

  /**
   * The parameters put tvBannerTitle before rootLayout, which differs from the field order, so
   * positional callers must follow the parameters.
   */
  public ItemMyPhotoBannerBinding(RelativeLayout rootView, TextView btnBuyAll,
      LinearLayout llLabelBanner, TextView tvBannerTitle,
      RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnBuyAll = btnBuyAll;
    this.llLabelBanner = llLabelBanner;
    this.rootLayout = rootLayout;
    this.tvBannerTitle = tvBannerTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyPhotoBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_photo_banner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPhotoBannerBinding bind(View rootView) {
    int id;
    // Lookups run in the order btn_buy_all, ll_label_banner, tv_banner_title. A failure breaks out
    // with id still set to the failing id for the message below.
    missingId: {
      id = R.id.btn_buy_all;
      TextView btnBuyAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAll == null) {
        break missingId;
      }

      id = R.id.ll_label_banner;
      LinearLayout llLabelBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLabelBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it always equals rootView and can never be the
      // missing view. A root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemMyPhotoBannerBinding((RelativeLayout) rootView, btnBuyAll, llLabelBanner,
          tvBannerTitle, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * bind is the single place instances are made. Both inflate overloads inflate
 * fragment_movie_detail and hand its root to bind, which finds each required child by id in a
 * fixed order. When all of them are found it builds the binding, and when one is missing it
 * throws, naming that view.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

import com.google.android.gms.ads.AdView;

/**
 * Binding for fragment_movie_detail. The root is a ScrollView, and sixteen child views are
 * required.
 */
public final class FragmentMovieDetailBinding implements ViewBinding {
  /**
   * The ScrollView root, kept private and reached only through getRoot.
   */
  private final ScrollView rootView;

  /**
   * The ad banner view; like every public field here, it is final and never null once bind has
   * returned.
   */
  public final AdView adView;

  public final ImageView btnInfo;

  public final ImageView btnSaveOrDeleteMovie;

  public final ImageView iconShare;

  public final TextView iconShareT;

  public final ImageView imgBackground;

  public final ImageView imgMovie;

  public final ImageView ivDownloadLink;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final TextView tvDescription;

  public final TextView tvLanguage;

  public final TextView tvRating;

  public final TextView tvReleased;

  public final TextView tvRememberShare;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every view already checked.
   */
  private FragmentMovieDetailBinding(ScrollView rootView, AdView adView, ImageView btnInfo,
      ImageView btnSaveOrDeleteMovie, ImageView iconShare, TextView iconShareT,
      ImageView imgBackground, ImageView imgMovie, ImageView ivDownloadLink,
      LinearLayout linearLayout, LinearLayout linearLayout3, TextView tvDescription,
      TextView tvLanguage, TextView tvRating, TextView tvReleased, TextView tvRememberShare,
      TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnInfo = btnInfo;
    this.btnSaveOrDeleteMovie = btnSaveOrDeleteMovie;
    this.iconShare = iconShare;
    this.iconShareT = iconShareT;
    this.imgBackground = imgBackground;
    this.imgMovie = imgMovie;
    this.ivDownloadLink = ivDownloadLink;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.tvDescription = tvDescription;
    this.tvLanguage = tvLanguage;
    this.tvRating = tvRating;
    this.tvReleased = tvReleased;
    this.tvRememberShare = tvRememberShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the root as a ScrollView, narrower than the View the interface asks for.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is unattached and its root layout attributes are not
   * applied.
   */
  public static FragmentMovieDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMovieDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so the returned root is the layout's
    // root and not the parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieDetailBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    // Lookups follow a fixed order, so with both ad_view and tv_title missing only ad_view is
    // reported. A view placed anywhere under the root counts, not only a direct child.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_save_or_delete_movie;
      ImageView btnSaveOrDeleteMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOrDeleteMovie == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      // icon_share_t is looked up as a TextView, so the view with that id in the layout has to be
      // a TextView.
      id = R.id.icon_share_t;
      TextView iconShareT = ViewBindings.findChildViewById(rootView, id);
      if (iconShareT == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_movie;
      ImageView imgMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgMovie == null) {
        break missingId;
      }

      id = R.id.iv_download_link;
      ImageView ivDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadLink == null) {
        break missingId;
      }

      // These two resource ids are camelCase in the layout, so the field names match them
      // unchanged.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_released;
      TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvReleased == null) {
        break missingId;
      }

      id = R.id.tv_remember_share;
      TextView tvRememberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException and no
      // binding is returned.
      return new FragmentMovieDetailBinding((ScrollView) rootView, adView, btnInfo,
          btnSaveOrDeleteMovie, iconShare, iconShareT, imgBackground, imgMovie, ivDownloadLink,
          linearLayout, linearLayout3, tvDescription, tvLanguage, tvRating, tvReleased,
          tvRememberShare, tvTitle);
    }
    // The id left by the failed check is turned into its full resource name, such as
    // package:id/tv_title, and reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

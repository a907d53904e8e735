/*
 * Binds the fragment_about layout, a ScrollView root with twelve required children: four
 * LinearLayouts, six ImageViews and two TextViews, each exposed as a public field. bind looks them
 * up in the constructor's parameter order and gives up at the first one missing. A layout edit
 * that drops or renames any of them therefore surfaces on the first bind as a NullPointerException
 * naming that id. inflate inflates unattached, optionally adds the root to parent, then binds.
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

public final class FragmentAboutBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout btnEmail;

  public final LinearLayout btnFacebook;

  public final ImageView btnFlaticon;

  public final ImageView btnQualify;

  public final LinearLayout buttonApi;

  public final LinearLayout buttonShare;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView ivFace;

  public final ImageView ivLogo;

  public final TextView tvAcerca;

  public final TextView tvEmail;

  /**
   * The twelve view parameters are positional and several share a type, so swapping two ImageView
   * or LinearLayout arguments would still compile but wire the wrong views; bind passes them in
   * declaration order.
   */
  private FragmentAboutBinding(ScrollView rootView, LinearLayout btnEmail,
      LinearLayout btnFacebook, ImageView btnFlaticon,
      ImageView btnQualify, LinearLayout buttonApi,
      LinearLayout buttonShare, ImageView imageView, ImageView imageView2,
      ImageView ivFace, ImageView ivLogo, TextView tvAcerca,
      TextView tvEmail) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnFlaticon = btnFlaticon;
    this.btnQualify = btnQualify;
    this.buttonApi = buttonApi;
    this.buttonShare = buttonShare;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivFace = ivFace;
    this.ivLogo = ivLogo;
    this.tvAcerca = tvAcerca;
    this.tvEmail = tvEmail;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ScrollView itself;
    // attaching through the inflater would return parent instead, which the cast in bind expects
    // to be the ScrollView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first null exits
      // the labelled block with id still holding that view's id.
      id = R.id.btn_email;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_flaticon;
      ImageView btnFlaticon = ViewBindings.findChildViewById(rootView, id);
      if (btnFlaticon == null) {
        break missingId;
      }

      id = R.id.btn_qualify;
      ImageView btnQualify = ViewBindings.findChildViewById(rootView, id);
      if (btnQualify == null) {
        break missingId;
      }

      id = R.id.button_api;
      LinearLayout buttonApi = ViewBindings.findChildViewById(rootView, id);
      if (buttonApi == null) {
        break missingId;
      }

      id = R.id.button_share;
      LinearLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_acerca;
      TextView tvAcerca = ViewBindings.findChildViewById(rootView, id);
      if (tvAcerca == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, so a layout whose root changes type throws
      // ClassCastException even when all twelve children exist.
      return new FragmentAboutBinding((ScrollView) rootView, btnEmail, btnFacebook, btnFlaticon,
          btnQualify, buttonApi, buttonShare, imageView, imageView2, ivFace, ivLogo, tvAcerca,
          tvEmail);
    }
    // Example: if iv_face is missing, the eight earlier lookups succeed, id is set to
    // R.id.iv_face, the break lands here and the exception names iv_face; tv_acerca and tv_email
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

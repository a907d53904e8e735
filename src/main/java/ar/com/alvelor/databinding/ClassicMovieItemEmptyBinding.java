/*
 * Binds the classic_movie_item_empty layout, exposing a warning ImageView, a TextView and the
 * LinearLayout root itself. bind checks iv_warning first and tv_sinpelis second, stops at the
 * first one absent and reports it by resource name. inflate reaches bind after optionally
 * attaching the unattached root to parent.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

public final class ClassicMovieItemEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivWarning;

  public final LinearLayout linearLayoutEmpty;

  public final TextView tvSinpelis;

  private ClassicMovieItemEmptyBinding(LinearLayout rootView,
      ImageView ivWarning, LinearLayout linearLayoutEmpty,
      TextView tvSinpelis) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.linearLayoutEmpty = linearLayoutEmpty;
    this.tvSinpelis = tvSinpelis;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassicMovieItemEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassicMovieItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating unattached means bind receives the layout's own root;
    // inflating with attachment would return parent instead.
    View root = inflater.inflate(R.layout.classic_movie_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassicMovieItemEmptyBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // linearLayoutEmpty is not searched for: it is the root view cast to LinearLayout, so it and
      // getRoot() return the same object and it can never be missing.
      LinearLayout linearLayoutEmpty = (LinearLayout) rootView;

      id = R.id.tv_sinpelis;
      TextView tvSinpelis = ViewBindings.findChildViewById(rootView, id);
      if (tvSinpelis == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearLayoutEmpty.
      return new ClassicMovieItemEmptyBinding((LinearLayout) rootView, ivWarning,
          linearLayoutEmpty, tvSinpelis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the classic_movies_row layout: a LinearLayout root holding a warning ImageView, an inner
 * LinearLayout, a RecyclerView for the movie list and a TextView. bind resolves the four ids in a
 * fixed order (iv_warning, linearLayout, rv_classic_movies, tv_sinpelis), and the first one not
 * found ends the block and is reported by name. Otherwise all four go into the constructor.
 * inflate reaches bind after optional manual attachment.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

public final class ClassicMoviesRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivWarning;

  public final LinearLayout linearLayout;

  public final RecyclerView rvClassicMovies;

  public final TextView tvSinpelis;

  private ClassicMoviesRowBinding(LinearLayout rootView, ImageView ivWarning,
      LinearLayout linearLayout, RecyclerView rvClassicMovies,
      TextView tvSinpelis) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.linearLayout = linearLayout;
    this.rvClassicMovies = rvClassicMovies;
    this.tvSinpelis = tvSinpelis;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassicMoviesRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassicMoviesRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classic_movies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassicMoviesRowBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // Unlike the empty-item binding, linearLayout here is a child found by id, not the root, so
      // a layout without that child fails binding.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_classic_movies;
      RecyclerView rvClassicMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvClassicMovies == null) {
        break missingId;
      }

      id = R.id.tv_sinpelis;
      TextView tvSinpelis = ViewBindings.findChildViewById(rootView, id);
      if (tvSinpelis == null) {
        break missingId;
      }

      return new ClassicMoviesRowBinding((LinearLayout) rootView, ivWarning, linearLayout,
          rvClassicMovies, tvSinpelis);
    }
    // Example: if rv_classic_movies is absent, id still holds that value when the break lands
    // here, so the message names rv_classic_movies even though the two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the classic_movie_item layout: a LinearLayout root with a MaterialCardView (card_view) and
 * an ImageView (iv_classic_movie), both kept as public fields. inflate creates the root
 * unattached, attaches it by hand if requested and then calls bind, so both entry paths go through
 * the same lookups.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

import com.google.android.material.card.MaterialCardView;

public final class ClassicMovieItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView cardView;

  public final ImageView ivClassicMovie;

  private ClassicMovieItemBinding(LinearLayout rootView,
      MaterialCardView cardView, ImageView ivClassicMovie) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClassicMovie = ivClassicMovie;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassicMovieItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassicMovieItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classic_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassicMovieItemBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, if this search fails after card_view was
      // found, the error names iv_classic_movie and not the earlier id.
      id = R.id.iv_classic_movie;
      ImageView ivClassicMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivClassicMovie == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, and the root cast assumes the layout's top view
      // is a LinearLayout.
      return new ClassicMovieItemBinding((LinearLayout) rootView, cardView, ivClassicMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

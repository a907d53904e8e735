/*
 * Wraps the kids_movie_item layout so adapters reach its LinearLayout root and its poster
 * ImageView ivKidMovie as fields. Every inflate call ends in bind, which looks the image up by id
 * once and then either returns a binding or throws. A returned instance therefore always has both
 * views set.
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

/**
 * Binding for kids_movie_item. It has one required child, the poster image.
 */
public final class KidsMovieItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivKidMovie;

  private KidsMovieItemBinding(LinearLayout rootView, ImageView ivKidMovie) {
    this.rootView = rootView;
    this.ivKidMovie = ivKidMovie;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KidsMovieItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KidsMovieItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kids_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KidsMovieItemBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.iv_kid_movie;
      ImageView ivKidMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivKidMovie == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new KidsMovieItemBinding((LinearLayout) rootView, ivKidMovie);
    }
    // getResourceName gives the package-qualified name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

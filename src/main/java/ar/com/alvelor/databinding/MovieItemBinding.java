/*
 * Binds the movie_item layout that the poster adapters inflate, exposing its LinearLayout root and
 * the imgMovie ImageView. Calls flow from inflate to bind, and bind resolves the image once by id.
 * View holders that keep this binding can then rebind without new findViewById calls.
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
 * Binding for movie_item. It has one required child, the poster image.
 */
public final class MovieItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgMovie;

  private MovieItemBinding(LinearLayout rootView, ImageView imgMovie) {
    this.rootView = rootView;
    this.imgMovie = imgMovie;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MovieItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MovieItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so that bind
    // receives the item root, not the parent.
    View root = inflater.inflate(R.layout.movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MovieItemBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.img_movie;
      ImageView imgMovie = ViewBindings.findChildViewById(rootView, id);
      if (imgMovie == null) {
        break missingId;
      }

      return new MovieItemBinding((LinearLayout) rootView, imgMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

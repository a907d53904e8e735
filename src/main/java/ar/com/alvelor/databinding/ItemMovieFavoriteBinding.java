/*
 * Gives typed access to the item_movie_favorite layout, so its root LinearLayout and its poster
 * ImageView are fields rather than id lookups. Both inflate overloads create the view tree and
 * hand it to bind. bind is the single place that finds the child and builds an instance. The
 * one-argument overload inflates with no parent and never attaches.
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
 * Binding for item_movie_favorite. It has one required child, the poster image.
 */
public final class ItemMovieFavoriteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgMovieFavorite;

  private ItemMovieFavoriteBinding(LinearLayout rootView, ImageView imgMovieFavorite) {
    this.rootView = rootView;
    this.imgMovieFavorite = imgMovieFavorite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMovieFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMovieFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the item's own
    // view, which bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_movie_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMovieFavoriteBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.img_movie_favorite;
      ImageView imgMovieFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgMovieFavorite == null) {
        break missingId;
      }

      return new ItemMovieFavoriteBinding((LinearLayout) rootView, imgMovieFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

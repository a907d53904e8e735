/*
 * Binds the fragment_favorite_movies layout: a ConstraintLayout root holding a RecyclerView and an
 * included empty_container view. The included view is exposed as its own nested
 * EmptyContainerBinding. bind first finds it as a plain View and wraps it through
 * EmptyContainerBinding.bind, then finds the RecyclerView, and a missing id ends the search and is
 * reported by resource name.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

public final class FragmentFavoriteMoviesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EmptyContainerBinding emptyContainer;

  public final RecyclerView rvFavoriteMovies;

  private FragmentFavoriteMoviesBinding(ConstraintLayout rootView,
      EmptyContainerBinding emptyContainer, RecyclerView rvFavoriteMovies) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.rvFavoriteMovies = rvFavoriteMovies;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoriteMoviesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteMoviesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoriteMoviesBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.empty_container;
      // The include is found by the id it carries in this layout, and only as View, since its type
      // is checked later by the nested binding's cast.
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // The nested bind casts to LinearLayout, so an empty_container whose root is another type
      // throws ClassCastException here rather than the named-id error.
      EmptyContainerBinding binding_emptyContainer = EmptyContainerBinding.bind(emptyContainer);

      id = R.id.rv_favorite_movies;
      RecyclerView rvFavoriteMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteMovies == null) {
        break missingId;
      }

      return new FragmentFavoriteMoviesBinding((ConstraintLayout) rootView, binding_emptyContainer,
          rvFavoriteMovies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflating goes through bind, which finds the five required children under the root in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

/**
 * Binding for fragment_search_movie. The search field, the results grid and three state views
 * are required.
 */
public final class FragmentSearchMovieBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyMovies;

  public final ProgressBar progressBar;

  public final RecyclerView rvSearchMovies;

  public final TextView searchHere;

  public final SearchView searchView;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private FragmentSearchMovieBinding(LinearLayout rootView, TextView emptyMovies,
      ProgressBar progressBar, RecyclerView rvSearchMovies, TextView searchHere,
      SearchView searchView) {
    this.rootView = rootView;
    this.emptyMovies = emptyMovies;
    this.progressBar = progressBar;
    this.rvSearchMovies = rvSearchMovies;
    this.searchHere = searchHere;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added, so the returned root is the layout's own;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchMovieBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      // The order decides which id is reported: with empty_movies and search_view both missing,
      // only empty_movies is named.
      id = R.id.empty_movies;
      TextView emptyMovies = ViewBindings.findChildViewById(rootView, id);
      if (emptyMovies == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_search_movies;
      RecyclerView rvSearchMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMovies == null) {
        break missingId;
      }

      id = R.id.search_here;
      TextView searchHere = ViewBindings.findChildViewById(rootView, id);
      if (searchHere == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The view with this id must be the AppCompat SearchView and not the framework one, or this
      // assignment fails with ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSearchMovieBinding((LinearLayout) rootView, emptyMovies, progressBar,
          rvSearchMovies, searchHere, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

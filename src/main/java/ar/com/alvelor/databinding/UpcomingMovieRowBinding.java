/*
 * Wraps an inflated upcoming-movie row, keeping its LinearLayout root and the RecyclerView found
 * by id. Both inflate overloads pass the inflated view to bind, which throws a
 * NullPointerException naming the missing id when the RecyclerView is absent.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

/**
 * View binding for the layout {@code R.layout.upcoming_movie_row}.
 */
public final class UpcomingMovieRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvUpcomingMovies;

  private UpcomingMovieRowBinding(LinearLayout rootView,
      RecyclerView rvUpcomingMovies) {
    this.rootView = rootView;
    this.rvUpcomingMovies = rvUpcomingMovies;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpcomingMovieRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpcomingMovieRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards makes the row's own root the result.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_movie_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpcomingMovieRowBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, which turns the
    // id into its resource name for the message.
    missingId: {
      id = R.id.rv_upcoming_movies;
      RecyclerView rvUpcomingMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingMovies == null) {
        break missingId;
      }

      return new UpcomingMovieRowBinding((LinearLayout) rootView, rvUpcomingMovies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

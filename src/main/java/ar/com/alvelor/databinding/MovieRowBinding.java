/*
 * Binds the movie_row layout: a LinearLayout root holding a title TextView and a nested
 * RecyclerView for the row's movies. inflate always routes through bind, which checks the two
 * children in a fixed order and throws on the first one absent, so a returned binding has both.
 * The row adapters set the title and the inner adapter through these fields.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

/**
 * Binding for movie_row. It has two required children, the row's title and its RecyclerView.
 */
public final class MovieRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvRowMovies;

  public final TextView tvRowTitle;

  private MovieRowBinding(LinearLayout rootView, RecyclerView rvRowMovies, TextView tvRowTitle) {
    this.rootView = rootView;
    this.rvRowMovies = rvRowMovies;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MovieRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MovieRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MovieRowBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    // The list is looked up before the title, so if both are absent the error names rv_row_movies,
    // because id still holds the first failed lookup.
    missingId: {
      id = R.id.rv_row_movies;
      RecyclerView rvRowMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvRowMovies == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MovieRowBinding((LinearLayout) rootView, rvRowMovies, tvRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Both inflate overloads inflate fragment_movie and pass its root to bind, which is the one place
 * a binding is made. bind looks up seven children in a fixed order and returns only when every one
 * is present, so no public field is ever null.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

/**
 * Binding for fragment_movie. The empty container is exposed as its own nested binding, not as a
 * raw view.
 */
public final class FragmentMovieBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EmptyContainerBinding emptyContainerMovies;

  public final ProgressBar progressBar;

  public final RecyclerView rvClassicMoviesFb;

  public final RecyclerView rvKidsMoviesFb;

  public final RecyclerView rvMovies;

  public final RecyclerView rvReleaseMoviesFb;

  public final RecyclerView rvTerrorMoviesFb;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private FragmentMovieBinding(FrameLayout rootView, EmptyContainerBinding emptyContainerMovies,
      ProgressBar progressBar, RecyclerView rvClassicMoviesFb, RecyclerView rvKidsMoviesFb,
      RecyclerView rvMovies, RecyclerView rvReleaseMoviesFb, RecyclerView rvTerrorMoviesFb) {
    this.rootView = rootView;
    this.emptyContainerMovies = emptyContainerMovies;
    this.progressBar = progressBar;
    this.rvClassicMoviesFb = rvClassicMoviesFb;
    this.rvKidsMoviesFb = rvKidsMoviesFb;
    this.rvMovies = rvMovies;
    this.rvReleaseMoviesFb = rvReleaseMoviesFb;
    this.rvTerrorMoviesFb = rvTerrorMoviesFb;
  }

  /**
   * Returns the root typed as FrameLayout rather than View.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a parent and
   * the view is left unattached.
   */
  public static FragmentMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and not the parent; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    // Checks run top to bottom, so when several views are missing only the first of them, starting
    // with empty_container_movies, is named in the exception.
    missingId: {
      id = R.id.empty_container_movies;
      // An included layout is found as a plain View and wrapped by its own binding.
      View emptyContainerMovies = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerMovies == null) {
        break missingId;
      }
      EmptyContainerBinding binding_emptyContainerMovies =
          EmptyContainerBinding.bind(emptyContainerMovies);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_classic_movies_fb;
      RecyclerView rvClassicMoviesFb = ViewBindings.findChildViewById(rootView, id);
      if (rvClassicMoviesFb == null) {
        break missingId;
      }

      id = R.id.rv_kids_movies_fb;
      RecyclerView rvKidsMoviesFb = ViewBindings.findChildViewById(rootView, id);
      if (rvKidsMoviesFb == null) {
        break missingId;
      }

      id = R.id.rv_movies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.rv_release_movies_fb;
      RecyclerView rvReleaseMoviesFb = ViewBindings.findChildViewById(rootView, id);
      if (rvReleaseMoviesFb == null) {
        break missingId;
      }

      id = R.id.rv_terror_movies_fb;
      RecyclerView rvTerrorMoviesFb = ViewBindings.findChildViewById(rootView, id);
      if (rvTerrorMoviesFb == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentMovieBinding((FrameLayout) rootView, binding_emptyContainerMovies,
          progressBar, rvClassicMoviesFb, rvKidsMoviesFb, rvMovies, rvReleaseMoviesFb,
          rvTerrorMoviesFb);
    }
    // getResourceName gives the full name, such as package:id/rv_movies, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated no-connection layout, which exposes only its LinearLayout root and no child
 * views. The inflate overloads inflate detached, add the view to the parent only when asked, and
 * pass the root to bind.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ar.com.alvelor.R;

/**
 * View binding for the layout {@code R.layout.without_connection}.
 */
public final class WithoutConnectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private WithoutConnectionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WithoutConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WithoutConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.without_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WithoutConnectionBinding bind(View rootView) {
    // With no child views to look up, the only check is that the root is non-null. The cast below
    // still requires it to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WithoutConnectionBinding((LinearLayout) rootView);
  }
}

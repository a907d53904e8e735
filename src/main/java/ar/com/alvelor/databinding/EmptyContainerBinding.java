/*
 * Wraps the empty_container layout, whose LinearLayout root has no child views bound. bind only
 * null-checks and casts, so it also serves bindings that find this layout as an included child and
 * wrap it.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ar.com.alvelor.R;

import java.util.Objects;

public final class EmptyContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  private EmptyContainerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyContainerBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new EmptyContainerBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the activity_settings layout and exposes only its ConstraintLayout root. Both inflate
 * overloads end in bind, and the one-argument form passes a null parent and false, so nothing is
 * attached.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ar.com.alvelor.R;

import java.util.Objects;

public final class ActivitySettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivitySettingsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // The null check runs before the cast, so a null view fails with the message rootView, while a
    // non-null root of another type fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivitySettingsBinding((ConstraintLayout) rootView);
  }
}

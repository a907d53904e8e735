/*
 * Binds the activity_web_view layout, a ConstraintLayout root holding one WebView with id
 * web_view, which is exposed as a public field. inflate creates the root detached, adds it to
 * parent only when attachToParent is set, then hands it to bind. bind looks up the WebView and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package ar.com.alvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ar.com.alvelor.R;

public final class ActivityWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView webView;

  private ActivityWebViewBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // A missing view leaves the block with its id set, to be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, webView);
    }
    // getResourceName turns the int id into its full resource name, so the message reads in the
    // package:id/web_view form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

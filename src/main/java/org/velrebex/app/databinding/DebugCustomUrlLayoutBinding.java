/*
 * Binds a debug layout holding a button and a text field under a LinearLayout root. Both inflate
 * overloads end in bind. bind finds the button first and the text field second, throwing with the
 * resource name of the first one missing. On success the instance returns both views and the root.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class DebugCustomUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button urlButton;

  @NonNull
  public final EditText urlEditText;

  private DebugCustomUrlLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button urlButton,
      @NonNull EditText urlEditText) {
    this.rootView = rootView;
    this.urlButton = urlButton;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugCustomUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugCustomUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens only in the conditional addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.debug_custom_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugCustomUrlLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.urlButton;
      Button urlButton = ViewBindings.findChildViewById(rootView, id);
      if (urlButton == null) {
        break missingId;
      }

      // Reached only when urlButton exists, so a layout missing both views reports urlButton.
      id = R.id.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DebugCustomUrlLayoutBinding((LinearLayout) rootView, urlButton, urlEditText);
    }
    // Converts the id left by the failed lookup into its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

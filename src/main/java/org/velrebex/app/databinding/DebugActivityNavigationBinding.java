/*
 * Binds a debug navigation layout whose LinearLayout root holds one required button. inflate
 * builds the tree and passes it to bind. bind looks up that button and either returns a binding
 * holding it or throws with the button id's resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class DebugActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button subscriptionButton;

  private DebugActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull Button subscriptionButton) {
    this.rootView = rootView;
    this.subscriptionButton = subscriptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag controls addView and needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.debug_activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityNavigationBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: a failed lookup throws directly.
    int id = R.id.subscriptionButton;
    Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
    if (subscriptionButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root, otherwise a ClassCastException is thrown.
    return new DebugActivityNavigationBinding((LinearLayout) rootView, subscriptionButton);
  }
}

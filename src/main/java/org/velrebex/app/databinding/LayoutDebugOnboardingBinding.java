/*
 * Binds layout_debug_onboarding, whose LinearLayout root carries a single Button, forceCta. bind
 * is the only place the child is looked up. Both inflate overloads inflate the layout and pass its
 * root to bind, and the returned object just hands back the root and that button.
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

public final class LayoutDebugOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forceCta;

  private LayoutDebugOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button forceCta) {
    this.rootView = rootView;
    this.forceCta = forceCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent alone decides whether the root is added
    // to parent, which then must not be null.
    View root = inflater.inflate(R.layout.layout_debug_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.forceCta;
      // With one required view the labelled block has a single exit, so a null result jumps
      // straight to the error that names R.id.forceCta.
      Button forceCta = ViewBindings.findChildViewById(rootView, id);
      if (forceCta == null) {
        break missingId;
      }

      return new LayoutDebugOnboardingBinding((LinearLayout) rootView, forceCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

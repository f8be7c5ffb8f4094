/*
 * Wraps the debug_experiments layout, whose root is a LinearLayout holding one required child
 * LinearLayout; inflate creates the view tree and bind checks for that child, throwing when it is
 * absent, before exposing both views as fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class DebugExperimentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout experimentOverrideLayout;

  private DebugExperimentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout experimentOverrideLayout) {
    this.rootView = rootView;
    this.experimentOverrideLayout = experimentOverrideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added to parent by hand below; with
    // attachToParent true a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.debug_experiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugExperimentsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the child lookup failed; id still holds the id that was
    // tried, so the message below names it.
    missingId: {
      id = R.id.experimentOverrideLayout;
      LinearLayout experimentOverrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (experimentOverrideLayout == null) {
        break missingId;
      }

      return new DebugExperimentsBinding((LinearLayout) rootView, experimentOverrideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

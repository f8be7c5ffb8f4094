/*
 * Wraps an inflated layout_debug_achievement view tree and exposes its LinearLayout root plus one
 * EditText and one Button found by ID. Both inflate methods end in bind, and callers can also pass
 * an existing view to bind directly. bind looks up each required child once, and the instance
 * keeps final references, so no later lookups happen.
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

public final class LayoutDebugAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ids;

  @NonNull
  public final Button unlockButton;

  private LayoutDebugAchievementBinding(@NonNull LinearLayout rootView, @NonNull EditText ids,
      @NonNull Button unlockButton) {
    this.rootView = rootView;
    this.ids = ids;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent, while attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_debug_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugAchievementBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ids;
      EditText ids = ViewBindings.findChildViewById(rootView, id);
      if (ids == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      return new LayoutDebugAchievementBinding((LinearLayout) rootView, ids, unlockButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

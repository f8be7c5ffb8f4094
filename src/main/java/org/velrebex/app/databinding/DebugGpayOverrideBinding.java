/*
 * Binds a debug layout whose LinearLayout root holds one required MaterialSwitch. inflate builds
 * the tree and passes it to bind. bind finds the switch and returns a binding holding it. If the
 * switch is absent, bind throws with its resource name.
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

import com.google.android.material.materialswitch.MaterialSwitch;

import org.velrebex.app.R;

public final class DebugGpayOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch debugGPayDisableToggle;

  private DebugGpayOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch debugGPayDisableToggle) {
    this.rootView = rootView;
    this.debugGPayDisableToggle = debugGPayDisableToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugGpayOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugGpayOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the flag below does, and it needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.debug_gpay_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugGpayOverrideBinding bind(@NonNull View rootView) {
    // With only one required view, a failed lookup throws right away instead of breaking out of a
    // labeled block.
    int id = R.id.debugGPayDisableToggle;
    MaterialSwitch debugGPayDisableToggle = ViewBindings.findChildViewById(rootView, id);
    if (debugGPayDisableToggle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root; any other root type throws ClassCastException.
    return new DebugGpayOverrideBinding((LinearLayout) rootView, debugGPayDisableToggle);
  }
}

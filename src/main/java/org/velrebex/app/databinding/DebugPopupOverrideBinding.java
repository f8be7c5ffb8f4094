/*
 * Holds the debug_popup_override layout's single SwitchMaterial, under a LinearLayout root. The
 * inflate overloads inflate the layout and defer to bind, which finds the switch by id and throws
 * a NullPointerException naming it if it is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.velrebex.app.R;

public final class DebugPopupOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial debugPopupDisableSwitch;

  private DebugPopupOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial debugPopupDisableSwitch) {
    this.rootView = rootView;
    this.debugPopupDisableSwitch = debugPopupDisableSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugPopupOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPopupOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the return value
    // stays the layout root.
    View root = inflater.inflate(R.layout.debug_popup_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPopupOverrideBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      id = R.id.debugPopupDisableSwitch;
      SwitchMaterial debugPopupDisableSwitch = rootView.findViewById(id);
      if (debugPopupDisableSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DebugPopupOverrideBinding((LinearLayout) rootView, debugPopupDisableSwitch);
    }
    // Only reached when the switch lookup failed; id then holds R.id.debugPopupDisableSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_data_management layout: a LinearLayout root,
 * four SwitchMaterial toggles and a MaterialToolbar. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.velrebex.app.R;

public final class FragmentDataManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial adjustSwitch;

  @NonNull
  public final SwitchMaterial brazeSwitch;

  @NonNull
  public final SwitchMaterial facebookSwitch;

  @NonNull
  public final SwitchMaterial firebaseSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDataManagementBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial adjustSwitch, @NonNull SwitchMaterial brazeSwitch,
      @NonNull SwitchMaterial facebookSwitch, @NonNull SwitchMaterial firebaseSwitch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adjustSwitch = adjustSwitch;
    this.brazeSwitch = brazeSwitch;
    this.facebookSwitch = facebookSwitch;
    this.firebaseSwitch = firebaseSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent.
    // Attaching is left to the flag below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adjustSwitch;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      SwitchMaterial adjustSwitch = rootView.findViewById(id);
      if (adjustSwitch == null) {
        break missingId;
      }

      id = R.id.brazeSwitch;
      SwitchMaterial brazeSwitch = rootView.findViewById(id);
      if (brazeSwitch == null) {
        break missingId;
      }

      id = R.id.facebookSwitch;
      SwitchMaterial facebookSwitch = rootView.findViewById(id);
      if (facebookSwitch == null) {
        break missingId;
      }

      id = R.id.firebaseSwitch;
      SwitchMaterial firebaseSwitch = rootView.findViewById(id);
      if (firebaseSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new FragmentDataManagementBinding((LinearLayout) rootView, adjustSwitch, brazeSwitch,
          facebookSwitch, firebaseSwitch, toolbar);
    }
    // Reached only by break, so id still holds the value whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the push-notification layout to typed references for its switch and toolbar. Both inflate
 * methods build the tree from R.layout.fragment_push_notification and pass its root to bind. bind
 * can also take a root inflated elsewhere, and it throws if either view is absent.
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

public final class FragmentPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial notificationsSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial notificationsSwitch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.notificationsSwitch = notificationsSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, so bind always receives
    // the LinearLayout; parent is used only for layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_push_notification, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.notificationsSwitch;
      SwitchMaterial notificationsSwitch = rootView.findViewById(id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentPushNotificationBinding((LinearLayout) rootView, notificationsSwitch,
          toolbar);
    }
    // id still holds the lookup that failed, e.g. R.id.toolbar when the switch was found but the
    // toolbar was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

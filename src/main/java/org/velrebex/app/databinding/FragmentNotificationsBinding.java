/*
 * Binds the notifications layout's LinearLayout root and its two FragmentContainerView children to
 * typed fields. Both inflate methods inflate the layout and hand its root to bind, which finds
 * each child by ID and throws if one is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView notificationsContainer;

  @NonNull
  public final FragmentContainerView reminderContainer;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView notificationsContainer,
      @NonNull FragmentContainerView reminderContainer) {
    this.rootView = rootView;
    this.notificationsContainer = notificationsContainer;
    this.reminderContainer = reminderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so one error path can report it.
    missingId: {
      id = R.id.notificationsContainer;
      FragmentContainerView notificationsContainer = rootView.findViewById(id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.reminderContainer;
      FragmentContainerView reminderContainer = rootView.findViewById(id);
      if (reminderContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, notificationsContainer,
          reminderContainer);
    }
    // This names the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

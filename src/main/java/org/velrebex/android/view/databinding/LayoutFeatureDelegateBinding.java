/*
 * Binds a LinearLayout holding three feature rows, friends, notifications and reminders, each
 * wrapped in its own ItemProfileFeatureItemBinding rather than exposed as a raw view. bind finds
 * each row by ID on the root and passes it to the nested binding's bind before moving to the next
 * row. The result therefore combines three nested bindings with the root in one object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutFeatureDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the friends row; that row's own child views are reached through it.
   */
  @NonNull
  public final ItemProfileFeatureItemBinding friends;

  @NonNull
  public final ItemProfileFeatureItemBinding notifications;

  @NonNull
  public final ItemProfileFeatureItemBinding reminders;

  private LayoutFeatureDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileFeatureItemBinding friends,
      @NonNull ItemProfileFeatureItemBinding notifications,
      @NonNull ItemProfileFeatureItemBinding reminders) {
    this.rootView = rootView;
    this.friends = friends;
    this.notifications = notifications;
    this.reminders = reminders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflation; attaching is left to addView, so the
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_feature_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friends;
      // Looked up as a plain View because the row's typed children come from the nested bind call
      // below.
      View friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }
      // Runs before the notifications lookup, so anything thrown by the nested bind surfaces first
      // and later rows are never searched.
      ItemProfileFeatureItemBinding binding_friends = ItemProfileFeatureItemBinding.bind(friends);

      id = R.id.notifications;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      ItemProfileFeatureItemBinding binding_notifications = ItemProfileFeatureItemBinding.bind(notifications);

      id = R.id.reminders;
      View reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }
      ItemProfileFeatureItemBinding binding_reminders = ItemProfileFeatureItemBinding.bind(reminders);

      return new LayoutFeatureDelegateBinding((LinearLayout) rootView, binding_friends,
          binding_notifications, binding_reminders);
    }
    // Names the first row ID that was not found, such as R.id.reminders when friends and
    // notifications both resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

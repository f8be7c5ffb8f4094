/*
 * Binds the fragment_notifications_channel layout: a LinearLayout root holding a channel container
 * LinearLayout and a MaterialToolbar. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on an existing root. bind looks up the container first and
 * then the toolbar. It returns a binding only if both exist, and otherwise throws a
 * NullPointerException naming the first id that was missing.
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

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.R;

public final class FragmentNotificationsChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; instances exist only after bind has found both child views.
   */
  private FragmentNotificationsChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is distinct from the channelContainer field.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a requested attach happens through
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsChannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only two lookups, the id left at a break is either R.id.channelContainer, which means
    // the toolbar was never searched for, or R.id.toolbar.
    missingId: {
      id = R.id.channelContainer;
      LinearLayout channelContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentNotificationsChannelBinding((LinearLayout) rootView, channelContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

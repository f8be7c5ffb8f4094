/*
 * Binds the subscription management layout to typed fields: a LinearLayout root, a fragment
 * container and a toolbar. Both inflate overloads funnel into bind. bind checks the container
 * first and the toolbar second, and throws on the first one missing. On success the returned
 * instance keeps the root and both children for callers to use.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

public final class ActivitySubscriptionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar tableToolbar;

  private ActivitySubscriptionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar tableToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tableToolbar = tableToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so attaching happens only through the explicit addView
    // below when the flag asks for it. A true flag with a null parent cannot be served.
    View root = inflater.inflate(R.layout.activity_subscription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionManagementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The toolbar is looked up only after the container succeeded. If both are missing, the
      // error therefore names fragmentContainer, not tableToolbar.
      id = R.id.tableToolbar;
      MaterialToolbar tableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tableToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivitySubscriptionManagementBinding((LinearLayout) rootView, fragmentContainer,
          tableToolbar);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

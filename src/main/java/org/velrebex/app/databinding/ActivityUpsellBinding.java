/*
 * Binds the upsell layout to typed fields: a FrameLayout root holding two fragment containers.
 * Both inflate paths end in bind. bind resolves upsellContainer, then upsellFragmentContainer, and
 * throws naming the first one that is absent. On success the instance exposes both containers and
 * the root.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class ActivityUpsellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own id, separately from upsellFragmentContainer. Because a view carries one
   * id, the two fields hold different views.
   */
  @NonNull
  public final FragmentContainerView upsellContainer;

  @NonNull
  public final FragmentContainerView upsellFragmentContainer;

  private ActivityUpsellBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView upsellContainer,
      @NonNull FragmentContainerView upsellFragmentContainer) {
    this.rootView = rootView;
    this.upsellContainer = upsellContainer;
    this.upsellFragmentContainer = upsellFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A non-null parent still lends layout parameters, and addView
    // attaches the root only when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpsellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.upsellContainer;
      FragmentContainerView upsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer == null) {
        break missingId;
      }

      id = R.id.upsellFragmentContainer;
      FragmentContainerView upsellFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      // Checked second, so when both containers are missing the message names upsellContainer.
      if (upsellFragmentContainer == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityUpsellBinding((FrameLayout) rootView, upsellContainer,
          upsellFragmentContainer);
    }
    // Converts the failing id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

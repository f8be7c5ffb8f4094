/*
 * Wraps the impact reel screen, whose root is a ContentStateView holding one included reel layout.
 * bind finds that included view and passes it to LayoutReelBinding.bind. It then exposes the
 * nested binding as contentLayout, so callers reach the reel views through two levels.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class ActivityImpactReelBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutReelBinding contentLayout;

  /**
   * The same object as the private root, exposed publicly so callers can use it without calling
   * getRoot.
   */
  @NonNull
  public final ContentStateView contentStateView;

  private ActivityImpactReelBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutReelBinding contentLayout, @NonNull ContentStateView contentStateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpactReelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpactReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_impact_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpactReelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included subtree gets its own binding, so contentLayout holds typed child views
      // instead of a plain View.
      LayoutReelBinding binding_contentLayout = LayoutReelBinding.bind(contentLayout);

      // The root and contentStateView are one instance. The cast throws ClassCastException if the
      // top element is another type.
      ContentStateView contentStateView = (ContentStateView) rootView;

      return new ActivityImpactReelBinding((ContentStateView) rootView, binding_contentLayout,
          contentStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

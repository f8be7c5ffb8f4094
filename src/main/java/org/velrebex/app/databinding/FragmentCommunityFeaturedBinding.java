/*
 * Binds the featured-community layout, whose ContentStateView root holds one included sub-layout
 * exposed through its own LayoutCommunityFeaturedBinding. inflate builds the tree and passes its
 * root to bind. bind finds the included view by id, wraps it, and returns the holder, or throws
 * naming the missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutCommunityFeaturedBinding;
import org.velrebex.app.R;

public final class FragmentCommunityFeaturedBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutCommunityFeaturedBinding contentLayout;

  private FragmentCommunityFeaturedBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutCommunityFeaturedBinding contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root itself, which bind then casts to
    // ContentStateView.
    View root = inflater.inflate(R.layout.fragment_community_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are reached through
      // contentLayout's own fields.
      LayoutCommunityFeaturedBinding binding_contentLayout = LayoutCommunityFeaturedBinding.bind(contentLayout);

      return new FragmentCommunityFeaturedBinding((ContentStateView) rootView,
          binding_contentLayout);
    }
    // getResourceName converts the int id into a readable resource name, so the failure message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the personal-community layout: a ContentStateView root and an included sub-layout wrapped
 * by LayoutCommunityPersonalBinding. inflate creates the tree and forwards it to bind. bind
 * requires only the contentLayout id to be present and otherwise throws with its resource name.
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
import org.velrebex.android.view.databinding.LayoutCommunityPersonalBinding;
import org.velrebex.app.R;

public final class FragmentCommunityPersonalBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutCommunityPersonalBinding contentLayout;

  /**
   * Holds the root view again under a second name; it is the same object as getRoot() because bind
   * takes it from rootView by cast.
   */
  @NonNull
  public final ContentStateView contentStateView;

  private FragmentCommunityPersonalBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutCommunityPersonalBinding contentLayout,
      @NonNull ContentStateView contentStateView) {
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
  public static FragmentCommunityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPersonalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // The id lookup covers views inside rootView. For that reason the root-backed
      // contentStateView field is set by cast further down rather than looked up.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutCommunityPersonalBinding binding_contentLayout = LayoutCommunityPersonalBinding.bind(contentLayout);

      // This cast and the one below apply to the same rootView, so both succeed or the first
      // throws ClassCastException. When they succeed, rootView and contentStateView are one
      // object.
      ContentStateView contentStateView = (ContentStateView) rootView;

      return new FragmentCommunityPersonalBinding((ContentStateView) rootView, binding_contentLayout,
          contentStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

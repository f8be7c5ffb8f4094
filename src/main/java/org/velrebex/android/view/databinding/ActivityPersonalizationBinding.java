/*
 * Wraps the personalization screen layout so callers reach its views through typed fields instead
 * of lookups. Either inflate overload builds the view tree and hands it to bind, which finds the
 * one required child, wraps it in its own nested binding, and stores everything in an immutable
 * instance. The layout root is itself a ContentStateView, so the root and contentView fields hold
 * the same object.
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

public final class ActivityPersonalizationBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final LayoutPersonalizationBinding contentLayout;

  @NonNull
  public final ContentStateView contentView;

  private ActivityPersonalizationBinding(@NonNull ContentStateView rootView,
      @NonNull LayoutPersonalizationBinding contentLayout,
      @NonNull ContentStateView contentView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters resolve against it; attaching is left to the flag
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_personalization, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutPersonalizationBinding binding_contentLayout = LayoutPersonalizationBinding.bind(contentLayout);

      // No lookup happens here: the root cast doubles as contentView, and a root of another type
      // fails with ClassCastException rather than the missing-view error.
      ContentStateView contentView = (ContentStateView) rootView;

      return new ActivityPersonalizationBinding((ContentStateView) rootView, binding_contentLayout,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_campaigns_header tree, an AppBarLayout root holding a fragment container for a
 * failure indicator and a horizontally scrolling row of tags. The appBarLayout field is the root
 * itself, taken by cast rather than by lookup, so only the other three views are searched for by
 * id. inflate delegates to bind, which throws a NullPointerException naming the first child id it
 * cannot find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.velrebex.android.view.R;

public final class LayoutCampaignsHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView failureIndicatorContainer;

  @NonNull
  public final LinearLayout tagHolder;

  /**
   * tagLayout and tagHolder are resolved separately by id; this class does not check that one
   * contains the other.
   */
  @NonNull
  public final HorizontalScrollView tagLayout;

  private LayoutCampaignsHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView failureIndicatorContainer,
      @NonNull LinearLayout tagHolder, @NonNull HorizontalScrollView tagLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.failureIndicatorContainer = failureIndicatorContainer;
    this.tagHolder = tagHolder;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the AppBarLayout root that bind casts; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_campaigns_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignsHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // The root doubles as the appBarLayout field; this cast runs before any lookup, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.failureIndicatorContainer;
      FragmentContainerView failureIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.tagHolder;
      LinearLayout tagHolder = ViewBindings.findChildViewById(rootView, id);
      if (tagHolder == null) {
        break missingId;
      }

      // Example: if tagHolder is present and tagLayout absent, id is R.id.tagLayout when the break
      // happens, and that name ends up in the exception.
      id = R.id.tagLayout;
      HorizontalScrollView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // rootView and appBarLayout are passed as the same object, so getRoot and the appBarLayout
      // field return one instance.
      return new LayoutCampaignsHeaderBinding((AppBarLayout) rootView, appBarLayout,
          failureIndicatorContainer, tagHolder, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

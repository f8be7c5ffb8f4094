/*
 * Binds the activity_content layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar area, an image, a toolbar, a ContentStateView, and an included layout exposed through
 * its own LayoutContentBinding. inflate builds the tree unattached, optionally attaches it, and
 * passes it to bind. bind resolves every child by ID in a fixed order and fails on the first one
 * that is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.android.view.databinding.LayoutContentBinding;
import org.velrebex.app.R;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout contentAppBar;

  @NonNull
  public final ImageView contentImage;

  /**
   * This is a nested binding for the included layout, so its children are reached through
   * contentLayout rather than directly on this class.
   */
  @NonNull
  public final LayoutContentBinding contentLayout;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final Toolbar contentToolbar;

  private ActivityContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout contentAppBar,
      @NonNull ImageView contentImage, @NonNull LayoutContentBinding contentLayout,
      @NonNull ContentStateView contentStateView, @NonNull Toolbar contentToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentAppBar = contentAppBar;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
    this.contentToolbar = contentToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so bind gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. The
    // lookup order (appBar, contentAppBar, contentImage, contentLayout, contentStateView,
    // contentToolbar) decides which ID is reported when several are absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentAppBar;
      CollapsingToolbarLayout contentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (contentAppBar == null) {
        break missingId;
      }

      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // This is looked up as a plain View because it is the root of an included layout; its own
      // children are resolved by LayoutContentBinding.bind.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // This runs before contentStateView and contentToolbar are looked up. Any exception it
      // raises propagates unchanged and is not reported through the missingId path.
      LayoutContentBinding binding_contentLayout = LayoutContentBinding.bind(contentLayout);

      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.contentToolbar;
      Toolbar contentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityContentBinding((CoordinatorLayout) rootView, appBar, contentAppBar,
          contentImage, binding_contentLayout, contentStateView, contentToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, so an
    // absent toolbar is reported by its contentToolbar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

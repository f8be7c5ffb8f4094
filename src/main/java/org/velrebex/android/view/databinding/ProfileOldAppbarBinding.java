/*
 * Binds the views of the profile_old_appbar layout to typed fields, so callers reach the back
 * button, background image, collapsing toolbar, tabs, toolbar, translation button and nested
 * profile header without repeated lookups. Both inflate overloads end in bind, which looks up
 * every required child by id in a fixed order and builds the binding. The first child it cannot
 * find stops binding with an exception naming that id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

/**
 * Holds only final references, so an instance stays tied to the view tree it was bound to; binding
 * a different tree needs a new instance.
 */
public final class ProfileOldAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the root, because bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the nested header's own binding, built from the child found under the profileHeader id,
   * not the raw View.
   */
  @NonNull
  public final LayoutNewUserProfileHeaderBinding profileHeader;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TranslationButton usiButton;

  private ProfileOldAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backButton, @NonNull ImageView backgroundImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutNewUserProfileHeaderBinding profileHeader, @NonNull TabLayout profileTabs,
      @NonNull MaterialToolbar toolbar, @NonNull TranslationButton usiButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.profileHeader = profileHeader;
    this.profileTabs = profileTabs;
    this.toolbar = toolbar;
    this.usiButton = usiButton;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOldAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOldAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new root rather than
    // parent, while parent still supplies layout params; the root is then added by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_old_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOldAppbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than with the missing-view exception.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the header view passed on is never null.
      LayoutNewUserProfileHeaderBinding binding_profileHeader = LayoutNewUserProfileHeaderBinding.bind(profileHeader);

      id = R.id.profileTabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usiButton;
      TranslationButton usiButton = ViewBindings.findChildViewById(rootView, id);
      if (usiButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is cast again for the private root
      // field, so getRoot and appBarLayout return one object.
      return new ProfileOldAppbarBinding((AppBarLayout) rootView, appBarLayout, backButton,
          backgroundImage, collapsingToolbar, binding_profileHeader, profileTabs, toolbar,
          usiButton);
    }
    // Reached only through a break; id then names the first missing view in lookup order, so a
    // missing toolbar gives a message ending in a resource name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

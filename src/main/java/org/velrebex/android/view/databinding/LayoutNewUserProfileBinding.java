/*
 * Binds the user profile layout: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * images, tabs, a ViewPager2, a scroll view, a toolbar and a button. It also includes a header
 * that gets its own LayoutNewUserProfileHeaderBinding. inflate produces the root and passes it to
 * bind. bind resolves ten ids in sequence, binds the header as soon as its view is found, and
 * throws naming the first absent id. Header views are reached through the nested profileHeader
 * binding rather than through fields of this class.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutNewUserProfileBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   /**
    * Stored as a nested binding rather than a View, so the header's own fields are reached as
    * profileHeader followed by the field name.
    */
   @NonNull
   public final LayoutNewUserProfileHeaderBinding profileHeader;

   @NonNull
   public final TabLayout profileTabs;

   @NonNull
   public final ViewPager2 profileViewPager;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final MaterialToolbar toolbar;

   @NonNull
   public final TranslationButton usiButton;

   private LayoutNewUserProfileBinding(@NonNull CoordinatorLayout rootView,
       @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
       @NonNull ImageView backgroundImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
       @NonNull LayoutNewUserProfileHeaderBinding profileHeader, @NonNull TabLayout profileTabs,
       @NonNull ViewPager2 profileViewPager, @NonNull NestedScrollView scrollView,
       @NonNull MaterialToolbar toolbar, @NonNull TranslationButton usiButton) {
     this.rootView = rootView;
     this.appBarLayout = appBarLayout;
     this.backButton = backButton;
     this.backgroundImage = backgroundImage;
     this.collapsingToolbar = collapsingToolbar;
     this.profileHeader = profileHeader;
     this.profileTabs = profileTabs;
     this.profileViewPager = profileViewPager;
     this.scrollView = scrollView;
     this.toolbar = toolbar;
     this.usiButton = usiButton;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutNewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
     // Leaves the root detached with no parent; the caller places getRoot() into a container
     // itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is only consulted for layout parameters during inflation; the explicit addView
     // does the attaching. attachToParent set to true with a null parent ends in a
     // NullPointerException on that call.
     View root = inflater.inflate(R.layout.layout_new_user_profile, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutNewUserProfileBinding bind(@NonNull View rootView) {
     int id;
     // As each lookup updates id first, the break path below always reports the earliest missing
     // view in this order.
     missingId: {
       id = R.id.appBarLayout;
       AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
       if (appBarLayout == null) {
         break missingId;
       }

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

       // The resource ids collapsing_toolbar and scroll_view are snake_case while their fields are
       // camelCase. Lookups must use the R.id names exactly as they are written.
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
       // The header is bound immediately, before profileTabs and the later ids are checked. If the
       // header layout lacks one of its own views, this nested bind throws first, so a view
       // missing further down here would not be the one reported.
       LayoutNewUserProfileHeaderBinding binding_profileHeader = LayoutNewUserProfileHeaderBinding.bind(profileHeader);

       id = R.id.profileTabs;
       TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
       if (profileTabs == null) {
         break missingId;
       }

       id = R.id.profileViewPager;
       ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
       if (profileViewPager == null) {
         break missingId;
       }

       id = R.id.scroll_view;
       NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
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

       // The root must be a CoordinatorLayout for this cast to pass. The nested header binding
       // goes in, not the raw header view found above.
       return new LayoutNewUserProfileBinding((CoordinatorLayout) rootView, appBarLayout,
           backButton, backgroundImage, collapsingToolbar, binding_profileHeader, profileTabs,
           profileViewPager, scrollView, toolbar, usiButton);
     }
     // Runs only after a break, with id still holding the failed lookup. getResourceName gives its
     // readable name for the NullPointerException message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

/*
 * Gives typed access to the profile screen: a ContentStateView root with a CoordinatorLayout, a
 * ViewPager2 and a NestedScrollView found below it. inflate builds the tree, then bind looks up
 * those three views by ID and throws with the resource name of the first one that is absent. The
 * root is exposed a second time as profileContentView, so getRoot and that field return the same
 * object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final CoordinatorLayout profileContent;

  /**
   * Same object as rootView. bind assigns it from the root with no lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final ContentStateView profileContentView;

  @NonNull
  public final ViewPager2 profileViewPager;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentProfileBinding(@NonNull ContentStateView rootView,
      @NonNull CoordinatorLayout profileContent, @NonNull ContentStateView profileContentView,
      @NonNull ViewPager2 profileViewPager, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.profileContent = profileContent;
    this.profileContentView = profileContentView;
    this.profileViewPager = profileViewPager;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the three lookups can break out of this block. The profileContentView step between them
    // cannot, since it only casts the root.
    missingId: {
      id = R.id.profileContent;
      CoordinatorLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      ContentStateView profileContentView = (ContentStateView) rootView;

      id = R.id.profileViewPager;
      ViewPager2 profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      // Looked up by R.id.scroll_view, so if this view is missing the error message reads
      // scroll_view rather than the field name scrollView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ContentStateView) rootView, profileContent,
          profileContentView, profileViewPager, scrollView);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

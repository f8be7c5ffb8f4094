/*
 * Holds typed references into the fragment_profile_impact layout, whose root is a
 * ContentStateView, together with a nested binding for the profileImageContent subtree. Callers
 * either inflate, which builds the view tree from the layout and then runs bind, or call bind on a
 * root they already have. bind resolves the one child by id and throws a NullPointerException
 * naming that id when it is absent.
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
import org.velrebex.android.view.databinding.LayoutProfileImpactBinding;
import org.velrebex.app.R;

public final class FragmentProfileImpactBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  /**
   * This is the same object as rootView: the layout's root fills this role, so the root is cast
   * and exposed under this name rather than looked up.
   */
  @NonNull
  public final ContentStateView profileContentView;

  @NonNull
  public final LayoutProfileImpactBinding profileImageContent;

  private FragmentProfileImpactBinding(@NonNull ContentStateView rootView,
      @NonNull ContentStateView profileContentView,
      @NonNull LayoutProfileImpactBinding profileImageContent) {
    this.rootView = rootView;
    this.profileContentView = profileContentView;
    this.profileImageContent = profileImageContent;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImpactBinding bind(@NonNull View rootView) {
    ContentStateView profileContentView = (ContentStateView) rootView;

    int id;
    missingId: {
      id = R.id.profileImageContent;
      View profileImageContent = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContent == null) {
        break missingId;
      }
      LayoutProfileImpactBinding binding_profileImageContent = LayoutProfileImpactBinding.bind(profileImageContent);

      return new FragmentProfileImpactBinding((ContentStateView) rootView, profileContentView,
          binding_profileImageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

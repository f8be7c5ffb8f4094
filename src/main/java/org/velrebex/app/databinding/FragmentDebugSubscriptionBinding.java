/*
 * Binds the fragment_debug_subscription layout to typed fields. inflate parses the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up the
 * content layout, the content-state view and the toolbar by ID. It fails with a
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set. The nested contentLayout is wrapped in its own LayoutDebugSubscriptionBinding, and that
 * bind runs before the remaining lookups.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentDebugSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutDebugSubscriptionBinding contentLayout;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final MaterialToolbar toolBar;

  private FragmentDebugSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDebugSubscriptionBinding contentLayout,
      @NonNull ContentStateView contentStateView, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentStateView = contentStateView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent supply layout params while inflate still
    // returns the layout's own root rather than parent. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_debug_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutDebugSubscriptionBinding binding_contentLayout = LayoutDebugSubscriptionBinding.bind(contentLayout);

      id = R.id.contentStateView;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentDebugSubscriptionBinding((ConstraintLayout) rootView, binding_contentLayout,
          contentStateView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

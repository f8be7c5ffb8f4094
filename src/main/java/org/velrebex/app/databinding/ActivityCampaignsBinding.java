/*
 * Binds the activity_campaigns layout, a LinearLayout holding a fragment container and a Material
 * toolbar, to typed fields. inflate creates the view tree unattached and optionally adds it to the
 * parent. It then hands the tree to bind, which looks up each required child by ID and throws
 * naming the first missing view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

public final class ActivityCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout root itself. The
    // parent only supplies layout parameters, and addView below does any attachment, so
    // attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.activity_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out leaves id pointing at the
    // missing view. For example, a layout lacking toolBar ends with id = R.id.toolBar, and the
    // message names that resource.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityCampaignsBinding((LinearLayout) rootView, fragmentContainer, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

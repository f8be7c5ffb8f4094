/*
 * Binds the fragment_explore_campaigns layout to a root ConstraintLayout and one ContentStateView
 * child. Both inflate paths end in bind. bind returns the binding when the child is present and
 * otherwise throws a NullPointerException carrying the child's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

/**
 * A view binding class for the layout: <code>fragment_explore_campaigns.xml</code>.
 */
public final class FragmentExploreCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed. Callers get it after bind has checked that it exists.
   */
  @NonNull
  public final ContentStateView contentStateView;

  private FragmentExploreCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentStateView contentStateView) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreCampaignsBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentStateView;
      // The local editCampaignErrorView is what ends up in the contentStateView field, even though
      // its name differs from the id used to find it.
      ContentStateView editCampaignErrorView = (ContentStateView) ViewBindings.findChildViewById(rootView, id);
      if (editCampaignErrorView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // with a different root type.
      return new FragmentExploreCampaignsBinding((ConstraintLayout) rootView,
          editCampaignErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the delegate_reel_user_top_campaigns layout to typed fields over a LinearLayout root: a
 * ConstraintLayout for campaigns, an inner LinearLayout, a title TextView and an included share
 * layout wrapped in LayoutShareBinding. inflate produces the tree and bind resolves each child
 * once, so callers never search the hierarchy again; any missing child aborts construction with an
 * exception.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class DelegateReelUserTopCampaignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout campaignsContainer;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LayoutShareBinding shareButton;

  @NonNull
  public final TextView title;

  private DelegateReelUserTopCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout campaignsContainer, @NonNull LinearLayout itemView,
      @NonNull LayoutShareBinding shareButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.campaignsContainer = campaignsContainer;
    this.itemView = itemView;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateReelUserTopCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateReelUserTopCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but returned detached; attaching is a
    // separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_reel_user_top_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateReelUserTopCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run campaignsContainer, itemView, shareButton, then title, and the first one that
    // returns null breaks out with id still naming it.
    missingId: {
      id = R.id.campaignsContainer;
      ConstraintLayout campaignsContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignsContainer == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // The share button is an included layout, so it is fetched as a plain View and then given
      // its own binding.
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      LayoutShareBinding binding_shareButton = LayoutShareBinding.bind(shareButton);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded; the root is cast to LinearLayout to
      // match getRoot.
      return new DelegateReelUserTopCampaignsBinding((LinearLayout) rootView, campaignsContainer,
          itemView, binding_shareButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

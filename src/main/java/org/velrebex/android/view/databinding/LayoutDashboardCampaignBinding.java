/*
 * Holds typed references to the views of layout_dashboard_campaign: a FrameLayout root, a give
 * button, an image, a translated button, a title, and a nested binding for an included progress
 * layout. The inflate overloads build the tree and hand its root to bind. bind resolves the
 * children in field order and either returns an instance with all fields set or throws with the
 * first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.GiveButton;

public final class LayoutDashboardCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GiveButton giveButton;

  @NonNull
  public final ImageView image;

  /**
   * Not a view but the binding of an included layout, so that layout's children are reached
   * through this object rather than looked up again.
   */
  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  @NonNull
  public final TranslationButton seeAllButton;

  @NonNull
  public final TextView title;

  private LayoutDashboardCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull GiveButton giveButton, @NonNull ImageView image,
      @NonNull LayoutCampaignProgressBinding layoutProgress,
      @NonNull TranslationButton seeAllButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.giveButton = giveButton;
    this.image = image;
    this.layoutProgress = layoutProgress;
    this.seeAllButton = seeAllButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching is done
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.layout_dashboard_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.giveButton;
      GiveButton giveButton = ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // The include is first found as a plain View and checked for null like the other children,
      // so a missing include reports R.id.layoutProgress.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Any exception from LayoutCampaignProgressBinding.bind surfaces here, before seeAllButton
      // and title are checked.
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      id = R.id.seeAllButton;
      TranslationButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutDashboardCampaignBinding((FrameLayout) rootView, giveButton, image,
          binding_layoutProgress, seeAllButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

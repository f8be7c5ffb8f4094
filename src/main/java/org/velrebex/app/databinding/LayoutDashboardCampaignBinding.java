/*
 * Binds the dashboard campaign card: an image, a title, give and see-all buttons, and an included
 * progress section that gets its own nested binding. bind looks up the children by id in order and
 * builds the nested binding from the progress view as soon as it is found. A missing child makes
 * bind throw NullPointerException naming it; inflate creates the layout and then goes through the
 * same bind.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class LayoutDashboardCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton giveButton;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding, not a plain view: its children are reached through its own fields, for example
   * layoutProgress.getRoot() for the included root.
   */
  @NonNull
  public final LayoutCampaignProgressBinding layoutProgress;

  @NonNull
  public final TranslationButton seeAllButton;

  @NonNull
  public final TextView title;

  private LayoutDashboardCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton giveButton, @NonNull ImageView image,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dashboard_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.giveButton;
      TranslationButton giveButton = rootView.findViewById(id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Found as a plain View, since only its id is known here; its inner children are resolved by
      // the nested binding class.
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested bind runs before seeAllButton and title are checked, and any exception it
      // throws passes out of this method unchanged, because it is outside the labelled-break path.
      LayoutCampaignProgressBinding binding_layoutProgress = LayoutCampaignProgressBinding.bind(layoutProgress);

      id = R.id.seeAllButton;
      TranslationButton seeAllButton = rootView.findViewById(id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDashboardCampaignBinding((ConstraintLayout) rootView, giveButton, image,
          binding_layoutProgress, seeAllButton, title);
    }
    // Example: if giveButton, image and the progress section are bound but seeAllButton is absent,
    // id holds R.id.seeAllButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

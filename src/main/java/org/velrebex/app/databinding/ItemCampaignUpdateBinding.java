/*
 * Holds typed references to the views of the item_campaign_update layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass its root to bind. bind
 * casts the root, looks up three child views by ID, and then either returns a binding holding all
 * of them or throws an exception naming the first ID it could not find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class ItemCampaignUpdateBinding implements ViewBinding {
  /**
   * This is the same object as rootView, because bind assigns the root card itself here instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView campaignUpdateCardView;

  @NonNull
  public final TranslationTextView campaignUpdateSeeAllCta;

  @NonNull
  public final TextView campaignUpdateText;

  @NonNull
  public final TextView campaignUpdateTime;

  @NonNull
  private final MaterialCardView rootView;

  private ItemCampaignUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView campaignUpdateCardView,
      @NonNull TranslationTextView campaignUpdateSeeAllCta, @NonNull TextView campaignUpdateText,
      @NonNull TextView campaignUpdateTime) {
    this.rootView = rootView;
    this.campaignUpdateCardView = campaignUpdateCardView;
    this.campaignUpdateSeeAllCta = campaignUpdateSeeAllCta;
    this.campaignUpdateText = campaignUpdateText;
    this.campaignUpdateTime = campaignUpdateTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the inflated view rather than the parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_campaign_update, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view's ID. On success, the return skips the throw below.
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any ID is checked.
      MaterialCardView campaignUpdateCardView = (MaterialCardView) rootView;

      id = R.id.campaignUpdateSeeAllCta;
      TranslationTextView campaignUpdateSeeAllCta = rootView.findViewById(id);
      if (campaignUpdateSeeAllCta == null) {
        break missingId;
      }

      id = R.id.campaignUpdateText;
      TextView campaignUpdateText = rootView.findViewById(id);
      if (campaignUpdateText == null) {
        break missingId;
      }

      id = R.id.campaignUpdateTime;
      TextView campaignUpdateTime = rootView.findViewById(id);
      if (campaignUpdateTime == null) {
        break missingId;
      }

      return new ItemCampaignUpdateBinding((MaterialCardView) rootView, campaignUpdateCardView,
          campaignUpdateSeeAllCta, campaignUpdateText, campaignUpdateTime);
    }
    // If campaignUpdateText is absent, for example, id is R.id.campaignUpdateText and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

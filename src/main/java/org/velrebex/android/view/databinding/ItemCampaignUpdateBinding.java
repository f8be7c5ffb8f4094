/*
 * Binds the item_campaign_update layout, a MaterialCardView root with three required children: a
 * TranslationTextView and two TextViews. Both inflate overloads lead into bind. bind exposes the
 * root itself as campaignUpdateCardView and looks up the three children in order. It creates the
 * binding only if all three are found, and otherwise throws with the name of the first missing ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class ItemCampaignUpdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView campaignUpdateCardView;

  @NonNull
  public final TranslationTextView campaignUpdateSeeAllCta;

  @NonNull
  public final TextView campaignUpdateText;

  @NonNull
  public final TextView campaignUpdateTime;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching; attachment happens via addView, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself, so it is taken by cast rather than lookup and can never be
      // reported missing. id is not yet set at this point, but every break below follows an
      // assignment to it.
      MaterialCardView campaignUpdateCardView = (MaterialCardView) rootView;

      // With the text and time views present but campaignUpdateSeeAllCta absent, the break here
      // leaves id equal to R.id.campaignUpdateSeeAllCta, and the later checks never run.
      id = R.id.campaignUpdateSeeAllCta;
      TranslationTextView campaignUpdateSeeAllCta = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateSeeAllCta == null) {
        break missingId;
      }

      id = R.id.campaignUpdateText;
      TextView campaignUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateText == null) {
        break missingId;
      }

      id = R.id.campaignUpdateTime;
      TextView campaignUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateTime == null) {
        break missingId;
      }

      // rootView and campaignUpdateCardView are the same object passed twice, so getRoot and the
      // field are interchangeable.
      return new ItemCampaignUpdateBinding((MaterialCardView) rootView, campaignUpdateCardView,
          campaignUpdateSeeAllCta, campaignUpdateText, campaignUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

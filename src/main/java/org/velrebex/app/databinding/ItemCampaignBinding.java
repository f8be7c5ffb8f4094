/*
 * Binds the item_campaign layout, a MaterialCardView with an image and a text label, into final
 * fields. bind looks up chooseCampaignImage and then chooseCampaignText. Both must be present
 * before the private constructor runs, and getRoot returns the card itself.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView chooseCampaignImage;

  @NonNull
  public final TextView chooseCampaignText;

  private ItemCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView chooseCampaignImage, @NonNull TextView chooseCampaignText) {
    this.rootView = rootView;
    this.chooseCampaignImage = chooseCampaignImage;
    this.chooseCampaignText = chooseCampaignText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives suitable LayoutParams while still returning the
    // card, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If both children were absent, the error names chooseCampaignImage, because it is looked up
    // first.
    missingId: {
      id = R.id.chooseCampaignImage;
      ImageView chooseCampaignImage = rootView.findViewById(id);
      if (chooseCampaignImage == null) {
        break missingId;
      }

      id = R.id.chooseCampaignText;
      TextView chooseCampaignText = rootView.findViewById(id);
      if (chooseCampaignText == null) {
        break missingId;
      }

      // The cast to MaterialCardView assumes the layout's top element is a card; another type
      // throws ClassCastException.
      return new ItemCampaignBinding((MaterialCardView) rootView, chooseCampaignImage,
          chooseCampaignText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

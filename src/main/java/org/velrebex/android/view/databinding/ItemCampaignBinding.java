/*
 * Inflates the item_campaign layout, whose top view must be a MaterialCardView, and keeps final
 * references to one ImageView and one TextView inside it. Both inflate overloads pass the new view
 * to bind, which resolves the two children by id and throws NullPointerException naming the first
 * id not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.view.R;

public final class ItemCampaignBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to MaterialCardView, and getRoot returns it.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The image is looked up first, then the text. If the image is absent, id stays
    // R.id.chooseCampaignImage and the text is never searched.
    missingId: {
      id = R.id.chooseCampaignImage;
      ImageView chooseCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseCampaignImage == null) {
        break missingId;
      }

      id = R.id.chooseCampaignText;
      TextView chooseCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCampaignText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the top view
      // is not a MaterialCardView.
      return new ItemCampaignBinding((MaterialCardView) rootView, chooseCampaignImage,
          chooseCampaignText);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

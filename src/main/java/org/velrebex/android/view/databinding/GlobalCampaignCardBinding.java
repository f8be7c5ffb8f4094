/*
 * Inflates the global_campaign_card layout, whose top view must be a LinearLayout, and keeps final
 * references to a MaterialCardView, two TranslationTextViews, a GiveButton and an ImageView. Both
 * inflate overloads pass the new view to bind. bind resolves each child by id in a fixed order and
 * throws NullPointerException naming the first id that yields no view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.GiveButton;

public final class GlobalCampaignCardBinding implements ViewBinding {
  /**
   * The LinearLayout top view. campaignCard is a separate descendant, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a different object from getRoot().
   */
  @NonNull
  public final MaterialCardView campaignCard;

  @NonNull
  public final TranslationTextView frameTitle;

  @NonNull
  public final GiveButton giveButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView title;

  private GlobalCampaignCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView campaignCard, @NonNull TranslationTextView frameTitle,
      @NonNull GiveButton giveButton, @NonNull ImageView imageView,
      @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.campaignCard = campaignCard;
    this.frameTitle = frameTitle;
    this.giveButton = giveButton;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the LinearLayout itself for bind to cast. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.global_campaign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCampaignCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Order is campaignCard, frameTitle, giveButton, imageView, title. For example, if the card
    // and frameTitle exist but giveButton does not, id is R.id.giveButton at the break, and
    // imageView and title are not searched.
    missingId: {
      id = R.id.campaignCard;
      MaterialCardView campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }

      id = R.id.frameTitle;
      TranslationTextView frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.giveButton;
      GiveButton giveButton = ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. It throws ClassCastException if the top view is
      // not a LinearLayout.
      return new GlobalCampaignCardBinding((LinearLayout) rootView, campaignCard, frameTitle,
          giveButton, imageView, title);
    }
    // Turns the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

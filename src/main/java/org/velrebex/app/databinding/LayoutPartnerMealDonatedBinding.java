/*
 * Binds a card layout with a MaterialCardView root holding two text views. inflate produces the
 * card and passes it to bind. LayoutPartnerProfileBinding.bind also binds the view found under its
 * partnerMealsDonated id through this class, so that view must be a MaterialCardView containing
 * both text views.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;

public final class LayoutPartnerMealDonatedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView partnerMealsShared;

  @NonNull
  public final TextView partnerMealsSharedLabel;

  private LayoutPartnerMealDonatedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView partnerMealsShared, @NonNull TextView partnerMealsSharedLabel) {
    this.rootView = rootView;
    this.partnerMealsShared = partnerMealsShared;
    this.partnerMealsSharedLabel = partnerMealsSharedLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerMealDonatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the card's root layout params from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerMealDonatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_partner_meal_donated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerMealDonatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both text views must be present. If partnerMealsShared is missing, the label is never looked
    // up and the message names partnerMealsShared.
    missingId: {
      id = R.id.partnerMealsShared;
      TextView partnerMealsShared = ViewBindings.findChildViewById(rootView, id);
      if (partnerMealsShared == null) {
        break missingId;
      }

      id = R.id.partnerMealsSharedLabel;
      TextView partnerMealsSharedLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerMealsSharedLabel == null) {
        break missingId;
      }

      return new LayoutPartnerMealDonatedBinding((MaterialCardView) rootView, partnerMealsShared,
          partnerMealsSharedLabel);
    }
    // For a missing label, the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/partnerMealsSharedLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a profile layout rooted in a NestedScrollView with a description text, a container, and
 * four child areas, each wrapped in its own binding: an impact section, a meals card, a header and
 * a challenge carousel. bind looks up six ids in a fixed order, converts each child area to its
 * binding as soon as it is found, and then builds the instance. Callers reach inner views through
 * chains such as partnerMealsDonated.partnerMealsShared. A missing id at this level ends in one
 * NullPointerException naming that id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.databinding.CarouselChallengeBinding;
import org.velrebex.app.R;

public final class LayoutPartnerProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutUserProfileImpactBinding communityImpact;

  @NonNull
  public final TextView description;

  /**
   * LayoutPartnerMealDonatedBinding.bind casts to MaterialCardView, so the view under
   * R.id.partnerMealsDonated has to be a card.
   */
  @NonNull
  public final LayoutPartnerMealDonatedBinding partnerMealsDonated;

  @NonNull
  public final LayoutPartnerProfileHeaderBinding profilePartnerHeader;

  @NonNull
  public final CarouselChallengeBinding userChallenge;

  @NonNull
  public final LinearLayout userImpactContainer;

  private LayoutPartnerProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutUserProfileImpactBinding communityImpact, @NonNull TextView description,
      @NonNull LayoutPartnerMealDonatedBinding partnerMealsDonated,
      @NonNull LayoutPartnerProfileHeaderBinding profilePartnerHeader,
      @NonNull CarouselChallengeBinding userChallenge,
      @NonNull LinearLayout userImpactContainer) {
    this.rootView = rootView;
    this.communityImpact = communityImpact;
    this.description = description;
    this.partnerMealsDonated = partnerMealsDonated;
    this.profilePartnerHeader = profilePartnerHeader;
    this.userChallenge = userChallenge;
    this.userImpactContainer = userImpactContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_partner_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters for error reporting: with several views missing, the message names the
    // earliest one in this sequence, and a failing nested bind stops all later lookups.
    missingId: {
      id = R.id.communityImpact;
      View communityImpact = ViewBindings.findChildViewById(rootView, id);
      if (communityImpact == null) {
        break missingId;
      }
      LayoutUserProfileImpactBinding binding_communityImpact = LayoutUserProfileImpactBinding.bind(communityImpact);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.partnerMealsDonated;
      View partnerMealsDonated = ViewBindings.findChildViewById(rootView, id);
      if (partnerMealsDonated == null) {
        break missingId;
      }
      // A NullPointerException thrown here names an id inside the meals card, not one of this
      // layout's ids, because it comes from the nested bind.
      LayoutPartnerMealDonatedBinding binding_partnerMealsDonated = LayoutPartnerMealDonatedBinding.bind(partnerMealsDonated);

      id = R.id.profilePartnerHeader;
      View profilePartnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePartnerHeader == null) {
        break missingId;
      }
      LayoutPartnerProfileHeaderBinding binding_profilePartnerHeader = LayoutPartnerProfileHeaderBinding.bind(profilePartnerHeader);

      id = R.id.userChallenge;
      View userChallenge = ViewBindings.findChildViewById(rootView, id);
      if (userChallenge == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_userChallenge = CarouselChallengeBinding.bind(userChallenge);

      id = R.id.userImpactContainer;
      LinearLayout userImpactContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImpactContainer == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view. The cast to NestedScrollView throws
      // ClassCastException if the root passed to bind is another type.
      return new LayoutPartnerProfileBinding((NestedScrollView) rootView, binding_communityImpact,
          description, binding_partnerMealsDonated, binding_profilePartnerHeader,
          binding_userChallenge, userImpactContainer);
    }
    // getResources maps the id back to its entry name, so a missing description gives a message
    // ending in "id/description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

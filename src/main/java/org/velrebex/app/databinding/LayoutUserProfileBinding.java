/*
 * Wraps the user profile layout. Its root is a NestedScrollView holding an achievements card, an
 * impact container and five included sub-layouts, each kept as its own binding. inflate builds
 * R.layout.layout_user_profile, can attach it, and then calls bind. bind finds each id in turn and
 * wraps included views at once with their child binding's bind. Missing views inside an included
 * layout therefore surface from that child's bind before later ids here are checked.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;

public final class LayoutUserProfileBinding implements ViewBinding {
  /**
   * Private; typed NestedScrollView, not ConstraintLayout like the sibling bindings, because bind
   * casts the root to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView achievementsCta;

  @NonNull
  public final LayoutUserProfileImpactBinding communityImpact;

  /**
   * Built by LayoutUserLoginHeaderBinding.bind, which requires the included view to be a
   * ConstraintLayout containing loginCta, loginHeaderLabel and profileHeaderImage.
   */
  @NonNull
  public final LayoutUserLoginHeaderBinding loginHeader;

  /**
   * Built by LayoutUserProfileHeaderBinding.bind, which requires a ConstraintLayout root and six
   * child ids.
   */
  @NonNull
  public final LayoutUserProfileHeaderBinding profileHeader;

  @NonNull
  public final CarouselChallengeBinding userChallenge;

  @NonNull
  public final LayoutMealsDonatedBinding userDonations;

  @NonNull
  public final LinearLayout userImpactContainer;

  private LayoutUserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView achievementsCta,
      @NonNull LayoutUserProfileImpactBinding communityImpact,
      @NonNull LayoutUserLoginHeaderBinding loginHeader,
      @NonNull LayoutUserProfileHeaderBinding profileHeader,
      @NonNull CarouselChallengeBinding userChallenge, @NonNull LayoutMealsDonatedBinding userDonations,
      @NonNull LinearLayout userImpactContainer) {
    this.rootView = rootView;
    this.achievementsCta = achievementsCta;
    this.communityImpact = communityImpact;
    this.loginHeader = loginHeader;
    this.profileHeader = profileHeader;
    this.userChallenge = userChallenge;
    this.userDonations = userDonations;
    this.userImpactContainer = userImpactContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.achievementsCta;
      MaterialCardView achievementsCta = rootView.findViewById(id);
      if (achievementsCta == null) {
        break missingId;
      }

      id = R.id.communityImpact;
      // Checked as a plain View; typed access comes from the child binding built next.
      View communityImpact = rootView.findViewById(id);
      if (communityImpact == null) {
        break missingId;
      }
      // Any exception from LayoutUserProfileImpactBinding.bind propagates from here, before
      // loginHeader is even looked up.
      LayoutUserProfileImpactBinding binding_communityImpact = LayoutUserProfileImpactBinding.bind(communityImpact);

      id = R.id.loginHeader;
      View loginHeader = rootView.findViewById(id);
      if (loginHeader == null) {
        break missingId;
      }
      // Throws NullPointerException naming the login header's missing child id, or
      // ClassCastException if the included view is not a ConstraintLayout; either way,
      // userChallenge and the later ids are never checked.
      LayoutUserLoginHeaderBinding binding_loginHeader = LayoutUserLoginHeaderBinding.bind(loginHeader);

      id = R.id.profileHeader;
      View profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }
      // Same ordering: a failure inside the profile header's six lookups stops this method before
      // userChallenge.
      LayoutUserProfileHeaderBinding binding_profileHeader = LayoutUserProfileHeaderBinding.bind(profileHeader);

      id = R.id.userChallenge;
      View userChallenge = rootView.findViewById(id);
      if (userChallenge == null) {
        break missingId;
      }
      CarouselChallengeBinding binding_userChallenge = CarouselChallengeBinding.bind(userChallenge);

      id = R.id.userDonations;
      View userDonations = rootView.findViewById(id);
      if (userDonations == null) {
        break missingId;
      }
      LayoutMealsDonatedBinding binding_userDonations = LayoutMealsDonatedBinding.bind(userDonations);

      id = R.id.userImpactContainer;
      LinearLayout userImpactContainer = rootView.findViewById(id);
      if (userImpactContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView here; the five child bindings stand in for their raw
      // views in the constructor arguments.
      return new LayoutUserProfileBinding((NestedScrollView) rootView, achievementsCta,
          binding_communityImpact, binding_loginHeader, binding_profileHeader, binding_userChallenge,
          binding_userDonations, userImpactContainer);
    }
    // Only reached by a break. If every included layout binds but userImpactContainer is absent,
    // the message names R.id.userImpactContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a profile layout rooted in a NestedScrollView, with a header, an impact section, a
 * challenge carousel, a container and two texts plus a layout for the no-challenge case. bind
 * walks seven ids in order, and three of the found views are wrapped by calling another binding
 * class's bind. This makes the instance the owner of a small tree of bindings, and callers reach
 * inner views through fields such as profileOtherHeader. A missing id at this level ends in the
 * exception at the bottom, while failures inside the nested bind calls propagate out unchanged.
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
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.databinding.CarouselChallengeBinding;
import org.velrebex.app.R;

public final class LayoutOtherProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a nested binding rather than a view, because bind wraps the child found under
   * R.id.communityImpact.
   */
  @NonNull
  public final LayoutUserProfileImpactBinding communityImpact;

  @NonNull
  public final LinearLayout noChallengeLayout;

  @NonNull
  public final TranslationTextView noChallengeText;

  @NonNull
  public final TranslationTextView noChallengeTitle;

  @NonNull
  public final LayoutOtherProfileHeaderBinding profileOtherHeader;

  @NonNull
  public final CarouselChallengeBinding userChallenge;

  @NonNull
  public final LinearLayout userImpactContainer;

  private LayoutOtherProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutUserProfileImpactBinding communityImpact,
      @NonNull LinearLayout noChallengeLayout, @NonNull TranslationTextView noChallengeText,
      @NonNull TranslationTextView noChallengeTitle,
      @NonNull LayoutOtherProfileHeaderBinding profileOtherHeader,
      @NonNull CarouselChallengeBinding userChallenge,
      @NonNull LinearLayout userImpactContainer) {
    this.rootView = rootView;
    this.communityImpact = communityImpact;
    this.noChallengeLayout = noChallengeLayout;
    this.noChallengeText = noChallengeText;
    this.noChallengeTitle = noChallengeTitle;
    this.profileOtherHeader = profileOtherHeader;
    this.userChallenge = userChallenge;
    this.userImpactContainer = userImpactContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.communityImpact;
      // Kept as a plain View; the nested bind call below works on it in that form.
      View communityImpact = ViewBindings.findChildViewById(rootView, id);
      if (communityImpact == null) {
        break missingId;
      }
      // Runs right after the null check. An exception thrown inside this nested bind leaves the
      // method directly instead of reaching the missing-id message, since it does not pass through
      // a break.
      LayoutUserProfileImpactBinding binding_communityImpact = LayoutUserProfileImpactBinding.bind(communityImpact);

      id = R.id.noChallengeLayout;
      LinearLayout noChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noChallengeLayout == null) {
        break missingId;
      }

      id = R.id.noChallengeText;
      TranslationTextView noChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (noChallengeText == null) {
        break missingId;
      }

      id = R.id.noChallengeTitle;
      TranslationTextView noChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noChallengeTitle == null) {
        break missingId;
      }

      id = R.id.profileOtherHeader;
      View profileOtherHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherHeader == null) {
        break missingId;
      }
      // LayoutOtherProfileHeaderBinding.bind casts this view to ConstraintLayout and requires
      // profileImage and profileUserName under it. A header missing either one throws that class's
      // own missing-view error, naming the inner id.
      LayoutOtherProfileHeaderBinding binding_profileOtherHeader = LayoutOtherProfileHeaderBinding.bind(profileOtherHeader);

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

      return new LayoutOtherProfileBinding((NestedScrollView) rootView, binding_communityImpact,
          noChallengeLayout, noChallengeText, noChallengeTitle, binding_profileOtherHeader,
          binding_userChallenge, userImpactContainer);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, if
    // only userImpactContainer is missing, every earlier lookup and nested bind has already
    // succeeded and the message names userImpactContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

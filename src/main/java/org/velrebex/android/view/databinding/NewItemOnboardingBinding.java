/*
 * Binds an onboarding item laid out in a ConstraintLayout with a Lottie animation, a translated
 * header and translated body text. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the three children in the order animation, header, text and builds the
 * holder only when all three are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class NewItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView onboardingAnimView;

  @NonNull
  public final TranslationTextView onboardingHeader;

  @NonNull
  public final TranslationTextView onboardingText;

  private NewItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView onboardingAnimView,
      @NonNull TranslationTextView onboardingHeader, @NonNull TranslationTextView onboardingText) {
    this.rootView = rootView;
    this.onboardingAnimView = onboardingAnimView;
    this.onboardingHeader = onboardingHeader;
    this.onboardingText = onboardingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. Use the three-argument overload when the root
    // should take layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup runs only after the previous one succeeded, so the order of these blocks
      // decides which id is named when several are absent.
      id = R.id.onboardingAnimView;
      LottieAnimationView onboardingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAnimView == null) {
        break missingId;
      }

      id = R.id.onboardingHeader;
      TranslationTextView onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TranslationTextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only roots of that type; any other root
      // fails here with ClassCastException.
      return new NewItemOnboardingBinding((ConstraintLayout) rootView, onboardingAnimView,
          onboardingHeader, onboardingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

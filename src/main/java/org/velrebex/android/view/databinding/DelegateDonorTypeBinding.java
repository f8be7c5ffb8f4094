/*
 * Binds the delegate_donor_type layout: a LinearLayout root with containers, two TextViews, a
 * Lottie animation view, a NavigationView, a TranslationTextView and an included share layout. The
 * included layout is exposed as its own LayoutReelsShareBlueBinding. inflate builds the tree and
 * hands it to bind. bind resolves eight children in a fixed order, stopping with a
 * NullPointerException at the first absent ID. Otherwise it passes all of them, including the
 * nested binding, to the private constructor.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.navigation.NavigationView;

public final class DelegateDonorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView donorType;

  /**
   * The animation view is only referenced here; loading or playing an animation is left to
   * callers.
   */
  @NonNull
  public final LottieAnimationView donorTypeAnimation;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mealsTextView;

  /**
   * NavigationView here is the app's own class from the view.core.navigation package, not the
   * Material component of the same name.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TranslationTextView shakePrompt;

  /**
   * Nested holder for the included share layout, built from the view with ID share.
   */
  @NonNull
  public final LayoutReelsShareBlueBinding share;

  private DelegateDonorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull TextView donorType,
      @NonNull LottieAnimationView donorTypeAnimation,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView mealsTextView,
      @NonNull NavigationView navigationView, @NonNull TranslationTextView shakePrompt,
      @NonNull LayoutReelsShareBlueBinding share) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.donorType = donorType;
    this.donorTypeAnimation = donorTypeAnimation;
    this.mainContainer = mainContainer;
    this.mealsTextView = mealsTextView;
    this.navigationView = navigationView;
    this.shakePrompt = shakePrompt;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDonorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDonorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only influences layout parameters; the later addView is the
    // sole attach step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_donor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDonorTypeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // Lookups run bottomContainer, donorType, donorTypeAnimation, mainContainer, mealsTextView,
    // navigationView, shakePrompt, share. For example, if only navigationView is absent, five
    // lookups succeed, the sixth breaks, and shakePrompt and share are never searched.
    missingId: {
      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.donorType;
      TextView donorType = ViewBindings.findChildViewById(rootView, id);
      if (donorType == null) {
        break missingId;
      }

      id = R.id.donorTypeAnimation;
      LottieAnimationView donorTypeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (donorTypeAnimation == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mealsTextView;
      TextView mealsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealsTextView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.shakePrompt;
      TranslationTextView shakePrompt = ViewBindings.findChildViewById(rootView, id);
      if (shakePrompt == null) {
        break missingId;
      }

      id = R.id.share;
      // The include is found as a plain View because its structure is interpreted by the nested
      // bind call below.
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      // This nested bind runs only after every other child has been found, so a failure inside it
      // surfaces after the outer lookups have succeeded.
      LayoutReelsShareBlueBinding binding_share = LayoutReelsShareBlueBinding.bind(share);

      // The root must be a LinearLayout for this cast.
      return new DelegateDonorTypeBinding((LinearLayout) rootView, bottomContainer, donorType,
          donorTypeAnimation, mainContainer, mealsTextView,
          navigationView, shakePrompt, binding_share);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

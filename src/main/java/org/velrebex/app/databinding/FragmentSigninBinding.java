/*
 * Binds the sign-in layout, rooted in a ScrollView, to typed references for its thirteen child
 * views. inflate builds the tree from R.layout.fragment_signin and hands the root to bind. bind
 * resolves each id with findViewById, which matches the root itself or any descendant, and
 * constructs the holder only once all thirteen are found. Every field is final and set once, so
 * the holder keeps the views that existed at bind time; views replaced later are not picked up.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentSigninBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain View, so bind checks only that some view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TranslationTextView continueWithEmailTextView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final FloatingActionButton facebookFab;

  @NonNull
  public final FloatingActionButton googleFab;

  @NonNull
  public final TranslationTextView signInFooter;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final FrameLayout signInLoadingLayout;

  @NonNull
  public final ImageView signinCloseIcon;

  @NonNull
  public final TranslationButton verifyButton;

  @NonNull
  public final ImageView welcomeImageView;

  @NonNull
  public final TranslationTextView welcomeTextView;

  private FragmentSigninBinding(@NonNull ScrollView rootView, @NonNull View bottomDivider,
      @NonNull TranslationTextView continueWithEmailTextView,
      @NonNull TextInputEditText emailInput,
      @NonNull TranslationTextInputLayout emailInputLayout,
      @NonNull FloatingActionButton facebookFab, @NonNull FloatingActionButton googleFab,
      @NonNull TranslationTextView signInFooter, @NonNull ConstraintLayout signInLayout,
      @NonNull FrameLayout signInLoadingLayout, @NonNull ImageView signinCloseIcon,
      @NonNull TranslationButton verifyButton, @NonNull ImageView welcomeImageView,
      @NonNull TranslationTextView welcomeTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.continueWithEmailTextView = continueWithEmailTextView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.facebookFab = facebookFab;
    this.googleFab = googleFab;
    this.signInFooter = signInFooter;
    this.signInLayout = signInLayout;
    this.signInLoadingLayout = signInLoadingLayout;
    this.signinCloseIcon = signinCloseIcon;
    this.verifyButton = verifyButton;
    this.welcomeImageView = welcomeImageView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own ScrollView rather than the parent,
    // which bind needs for its cast; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is reported.
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.continueWithEmailTextView;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of breaking out.
      TranslationTextView continueWithEmailTextView = rootView.findViewById(id);
      if (continueWithEmailTextView == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TranslationTextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.facebookFab;
      FloatingActionButton facebookFab = rootView.findViewById(id);
      if (facebookFab == null) {
        break missingId;
      }

      id = R.id.googleFab;
      FloatingActionButton googleFab = rootView.findViewById(id);
      if (googleFab == null) {
        break missingId;
      }

      id = R.id.signInFooter;
      TranslationTextView signInFooter = rootView.findViewById(id);
      if (signInFooter == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      ConstraintLayout signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signInLoadingLayout;
      FrameLayout signInLoadingLayout = rootView.findViewById(id);
      if (signInLoadingLayout == null) {
        break missingId;
      }

      id = R.id.signinCloseIcon;
      ImageView signinCloseIcon = rootView.findViewById(id);
      if (signinCloseIcon == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImageView = rootView.findViewById(id);
      if (welcomeImageView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TranslationTextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root to be
      // a ScrollView.
      return new FragmentSigninBinding((ScrollView) rootView, bottomDivider, continueWithEmailTextView,
          emailInput, emailInputLayout, facebookFab, googleFab, signInFooter, signInLayout,
          signInLoadingLayout, signinCloseIcon, verifyButton, welcomeImageView, welcomeTextView);
    }
    // Example: if emailInput is absent, the first two lookups pass, id is left as R.id.emailInput,
    // and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

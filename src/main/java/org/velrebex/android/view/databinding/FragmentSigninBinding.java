/*
 * Gives typed access to the sign-in screen: a FrameLayout root and thirteen required views below
 * it. Among them are four TranslationButton buttons, header, sub-header and footer text, a guest
 * email text view, a close icon and a welcome image. inflate builds the tree, and bind looks up
 * each view by ID in field order. The first view it cannot find stops the search and is reported
 * by resource name in a NullPointerException. Only a fully resolved set of views reaches the
 * private constructor, so callers never receive a partly filled binding.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentSigninBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its FrameLayout type comes from the cast in bind, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TranslationButton emailBtn;

  @NonNull
  public final LinearLayout emailVerificationContainer;

  @NonNull
  public final TranslationButton facebookBtn;

  @NonNull
  public final TranslationButton googleBtn;

  @NonNull
  public final TextView guestEmailTextView;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView signInFooter;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final ImageView signinCloseIcon;

  @NonNull
  public final TranslationTextView subHeader;

  @NonNull
  public final TranslationButton verifyButton;

  @NonNull
  public final ImageView welcomeImageView;

  private FragmentSigninBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TranslationButton emailBtn,
      @NonNull LinearLayout emailVerificationContainer, @NonNull TranslationButton facebookBtn,
      @NonNull TranslationButton googleBtn, @NonNull TextView guestEmailTextView,
      @NonNull TranslationTextView header, @NonNull TranslationTextView signInFooter,
      @NonNull ConstraintLayout signInLayout, @NonNull ImageView signinCloseIcon,
      @NonNull TranslationTextView subHeader, @NonNull TranslationButton verifyButton,
      @NonNull ImageView welcomeImageView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.emailBtn = emailBtn;
    this.emailVerificationContainer = emailVerificationContainer;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.guestEmailTextView = guestEmailTextView;
    this.header = header;
    this.signInFooter = signInFooter;
    this.signInLayout = signInLayout;
    this.signinCloseIcon = signinCloseIcon;
    this.subHeader = subHeader;
    this.verifyButton = verifyButton;
    this.welcomeImageView = welcomeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view is created without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout's own FrameLayout root
    // rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. Passing attachToParent as true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: id is written before each lookup, so a break leaves it holding the ID that
    // was not found. For example, if signinCloseIcon and welcomeImageView are both absent, the
    // break happens at signinCloseIcon, welcomeImageView is never searched, and only
    // signinCloseIcon appears in the message.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.emailBtn;
      TranslationButton emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.emailVerificationContainer;
      LinearLayout emailVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationContainer == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      TranslationButton facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      TranslationButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.guestEmailTextView;
      TextView guestEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestEmailTextView == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.signInFooter;
      TranslationTextView signInFooter = ViewBindings.findChildViewById(rootView, id);
      if (signInFooter == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      // The resource ID is signinCloseIcon with a lower-case i, unlike signInFooter and
      // signInLayout; the lookup and any error message use that exact spelling.
      id = R.id.signinCloseIcon;
      ImageView signinCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (signinCloseIcon == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TranslationTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here rather than looked up.
      return new FragmentSigninBinding((FrameLayout) rootView, buttonsContainer, emailBtn,
          emailVerificationContainer, facebookBtn, googleBtn, guestEmailTextView, header,
          signInFooter, signInLayout, signinCloseIcon, subHeader, verifyButton, welcomeImageView);
    }
    // getResourceName turns the stored numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the edit-email verification layout to typed fields. Either inflate overload expands the
 * layout and passes its root to bind, which finds the close button, email input and its layout,
 * body, header and verify button by ID, then stores them with the root in one immutable object.
 * The root FrameLayout is stored twice, as rootView and as verificationContainer, so getRoot and
 * that field return the same view. Callers must either inflate through this class or pass bind a
 * root already inflated from this layout.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentEditEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final TranslationTextView verificationBody;

  @NonNull
  public final FrameLayout verificationContainer;

  @NonNull
  public final TranslationTextView verificationHeader;

  @NonNull
  public final TranslationButton verifyButton;

  /**
   * Private so instances come only from bind, which has already checked that each child reference
   * is non-null.
   */
  private FragmentEditEmailVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputEditText emailInput,
      @NonNull TranslationTextInputLayout emailInputLayout,
      @NonNull TranslationTextView verificationBody,
      @NonNull FrameLayout verificationContainer,
      @NonNull TranslationTextView verificationHeader,
      @NonNull TranslationButton verifyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.verificationBody = verificationBody;
    this.verificationContainer = verificationContainer;
    this.verificationHeader = verificationHeader;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params while the add
    // is done separately and only when asked; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_edit_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailVerificationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried; for example, if
    // closeButton is found but emailInput is not, id equals R.id.emailInput and the later views
    // are never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TranslationTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.verificationBody;
      TranslationTextView verificationBody = ViewBindings.findChildViewById(rootView, id);
      if (verificationBody == null) {
        break missingId;
      }

      // The root view itself serves as the verification container.
      FrameLayout verificationContainer = (FrameLayout) rootView;

      id = R.id.verificationHeader;
      TranslationTextView verificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationHeader == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new FragmentEditEmailVerificationBinding(verificationContainer, closeButton,
          emailInput, emailInputLayout, verificationBody, verificationContainer,
          verificationHeader, verifyButton);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

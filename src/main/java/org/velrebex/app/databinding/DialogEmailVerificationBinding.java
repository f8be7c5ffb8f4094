/*
 * Holds typed, non-null references to the views of the email verification dialog: the close icon,
 * the email field and its layout, the header and body text, the verify button and the root
 * container. The inflate overloads build the view tree and pass its root to bind, which can also
 * take a root built elsewhere. bind looks each child up once and throws if any is absent, so
 * callers never need to null-check the fields.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.app.R;

public final class DialogEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final MaterialTextView verificationBody;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout verificationContainer;

  @NonNull
  public final MaterialTextView verificationHeader;

  @NonNull
  public final TranslationButton verifyButton;

  private DialogEmailVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputEditText emailInput,
      @NonNull TranslationTextInputLayout emailInputLayout,
      @NonNull MaterialTextView verificationBody,
      @NonNull CoordinatorLayout verificationContainer,
      @NonNull MaterialTextView verificationHeader, @NonNull TranslationButton verifyButton) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params here. The add happens below,
    // and the root, not the parent, reaches bind. With attachToParent true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view. For example,
    // if emailInput is absent, id equals R.id.emailInput and the exception names emailInput, not
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      id = R.id.verificationBody;
      MaterialTextView verificationBody = rootView.findViewById(id);
      if (verificationBody == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout verificationContainer = (CoordinatorLayout) rootView;

      id = R.id.verificationHeader;
      MaterialTextView verificationHeader = rootView.findViewById(id);
      if (verificationHeader == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      return new DialogEmailVerificationBinding((CoordinatorLayout) rootView, closeButton,
          emailInput, emailInputLayout, verificationBody, verificationContainer,
          verificationHeader, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

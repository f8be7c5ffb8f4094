/*
 * Holds typed references to the email verification dialog's views, so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which passes the new view to bind,
 * or call bind on a view that is already inflated. bind checks seven child ids in a fixed order,
 * casts the root to ContentStateView2 and hands every reference to the private constructor, so a
 * finished binding never holds a null view. The first missing id stops binding, and its resource
 * name is reported in a NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView2;

public final class DialogEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ContentStateView2 rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final MaterialTextView verificationBody;

  @NonNull
  public final FrameLayout verificationContainer;

  @NonNull
  public final MaterialTextView verificationHeader;

  @NonNull
  public final TranslationButton verifyButton;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given.
   */
  private DialogEmailVerificationBinding(@NonNull ContentStateView2 rootView,
      @NonNull ImageView closeButton, @NonNull TextInputEditText emailInput,
      @NonNull TranslationTextInputLayout emailInputLayout,
      @NonNull MaterialTextView verificationBody, @NonNull FrameLayout verificationContainer,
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
  public ContentStateView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent still lets the inflater build layout
    // params for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_email_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.closeButton;
      // The generic lookup infers ImageView from the assignment, so a view with this id but
      // another type fails with a ClassCastException rather than giving null.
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
      MaterialTextView verificationBody = ViewBindings.findChildViewById(rootView, id);
      if (verificationBody == null) {
        break missingId;
      }

      id = R.id.verificationContainer;
      FrameLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.verificationHeader;
      MaterialTextView verificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationHeader == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a ContentStateView2.
      return new DialogEmailVerificationBinding((ContentStateView2) rootView, closeButton,
          emailInput, emailInputLayout, verificationBody, verificationContainer,
          verificationHeader, verifyButton);
    }
    // Resolves the last id tried to its full resource name, so the message names the absent view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

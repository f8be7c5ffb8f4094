/*
 * Binds the email sign-in layout, whose root is a ConstraintLayout, to typed fields for the email
 * input and its layout, header, sub-header, toolbar and verify button. Both inflate overloads
 * expand the layout and pass its root to bind. bind finds each child by ID in a fixed order and
 * builds one immutable object only when all six are present. The first absent ID stops binding
 * with a NullPointerException that names it.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentEmailSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView subHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TranslationButton verifyButton;

  private FragmentEmailSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TranslationTextInputLayout emailInputLayout,
      @NonNull TranslationTextView header, @NonNull TranslationTextView subHeader,
      @NonNull MaterialToolbar toolbar, @NonNull TranslationButton verifyButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.header = header;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_email_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the error code below with id set to the lookup
    // that failed; if only toolbar is missing, four lookups succeed and the message names toolbar.
    missingId: {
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

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TranslationTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TranslationButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast expects the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new FragmentEmailSignInBinding((ConstraintLayout) rootView, emailInput,
          emailInputLayout, header, subHeader, toolbar, verifyButton);
    }
    // Reached only after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

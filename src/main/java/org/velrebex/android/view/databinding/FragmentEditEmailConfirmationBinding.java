/*
 * Binds the email-change confirmation layout, whose only required child is the included otpLayout
 * view wrapped in its own OtpLayoutBinding. bind treats the root as the verification container,
 * finds the included view by id, hands it to OtpLayoutBinding.bind, and stores the nested binding;
 * if the view is absent it throws naming its id.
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

import org.velrebex.android.view.R;

public final class FragmentEditEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailVerificationContainer;

  @NonNull
  public final OtpLayoutBinding otpLayout;

  private FragmentEditEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailVerificationContainer, @NonNull OtpLayoutBinding otpLayout) {
    this.rootView = rootView;
    this.emailVerificationContainer = emailVerificationContainer;
    this.otpLayout = otpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailConfirmationBinding bind(@NonNull View rootView) {
    // The verification container is the root layout itself.
    ConstraintLayout emailVerificationContainer = (ConstraintLayout) rootView;

    // The root cast happens before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before otpLayout is searched; the root is used directly because
    // findChildViewById does not match the root itself.
    int id;
    missingId: {
      id = R.id.otpLayout;
      View otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }
      // The included view is looked up as a plain View and then bound by OtpLayoutBinding, so
      // callers reach its children through the otpLayout field rather than directly.
      OtpLayoutBinding binding_otpLayout = OtpLayoutBinding.bind(otpLayout);

      return new FragmentEditEmailConfirmationBinding((ConstraintLayout) rootView,
          emailVerificationContainer, binding_otpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

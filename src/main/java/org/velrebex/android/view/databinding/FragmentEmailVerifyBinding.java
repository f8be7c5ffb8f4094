/*
 * Binds the email verification layout, a FrameLayout root holding one included OTP section. bind
 * finds that section by ID and wraps it in an OtpLayoutBinding, so callers reach its views through
 * the nested otpLayout field.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class FragmentEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OtpLayoutBinding otpLayout;

  private FragmentEmailVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull OtpLayoutBinding otpLayout) {
    this.rootView = rootView;
    this.otpLayout = otpLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifyBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.otpLayout;
      // Looked up as a plain View, because OtpLayoutBinding.bind, not this class, reads its
      // children.
      View otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }
      OtpLayoutBinding binding_otpLayout = OtpLayoutBinding.bind(otpLayout);

      return new FragmentEmailVerifyBinding((FrameLayout) rootView, binding_otpLayout);
    }
    // Reached only when the otpLayout lookup failed; the exception message gives its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

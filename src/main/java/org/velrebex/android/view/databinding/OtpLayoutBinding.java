/*
 * Wraps the one-time-code layout, whose root is itself the OtpView; inflate and bind both return a
 * binding around that single view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;

import org.velrebex.android.view.R;

/**
 * Binds R.layout.otp_layout, the one-time-code field of the e-mail confirmation
 * (FragmentEditEmailConfirmationBinding.otpLayout): its root is the OtpView itself, as no code looks up
 * a view inside it.
 */
public final class OtpLayoutBinding implements ViewBinding {
  @NonNull
  private final OtpView rootView;

  private OtpLayoutBinding(@NonNull OtpView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OtpView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its layout params; attaching happens below when
    // asked for.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null from Java, so the root is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an OtpView.
    return new OtpLayoutBinding((OtpView) rootView);
  }
}

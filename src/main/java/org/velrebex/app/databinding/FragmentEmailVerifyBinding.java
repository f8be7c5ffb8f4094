/*
 * Holds typed references to the nine views of the fragment_email_verify layout under a
 * CoordinatorLayout root. These are a ConstraintLayout container, five TranslationTextView labels,
 * a divider view, a close icon and an OtpView code entry. inflate builds the tree and hands it to
 * bind. bind finds each view by id in declaration order and either builds the binding or throws,
 * naming the first id that was absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TranslationTextView confirmationTextView;

  @NonNull
  public final ConstraintLayout emailVerificationContainer;

  @NonNull
  public final TranslationTextView invalidCodeTextView;

  /**
   * Typed as plain View, so any widget with this id passes bind's check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TranslationTextView notReceivedTextView;

  /**
   * The code-entry widget from an outside library; bind casts to OtpView, so the view under this
   * id must be of that class.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TranslationTextView resendTextView;

  @NonNull
  public final ImageView verificationCloseIcon;

  @NonNull
  public final TranslationTextView verificationDescriptionTextView;

  /**
   * Private, so instances come only from bind, after all nine lookups succeed.
   */
  private FragmentEmailVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TranslationTextView confirmationTextView,
      @NonNull ConstraintLayout emailVerificationContainer,
      @NonNull TranslationTextView invalidCodeTextView, @NonNull View lineView,
      @NonNull TranslationTextView notReceivedTextView, @NonNull OtpView otpView,
      @NonNull TranslationTextView resendTextView, @NonNull ImageView verificationCloseIcon,
      @NonNull TranslationTextView verificationDescriptionTextView) {
    this.rootView = rootView;
    this.confirmationTextView = confirmationTextView;
    this.emailVerificationContainer = emailVerificationContainer;
    this.invalidCodeTextView = invalidCodeTextView;
    this.lineView = lineView;
    this.notReceivedTextView = notReceivedTextView;
    this.otpView = otpView;
    this.resendTextView = resendTextView;
    this.verificationCloseIcon = verificationCloseIcon;
    this.verificationDescriptionTextView = verificationDescriptionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind needs;
    // with true the inflater would return parent. Parent is still passed so the root receives
    // layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // When several views are absent, only the earliest in this order is reported; later lookups
    // never run.
    missingId: {
      id = R.id.confirmationTextView;
      TranslationTextView confirmationTextView = rootView.findViewById(id);
      if (confirmationTextView == null) {
        break missingId;
      }

      id = R.id.emailVerificationContainer;
      ConstraintLayout emailVerificationContainer = rootView.findViewById(id);
      if (emailVerificationContainer == null) {
        break missingId;
      }

      id = R.id.invalidCodeTextView;
      TranslationTextView invalidCodeTextView = rootView.findViewById(id);
      if (invalidCodeTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.notReceivedTextView;
      TranslationTextView notReceivedTextView = rootView.findViewById(id);
      if (notReceivedTextView == null) {
        break missingId;
      }

      id = R.id.otpView;
      // The assignment casts to OtpView, so a different class under this id throws
      // ClassCastException instead of the missing-view error.
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      TranslationTextView resendTextView = rootView.findViewById(id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.verificationCloseIcon;
      ImageView verificationCloseIcon = rootView.findViewById(id);
      if (verificationCloseIcon == null) {
        break missingId;
      }

      id = R.id.verificationDescriptionTextView;
      TranslationTextView verificationDescriptionTextView = rootView.findViewById(id);
      if (verificationDescriptionTextView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a CoordinatorLayout, unlike the ConstraintLayout
      // child found above.
      return new FragmentEmailVerifyBinding((CoordinatorLayout) rootView, confirmationTextView,
          emailVerificationContainer, invalidCodeTextView, lineView, notReceivedTextView, otpView,
          resendTextView, verificationCloseIcon, verificationDescriptionTextView);
    }
    // Here id is the one whose lookup returned null; getResourceName converts it to a readable
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_info layout into final public fields under a LinearLayout root:
 * six translated buttons, two translated text views and two plain text views. The inflate methods
 * inflate the layout and hand its root to bind, and bind can also be called directly on an
 * existing root. bind resolves the ten ids in the order the fields are declared. It then either
 * constructs the binding with every view present or throws a NullPointerException naming the first
 * id it could not resolve. Nothing is mutable after construction, so each binding belongs to
 * exactly one inflated tree.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton aboutUsCta;

  @NonNull
  public final TextView buildTextView;

  @NonNull
  public final TranslationButton copyTextCta;

  @NonNull
  public final TranslationTextView customerSupportFeedbackLabel;

  @NonNull
  public final TranslationButton faqCta;

  @NonNull
  public final TranslationButton imprintCta;

  @NonNull
  public final TranslationButton openSourceLicencesCta;

  @NonNull
  public final TranslationButton privacyPolicyCta;

  @NonNull
  public final TranslationTextView userHashTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private; instances come only from bind, after it has checked that none of the ten views is
   * missing.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton aboutUsCta, @NonNull TextView buildTextView,
      @NonNull TranslationButton copyTextCta,
      @NonNull TranslationTextView customerSupportFeedbackLabel,
      @NonNull TranslationButton faqCta, @NonNull TranslationButton imprintCta,
      @NonNull TranslationButton openSourceLicencesCta, @NonNull TranslationButton privacyPolicyCta,
      @NonNull TranslationTextView userHashTextView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutUsCta = aboutUsCta;
    this.buildTextView = buildTextView;
    this.copyTextCta = copyTextCta;
    this.customerSupportFeedbackLabel = customerSupportFeedbackLabel;
    this.faqCta = faqCta;
    this.imprintCta = imprintCta;
    this.openSourceLicencesCta = openSourceLicencesCta;
    this.privacyPolicyCta = privacyPolicyCta;
    this.userHashTextView = userHashTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given, not a copy and not one of its children.
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent container and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only reads layout params from parent;
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout lacking any required id fails
    // immediately rather than when a field is later used.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves the id of the first missing view.
    // For example, if aboutUsCta through faqCta resolve but imprintCta does not, id is
    // R.id.imprintCta at the break, and the last four views are never searched for.
    missingId: {
      id = R.id.aboutUsCta;
      TranslationButton aboutUsCta = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCta == null) {
        break missingId;
      }

      id = R.id.buildTextView;
      // buildTextView and versionTextView are plain TextView types, so the lookup only needs the
      // views with these ids to be TextViews.
      TextView buildTextView = ViewBindings.findChildViewById(rootView, id);
      if (buildTextView == null) {
        break missingId;
      }

      id = R.id.copyTextCta;
      TranslationButton copyTextCta = ViewBindings.findChildViewById(rootView, id);
      if (copyTextCta == null) {
        break missingId;
      }

      id = R.id.customerSupportFeedbackLabel;
      TranslationTextView customerSupportFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.faqCta;
      TranslationButton faqCta = ViewBindings.findChildViewById(rootView, id);
      if (faqCta == null) {
        break missingId;
      }

      id = R.id.imprintCta;
      TranslationButton imprintCta = ViewBindings.findChildViewById(rootView, id);
      if (imprintCta == null) {
        break missingId;
      }

      id = R.id.openSourceLicencesCta;
      TranslationButton openSourceLicencesCta = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicencesCta == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCta;
      TranslationButton privacyPolicyCta = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCta == null) {
        break missingId;
      }

      id = R.id.userHashTextView;
      TranslationTextView userHashTextView = ViewBindings.findChildViewById(rootView, id);
      if (userHashTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; rootView must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentInfoBinding((LinearLayout) rootView, aboutUsCta, buildTextView,
          copyTextCta, customerSupportFeedbackLabel, faqCta, imprintCta, openSourceLicencesCta,
          privacyPolicyCta, userHashTextView, versionTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

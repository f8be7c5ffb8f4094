/*
 * Inflates the fragment_info layout, or wraps a tree that is already inflated, and exposes its ten
 * child views as typed final fields so callers skip repeated lookups. Both inflate overloads end
 * in bind, which is the only place views are looked up. bind either returns a fully populated
 * instance or throws, so no public field is null once an instance exists. The root must be a
 * LinearLayout because bind casts it, and getRoot hands that same view back to whoever shows it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Holds only view references and no other state; each instance belongs to the single tree passed
 * to bind.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which lets getRoot declare LinearLayout instead of
   * plain View.
   */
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
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull TranslationButton aboutUsCta,
      @NonNull TextView buildTextView, @NonNull TranslationButton copyTextCta,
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
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still applies the parent's layout params during
    // inflation, while attachment is left to attachToParent. When that flag is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Finishing the block returns; only a break falls through to the throw.
    missingId: {
      // Lookups stop at the first absence. If aboutUsCta is found but buildTextView is not, id
      // holds R.id.buildTextView at the break, and the remaining eight views are never searched.
      id = R.id.aboutUsCta;
      TranslationButton aboutUsCta = rootView.findViewById(id);
      if (aboutUsCta == null) {
        break missingId;
      }

      id = R.id.buildTextView;
      TextView buildTextView = rootView.findViewById(id);
      if (buildTextView == null) {
        break missingId;
      }

      id = R.id.copyTextCta;
      TranslationButton copyTextCta = rootView.findViewById(id);
      if (copyTextCta == null) {
        break missingId;
      }

      id = R.id.customerSupportFeedbackLabel;
      TranslationTextView customerSupportFeedbackLabel = rootView.findViewById(id);
      if (customerSupportFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.faqCta;
      TranslationButton faqCta = rootView.findViewById(id);
      if (faqCta == null) {
        break missingId;
      }

      id = R.id.imprintCta;
      TranslationButton imprintCta = rootView.findViewById(id);
      if (imprintCta == null) {
        break missingId;
      }

      id = R.id.openSourceLicencesCta;
      TranslationButton openSourceLicencesCta = rootView.findViewById(id);
      if (openSourceLicencesCta == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCta;
      TranslationButton privacyPolicyCta = rootView.findViewById(id);
      if (privacyPolicyCta == null) {
        break missingId;
      }

      id = R.id.userHashTextView;
      TranslationTextView userHashTextView = rootView.findViewById(id);
      if (userHashTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child id was found.
      return new FragmentInfoBinding((LinearLayout) rootView, aboutUsCta, buildTextView,
          copyTextCta, customerSupportFeedbackLabel, faqCta, imprintCta, openSourceLicencesCta,
          privacyPolicyCta, userHashTextView, versionTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

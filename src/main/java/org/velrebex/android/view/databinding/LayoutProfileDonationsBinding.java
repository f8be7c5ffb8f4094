/*
 * Binds the profile donations layout, a LinearLayout root that holds a donation history container,
 * a nested stats binding, a footer with two buttons, and a FragmentContainerView named
 * subManagementContainer. Both inflate overloads funnel into bind. bind resolves six children in
 * order, wraps the stats view with LayoutProfileDonationStatsBinding, and throws an exception
 * naming the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutProfileDonationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout donationHistoryContainer;

  /**
   * Holds a nested binding, so the total and year stat items are reached through
   * donationStatContainer rather than from this class.
   */
  @NonNull
  public final LayoutProfileDonationStatsBinding donationStatContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TranslationButton learnMoreCta;

  @NonNull
  public final TranslationButton seeAllDonationsButton;

  @NonNull
  public final FragmentContainerView subManagementContainer;

  private LayoutProfileDonationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout donationHistoryContainer,
      @NonNull LayoutProfileDonationStatsBinding donationStatContainer,
      @NonNull LinearLayout footerContainer, @NonNull TranslationButton learnMoreCta,
      @NonNull TranslationButton seeAllDonationsButton,
      @NonNull FragmentContainerView subManagementContainer) {
    this.rootView = rootView;
    this.donationHistoryContainer = donationHistoryContainer;
    this.donationStatContainer = donationStatContainer;
    this.footerContainer = footerContainer;
    this.learnMoreCta = learnMoreCta;
    this.seeAllDonationsButton = seeAllDonationsButton;
    this.subManagementContainer = subManagementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached root, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent's layout params are kept but the layout root is returned for
    // bind. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_profile_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDonationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donationHistoryContainer;
      LinearLayout donationHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationHistoryContainer == null) {
        break missingId;
      }

      id = R.id.donationStatContainer;
      View donationStatContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationStatContainer == null) {
        break missingId;
      }
      // LayoutProfileDonationStatsBinding.bind runs on the found view and throws if total or year
      // is missing inside it, before the footer lookups below run.
      LayoutProfileDonationStatsBinding donationStatContainer1 = LayoutProfileDonationStatsBinding.bind(donationStatContainer);

      // The resource id is footer_container while the field is footerContainer, so a missing view
      // is reported as footer_container.
      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreCta;
      TranslationButton learnMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCta == null) {
        break missingId;
      }

      id = R.id.seeAllDonationsButton;
      TranslationButton seeAllDonationsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllDonationsButton == null) {
        break missingId;
      }

      id = R.id.subManagementContainer;
      FragmentContainerView subManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (subManagementContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new LayoutProfileDonationsBinding((LinearLayout) rootView, donationHistoryContainer,
          donationStatContainer1, footerContainer, learnMoreCta, seeAllDonationsButton,
          subManagementContainer);
    }
    // id holds whichever id was tried last, and getResourceName renders it as a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

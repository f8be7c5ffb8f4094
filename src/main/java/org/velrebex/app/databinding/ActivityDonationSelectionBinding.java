/*
 * Gives typed, final references to the views of the donation selection layout, so callers need no
 * findViewById calls of their own. inflate builds R.layout.activity_donation_selection, attaches
 * it to a parent only if asked, and hands the root to bind. bind looks up each view by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The included
 * donationSelectionLayout is wrapped in its own LayoutDonationSelectionBinding, so that binding's
 * lookups run inside this one.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was made from.
 */
public final class ActivityDonationSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to FrameLayout, so
   * binding a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView checkoutFragmentContainer;

  @NonNull
  public final LinearLayout donationFooterContainer;

  @NonNull
  public final TextView donationPickerAmountHeader;

  @NonNull
  public final View donationPickerBackground;

  @NonNull
  public final Button donationPickerButton;

  @NonNull
  public final TextView donationPickerCampaignCaption;

  @NonNull
  public final ImageView donationPickerFAQButton;

  @NonNull
  public final LinearLayout donationPickerFooterSection;

  @NonNull
  public final LinearLayout donationPickerHeaderSection;

  @NonNull
  public final TextView donationPickerMealsHeader;

  @NonNull
  public final TranslationTextView donationPickerProvideText;

  @NonNull
  public final FrameLayout donationPickerSelectionContainer;

  @NonNull
  public final MaterialToolbar donationPickerToolbar;

  @NonNull
  public final TranslationTextView donationPickerWFPText;

  @NonNull
  public final FrameLayout donationProgressContainer;

  /**
   * Holds a binding rather than a view; the included layout's outermost view is reached through
   * its getRoot.
   */
  @NonNull
  public final LayoutDonationSelectionBinding donationSelectionLayout;

  @NonNull
  public final FrameLayout paymentLoadingLayout;

  /**
   * Parameters follow the field order, and bind passes arguments in that same order, so adding a
   * view means changing the field, the parameter and the bind call together.
   */
  private ActivityDonationSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView checkoutFragmentContainer,
      @NonNull LinearLayout donationFooterContainer,
      @NonNull TextView donationPickerAmountHeader, @NonNull View donationPickerBackground,
      @NonNull Button donationPickerButton, @NonNull TextView donationPickerCampaignCaption,
      @NonNull ImageView donationPickerFAQButton,
      @NonNull LinearLayout donationPickerFooterSection,
      @NonNull LinearLayout donationPickerHeaderSection,
      @NonNull TextView donationPickerMealsHeader,
      @NonNull TranslationTextView donationPickerProvideText,
      @NonNull FrameLayout donationPickerSelectionContainer,
      @NonNull MaterialToolbar donationPickerToolbar,
      @NonNull TranslationTextView donationPickerWFPText,
      @NonNull FrameLayout donationProgressContainer,
      @NonNull LayoutDonationSelectionBinding donationSelectionLayout,
      @NonNull FrameLayout paymentLoadingLayout) {
    this.rootView = rootView;
    this.checkoutFragmentContainer = checkoutFragmentContainer;
    this.donationFooterContainer = donationFooterContainer;
    this.donationPickerAmountHeader = donationPickerAmountHeader;
    this.donationPickerBackground = donationPickerBackground;
    this.donationPickerButton = donationPickerButton;
    this.donationPickerCampaignCaption = donationPickerCampaignCaption;
    this.donationPickerFAQButton = donationPickerFAQButton;
    this.donationPickerFooterSection = donationPickerFooterSection;
    this.donationPickerHeaderSection = donationPickerHeaderSection;
    this.donationPickerMealsHeader = donationPickerMealsHeader;
    this.donationPickerProvideText = donationPickerProvideText;
    this.donationPickerSelectionContainer = donationPickerSelectionContainer;
    this.donationPickerToolbar = donationPickerToolbar;
    this.donationPickerWFPText = donationPickerWFPText;
    this.donationProgressContainer = donationProgressContainer;
    this.donationSelectionLayout = donationSelectionLayout;
    this.paymentLoadingLayout = paymentLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDonationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // the returned tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done by hand, because inflating with
    // attachment returns the parent rather than the new root, and bind needs the root. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_donation_selection, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return at its
    // end is the only way out on success.
    missingId: {
      id = R.id.checkoutFragmentContainer;
      // findViewById searches rootView and its descendants and infers its return type from this
      // variable, so a view of an unexpected class fails with ClassCastException rather than null.
      FragmentContainerView checkoutFragmentContainer = rootView.findViewById(id);
      if (checkoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.donationFooterContainer;
      LinearLayout donationFooterContainer = rootView.findViewById(id);
      if (donationFooterContainer == null) {
        break missingId;
      }

      id = R.id.donationPickerAmountHeader;
      TextView donationPickerAmountHeader = rootView.findViewById(id);
      if (donationPickerAmountHeader == null) {
        break missingId;
      }

      id = R.id.donationPickerBackground;
      View donationPickerBackground = rootView.findViewById(id);
      if (donationPickerBackground == null) {
        break missingId;
      }

      id = R.id.donationPickerButton;
      Button donationPickerButton = rootView.findViewById(id);
      if (donationPickerButton == null) {
        break missingId;
      }

      id = R.id.donationPickerCampaignCaption;
      TextView donationPickerCampaignCaption = rootView.findViewById(id);
      if (donationPickerCampaignCaption == null) {
        break missingId;
      }

      id = R.id.donationPickerFAQButton;
      ImageView donationPickerFAQButton = rootView.findViewById(id);
      if (donationPickerFAQButton == null) {
        break missingId;
      }

      id = R.id.donationPickerFooterSection;
      LinearLayout donationPickerFooterSection = rootView.findViewById(id);
      if (donationPickerFooterSection == null) {
        break missingId;
      }

      id = R.id.donationPickerHeaderSection;
      LinearLayout donationPickerHeaderSection = rootView.findViewById(id);
      if (donationPickerHeaderSection == null) {
        break missingId;
      }

      id = R.id.donationPickerMealsHeader;
      TextView donationPickerMealsHeader = rootView.findViewById(id);
      if (donationPickerMealsHeader == null) {
        break missingId;
      }

      id = R.id.donationPickerProvideText;
      TranslationTextView donationPickerProvideText = rootView.findViewById(id);
      if (donationPickerProvideText == null) {
        break missingId;
      }

      id = R.id.donationPickerSelectionContainer;
      FrameLayout donationPickerSelectionContainer = rootView.findViewById(id);
      if (donationPickerSelectionContainer == null) {
        break missingId;
      }

      id = R.id.donationPickerToolbar;
      MaterialToolbar donationPickerToolbar = rootView.findViewById(id);
      if (donationPickerToolbar == null) {
        break missingId;
      }

      id = R.id.donationPickerWFPText;
      TranslationTextView donationPickerWFPText = rootView.findViewById(id);
      if (donationPickerWFPText == null) {
        break missingId;
      }

      id = R.id.donationProgressContainer;
      FrameLayout donationProgressContainer = rootView.findViewById(id);
      if (donationProgressContainer == null) {
        break missingId;
      }

      id = R.id.donationSelectionLayout;
      // Fetched as a plain View because it is the root of an included layout; the following line
      // binds that subtree.
      View donationSelectionLayout = rootView.findViewById(id);
      if (donationSelectionLayout == null) {
        break missingId;
      }
      // The nested bind runs before paymentLoadingLayout is checked, so if it throws, its
      // exception is seen first even when paymentLoadingLayout is also missing.
      LayoutDonationSelectionBinding binding_donationSelectionLayout = LayoutDonationSelectionBinding.bind(donationSelectionLayout);

      id = R.id.paymentLoadingLayout;
      FrameLayout paymentLoadingLayout = rootView.findViewById(id);
      if (paymentLoadingLayout == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's outermost view is a FrameLayout.
      return new ActivityDonationSelectionBinding((FrameLayout) rootView, checkoutFragmentContainer,
          donationFooterContainer, donationPickerAmountHeader, donationPickerBackground,
          donationPickerButton, donationPickerCampaignCaption, donationPickerFAQButton,
          donationPickerFooterSection, donationPickerHeaderSection, donationPickerMealsHeader,
          donationPickerProvideText, donationPickerSelectionContainer, donationPickerToolbar,
          donationPickerWFPText, donationProgressContainer, binding_donationSelectionLayout,
          paymentLoadingLayout);
    }
    // Reached only through a break. At that point id holds the lookup that returned null, and
    // getResourceName gives its full name, such as "org.velrebex.app:id/donationPickerButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one id, the first missing in lookup order; later views are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

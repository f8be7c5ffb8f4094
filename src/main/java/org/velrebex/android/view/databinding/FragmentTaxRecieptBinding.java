/*
 * Holds typed references to the tax receipt form layout, whose root is a ContentStateView. The
 * form has name, address and tax inputs, each paired with a layout field, plus a header, image,
 * description and email texts, an app bar, a close icon, a scroll view, a send button and an inner
 * LinearLayout. Both inflate methods inflate the layout and hand the root to bind, and bind can
 * also be used on a view inflated elsewhere. bind checks all seventeen children in alphabetical
 * order and builds the holder only if every one of them is present, so no field is ever null.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentTaxRecieptBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot; scrollView and taxReceiptView are separate children found
   * inside it.
   */
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final TextInputEditText addressInput;

  /**
   * The layout field that goes with addressInput; the first and last name pairs follow the same
   * pattern.
   */
  @NonNull
  public final TranslationTextInputLayout addressInputLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TranslationTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TranslationTextInputLayout lastNameInputLayout;

  @NonNull
  public final MaterialTextView receiptDescription;

  @NonNull
  public final MaterialTextView receiptEmail;

  @NonNull
  public final TranslationTextView receiptHeader;

  @NonNull
  public final ImageView receiptImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TranslationButton sendReceiptButton;

  /**
   * Goes with taxNumberInputLayout. The two names differ, so search for both ids when changing the
   * layout.
   */
  @NonNull
  public final TextInputEditText taxIdInput;

  @NonNull
  public final TranslationTextInputLayout taxNumberInputLayout;

  @NonNull
  public final LinearLayout taxReceiptView;

  /**
   * Private, so bind is the only way to create an instance; every field is final and set exactly
   * once here.
   */
  private FragmentTaxRecieptBinding(@NonNull ContentStateView rootView,
      @NonNull TextInputEditText addressInput,
      @NonNull TranslationTextInputLayout addressInputLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView closeIcon, @NonNull TextInputEditText firstNameInput,
      @NonNull TranslationTextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TranslationTextInputLayout lastNameInputLayout,
      @NonNull MaterialTextView receiptDescription, @NonNull MaterialTextView receiptEmail,
      @NonNull TranslationTextView receiptHeader, @NonNull ImageView receiptImageView,
      @NonNull NestedScrollView scrollView, @NonNull TranslationButton sendReceiptButton,
      @NonNull TextInputEditText taxIdInput,
      @NonNull TranslationTextInputLayout taxNumberInputLayout,
      @NonNull LinearLayout taxReceiptView) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.appBarLayout = appBarLayout;
    this.closeIcon = closeIcon;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.receiptDescription = receiptDescription;
    this.receiptEmail = receiptEmail;
    this.receiptHeader = receiptHeader;
    this.receiptImageView = receiptImageView;
    this.scrollView = scrollView;
    this.sendReceiptButton = sendReceiptButton;
    this.taxIdInput = taxIdInput;
    this.taxNumberInputLayout = taxNumberInputLayout;
    this.taxReceiptView = taxReceiptView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to parent only when attachToParent is
    // true. In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tax_reciept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxRecieptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that failed.
    missingId: {
      // The lookups run in the same order as the fields. Adding a view to the layout means adding
      // a step here, a field, and a constructor argument in matching position.
      id = R.id.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TranslationTextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TranslationTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TranslationTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.receiptDescription;
      MaterialTextView receiptDescription = ViewBindings.findChildViewById(rootView, id);
      if (receiptDescription == null) {
        break missingId;
      }

      id = R.id.receiptEmail;
      MaterialTextView receiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmail == null) {
        break missingId;
      }

      id = R.id.receiptHeader;
      TranslationTextView receiptHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptHeader == null) {
        break missingId;
      }

      id = R.id.receiptImageView;
      ImageView receiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageView == null) {
        break missingId;
      }

      // If both closeIcon and scrollView were missing, the error would name closeIcon, because its
      // check comes earlier and the block stops at the first failure.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendReceiptButton;
      TranslationButton sendReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptButton == null) {
        break missingId;
      }

      id = R.id.taxIdInput;
      TextInputEditText taxIdInput = ViewBindings.findChildViewById(rootView, id);
      if (taxIdInput == null) {
        break missingId;
      }

      id = R.id.taxNumberInputLayout;
      TranslationTextInputLayout taxNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.taxReceiptView;
      LinearLayout taxReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (taxReceiptView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ContentStateView; any other root type throws
      // ClassCastException before the holder is built.
      return new FragmentTaxRecieptBinding((ContentStateView) rootView, addressInput,
          addressInputLayout, appBarLayout, closeIcon, firstNameInput, firstNameInputLayout,
          lastNameInput, lastNameInputLayout, receiptDescription, receiptEmail, receiptHeader,
          receiptImageView, scrollView, sendReceiptButton, taxIdInput, taxNumberInputLayout,
          taxReceiptView);
    }
    // The message carries the full package:type/entry resource name of the single missing view, so
    // one run reports at most one problem even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

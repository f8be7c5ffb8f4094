/*
 * Wraps the fragment_tax_reciept layout, a LinearLayout form with name, address and tax-number
 * inputs and their input layouts, receipt texts, an image, a close icon, a progress bar and a send
 * button. inflate creates the tree and always ends in bind, which finds the sixteen child views
 * one after another and stops at the first absent one with a NullPointerException naming its id.
 * Once all are found, the binding holds each view as a final field, and the root itself is exposed
 * twice, through getRoot() and as taxReceiptView.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentTaxRecieptBinding implements ViewBinding {
  /**
   * Same object as taxReceiptView; both come from the single view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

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
  public final ProgressBar progressLoading;

  @NonNull
  public final MaterialTextView receiptDescription;

  @NonNull
  public final MaterialTextView receiptEmail;

  @NonNull
  public final TranslationTextView receiptHeader;

  @NonNull
  public final ImageView receiptImageView;

  @NonNull
  public final TranslationButton sendReceiptButton;

  @NonNull
  public final TextInputEditText taxIdInput;

  @NonNull
  public final TranslationTextInputLayout taxNumberInputLayout;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so it is never null once
   * rootView is not.
   */
  @NonNull
  public final LinearLayout taxReceiptView;

  private FragmentTaxRecieptBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addressInput,
      @NonNull TranslationTextInputLayout addressInputLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView closeIcon,
      @NonNull TextInputEditText firstNameInput,
      @NonNull TranslationTextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TranslationTextInputLayout lastNameInputLayout,
      @NonNull ProgressBar progressLoading, @NonNull MaterialTextView receiptDescription,
      @NonNull MaterialTextView receiptEmail, @NonNull TranslationTextView receiptHeader,
      @NonNull ImageView receiptImageView, @NonNull TranslationButton sendReceiptButton,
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
    this.progressLoading = progressLoading;
    this.receiptDescription = receiptDescription;
    this.receiptEmail = receiptEmail;
    this.receiptHeader = receiptHeader;
    this.receiptImageView = receiptImageView;
    this.sendReceiptButton = sendReceiptButton;
    this.taxIdInput = taxIdInput;
    this.taxNumberInputLayout = taxNumberInputLayout;
    this.taxReceiptView = taxReceiptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done just after by addView so that bind
    // always receives the layout root rather than the parent, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_tax_reciept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxRecieptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the view that was missing; checks run in the declared order, so with several absent
    // views only the first is reported.
    missingId: {
      id = R.id.addressInput;
      // findChildViewById returns a generic type inferred from the variable, so a view of the
      // wrong class under this id throws ClassCastException at the assignment rather than yielding
      // null.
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

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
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

      // This is the last child lookup; a view added to the layout needs its own step here, a field
      // and a constructor argument, or the binding will not expose it.
      id = R.id.taxNumberInputLayout;
      TranslationTextInputLayout taxNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberInputLayout == null) {
        break missingId;
      }

      // taxReceiptView is taken from the root itself rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout taxReceiptView = (LinearLayout) rootView;

      return new FragmentTaxRecieptBinding((LinearLayout) rootView, addressInput, addressInputLayout,
          appBarLayout, closeIcon, firstNameInput, firstNameInputLayout, lastNameInput,
          lastNameInputLayout, progressLoading, receiptDescription, receiptEmail, receiptHeader,
          receiptImageView, sendReceiptButton, taxIdInput, taxNumberInputLayout, taxReceiptView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

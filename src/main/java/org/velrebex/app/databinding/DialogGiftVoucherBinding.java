/*
 * Binds the gift voucher dialog layout to five typed child views under a FrameLayout root. Both
 * inflate overloads create the view without attaching it, add it to the parent only on request,
 * and return bind's result. bind checks the children in declaration order, and the first missing
 * one aborts with a NullPointerException naming its id. The binding object is built only after
 * every lookup has succeeded.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Every field is assigned once in the private constructor, which is reached only from bind, so
 * none of them can be null.
 */
public final class DialogGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * The call-to-action button is a TranslationButton, unlike the plain ImageView children, so a
   * layout change to another button type would make the lookup's inferred type fail at runtime.
   */
  @NonNull
  public final TranslationButton giftVoucherDialogCta;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView voucherClaimBody;

  @NonNull
  public final TranslationTextView voucherClaimTitle;

  private DialogGiftVoucherBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull TranslationButton giftVoucherDialogCta, @NonNull ImageView imageView,
      @NonNull TranslationTextView voucherClaimBody,
      @NonNull TranslationTextView voucherClaimTitle) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.giftVoucherDialogCta = giftVoucherDialogCta;
    this.imageView = imageView;
    this.voucherClaimBody = voucherClaimBody;
    this.voucherClaimTitle = voucherClaimTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached dialog root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the FrameLayout itself. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from closeView to voucherClaimTitle. If both the body and the title are missing,
    // only voucherClaimBody is reported, because the search stops at the first absence.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.giftVoucherDialogCta;
      TranslationButton giftVoucherDialogCta = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherDialogCta == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.voucherClaimBody;
      TranslationTextView voucherClaimBody = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimBody == null) {
        break missingId;
      }

      id = R.id.voucherClaimTitle;
      TranslationTextView voucherClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherClaimTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException before a binding is created.
      return new DialogGiftVoucherBinding((FrameLayout) rootView, closeView, giftVoucherDialogCta,
          imageView, voucherClaimBody, voucherClaimTitle);
    }
    // id still holds the failed lookup's value here, so getResourceName yields a name such as
    // package:id/imageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

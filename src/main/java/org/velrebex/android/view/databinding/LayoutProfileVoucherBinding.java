/*
 * Gives typed access to the views of the profile voucher card layout, whose root is a
 * MaterialCardView holding eight required children. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up each child by id in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.STMTextInputEditText;

public final class LayoutProfileVoucherBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose MaterialCardView return type spares callers
   * a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationTextView claimText;

  @NonNull
  public final TranslationButton claimVoucherCta;

  @NonNull
  public final ImageView expander;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout voucherContainer;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final STMTextInputEditText voucherInput;

  @NonNull
  public final TranslationTextInputLayout voucherInputLayout;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutProfileVoucherBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationTextView claimText, @NonNull TranslationButton claimVoucherCta,
      @NonNull ImageView expander, @NonNull ConstraintLayout titleContainer,
      @NonNull LinearLayout voucherContainer, @NonNull ImageView voucherIcon,
      @NonNull STMTextInputEditText voucherInput,
      @NonNull TranslationTextInputLayout voucherInputLayout) {
    this.rootView = rootView;
    this.claimText = claimText;
    this.claimVoucherCta = claimVoucherCta;
    this.expander = expander;
    this.titleContainer = titleContainer;
    this.voucherContainer = voucherContainer;
    this.voucherIcon = voucherIcon;
    this.voucherInput = voucherInput;
    this.voucherInputLayout = voucherInputLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutProfileVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent here only supplies layout params for the root,
    // and attaching is done by the step below.
    View root = inflater.inflate(R.layout.layout_profile_voucher, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block gives every failed lookup one shared exit, and id still holds the id that
    // failed when control leaves it.
    missingId: {
      // Lookups run in this order, so when both claimText and voucherInput are missing only
      // claimText is named in the error.
      id = R.id.claimText;
      TranslationTextView claimText = ViewBindings.findChildViewById(rootView, id);
      if (claimText == null) {
        break missingId;
      }

      id = R.id.claimVoucherCta;
      TranslationButton claimVoucherCta = ViewBindings.findChildViewById(rootView, id);
      if (claimVoucherCta == null) {
        break missingId;
      }

      id = R.id.expander;
      ImageView expander = ViewBindings.findChildViewById(rootView, id);
      if (expander == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.voucherContainer;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      id = R.id.voucherIcon;
      ImageView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.voucherInput;
      STMTextInputEditText voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }

      id = R.id.voucherInputLayout;
      TranslationTextInputLayout voucherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutProfileVoucherBinding((MaterialCardView) rootView, claimText,
          claimVoucherCta, expander, titleContainer, voucherContainer, voucherIcon, voucherInput,
          voucherInputLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the gift summary layout. Both inflate overloads build
 * the tree from R.layout.layout_gift_summary and pass it to bind. bind resolves fifteen children
 * by ID, then hands them and the root to the private constructor. It either returns a binding with
 * every field set or throws, naming the first ID it could not find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * One instance wraps one view tree. Every field is final, and bind constructs only after all
 * lookups return non-null, so no field of a returned binding is null.
 */
public final class LayoutGiftSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A fragment host. The binding only holds the reference and places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView checkoutCtaContainer;

  /**
   * The TranslationTextView fields here sit beside plain TextView fields with the same name
   * prefix, such as giftSummaryAmount with giftSummaryAmountMeals and giftSummaryAmountValue. Code
   * writing to them must use the field's own type.
   */
  @NonNull
  public final TranslationTextView giftSummaryAmount;

  @NonNull
  public final TextView giftSummaryAmountMeals;

  @NonNull
  public final TextView giftSummaryAmountValue;

  @NonNull
  public final TranslationTextView giftSummaryDate;

  @NonNull
  public final TextView giftSummaryDateValue;

  @NonNull
  public final TranslationTextView giftSummaryMessage;

  @NonNull
  public final TextView giftSummaryMessageText;

  /**
   * A second fragment host, separate from checkoutCtaContainer. Each is found by its own ID, so
   * the two stay distinct references.
   */
  @NonNull
  public final FragmentContainerView giftSummaryPaymentContainer;

  @NonNull
  public final TranslationTextView giftSummaryReceiver;

  @NonNull
  public final TextView giftSummaryReceiverEmail;

  @NonNull
  public final TextView giftSummaryReceiverName;

  @NonNull
  public final TranslationTextView giftSummarySender;

  @NonNull
  public final TextView giftSummarySenderEmail;

  @NonNull
  public final TextView giftSummarySenderName;

  /**
   * Private, so instances come only from bind, which has already checked every argument. This
   * constructor only assigns and checks nothing.
   */
  private LayoutGiftSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView checkoutCtaContainer,
      @NonNull TranslationTextView giftSummaryAmount, @NonNull TextView giftSummaryAmountMeals,
      @NonNull TextView giftSummaryAmountValue, @NonNull TranslationTextView giftSummaryDate,
      @NonNull TextView giftSummaryDateValue, @NonNull TranslationTextView giftSummaryMessage,
      @NonNull TextView giftSummaryMessageText,
      @NonNull FragmentContainerView giftSummaryPaymentContainer,
      @NonNull TranslationTextView giftSummaryReceiver, @NonNull TextView giftSummaryReceiverEmail,
      @NonNull TextView giftSummaryReceiverName, @NonNull TranslationTextView giftSummarySender,
      @NonNull TextView giftSummarySenderEmail, @NonNull TextView giftSummarySenderName) {
    this.rootView = rootView;
    this.checkoutCtaContainer = checkoutCtaContainer;
    this.giftSummaryAmount = giftSummaryAmount;
    this.giftSummaryAmountMeals = giftSummaryAmountMeals;
    this.giftSummaryAmountValue = giftSummaryAmountValue;
    this.giftSummaryDate = giftSummaryDate;
    this.giftSummaryDateValue = giftSummaryDateValue;
    this.giftSummaryMessage = giftSummaryMessage;
    this.giftSummaryMessageText = giftSummaryMessageText;
    this.giftSummaryPaymentContainer = giftSummaryPaymentContainer;
    this.giftSummaryReceiver = giftSummaryReceiver;
    this.giftSummaryReceiverEmail = giftSummaryReceiverEmail;
    this.giftSummaryReceiverName = giftSummaryReceiverName;
    this.giftSummarySender = giftSummarySender;
    this.giftSummarySenderEmail = giftSummarySenderEmail;
    this.giftSummarySenderName = giftSummarySenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a
   * container. The caller must add it to a parent.
   */
  @NonNull
  public static LayoutGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static LayoutGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs. A
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_gift_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries these IDs, not only one made by inflate. The root itself must be
   * a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutGiftSummaryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.checkoutCtaContainer;
      // findChildViewById searches the root's descendants at any depth. An ID set only on the root
      // itself is not found.
      FragmentContainerView checkoutCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCtaContainer == null) {
        break missingId;
      }

      id = R.id.giftSummaryAmount;
      TranslationTextView giftSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryAmount == null) {
        break missingId;
      }

      id = R.id.giftSummaryAmountMeals;
      TextView giftSummaryAmountMeals = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryAmountMeals == null) {
        break missingId;
      }

      id = R.id.giftSummaryAmountValue;
      TextView giftSummaryAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryAmountValue == null) {
        break missingId;
      }

      // Example: if giftSummaryDate and giftSummarySenderName are both absent, the break fires
      // here with id at R.id.giftSummaryDate, so only that name appears in the message.
      id = R.id.giftSummaryDate;
      TranslationTextView giftSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryDate == null) {
        break missingId;
      }

      id = R.id.giftSummaryDateValue;
      TextView giftSummaryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryDateValue == null) {
        break missingId;
      }

      id = R.id.giftSummaryMessage;
      TranslationTextView giftSummaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryMessage == null) {
        break missingId;
      }

      id = R.id.giftSummaryMessageText;
      TextView giftSummaryMessageText = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryMessageText == null) {
        break missingId;
      }

      id = R.id.giftSummaryPaymentContainer;
      FragmentContainerView giftSummaryPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryPaymentContainer == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiver;
      TranslationTextView giftSummaryReceiver = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryReceiver == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiverEmail;
      TextView giftSummaryReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryReceiverEmail == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiverName;
      TextView giftSummaryReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryReceiverName == null) {
        break missingId;
      }

      id = R.id.giftSummarySender;
      TranslationTextView giftSummarySender = ViewBindings.findChildViewById(rootView, id);
      if (giftSummarySender == null) {
        break missingId;
      }

      id = R.id.giftSummarySenderEmail;
      TextView giftSummarySenderEmail = ViewBindings.findChildViewById(rootView, id);
      if (giftSummarySenderEmail == null) {
        break missingId;
      }

      id = R.id.giftSummarySenderName;
      TextView giftSummarySenderName = ViewBindings.findChildViewById(rootView, id);
      if (giftSummarySenderName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new LayoutGiftSummaryBinding((ConstraintLayout) rootView, checkoutCtaContainer,
          giftSummaryAmount, giftSummaryAmountMeals, giftSummaryAmountValue, giftSummaryDate,
          giftSummaryDateValue, giftSummaryMessage, giftSummaryMessageText,
          giftSummaryPaymentContainer, giftSummaryReceiver, giftSummaryReceiverEmail,
          giftSummaryReceiverName, giftSummarySender, giftSummarySenderEmail, giftSummarySenderName);
    }
    // Turns the int ID back into its resource name, so the message shows a readable ID rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

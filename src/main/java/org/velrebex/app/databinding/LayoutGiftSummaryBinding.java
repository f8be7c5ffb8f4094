/*
 * Holds typed references to every view of the gift summary layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up fifteen child views by id in a fixed order. It stops at the first one it cannot find and
 * throws with that view's resource name. Only when all fifteen are present does it build the
 * instance through the private constructor, and the resulting fields are final and never
 * reassigned.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutGiftSummaryBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the view it is given to that type,
   * and getRoot returns it with that narrower type in place of the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final FragmentContainerView giftSummaryPaymentContainer;

  @NonNull
  public final TranslationTextView giftSummaryReceiver;

  @NonNull
  public final TextView giftSummaryReceiverEmail;

  @NonNull
  public final TextView giftSummaryReceiverName;

  @NonNull
  public final TranslationButton giftSummarySendCta;

  @NonNull
  public final TranslationTextView giftSummarySender;

  @NonNull
  public final TextView giftSummarySenderEmail;

  @NonNull
  public final TextView giftSummarySenderName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private LayoutGiftSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView giftSummaryAmount, @NonNull TextView giftSummaryAmountMeals,
      @NonNull TextView giftSummaryAmountValue, @NonNull TranslationTextView giftSummaryDate,
      @NonNull TextView giftSummaryDateValue, @NonNull TranslationTextView giftSummaryMessage,
      @NonNull TextView giftSummaryMessageText,
      @NonNull FragmentContainerView giftSummaryPaymentContainer,
      @NonNull TranslationTextView giftSummaryReceiver, @NonNull TextView giftSummaryReceiverEmail,
      @NonNull TextView giftSummaryReceiverName, @NonNull TranslationButton giftSummarySendCta,
      @NonNull TranslationTextView giftSummarySender, @NonNull TextView giftSummarySenderEmail,
      @NonNull TextView giftSummarySenderName) {
    this.rootView = rootView;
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
    this.giftSummarySendCta = giftSummarySendCta;
    this.giftSummarySender = giftSummarySender;
    this.giftSummarySenderEmail = giftSummarySenderEmail;
    this.giftSummarySenderName = giftSummarySenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent, and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static LayoutGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With
   * false, parent may be null and is only used to build the root's layout params.
   */
  @NonNull
  public static LayoutGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets parent supply the layout params while the
    // root stays detached. As a result, inflate returns the layout's own top view rather than the
    // parent, and that view is what bind receives.
    View root = inflater.inflate(R.layout.layout_gift_summary, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same placement as inflating attached, while
      // root still refers to the layout's top view.
      parent.addView(root);
    }
    // bind throws if any expected view is missing, so a layout that does not match these fields
    // fails here rather than later on first use.
    return bind(root);
  }

  /**
   * Expects the top view of this layout. The cast to ConstraintLayout in the final step throws
   * ClassCastException if rootView is of another type, even after all fifteen lookups succeed.
   */
  @NonNull
  public static LayoutGiftSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the only exit for a failed lookup: break jumps past the return to the
    // error path, with id still holding the value that was not found. The label and the String
    // below share a name, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first of them in this order, starting with giftSummaryAmount.
      id = R.id.giftSummaryAmount;
      TranslationTextView giftSummaryAmount = rootView.findViewById(id);
      if (giftSummaryAmount == null) {
        break missingId;
      }

      id = R.id.giftSummaryAmountMeals;
      TextView giftSummaryAmountMeals = rootView.findViewById(id);
      if (giftSummaryAmountMeals == null) {
        break missingId;
      }

      id = R.id.giftSummaryAmountValue;
      TextView giftSummaryAmountValue = rootView.findViewById(id);
      if (giftSummaryAmountValue == null) {
        break missingId;
      }

      id = R.id.giftSummaryDate;
      TranslationTextView giftSummaryDate = rootView.findViewById(id);
      if (giftSummaryDate == null) {
        break missingId;
      }

      id = R.id.giftSummaryDateValue;
      TextView giftSummaryDateValue = rootView.findViewById(id);
      if (giftSummaryDateValue == null) {
        break missingId;
      }

      id = R.id.giftSummaryMessage;
      TranslationTextView giftSummaryMessage = rootView.findViewById(id);
      if (giftSummaryMessage == null) {
        break missingId;
      }

      id = R.id.giftSummaryMessageText;
      TextView giftSummaryMessageText = rootView.findViewById(id);
      if (giftSummaryMessageText == null) {
        break missingId;
      }

      id = R.id.giftSummaryPaymentContainer;
      // The generic result of findViewById is assigned to FragmentContainerView. If a view with
      // this id exists but has another type, the assignment throws ClassCastException instead of
      // taking the break path.
      FragmentContainerView giftSummaryPaymentContainer = rootView.findViewById(id);
      if (giftSummaryPaymentContainer == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiver;
      TranslationTextView giftSummaryReceiver = rootView.findViewById(id);
      if (giftSummaryReceiver == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiverEmail;
      TextView giftSummaryReceiverEmail = rootView.findViewById(id);
      if (giftSummaryReceiverEmail == null) {
        break missingId;
      }

      id = R.id.giftSummaryReceiverName;
      TextView giftSummaryReceiverName = rootView.findViewById(id);
      if (giftSummaryReceiverName == null) {
        break missingId;
      }

      id = R.id.giftSummarySendCta;
      TranslationButton giftSummarySendCta = rootView.findViewById(id);
      if (giftSummarySendCta == null) {
        break missingId;
      }

      id = R.id.giftSummarySender;
      TranslationTextView giftSummarySender = rootView.findViewById(id);
      if (giftSummarySender == null) {
        break missingId;
      }

      id = R.id.giftSummarySenderEmail;
      TextView giftSummarySenderEmail = rootView.findViewById(id);
      if (giftSummarySenderEmail == null) {
        break missingId;
      }

      id = R.id.giftSummarySenderName;
      TextView giftSummarySenderName = rootView.findViewById(id);
      if (giftSummarySenderName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutGiftSummaryBinding((ConstraintLayout) rootView, giftSummaryAmount,
          giftSummaryAmountMeals, giftSummaryAmountValue, giftSummaryDate, giftSummaryDateValue,
          giftSummaryMessage, giftSummaryMessageText, giftSummaryPaymentContainer,
          giftSummaryReceiver, giftSummaryReceiverEmail, giftSummaryReceiverName, giftSummarySendCta,
          giftSummarySender, giftSummarySenderEmail, giftSummarySenderName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, the message ends in id/giftSummaryAmount when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it apart from
    // other null dereferences by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the payment section layout with typed final references to eight views: header and change
 * labels, masked detail, status label, type text, a type container and image, and a divider.
 * inflate builds R.layout.layout_table_management_payment, can add it to a parent, and then calls
 * bind. bind checks the eight ids one after another under the given root. It returns a complete
 * holder or throws, naming the first id that is missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutTableManagementPaymentBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which relies on the ConstraintLayout cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TranslationTextView paymentChange;

  @NonNull
  public final TranslationTextView paymentHeader;

  @NonNull
  public final MaterialTextView paymentMethodMaskedDetail;

  /**
   * A plain TextView, unlike the Material and translation text views around it, so the lookup
   * accepts any TextView subclass with this id.
   */
  @NonNull
  public final TextView paymentMethodStatusLabel;

  @NonNull
  public final MaterialTextView paymentType;

  /**
   * A ConstraintLayout nested under the root and separate from it; findViewById searches the whole
   * subtree below rootView, so this container is found wherever it sits in the layout.
   */
  @NonNull
  public final ConstraintLayout paymentTypeContainer;

  @NonNull
  public final ImageView paymentTypeImage;

  private LayoutTableManagementPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull TranslationTextView paymentChange,
      @NonNull TranslationTextView paymentHeader,
      @NonNull MaterialTextView paymentMethodMaskedDetail,
      @NonNull TextView paymentMethodStatusLabel, @NonNull MaterialTextView paymentType,
      @NonNull ConstraintLayout paymentTypeContainer, @NonNull ImageView paymentTypeImage) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.paymentChange = paymentChange;
    this.paymentHeader = paymentHeader;
    this.paymentMethodMaskedDetail = paymentMethodMaskedDetail;
    this.paymentMethodStatusLabel = paymentMethodStatusLabel;
    this.paymentType = paymentType;
    this.paymentTypeContainer = paymentTypeContainer;
    this.paymentTypeImage = paymentTypeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableManagementPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableManagementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the addView that follows.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_table_management_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableManagementPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.dividerOne;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.paymentChange;
      // Assigning the generic findViewById result to TranslationTextView casts it: a view with
      // this id but another class throws ClassCastException, not the missing-view error.
      TranslationTextView paymentChange = rootView.findViewById(id);
      if (paymentChange == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      TranslationTextView paymentHeader = rootView.findViewById(id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodMaskedDetail;
      MaterialTextView paymentMethodMaskedDetail = rootView.findViewById(id);
      if (paymentMethodMaskedDetail == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatusLabel;
      TextView paymentMethodStatusLabel = rootView.findViewById(id);
      if (paymentMethodStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentType;
      MaterialTextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeContainer;
      ConstraintLayout paymentTypeContainer = rootView.findViewById(id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeImage;
      ImageView paymentTypeImage = rootView.findViewById(id);
      if (paymentTypeImage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException even after all eight lookups succeed.
      return new LayoutTableManagementPaymentBinding((ConstraintLayout) rootView, dividerOne,
          paymentChange, paymentHeader, paymentMethodMaskedDetail, paymentMethodStatusLabel,
          paymentType, paymentTypeContainer, paymentTypeImage);
    }
    // The label block breaks out with id set to the failing lookup. If only paymentTypeImage is
    // absent, the seven earlier checks pass, id ends as R.id.paymentTypeImage, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

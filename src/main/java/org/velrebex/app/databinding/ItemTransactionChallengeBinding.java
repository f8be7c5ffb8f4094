/*
 * Binds the item_transaction_challenge layout, a ConstraintLayout root with ten required children.
 * These are seven text views (campaign and challenge names, amount, date, meals, meals label and
 * time), two image views and a plain dash view. A binding is built through inflate, which always
 * ends in bind, or by calling bind directly on an existing root. bind finds every child before the
 * private constructor stores the references. Each reference is final, so one binding serves
 * exactly one inflated tree.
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

import org.velrebex.app.R;

public final class ItemTransactionChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final ImageView chevron;

  /**
   * Held as a plain View, not a specific widget subclass.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final TextView transactionMeals;

  @NonNull
  public final TextView transactionMealsLabel;

  @NonNull
  public final TextView transactionTime;

  private ItemTransactionChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignName, @NonNull TextView challengeName, @NonNull ImageView chevron,
      @NonNull View dash, @NonNull TextView transactionAmount, @NonNull TextView transactionDate,
      @NonNull ImageView transactionImage, @NonNull TextView transactionMeals,
      @NonNull TextView transactionMealsLabel, @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.campaignName = campaignName;
    this.challengeName = challengeName;
    this.chevron = chevron;
    this.dash = dash;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionImage = transactionImage;
    this.transactionMeals = transactionMeals;
    this.transactionMealsLabel = transactionMealsLabel;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; to show the result, the caller has to add it to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChallengeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each findViewById result is checked in turn. A null breaks out of the labeled block with id
    // set to the lookup that failed, so the error names the first missing view in this order:
    // campaignName, challengeName, chevron and so on. If only transactionDate is missing, the
    // first five lookups pass and the block exits with id equal to R.id.transactionDate.
    missingId: {
      id = R.id.campaignName;
      TextView campaignName = rootView.findViewById(id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = rootView.findViewById(id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = rootView.findViewById(id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = rootView.findViewById(id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = rootView.findViewById(id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionImage;
      ImageView transactionImage = rootView.findViewById(id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.transactionMeals;
      TextView transactionMeals = rootView.findViewById(id);
      if (transactionMeals == null) {
        break missingId;
      }

      id = R.id.transactionMealsLabel;
      TextView transactionMealsLabel = rootView.findViewById(id);
      if (transactionMealsLabel == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = rootView.findViewById(id);
      if (transactionTime == null) {
        break missingId;
      }

      // Only reached once all ten children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemTransactionChallengeBinding((ConstraintLayout) rootView, campaignName,
          challengeName, chevron, dash, transactionAmount, transactionDate, transactionImage,
          transactionMeals, transactionMealsLabel, transactionTime);
    }
    // Turns the integer id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

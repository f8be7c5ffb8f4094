/*
 * Binds the item_transaction_challenge layout, a ConstraintLayout root with ten required children:
 * two ImageViews, one plain View named dash and seven TextViews, including campaignName and
 * challengeName. inflate creates the tree and passes its root to bind. bind resolves each child by
 * id in a fixed order and returns a binding holding all of them, or throws a NullPointerException
 * naming the first id that could not be found. Callers then reach every row view through the
 * binding's public final fields.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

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
   * Declared as a plain View, so the lookup accepts any view class at this id.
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

  /**
   * bind must pass arguments in exactly this order; most neighbours share the TextView type, so a
   * swap would compile and only misbind the views.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching happens below so the
    // binding still wraps the layout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChallengeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and a null result breaks out at once, so the error names
    // the first missing view. For example, with campaignName present and challengeName absent, the
    // block exits with id equal to R.id.challengeName and no later lookup runs.
    missingId: {
      id = R.id.campaignName;
      // The type is inferred from this assignment, so a view of another class at this id throws
      // ClassCastException rather than reaching the null check.
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionImage;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.transactionMeals;
      TextView transactionMeals = ViewBindings.findChildViewById(rootView, id);
      if (transactionMeals == null) {
        break missingId;
      }

      id = R.id.transactionMealsLabel;
      TextView transactionMealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionMealsLabel == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemTransactionChallengeBinding((ConstraintLayout) rootView, campaignName,
          challengeName, chevron, dash, transactionAmount, transactionDate, transactionImage,
          transactionMeals, transactionMealsLabel, transactionTime);
    }
    // The id from the failed lookup becomes its package:id/entry name, so the message identifies
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

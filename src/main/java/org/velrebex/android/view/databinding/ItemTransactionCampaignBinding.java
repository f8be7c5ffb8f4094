/*
 * Binds the item_transaction_campaign layout, a ConstraintLayout root with ten required children:
 * two ImageViews, a plain View named dash and seven TextViews. inflate creates the view tree from
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all ten are found. Otherwise it throws a NullPointerException
 * naming the first missing id in that order. The stored references let callers fill a transaction
 * row without repeated lookups.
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

public final class ItemTransactionCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Typed only as View, so any view class with that id passes the lookup.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionCampaignLabel;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionGiftMail;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final TextView transactionMeals;

  @NonNull
  public final TextView transactionMealsLabel;

  @NonNull
  public final TextView transactionTime;

  /**
   * Parameter order must match the argument order in bind, since several neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private ItemTransactionCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View dash, @NonNull TextView transactionAmount,
      @NonNull TextView transactionCampaignLabel, @NonNull TextView transactionDate,
      @NonNull TextView transactionGiftMail, @NonNull ImageView transactionImage,
      @NonNull TextView transactionMeals, @NonNull TextView transactionMealsLabel,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dash = dash;
    this.transactionAmount = transactionAmount;
    this.transactionCampaignLabel = transactionCampaignLabel;
    this.transactionDate = transactionDate;
    this.transactionGiftMail = transactionGiftMail;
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
  public static ItemTransactionCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so that the layout root, not the parent, comes back;
    // the separate add then needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_transaction_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks to the shared error path on null, so id names the
    // lookup that failed. Lookups stop at the first failure: if transactionDate and
    // transactionTime are both missing, the break happens at transactionDate and only that id is
    // reported.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dash;
      // A plain View is accepted at this id whatever its concrete class; the typed lookups throw
      // ClassCastException instead when the found view has the wrong class.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionCampaignLabel;
      TextView transactionCampaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionCampaignLabel == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionGiftMail;
      TextView transactionGiftMail = ViewBindings.findChildViewById(rootView, id);
      if (transactionGiftMail == null) {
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; the remaining
      // arguments follow the constructor's order.
      return new ItemTransactionCampaignBinding((ConstraintLayout) rootView, chevron, dash,
          transactionAmount, transactionCampaignLabel, transactionDate, transactionGiftMail,
          transactionImage, transactionMeals, transactionMealsLabel, transactionTime);
    }
    // Reached only through a break. getResourceName turns the last id tried into its
    // package:id/entry form, for example one ending in id/transactionGiftMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

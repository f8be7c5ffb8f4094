/*
 * Binds the item_transaction_subscription layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind looks up each required child by id and hands all of them to
 * the private constructor, so each public field is non-null once a binding exists. The set of
 * fields matches the gift item's bindings except that monthlyTitle, a TranslationTextView, takes
 * the place of the gift mail text. A missing child ends bind with a NullPointerException naming
 * the first id that was not found.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class ItemTransactionSubscriptionBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View dash;

  @NonNull
  public final TranslationTextView monthlyTitle;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionCampaignLabel;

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

  private ItemTransactionSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull View dash, @NonNull TranslationTextView monthlyTitle,
      @NonNull TextView transactionAmount, @NonNull TextView transactionCampaignLabel,
      @NonNull TextView transactionDate, @NonNull ImageView transactionImage,
      @NonNull TextView transactionMeals, @NonNull TextView transactionMealsLabel,
      @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dash = dash;
    this.monthlyTitle = monthlyTitle;
    this.transactionAmount = transactionAmount;
    this.transactionCampaignLabel = transactionCampaignLabel;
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
  public static ItemTransactionSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent still supplies layout params, and the call
    // returns the layout's own root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_transaction_subscription, parent, false);
    // The manual addView happens after inflation, so root stays the item view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks to the throw below, so the return inside is reached only
    // when all ten children exist; id then still holds the id that failed.
    missingId: {
      id = R.id.chevron;
      // findChildViewById searches below rootView and returns a view typed by its target variable,
      // or null. A view with a matching id but a different class fails at this assignment with a
      // ClassCastException rather than reaching the null check.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.monthlyTitle;
      // monthlyTitle must be a TranslationTextView in the layout, not a plain TextView, or this
      // assignment fails with a ClassCastException.
      TranslationTextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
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

      // All arguments are non-null by the checks above; the cast requires a ConstraintLayout at
      // the top of the layout.
      return new ItemTransactionSubscriptionBinding((ConstraintLayout) rootView, chevron, dash,
          monthlyTitle, transactionAmount, transactionCampaignLabel, transactionDate,
          transactionImage, transactionMeals, transactionMealsLabel, transactionTime);
    }
    // Reached only by a break; getResourceName converts the recorded numeric id into its resource
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown exception rather than a null return keeps the non-null promise of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

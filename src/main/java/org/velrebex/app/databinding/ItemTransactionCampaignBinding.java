/*
 * Holds typed references to the ten views of the item_transaction_campaign layout under a
 * ConstraintLayout root: two image views, a dash view and seven text views. Callers either inflate
 * the layout, optionally adding it to a parent, or bind a root that is already inflated. Both
 * paths end in bind, which finds every view by id before the private constructor stores them. The
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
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

public final class ItemTransactionCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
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
    // One-argument form: inflates with no parent and never attaches, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent produce layout params without adding the view. addView
    // below does the attaching, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_transaction_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps straight to the error path, with id still holding the id that was not
    // found. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if chevron and dash are found but transactionAmount is not, id is
    // R.id.transactionAmount when the block exits.
    missingId: {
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

      id = R.id.transactionCampaignLabel;
      TextView transactionCampaignLabel = rootView.findViewById(id);
      if (transactionCampaignLabel == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = rootView.findViewById(id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionGiftMail;
      TextView transactionGiftMail = rootView.findViewById(id);
      if (transactionGiftMail == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemTransactionCampaignBinding((ConstraintLayout) rootView, chevron, dash,
          transactionAmount, transactionCampaignLabel, transactionDate, transactionGiftMail,
          transactionImage, transactionMeals, transactionMealsLabel, transactionTime);
    }
    // getResourceName gives the name in package:type/entry form, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

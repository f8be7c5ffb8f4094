/*
 * Binds the item_transaction_gift layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds each required child by id and passes them all to
 * the private constructor. Since bind is the only way to create an instance, each public field
 * holds a non-null view once a binding exists. bind can also be used alone on a view already
 * inflated from the same layout. The first missing child ends bind with a NullPointerException
 * naming that id.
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

public final class ItemTransactionGiftBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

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

  private ItemTransactionGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull View dash, @NonNull TextView transactionAmount,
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
  public static ItemTransactionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params from any parent;
    // the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still shapes the root's layout
    // params, and with attach off the call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.item_transaction_gift, parent, false);
    // Attaching by hand after inflation keeps root pointing at the item view itself, whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the constructor call, so reaching the return
    // means all ten views were found, and leaving the block early leaves id set to the one that
    // was missing.
    missingId: {
      id = R.id.chevron;
      // findChildViewById searches below rootView for the id and is typed by the variable it is
      // assigned to; null means no such view. Lookups run in this written order, so if several
      // views are missing only the first is reported.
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

      // Every argument is non-null by the checks above; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ItemTransactionGiftBinding((ConstraintLayout) rootView, chevron, dash,
          transactionAmount, transactionCampaignLabel, transactionDate, transactionGiftMail,
          transactionImage, transactionMeals, transactionMealsLabel, transactionTime);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers of bind and both inflate overloads rely on a
    // non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six children of the subscription basket item, a MaterialCardView root, to public
 * fields: two TranslationTextViews, a plain TextView, two ImageViews and a plain View. Inflating
 * uses R.layout.layout_subscription_basket_item and hands off to bind. bind searches the children
 * by ID in a fixed order and constructs the object only when every lookup succeeds; the first miss
 * ends in a NullPointerException that names the ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSubscriptionBasketItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationTextView subscriptionCustomAmountText;

  /**
   * Declared as plain View; callers needing a subclass must cast.
   */
  @NonNull
  public final View subscriptionHighlightedItem;

  @NonNull
  public final TextView subscriptionItemAmount;

  @NonNull
  public final ImageView subscriptionItemEdit;

  @NonNull
  public final ImageView subscriptionItemImage;

  @NonNull
  public final TranslationTextView subscriptionMonthlyLabel;

  private LayoutSubscriptionBasketItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationTextView subscriptionCustomAmountText,
      @NonNull View subscriptionHighlightedItem, @NonNull TextView subscriptionItemAmount,
      @NonNull ImageView subscriptionItemEdit, @NonNull ImageView subscriptionItemImage,
      @NonNull TranslationTextView subscriptionMonthlyLabel) {
    this.rootView = rootView;
    this.subscriptionCustomAmountText = subscriptionCustomAmountText;
    this.subscriptionHighlightedItem = subscriptionHighlightedItem;
    this.subscriptionItemAmount = subscriptionItemAmount;
    this.subscriptionItemEdit = subscriptionItemEdit;
    this.subscriptionItemImage = subscriptionItemImage;
    this.subscriptionMonthlyLabel = subscriptionMonthlyLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // On any break from this labeled block, id still holds the ID whose lookup just returned null.
    missingId: {
      id = R.id.subscriptionCustomAmountText;
      TranslationTextView subscriptionCustomAmountText = rootView.findViewById(id);
      if (subscriptionCustomAmountText == null) {
        break missingId;
      }

      id = R.id.subscriptionHighlightedItem;
      View subscriptionHighlightedItem = rootView.findViewById(id);
      if (subscriptionHighlightedItem == null) {
        break missingId;
      }

      id = R.id.subscriptionItemAmount;
      TextView subscriptionItemAmount = rootView.findViewById(id);
      if (subscriptionItemAmount == null) {
        break missingId;
      }

      id = R.id.subscriptionItemEdit;
      ImageView subscriptionItemEdit = rootView.findViewById(id);
      if (subscriptionItemEdit == null) {
        break missingId;
      }

      id = R.id.subscriptionItemImage;
      ImageView subscriptionItemImage = rootView.findViewById(id);
      if (subscriptionItemImage == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyLabel;
      // findViewById casts to TranslationTextView; a view under this ID of another class throws
      // ClassCastException, which is not turned into the missing-ID message.
      TranslationTextView subscriptionMonthlyLabel = rootView.findViewById(id);
      if (subscriptionMonthlyLabel == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new LayoutSubscriptionBasketItemBinding((MaterialCardView) rootView,
          subscriptionCustomAmountText, subscriptionHighlightedItem, subscriptionItemAmount,
          subscriptionItemEdit, subscriptionItemImage, subscriptionMonthlyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if subscriptionItemEdit is absent, the first three lookups pass, id holds
    // R.id.subscriptionItemEdit, and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

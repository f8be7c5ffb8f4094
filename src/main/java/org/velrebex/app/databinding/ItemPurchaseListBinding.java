/*
 * Binds the item_purchase_list layout, whose root is a MaterialCardView holding an image and a
 * text label. The inflate overloads create the tree and pass it to bind. bind uses the root card
 * as matchedPurchaseContainer, looks up the two children by ID, and returns the binding or throws
 * an exception naming the first missing ID.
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

import org.velrebex.app.R;

public final class ItemPurchaseListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the root card here instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView matchedPurchaseContainer;

  @NonNull
  public final ImageView matchedPurchaseImage;

  @NonNull
  public final TextView matchedPurchaseItem;

  private ItemPurchaseListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView matchedPurchaseContainer,
      @NonNull ImageView matchedPurchaseImage, @NonNull TextView matchedPurchaseItem) {
    this.rootView = rootView;
    this.matchedPurchaseContainer = matchedPurchaseContainer;
    this.matchedPurchaseImage = matchedPurchaseImage;
    this.matchedPurchaseItem = matchedPurchaseItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself rather than parent. A later attach needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView raises
      // ClassCastException before any ID is checked.
      MaterialCardView matchedPurchaseContainer = (MaterialCardView) rootView;

      id = R.id.matchedPurchaseImage;
      ImageView matchedPurchaseImage = rootView.findViewById(id);
      if (matchedPurchaseImage == null) {
        break missingId;
      }

      id = R.id.matchedPurchaseItem;
      TextView matchedPurchaseItem = rootView.findViewById(id);
      if (matchedPurchaseItem == null) {
        break missingId;
      }

      return new ItemPurchaseListBinding((MaterialCardView) rootView, matchedPurchaseContainer,
          matchedPurchaseImage, matchedPurchaseItem);
    }
    // If matchedPurchaseItem alone is absent, for example, id is R.id.matchedPurchaseItem and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

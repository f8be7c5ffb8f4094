/*
 * Binds the item_basket_amount layout, a LinearLayout whose single tracked child is the
 * basketAmount TextView. inflate builds the view and calls bind, and bind throws a
 * NullPointerException naming the id when that child is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class ItemBasketAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketAmount;

  private ItemBasketAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basketAmount) {
    this.rootView = rootView;
    this.basketAmount = basketAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the row itself; attaching happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_basket_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basketAmount;
      TextView basketAmount = ViewBindings.findChildViewById(rootView, id);
      if (basketAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException after the child is found.
      return new ItemBasketAmountBinding((LinearLayout) rootView, basketAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

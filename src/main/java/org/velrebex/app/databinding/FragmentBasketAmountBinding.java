/*
 * Inflates or wraps the basket-amount layout and exposes its one required RecyclerView as a typed
 * field, with a ContentStateView as the root. Both inflate overloads pass the new tree to bind,
 * which looks the list up by id and either builds the holder or throws naming the absent id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentBasketAmountBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final RecyclerView basketRecyclerView;

  private FragmentBasketAmountBinding(@NonNull ContentStateView rootView,
      @NonNull RecyclerView basketRecyclerView) {
    this.rootView = rootView;
    this.basketRecyclerView = basketRecyclerView;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind receives the layout's own root.
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_basket_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketAmountBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break the message names exactly the view that was
    // not found.
    missingId: {
      id = R.id.basketRecyclerView;
      RecyclerView basketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ContentStateView.
      return new FragmentBasketAmountBinding((ContentStateView) rootView, basketRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_matched_purchase, a LinearLayout root exposed both through getRoot() and as
 * matchContainer, plus three TextViews and a RecyclerView found by id. inflate builds the views
 * unattached, optionally adds the root to parent, then calls bind. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutMatchedPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child, so it refers to the same object as getRoot().
   */
  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final TextView matchedPurchaseDateTime;

  @NonNull
  public final TextView matchedPurchaseText;

  @NonNull
  public final TextView matchedPurchaseTitle;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  private LayoutMatchedPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchContainer, @NonNull TextView matchedPurchaseDateTime,
      @NonNull TextView matchedPurchaseText, @NonNull TextView matchedPurchaseTitle,
      @NonNull RecyclerView purchaseRecyclerView) {
    this.rootView = rootView;
    this.matchContainer = matchContainer;
    this.matchedPurchaseDateTime = matchedPurchaseDateTime;
    this.matchedPurchaseText = matchedPurchaseText;
    this.matchedPurchaseTitle = matchedPurchaseTitle;
    this.purchaseRecyclerView = purchaseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams here. Attaching, if requested, is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_matched_purchase, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchedPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it needs no null check and can never be reported
      // missing. It comes before the first assignment to id, and every break comes after one, so
      // the throw below always sees a value. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout matchContainer = (LinearLayout) rootView;

      id = R.id.matchedPurchaseDateTime;
      TextView matchedPurchaseDateTime = rootView.findViewById(id);
      if (matchedPurchaseDateTime == null) {
        break missingId;
      }

      id = R.id.matchedPurchaseText;
      TextView matchedPurchaseText = rootView.findViewById(id);
      if (matchedPurchaseText == null) {
        break missingId;
      }

      id = R.id.matchedPurchaseTitle;
      TextView matchedPurchaseTitle = rootView.findViewById(id);
      if (matchedPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.purchaseRecyclerView;
      // If the view with this id is not a RecyclerView, the implicit cast throws
      // ClassCastException instead of the missing-view message.
      RecyclerView purchaseRecyclerView = rootView.findViewById(id);
      if (purchaseRecyclerView == null) {
        break missingId;
      }

      return new LayoutMatchedPurchaseBinding((LinearLayout) rootView, matchContainer,
          matchedPurchaseDateTime, matchedPurchaseText, matchedPurchaseTitle, purchaseRecyclerView);
    }
    // Converts the failing id, for example R.id.matchedPurchaseTitle, into its "package:id/name"
    // form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

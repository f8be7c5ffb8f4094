/*
 * Holds a card root and the table-join view inside it, found once by ID. inflate loads the card
 * layout, attaches it to a parent if asked, and calls bind. bind either builds the binding or
 * throws a NullPointerException that names the missing ID, using the resource name resolved from
 * the numeric ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;
import org.velrebex.app.main.home.homecards.TableJoinView;

/**
 * A view Binding object can be used to directly access views in the corresponding layout instead of
 * having to use findViewById() calls.
 */
public final class TableJoinHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TableJoinView homeCardTableJoinView;

  private TableJoinHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull TableJoinView homeCardTableJoinView) {
    this.rootView = rootView;
    this.homeCardTableJoinView = homeCardTableJoinView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableJoinHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the card is inflated detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableJoinHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. addView then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.table_join_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableJoinHomecardBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.homeCardTableJoinView;
      // The lookup covers the root and its descendants, and assignment casts the result, so a view
      // with this ID but another class fails with ClassCastException rather than null.
      TableJoinView homeCardTableJoinView = rootView.findViewById(id);
      if (homeCardTableJoinView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new TableJoinHomecardBinding((MaterialCardView) rootView, homeCardTableJoinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

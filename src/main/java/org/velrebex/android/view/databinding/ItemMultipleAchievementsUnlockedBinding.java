/*
 * Binds the item_multiple_achievements_unlocked layout, a LinearLayout root holding a RecyclerView
 * and a title TextView. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. The binding then keeps direct references, so callers never
 * repeat the lookups.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ItemMultipleAchievementsUnlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView achievementsRecyclerView;

  @NonNull
  public final TextView title;

  private ItemMultipleAchievementsUnlockedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView achievementsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleAchievementsUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleAchievementsUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand gives the view the parent's layout
    // params either way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_achievements_unlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleAchievementsUnlockedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path after the block, and id always holds the
    // id just tried. For example, if achievementsRecyclerView is found but title is not, id is
    // R.id.title when the block exits.
    missingId: {
      id = R.id.achievementsRecyclerView;
      RecyclerView achievementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      return new ItemMultipleAchievementsUnlockedBinding((LinearLayout) rootView,
          achievementsRecyclerView, title);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/title or
    // id/achievementsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

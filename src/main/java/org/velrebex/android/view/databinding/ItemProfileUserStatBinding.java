/*
 * Binds the item_profile_user_stat layout, a LinearLayout holding a plain TextView count and a
 * TranslationTextView label. inflate builds the tree and hands the root to bind. bind resolves
 * statCount and then statName by id and builds the binding from them, or throws a
 * NullPointerException naming the first id not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class ItemProfileUserStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statCount;

  @NonNull
  public final TranslationTextView statName;

  private ItemProfileUserStatBinding(@NonNull LinearLayout rootView, @NonNull TextView statCount,
      @NonNull TranslationTextView statName) {
    this.rootView = rootView;
    this.statCount = statCount;
    this.statName = statName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUserStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileUserStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root stays the returned view; when the flag is true, the
    // explicit add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_user_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileUserStatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched; for example, a
    // missing statName leaves id at R.id.statName.
    missingId: {
      id = R.id.statCount;
      TextView statCount = ViewBindings.findChildViewById(rootView, id);
      if (statCount == null) {
        break missingId;
      }

      id = R.id.statName;
      // findChildViewById is generic, so the type comes from this assignment: a view of another
      // class at that id throws ClassCastException here instead of returning null.
      TranslationTextView statName = ViewBindings.findChildViewById(rootView, id);
      if (statName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ItemProfileUserStatBinding((LinearLayout) rootView, statCount, statName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

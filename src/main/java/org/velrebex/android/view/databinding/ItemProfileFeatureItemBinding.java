/*
 * Binds the item_profile_feature_item layout, a LinearLayout with an ImageView badge and a
 * TextView name. The two inflate overloads build the tree and pass its root to bind. bind finds
 * both children by id and returns a binding that holds them, or throws a NullPointerException
 * naming the first id it could not find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ItemProfileFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  private ItemProfileFeatureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.badge = badge;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the binding
    // still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_profile_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge then name, and id is reassigned before each one. If both are missing, id
    // is still R.id.badge at the break, so only badge is reported.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemProfileFeatureItemBinding((LinearLayout) rootView, badge, name);
    }
    // Reached only through a break. The resource name is built from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

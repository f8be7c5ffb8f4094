/*
 * Binds the item_profile_share_love layout: a LinearLayout root, an ImageView badge and a TextView
 * name. inflate creates the views from the layout and passes the root to bind. bind finds each
 * child by id in a fixed order and either returns a binding that holds all three views or throws,
 * naming the first id it could not resolve.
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

public final class ItemProfileShareLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  private ItemProfileShareLoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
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
  public static ItemProfileShareLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileShareLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach false keeps its layout params without
    // attaching; the explicit addView then honours the flag.
    View root = inflater.inflate(R.layout.item_profile_share_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileShareLoveBinding bind(@NonNull View rootView) {
    int id;
    // If badge resolves but name does not, id was set to R.id.name before the failed lookup, so
    // the error names name.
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

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new ItemProfileShareLoveBinding((LinearLayout) rootView, badge, name);
    }
    // The id left from the failed lookup is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

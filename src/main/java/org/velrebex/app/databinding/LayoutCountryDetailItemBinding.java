/*
 * Binds the country detail item layout to typed fields so callers reach its four children without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be called on a view that is already inflated. It looks up each required child by id in
 * a fixed order and throws NullPointerException naming the first one that is absent. The binding
 * only holds view references and keeps no other state.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutCountryDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemBulletContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind, which has already checked that all four children
   * exist.
   */
  private LayoutCountryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemBulletContainer, @NonNull ImageView itemImage,
      @NonNull TextView itemText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBulletContainer = itemBulletContainer;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters during inflation; attaching is
    // done by hand below, and parent must be non-null when attachToParent is true or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_country_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.itemBulletContainer;
      LinearLayout itemBulletContainer = rootView.findViewById(id);
      if (itemBulletContainer == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutCountryDetailItemBinding((ConstraintLayout) rootView, itemBulletContainer,
          itemImage, itemText, itemTitle);
    }
    // Example: if itemBulletContainer and itemImage are found but itemText is not, id still holds
    // R.id.itemText here, so the message names that view even if itemTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a subscription management row rooted in a ConstraintLayout with two images and two plain
 * TextViews: editImage, header, paymentImage and subHeader. Both inflate overloads produce the
 * root and pass it to bind, which resolves the four children in that order. bind builds the holder
 * only when every child exists. A missing child stops the lookup and produces a
 * NullPointerException naming its resource id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class SubscriptionManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView subHeader;

  private SubscriptionManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImage, @NonNull TextView header, @NonNull ImageView paymentImage,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.header = header;
    this.paymentImage = paymentImage;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters. With attachToParent true
    // the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionManagementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break carries the failing id out of the block. If
      // both header and subHeader are absent, the message names header.
      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new SubscriptionManagementItemBinding((ConstraintLayout) rootView, editImage, header,
          paymentImage, subHeader);
    }
    // getResourceName renders the id as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

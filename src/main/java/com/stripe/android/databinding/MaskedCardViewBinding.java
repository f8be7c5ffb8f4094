/*
 * Gives typed access to the brand icon, check icon and details text of the masked card layout.
 * inflate adds the layout's views directly into the caller's parent and then runs bind on that
 * parent, so the binding's root is the parent itself, not a new view. bind looks up each required
 * id beneath the root in a fixed order and either builds the binding or throws on the first id it
 * cannot find.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

import java.util.Objects;

public final class MaskedCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView details;

  private MaskedCardViewBinding(@NonNull View rootView, @NonNull AppCompatImageView brandIcon,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView details) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.checkIcon = checkIcon;
    this.details = details;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's children end up inside parent,
    // which is why bind receives parent rather than this call's result.
    inflater.inflate(R.layout.masked_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MaskedCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.brand_icon;
      AppCompatImageView brandIcon = (AppCompatImageView) rootView.findViewById(id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = (AppCompatImageView) rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatTextView details = (AppCompatTextView) rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      return new MaskedCardViewBinding(rootView, brandIcon, checkIcon, details);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // brand_icon is found but check_icon is not, the message names check_icon and details is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

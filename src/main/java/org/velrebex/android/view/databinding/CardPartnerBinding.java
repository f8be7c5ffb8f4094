/*
 * Binds the card_partner layout, whose CardView root holds a confirmation icon, a name, a partner
 * image and a nested LayoutStatBinding for meals raised. inflate inflates the layout unattached,
 * adds it to the parent when asked, and calls bind. bind checks the four ids in order, binds the
 * stat child right after finding it, and throws on the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class CardPartnerBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView, which bind casts the root to; a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView confirmedIcon;

  /**
   * A nested stat binding; its views are children of the view found under R.id.mealsRaised.
   */
  @NonNull
  public final LayoutStatBinding mealsRaised;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView partnerImage;

  private CardPartnerBinding(@NonNull CardView rootView, @NonNull ImageView confirmedIcon,
      @NonNull LayoutStatBinding mealsRaised, @NonNull TextView name,
      @NonNull ShapeableImageView partnerImage) {
    this.rootView = rootView;
    this.confirmedIcon = confirmedIcon;
    this.mealsRaised = mealsRaised;
    this.name = name;
    this.partnerImage = partnerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView root is returned. Attaching is then done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPartnerBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out with its id for the error below.
    int id;
    // Lookups run confirmedIcon, mealsRaised, name, partnerImage. If confirmedIcon is missing, the
    // message names it, and no later id is searched.
    missingId: {
      id = R.id.confirmedIcon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.mealsRaised;
      View mealsRaised = ViewBindings.findChildViewById(rootView, id);
      if (mealsRaised == null) {
        break missingId;
      }
      // The stat layout's own bind may throw for its inner ids before name and partnerImage are
      // looked up.
      LayoutStatBinding binding_mealsRaised = LayoutStatBinding.bind(mealsRaised);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.partnerImage;
      ShapeableImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new CardPartnerBinding((CardView) rootView, confirmedIcon, binding_mealsRaised, name,
          partnerImage);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

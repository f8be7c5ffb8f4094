/*
 * Exposes the views of the card_partner layout, rooted at a CardView: a confirmation icon, a name
 * text, a partner image and a stat block wrapped in LayoutStatBinding. Inflation delegates to
 * bind, which looks each child up by id in a fixed order and wraps the stat child. On the first id
 * it cannot find, bind throws a NullPointerException carrying that id's resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class CardPartnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView confirmedIcon;

  /**
   * Binding for the included stat layout, built from the view found under R.id.mealsRaised.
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
    // false here means root is the inflated CardView, not parent; attaching is done by the addView
    // call below when requested.
    View root = inflater.inflate(R.layout.card_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPartnerBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      id = R.id.confirmedIcon;
      ImageView confirmedIcon = rootView.findViewById(id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.mealsRaised;
      View mealsRaised = rootView.findViewById(id);
      if (mealsRaised == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so any failure inside it surfaces
      // before name and partnerImage are checked.
      LayoutStatBinding binding_mealsRaised = LayoutStatBinding.bind(mealsRaised);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.partnerImage;
      ShapeableImageView partnerImage = rootView.findViewById(id);
      if (partnerImage == null) {
        break missingId;
      }

      // Casting to CardView means bind accepts only a CardView root.
      return new CardPartnerBinding((CardView) rootView, confirmedIcon, binding_mealsRaised, name,
          partnerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

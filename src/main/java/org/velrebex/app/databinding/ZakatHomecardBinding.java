/*
 * Holds a card root and the single custom view inside it, resolved once by ID. inflate loads the
 * card layout, optionally attaches it to a parent, and calls bind. bind returns the binding or
 * throws a NullPointerException whose message is built from the resource name of the missing ID.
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
import org.velrebex.app.main.home.homecards.HomeCardZakatView;

/**
 * A view Binding object can be used to directly access views in the corresponding layout instead of
 * having to use findViewById() calls.
 */
public final class ZakatHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HomeCardZakatView homeCardZakatView;

  private ZakatHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull HomeCardZakatView homeCardZakatView) {
    this.rootView = rootView;
    this.homeCardZakatView = homeCardZakatView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakatHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is inflated detached, and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakatHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; addView then attaches
    // the card and needs a non-null parent.
    View root = inflater.inflate(R.layout.zakat_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakatHomecardBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.homeCardZakatView;
      // findViewById checks the root and its descendants; because assignment casts the generic
      // result, a view with this ID but another class throws ClassCastException.
      HomeCardZakatView homeCardZakatView = rootView.findViewById(id);
      if (homeCardZakatView == null) {
        break missingId;
      }

      // The root has to be a MaterialCardView for this cast to succeed.
      return new ZakatHomecardBinding((MaterialCardView) rootView, homeCardZakatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the gift_homecard layout, a MaterialCardView holding a single HomeCardGiftView, and
 * exposes that child as homeCardGiftView. inflate produces the tree, and bind resolves the child
 * by id, throwing with its resource name when it is absent.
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
import org.velrebex.app.main.home.homecards.HomeCardGiftView;

public final class GiftHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found through findViewById on the card, so it may sit at any depth inside it.
   */
  @NonNull
  public final HomeCardGiftView homeCardGiftView;

  private GiftHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull HomeCardGiftView homeCardGiftView) {
    this.rootView = rootView;
    this.homeCardGiftView = homeCardGiftView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The card is added after inflation so that
    // bind still receives the card itself.
    View root = inflater.inflate(R.layout.gift_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHomecardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.homeCardGiftView;
      HomeCardGiftView homeCardGiftView = rootView.findViewById(id);
      if (homeCardGiftView == null) {
        break missingId;
      }

      // The card root is cast only here, once the child lookup has succeeded.
      return new GiftHomecardBinding((MaterialCardView) rootView, homeCardGiftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

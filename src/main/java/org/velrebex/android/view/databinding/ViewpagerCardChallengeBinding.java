/*
 * Binds the viewpager_card_challenge layout: a FrameLayout root holding one included subtree with
 * ID cardChallenge. That subtree is exposed as its own CardChallengeBinding rather than as a plain
 * view. Inflation goes through bind, which finds the subtree and hands it to
 * CardChallengeBinding.bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ViewpagerCardChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included card, built from the view found under R.id.cardChallenge.
   */
  @NonNull
  public final CardChallengeBinding cardChallenge;

  private ViewpagerCardChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull CardChallengeBinding cardChallenge) {
    this.rootView = rootView;
    this.cardChallenge = cardChallenge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerCardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCardChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardChallenge;
      // If the include is absent, the labelled block is left with id set to cardChallenge, which
      // the error message below turns into a resource name. Any exception from the nested bind
      // call propagates unchanged.
      View cardChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cardChallenge == null) {
        break missingId;
      }
      CardChallengeBinding binding_cardChallenge = CardChallengeBinding.bind(cardChallenge);

      return new ViewpagerCardChallengeBinding((FrameLayout) rootView, binding_cardChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

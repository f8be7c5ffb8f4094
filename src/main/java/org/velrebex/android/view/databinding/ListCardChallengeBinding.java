/*
 * Wraps a list cell whose FrameLayout root contains a single included challenge card, exposed as a
 * nested CardChallengeBinding. bind locates the card root by id and hands its children to
 * CardChallengeBinding.bind. The inflate overloads inflate the layout and then call bind.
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

public final class ListCardChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardChallengeBinding cardChallenge;

  private ListCardChallengeBinding(@NonNull FrameLayout rootView,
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
  public static ListCardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than inside it, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.list_card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardChallenge;
      // Only the included card's root is found here. If it is absent, the error path reports
      // cardChallenge as the missing id.
      View cardChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cardChallenge == null) {
        break missingId;
      }
      CardChallengeBinding binding_cardChallenge = CardChallengeBinding.bind(cardChallenge);

      // The cast requires the root to be a FrameLayout.
      return new ListCardChallengeBinding((FrameLayout) rootView, binding_cardChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

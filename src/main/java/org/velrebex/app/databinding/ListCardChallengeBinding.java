/*
 * Binds a FrameLayout root that holds one included card and wraps that card in its own
 * CardChallengeBinding, so callers reach the card's views through cardChallenge. inflate loads the
 * layout and passes the root to bind. bind finds the included view by ID and passes it to
 * CardChallengeBinding.bind before building this object.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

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
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. addView then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardChallengeBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cardChallenge;
      View cardChallenge = rootView.findViewById(id);
      if (cardChallenge == null) {
        break missingId;
      }
      // The included view is looked up only as a plain View, and binding its children is left to
      // CardChallengeBinding.bind.
      CardChallengeBinding binding_cardChallenge = CardChallengeBinding.bind(cardChallenge);

      return new ListCardChallengeBinding((FrameLayout) rootView, binding_cardChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

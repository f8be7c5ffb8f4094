/*
 * Binds a FrameLayout root holding one included card and exposes that card as a nested
 * CardChallengeBinding. inflate loads the layout and passes its root to bind. bind locates the
 * included view by ID, hands it to CardChallengeBinding.bind and builds this object. A missing
 * include throws a NullPointerException naming the ID.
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

public final class ViewpagerCardChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // The parent only decides the root's layout params here; attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_card_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCardChallengeBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cardChallenge;
      View cardChallenge = rootView.findViewById(id);
      if (cardChallenge == null) {
        break missingId;
      }
      // Only the include itself is checked here, as a plain View; binding its children is left to
      // CardChallengeBinding.bind.
      CardChallengeBinding binding_cardChallenge = CardChallengeBinding.bind(cardChallenge);

      // The cast requires the root to be a FrameLayout.
      return new ViewpagerCardChallengeBinding((FrameLayout) rootView, binding_cardChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

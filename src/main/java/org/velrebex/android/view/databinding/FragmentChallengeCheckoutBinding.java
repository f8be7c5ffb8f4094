/*
 * Binds the challenge checkout layout, rooted at a ConstraintLayout, to a holder exposing a close
 * ImageView, a ContentStateView2, an AppBarLayout and a nested LayoutChallengeCheckoutBinding for
 * an embedded sub-layout. The inflate overloads pass the inflated root to bind, which resolves the
 * four children in declaration order. The embedded view is wrapped by
 * LayoutChallengeCheckoutBinding.bind as soon as it is found, before the later lookups run.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView2;

public final class FragmentChallengeCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the embedded child view rather than the view itself, so that sub-layout's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutChallengeCheckoutBinding challengeCheckoutContent;

  @NonNull
  public final ImageView checkoutClose;

  @NonNull
  public final ContentStateView2 checkoutContentView;

  @NonNull
  public final AppBarLayout checkoutToolbar;

  private FragmentChallengeCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChallengeCheckoutBinding challengeCheckoutContent,
      @NonNull ImageView checkoutClose, @NonNull ContentStateView2 checkoutContentView,
      @NonNull AppBarLayout checkoutToolbar) {
    this.rootView = rootView;
    this.challengeCheckoutContent = challengeCheckoutContent;
    this.checkoutClose = checkoutClose;
    this.checkoutContentView = checkoutContentView;
    this.checkoutToolbar = checkoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params until the root is added below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_challenge_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.challengeCheckoutContent;
      View challengeCheckoutContent = ViewBindings.findChildViewById(rootView, id);
      if (challengeCheckoutContent == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, so a missing view inside the
      // embedded layout surfaces before checkoutClose, checkoutContentView or checkoutToolbar are
      // checked.
      LayoutChallengeCheckoutBinding binding_challengeCheckoutContent = LayoutChallengeCheckoutBinding.bind(challengeCheckoutContent);

      id = R.id.checkoutClose;
      ImageView checkoutClose = ViewBindings.findChildViewById(rootView, id);
      if (checkoutClose == null) {
        break missingId;
      }

      id = R.id.checkoutContentView;
      ContentStateView2 checkoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentView == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      AppBarLayout checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      return new FragmentChallengeCheckoutBinding((ConstraintLayout) rootView,
          binding_challengeCheckoutContent, checkoutClose, checkoutContentView, checkoutToolbar);
    }
    // Reached only by break; for example, if checkoutClose is absent, id still holds
    // R.id.checkoutClose and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

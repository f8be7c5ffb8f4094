/*
 * Binds the challenge checkout screen into one object whose fields are all non-null: a
 * ConstraintLayout root with a close icon, an app bar and a ContentStateView. inflate produces the
 * tree and forwards it to bind. bind can also wrap a root built elsewhere, and throws naming the
 * first of the three children it cannot find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.velrebex.app.R;
import org.velrebex.app.ui.ContentStateView;

public final class FragmentChallengeCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutClose;

  @NonNull
  public final ContentStateView checkoutContentView;

  @NonNull
  public final AppBarLayout checkoutToolbar;

  private FragmentChallengeCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutClose, @NonNull ContentStateView checkoutContentView,
      @NonNull AppBarLayout checkoutToolbar) {
    this.rootView = rootView;
    this.checkoutClose = checkoutClose;
    this.checkoutContentView = checkoutContentView;
    this.checkoutToolbar = checkoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrower than the View the interface promises.
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params. Attaching is left to addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close icon, content view, toolbar. When checkoutContentView is missing, id
    // equals R.id.checkoutContentView and the message names it.
    missingId: {
      id = R.id.checkoutClose;
      ImageView checkoutClose = rootView.findViewById(id);
      if (checkoutClose == null) {
        break missingId;
      }

      id = R.id.checkoutContentView;
      ContentStateView checkoutContentView = rootView.findViewById(id);
      if (checkoutContentView == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      AppBarLayout checkoutToolbar = rootView.findViewById(id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      return new FragmentChallengeCheckoutBinding((ConstraintLayout) rootView, checkoutClose,
          checkoutContentView, checkoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

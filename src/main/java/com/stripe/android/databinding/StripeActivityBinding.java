/*
 * Gives typed access to the linear progress indicator, toolbar and view stub of the shared
 * activity layout, whose root must be a RelativeLayout. The inflate overloads inflate the layout
 * unattached, optionally add the root to parent, and pass the root to bind. bind checks
 * progress_bar, toolbar and view_stub in that order, throws for the first one missing, and only
 * then casts the root.
 */
package com.stripe.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.R;

public final class StripeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the ViewStub itself; once the stub is inflated it removes itself from the hierarchy, but
   * this field still points at the stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub viewStub;

  private StripeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull Toolbar toolbar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StripeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StripeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.stripe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StripeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new StripeActivityBinding((RelativeLayout) rootView, progressBar, toolbar, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

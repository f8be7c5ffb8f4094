/*
 * Binds the debug_konfetti layout's four Buttons to typed fields on top of a LinearLayout root.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each button
 * by id in order and throws on the first one not found, so an instance always holds four non-null
 * buttons.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class DebugKonfettiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button explodeButton;

  @NonNull
  public final Button lottieButton;

  @NonNull
  public final Button paradeButton;

  @NonNull
  public final Button rainButton;

  private DebugKonfettiBinding(@NonNull LinearLayout rootView, @NonNull Button explodeButton,
      @NonNull Button lottieButton, @NonNull Button paradeButton, @NonNull Button rainButton) {
    this.rootView = rootView;
    this.explodeButton = explodeButton;
    this.lottieButton = lottieButton;
    this.paradeButton = paradeButton;
    this.rainButton = rainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugKonfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only sizes the layout and the root, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.debug_konfetti, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugKonfettiBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.explodeButton;
      Button explodeButton = ViewBindings.findChildViewById(rootView, id);
      if (explodeButton == null) {
        break missingId;
      }

      id = R.id.lottieButton;
      // Ids are checked in field order, so with explodeButton present and lottieButton absent, the
      // error names lottieButton even if later buttons are also absent.
      Button lottieButton = ViewBindings.findChildViewById(rootView, id);
      if (lottieButton == null) {
        break missingId;
      }

      id = R.id.paradeButton;
      Button paradeButton = ViewBindings.findChildViewById(rootView, id);
      if (paradeButton == null) {
        break missingId;
      }

      id = R.id.rainButton;
      Button rainButton = ViewBindings.findChildViewById(rootView, id);
      if (rainButton == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds; a root of another type throws ClassCastException.
      return new DebugKonfettiBinding((LinearLayout) rootView, explodeButton, lottieButton,
          paradeButton, rainButton);
    }
    // id still holds the failed lookup's value, turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

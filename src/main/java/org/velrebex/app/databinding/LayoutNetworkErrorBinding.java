/*
 * Holds typed references to the views of the layout_network_error layout: a LinearLayout root and
 * one retry button. Both inflate overloads create the root view and pass it to bind. bind looks up
 * the button and throws if it is absent. The constructor is private and bind builds a binding only
 * after that lookup succeeds, so every instance holds a non-null button.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton networkRetryButton;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton networkRetryButton) {
    this.rootView = rootView;
    this.networkRetryButton = networkRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout parameters from the
    // parent without adding it. The addView below then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.networkRetryButton;
      TranslationButton networkRetryButton = rootView.findViewById(id);
      if (networkRetryButton == null) {
        break missingId;
      }

      // The cast assumes the root of the given view is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutNetworkErrorBinding((LinearLayout) rootView, networkRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

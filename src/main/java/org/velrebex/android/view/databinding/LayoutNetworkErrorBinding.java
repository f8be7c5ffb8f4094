/*
 * Binds a network error layout whose root LinearLayout also serves as the networkErrorLayout field
 * and contains a translated retry button. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up only the retry button and throws a NullPointerException naming its
 * id if it is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final TranslationButton networkRetryButton;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkErrorLayout, @NonNull TranslationButton networkRetryButton) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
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
    // The view is added to the parent only after inflation, so bind receives the layout root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and no id check. id is first set below, so any break out of this
      // block reports the retry button.
      LinearLayout networkErrorLayout = (LinearLayout) rootView;

      id = R.id.networkRetryButton;
      TranslationButton networkRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (networkRetryButton == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((LinearLayout) rootView, networkErrorLayout, networkRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

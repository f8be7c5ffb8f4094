/*
 * Binds an error row whose LinearLayout root holds one retry button, a TranslationButton. inflate
 * creates the view, and bind looks up the button by id. bind returns the binding or throws a
 * NullPointerException naming the id when the button is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class LayoutItemErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton retryButton;

  private LayoutItemErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the next lines, not by inflate; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, any break here means the retry button is missing, so the message
      // always names R.id.retryButton.
      id = R.id.retryButton;
      TranslationButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutItemErrorBinding((LinearLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

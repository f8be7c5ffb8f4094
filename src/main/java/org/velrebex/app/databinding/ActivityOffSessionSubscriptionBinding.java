/*
 * Wraps the activity_off_session_subscription layout in a holder exposing its close image, a
 * ContentStateView and a TranslationTextView header under a ConstraintLayout root. inflate builds
 * the tree and always finishes through bind, which resolves the three children by id and throws
 * when one is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class ActivityOffSessionSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ContentStateView scaContentView;

  @NonNull
  public final TranslationTextView scaHeader;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ActivityOffSessionSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ContentStateView scaContentView,
      @NonNull TranslationTextView scaHeader) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.scaContentView = scaContentView;
    this.scaHeader = scaHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach; addView below
    // attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_off_session_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffSessionSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // path, with id still set to the view it could not find.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.scaContentView;
      ContentStateView scaContentView = ViewBindings.findChildViewById(rootView, id);
      if (scaContentView == null) {
        break missingId;
      }

      id = R.id.scaHeader;
      TranslationTextView scaHeader = ViewBindings.findChildViewById(rootView, id);
      if (scaHeader == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOffSessionSubscriptionBinding((ConstraintLayout) rootView, closeView,
          scaContentView, scaHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

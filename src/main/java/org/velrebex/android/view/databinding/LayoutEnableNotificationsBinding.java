/*
 * Binds the enable-notifications layout, a MaterialCardView root holding one required
 * TranslationButton. inflate builds the tree from R.layout.layout_enable_notifications and passes
 * it to bind. bind returns a binding if the button is found and otherwise throws a
 * NullPointerException naming its ID.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutEnableNotificationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TranslationButton cta;

  private LayoutEnableNotificationsBinding(@NonNull MaterialCardView rootView,
      @NonNull TranslationButton cta) {
    this.rootView = rootView;
    this.cta = cta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent supplies the root's layout params. The root is attached with addView
   * only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnableNotificationsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported.
    int id;
    // With a single lookup, a break here means the cta view was not found, and the message carries
    // the full resource name of R.id.cta.
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      return new LayoutEnableNotificationsBinding((MaterialCardView) rootView, cta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

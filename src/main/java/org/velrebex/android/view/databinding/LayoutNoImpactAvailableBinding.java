/*
 * Binds a layout shown when no impact is available: a FrameLayout root with an image, two
 * translated text views, and an included notifications section. The inflate overloads create the
 * root and pass it to bind. bind checks each child by id in field order. The notifications section
 * is wrapped in its own LayoutEnableNotificationsBinding, so callers reach its views through that
 * nested binding rather than as plain views.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutNoImpactAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noImpactImage;

  /**
   * This holds a nested binding, not a view; its root is the container view that bind found under
   * this layout.
   */
  @NonNull
  public final LayoutEnableNotificationsBinding notificationContainer;

  @NonNull
  public final TranslationTextView text;

  @NonNull
  public final TranslationTextView title;

  private LayoutNoImpactAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noImpactImage, @NonNull LayoutEnableNotificationsBinding notificationContainer,
      @NonNull TranslationTextView text, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.noImpactImage = noImpactImage;
    this.notificationContainer = notificationContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoImpactAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoImpactAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_impact_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoImpactAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noImpactImage;
      ImageView noImpactImage = ViewBindings.findChildViewById(rootView, id);
      if (noImpactImage == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      // The container is looked up as a plain View because it is handed on whole to the nested
      // binding.
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      // This runs before text and title are checked, so any exception raised by the nested bind
      // surfaces ahead of those lookups.
      LayoutEnableNotificationsBinding binding_notificationContainer = LayoutEnableNotificationsBinding.bind(notificationContainer);

      id = R.id.text;
      TranslationTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNoImpactAvailableBinding((FrameLayout) rootView, noImpactImage,
          binding_notificationContainer, text, title);
    }
    // id still holds the last id assigned before the break, which is the missing view's id, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

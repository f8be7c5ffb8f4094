/*
 * Binds a FrameLayout waiting screen holding a Lottie animation, a translated title and an
 * included notifications block that is wrapped in its own LayoutEnableNotificationsBinding.
 * Inflation always goes through bind. bind resolves the children in the order animation,
 * notification container, title, and builds the holder only when all three exist.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutWaitingForImpactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LayoutEnableNotificationsBinding notificationContainer;

  @NonNull
  public final TranslationTextView title;

  private LayoutWaitingForImpactBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LayoutEnableNotificationsBinding notificationContainer,
      @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.notificationContainer = notificationContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingForImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingForImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout parameters for the root. With attachToParent true,
    // parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.layout_waiting_for_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingForImpactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      // The container is looked up as a plain View because only its root is needed here. Its own
      // children are resolved by passing it to LayoutEnableNotificationsBinding.bind.
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      LayoutEnableNotificationsBinding binding_notificationContainer = LayoutEnableNotificationsBinding.bind(notificationContainer);

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutWaitingForImpactBinding((FrameLayout) rootView, animationView,
          binding_notificationContainer, title);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

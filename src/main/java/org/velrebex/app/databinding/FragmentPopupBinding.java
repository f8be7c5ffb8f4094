/*
 * Inflates or wraps the fragment_popup layout under a FrameLayout root and exposes six views: a
 * call-to-action button, a close icon, three text views and an image. The inflate overloads only
 * produce the tree and hand it to bind, which checks the ids in a fixed order. bind either returns
 * an instance with every field set or throws, naming the first missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Each instance references exactly one popup tree, and its fields are fixed once set.
 */
public final class FragmentPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton popupCTAButton;

  /**
   * The close control is an ImageView, so a dismiss listener has to be attached to this image.
   */
  @NonNull
  public final ImageView popupCloseIcon;

  @NonNull
  public final TranslationTextView popupDescription;

  @NonNull
  public final TranslationTextView popupDisclaimer;

  @NonNull
  public final TranslationTextView popupHeader;

  @NonNull
  public final ImageView popupImageView;

  private FragmentPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton popupCTAButton, @NonNull ImageView popupCloseIcon,
      @NonNull TranslationTextView popupDescription, @NonNull TranslationTextView popupDisclaimer,
      @NonNull TranslationTextView popupHeader, @NonNull ImageView popupImageView) {
    this.rootView = rootView;
    this.popupCTAButton = popupCTAButton;
    this.popupCloseIcon = popupCloseIcon;
    this.popupDescription = popupDescription;
    this.popupDisclaimer = popupDisclaimer;
    this.popupHeader = popupHeader;
    this.popupImageView = popupImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView performs any attachment. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the view that failed and skips straight to the throw.
    missingId: {
      // Only the first absent view is reported: if popupCTAButton is missing, the other five are
      // never looked up.
      id = R.id.popupCTAButton;
      TranslationButton popupCTAButton = rootView.findViewById(id);
      if (popupCTAButton == null) {
        break missingId;
      }

      id = R.id.popupCloseIcon;
      ImageView popupCloseIcon = rootView.findViewById(id);
      if (popupCloseIcon == null) {
        break missingId;
      }

      id = R.id.popupDescription;
      TranslationTextView popupDescription = rootView.findViewById(id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popupDisclaimer;
      TranslationTextView popupDisclaimer = rootView.findViewById(id);
      if (popupDisclaimer == null) {
        break missingId;
      }

      id = R.id.popupHeader;
      TranslationTextView popupHeader = rootView.findViewById(id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.popupImageView;
      ImageView popupImageView = rootView.findViewById(id);
      if (popupImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentPopupBinding((FrameLayout) rootView, popupCTAButton, popupCloseIcon,
          popupDescription, popupDisclaimer, popupHeader, popupImageView);
    }
    // The numeric id is mapped to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gift thank-you layout, whose FrameLayout root holds a close image, an explore button
 * and a body text view as typed fields. inflate inflates without attaching, may add the root to
 * the parent, and hands it to bind. bind returns a binding only when all three ids are found.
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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentGiftThankYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TranslationButton exploreCta;

  @NonNull
  public final TranslationTextView giftThankYouBody;

  private FragmentGiftThankYouBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TranslationButton exploreCta,
      @NonNull TranslationTextView giftThankYouBody) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exploreCta = exploreCta;
    this.giftThankYouBody = giftThankYouBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftThankYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order closeButton, exploreCta, giftThankYouBody, and a null result breaks
    // out of the block with id still naming that view. Example: if only exploreCta is missing, id
    // is R.id.exploreCta when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exploreCta;
      TranslationButton exploreCta = (TranslationButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreCta == null) {
        break missingId;
      }

      id = R.id.giftThankYouBody;
      TranslationTextView giftThankYouBody = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftThankYouBody == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout with another root class throws
      // ClassCastException after its children were found.
      return new FragmentGiftThankYouBinding((FrameLayout) rootView, closeButton, exploreCta,
          giftThankYouBody);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

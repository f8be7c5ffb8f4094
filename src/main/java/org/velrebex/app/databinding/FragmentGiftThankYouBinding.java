/*
 * Binds the fragment_gift_thank_you layout, whose root is a ConstraintLayout, to six typed fields.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, then calls
 * bind. bind checks each ID in order and throws a NullPointerException that names the first one
 * not found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentGiftThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView giftThankYouBody;

  @NonNull
  public final ImageView giftThankYouClose;

  @NonNull
  public final TranslationButton giftThankYouCta;

  @NonNull
  public final TranslationTextView giftThankYouHeader;

  @NonNull
  public final ImageView giftThankYouImage;

  @NonNull
  public final TextView giftThankYouSubHeader;

  private FragmentGiftThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView giftThankYouBody, @NonNull ImageView giftThankYouClose,
      @NonNull TranslationButton giftThankYouCta, @NonNull TranslationTextView giftThankYouHeader,
      @NonNull ImageView giftThankYouImage, @NonNull TextView giftThankYouSubHeader) {
    this.rootView = rootView;
    this.giftThankYouBody = giftThankYouBody;
    this.giftThankYouClose = giftThankYouClose;
    this.giftThankYouCta = giftThankYouCta;
    this.giftThankYouHeader = giftThankYouHeader;
    this.giftThankYouImage = giftThankYouImage;
    this.giftThankYouSubHeader = giftThankYouSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root. With true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_gift_thank_you, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, reported below.
    int id;
    // With six lookups in this order, a layout missing only giftThankYouCta breaks out at the
    // third check with id set to R.id.giftThankYouCta.
    missingId: {
      id = R.id.giftThankYouBody;
      TranslationTextView giftThankYouBody = rootView.findViewById(id);
      if (giftThankYouBody == null) {
        break missingId;
      }

      id = R.id.giftThankYouClose;
      ImageView giftThankYouClose = rootView.findViewById(id);
      if (giftThankYouClose == null) {
        break missingId;
      }

      id = R.id.giftThankYouCta;
      TranslationButton giftThankYouCta = rootView.findViewById(id);
      if (giftThankYouCta == null) {
        break missingId;
      }

      id = R.id.giftThankYouHeader;
      TranslationTextView giftThankYouHeader = rootView.findViewById(id);
      if (giftThankYouHeader == null) {
        break missingId;
      }

      id = R.id.giftThankYouImage;
      ImageView giftThankYouImage = rootView.findViewById(id);
      if (giftThankYouImage == null) {
        break missingId;
      }

      id = R.id.giftThankYouSubHeader;
      TextView giftThankYouSubHeader = rootView.findViewById(id);
      if (giftThankYouSubHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class throws a
      // ClassCastException here, after every lookup has passed.
      return new FragmentGiftThankYouBinding((ConstraintLayout) rootView, giftThankYouBody,
          giftThankYouClose, giftThankYouCta, giftThankYouHeader, giftThankYouImage,
          giftThankYouSubHeader);
    }
    // Turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

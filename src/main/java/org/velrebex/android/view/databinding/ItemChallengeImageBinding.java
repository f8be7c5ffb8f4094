/*
 * Binds the item_challenge_image layout, a FrameLayout root holding a ShapeableImageView and a
 * plain highlight View, both required. The inflate overloads produce the root and hand it to bind.
 * bind looks up the image before the highlight and constructs the binding with all three
 * references, or throws naming the first child it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class ItemChallengeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView challengeImage;

  @NonNull
  public final View challengeImageHighlight;

  private ItemChallengeImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView challengeImage, @NonNull View challengeImageHighlight) {
    this.rootView = rootView;
    this.challengeImage = challengeImage;
    this.challengeImageHighlight = challengeImageHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching stays explicit below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_challenge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the image is missing, the highlight is never searched, so the exception reports
    // challengeImage even when both are absent.
    missingId: {
      id = R.id.challengeImage;
      ShapeableImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeImageHighlight;
      View challengeImageHighlight = ViewBindings.findChildViewById(rootView, id);
      if (challengeImageHighlight == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after both
      // children were found.
      return new ItemChallengeImageBinding((FrameLayout) rootView, challengeImage,
          challengeImageHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_challenge_image layout, a FrameLayout root with an image and a highlight view on
 * top of it. The inflate overloads build the tree and call bind, which finds both children by ID
 * and returns a binding holding them, or throws an exception naming the first one it lacks.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.app.R;

public final class ItemChallengeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView challengeImage;

  /**
   * This is declared as plain View, so the lookup accepts whatever view type carries this ID.
   */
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
    // Passing false returns the inflated view rather than the parent. Attachment happens below,
    // and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return, and id then still holds the ID of the
    // lookup that came back null.
    missingId: {
      id = R.id.challengeImage;
      ShapeableImageView challengeImage = rootView.findViewById(id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challengeImageHighlight;
      View challengeImageHighlight = rootView.findViewById(id);
      if (challengeImageHighlight == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups, so missing children are reported before a
      // root-type mismatch.
      return new ItemChallengeImageBinding((FrameLayout) rootView, challengeImage,
          challengeImageHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

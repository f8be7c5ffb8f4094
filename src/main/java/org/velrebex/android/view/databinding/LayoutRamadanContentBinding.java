/*
 * Gives typed access to the Ramadan content layout: a LinearLayout root holding an image, title
 * and body text, and a video card with its player. bind looks up the children by id in a fixed
 * order and throws, naming the first one that is missing. imageContainer is not looked up at all;
 * it is the root view itself, so getRoot and imageContainer return the same object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;
import org.velrebex.android.view.video.ImpactVideoView;

public final class LayoutRamadanContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  /**
   * Changing this container's visibility or children changes the whole root, since bind sets it to
   * rootView.
   */
  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final MaterialCardView videoContainer;

  @NonNull
  public final ImpactVideoView videoView;

  private LayoutRamadanContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView contentImage, @NonNull TextView contentText,
      @NonNull TextView contentTitle, @NonNull LinearLayout imageContainer,
      @NonNull MaterialCardView videoContainer, @NonNull ImpactVideoView videoView) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.imageContainer = imageContainer;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that, when attachToParent is true, the addView below is the
    // only attach; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_ramadan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Failed lookups break out with id holding the failed view's id; for example, a layout with
    // every child but videoView reaches the error with id equal to R.id.videoView.
    missingId: {
      id = R.id.contentImage;
      ShapeableImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step is never the reason bind fails; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout imageContainer = (LinearLayout) rootView;

      id = R.id.videoContainer;
      MaterialCardView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      ImpactVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // imageContainer and the cast root are the same LinearLayout, passed twice.
      return new LayoutRamadanContentBinding((LinearLayout) rootView, contentImage, contentText,
          contentTitle, imageContainer, videoContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

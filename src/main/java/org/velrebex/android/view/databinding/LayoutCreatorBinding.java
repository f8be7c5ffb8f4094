/*
 * Holds typed references to the four children of a LinearLayout about a creator: one translation
 * text view, two plain text views and a shaped profile image. inflate builds the tree and passes
 * it to bind. bind resolves the children by id in field order and throws on the first one that is
 * missing.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutCreatorBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView createdByText;

  @NonNull
  public final TextView creatorMealsText;

  @NonNull
  public final TextView creatorNameText;

  /**
   * Material image view whose shape comes from the layout. This binding only keeps the reference.
   */
  @NonNull
  public final ShapeableImageView creatorUserProfileImage;

  /**
   * Called only by bind once all four lookups have succeeded. The two TextView parameters must not
   * be swapped, because the compiler cannot tell them apart.
   */
  private LayoutCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView createdByText, @NonNull TextView creatorMealsText,
      @NonNull TextView creatorNameText,
      @NonNull ShapeableImageView creatorUserProfileImage) {
    this.rootView = rootView;
    this.createdByText = createdByText;
    this.creatorMealsText = creatorMealsText;
    this.creatorNameText = creatorNameText;
    this.creatorUserProfileImage = creatorUserProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is attached by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in field order and the first null result jumps to the exit below.
    missingId: {
      id = R.id.createdByText;
      TranslationTextView createdByText = ViewBindings.findChildViewById(rootView, id);
      if (createdByText == null) {
        break missingId;
      }

      id = R.id.creatorMealsText;
      TextView creatorMealsText = ViewBindings.findChildViewById(rootView, id);
      if (creatorMealsText == null) {
        break missingId;
      }

      id = R.id.creatorNameText;
      TextView creatorNameText = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameText == null) {
        break missingId;
      }

      id = R.id.creatorUserProfileImage;
      ShapeableImageView creatorUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorUserProfileImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutCreatorBinding((LinearLayout) rootView, createdByText, creatorMealsText,
          creatorNameText, creatorUserProfileImage);
    }
    // For example, if creatorNameText and creatorUserProfileImage are both absent, id still equals
    // R.id.creatorNameText, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the creator block to typed fields: a "created by" label, the creator's name and meals
 * texts and a profile image. The inflate overloads create the layout and pass its root to bind,
 * which checks the four children by id in order and throws NullPointerException naming the first
 * one absent. The binding holds only the references and sets no content.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCreatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so that must be the layout's
   * top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView createdByText;

  @NonNull
  public final TextView creatorMealsText;

  @NonNull
  public final TextView creatorNameText;

  @NonNull
  public final ImageView creatorUserProfileImage;

  private LayoutCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView createdByText, @NonNull TextView creatorMealsText,
      @NonNull TextView creatorNameText, @NonNull ImageView creatorUserProfileImage) {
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
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.createdByText;
      TranslationTextView createdByText = rootView.findViewById(id);
      if (createdByText == null) {
        break missingId;
      }

      id = R.id.creatorMealsText;
      TextView creatorMealsText = rootView.findViewById(id);
      if (creatorMealsText == null) {
        break missingId;
      }

      id = R.id.creatorNameText;
      TextView creatorNameText = rootView.findViewById(id);
      if (creatorNameText == null) {
        break missingId;
      }

      id = R.id.creatorUserProfileImage;
      ImageView creatorUserProfileImage = rootView.findViewById(id);
      if (creatorUserProfileImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCreatorBinding((LinearLayout) rootView, createdByText, creatorMealsText,
          creatorNameText, creatorUserProfileImage);
    }
    // Example: with createdByText present and creatorMealsText absent, the message names
    // creatorMealsText and the last two views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

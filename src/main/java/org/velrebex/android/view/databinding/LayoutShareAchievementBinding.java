/*
 * Binds the achievement share layout, whose root is a MaterialCardView containing a
 * ConstraintLayout share area, a shapeable badge image and share text. inflate creates the view,
 * optionally attaches it, and hands it to bind. bind resolves the three children by ID in order
 * and constructs the holder only when all are present, otherwise throwing with the missing view's
 * name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutShareAchievementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView achievementBadge;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ConstraintLayout shareView;

  private LayoutShareAchievementBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView achievementBadge, @NonNull TextView shareText,
      @NonNull ConstraintLayout shareView) {
    this.rootView = rootView;
    this.achievementBadge = achievementBadge;
    this.shareText = shareText;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent provides only layout parameters; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so breaking out leaves id on the first view not found:
    // achievementBadge, then shareText, then shareView.
    missingId: {
      id = R.id.achievementBadge;
      ShapeableImageView achievementBadge = ViewBindings.findChildViewById(rootView, id);
      if (achievementBadge == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareView;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new LayoutShareAchievementBinding((MaterialCardView) rootView, achievementBadge,
          shareText, shareView);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the new_achievement_item layout, whose LinearLayout root holds a badge image, a name label
 * and a circular progress indicator, as typed fields. inflate builds the tree without letting the
 * inflater attach it and passes the root to bind. bind looks up the three views in order and
 * returns the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.velrebex.android.view.R;

public final class NewAchievementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView achievementBadge;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final CircularProgressIndicator progressBadge;

  /**
   * Private so the only way to get an instance is through bind, which guarantees all three views
   * are non-null.
   */
  private NewAchievementItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView achievementBadge, @NonNull TextView achievementName,
      @NonNull CircularProgressIndicator progressBadge) {
    this.rootView = rootView;
    this.achievementBadge = achievementBadge;
    this.achievementName = achievementName;
    this.progressBadge = progressBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item's own root that bind
    // expects; attaching happens below.
    View root = inflater.inflate(R.layout.new_achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAchievementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path after the block; only the return inside is
    // reached when all three views exist.
    missingId: {
      id = R.id.achievementBadge;
      ShapeableImageView achievementBadge = ViewBindings.findChildViewById(rootView, id);
      if (achievementBadge == null) {
        break missingId;
      }

      id = R.id.achievementName;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      id = R.id.progressBadge;
      CircularProgressIndicator progressBadge = ViewBindings.findChildViewById(rootView, id);
      if (progressBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new NewAchievementItemBinding((LinearLayout) rootView, achievementBadge,
          achievementName, progressBadge);
    }
    // id is left at the id that failed, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

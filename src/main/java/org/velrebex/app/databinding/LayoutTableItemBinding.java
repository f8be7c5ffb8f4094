/*
 * Binds a table item layout under a ConstraintLayout root: title and body labels, a container for
 * bullets, header image and video views, an icon and a spacer. The inflate overloads produce the
 * view tree and delegate to bind. bind fetches each view by id in a fixed order and creates the
 * binding only if every lookup succeeds. Otherwise it throws an exception naming the first absent
 * id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;
import org.velrebex.app.ui.video.STMVideoView;

public final class LayoutTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final LinearLayout bulletContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final STMVideoView headerVideo;

  @NonNull
  public final ImageView iconImage;

  /**
   * The spacer is required like the other views: a layout without this id makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so only bind constructs this class, and only with non-null views.
   */
  private LayoutTableItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyLabel,
      @NonNull LinearLayout bulletContainer, @NonNull ImageView headerImage,
      @NonNull STMVideoView headerVideo, @NonNull ImageView iconImage, @NonNull Space space,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.bulletContainer = bulletContainer;
    this.headerImage = headerImage;
    this.headerVideo = headerVideo;
    this.iconImage = iconImage;
    this.space = space;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned value the item's own root, which bind needs.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. With headerImage and titleLabel both
    // missing, only headerImage is named.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = rootView.findViewById(id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.bulletContainer;
      LinearLayout bulletContainer = rootView.findViewById(id);
      if (bulletContainer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerVideo;
      // The found view is assigned straight to STMVideoView. If the view under this id is of
      // another class, a ClassCastException is thrown instead of the missing-view path.
      STMVideoView headerVideo = rootView.findViewById(id);
      if (headerVideo == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new LayoutTableItemBinding((ConstraintLayout) rootView, bodyLabel, bulletContainer,
          headerImage, headerVideo, iconImage, space, titleLabel);
    }
    // Resolving the id to its resource name makes the failing view identifiable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four views of layout_finance_segment: an image and three text
 * views inside a ConstraintLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind finds each child by id in a fixed order and returns an instance only when all four
 * exist; otherwise it throws with the first missing id's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutFinanceSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView segmentDescription;

  @NonNull
  public final ImageView segmentImage;

  @NonNull
  public final TextView segmentPercentage;

  @NonNull
  public final TextView segmentTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutFinanceSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView segmentDescription, @NonNull ImageView segmentImage,
      @NonNull TextView segmentPercentage, @NonNull TextView segmentTitle) {
    this.rootView = rootView;
    this.segmentDescription = segmentDescription;
    this.segmentImage = segmentImage;
    this.segmentPercentage = segmentPercentage;
    this.segmentTitle = segmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finance_segment, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceSegmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if segmentDescription and segmentImage are present but segmentPercentage is
    // absent, id ends as R.id.segmentPercentage and segmentTitle is never looked up.
    missingId: {
      id = R.id.segmentDescription;
      TextView segmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (segmentDescription == null) {
        break missingId;
      }

      id = R.id.segmentImage;
      ImageView segmentImage = ViewBindings.findChildViewById(rootView, id);
      if (segmentImage == null) {
        break missingId;
      }

      id = R.id.segmentPercentage;
      TextView segmentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (segmentPercentage == null) {
        break missingId;
      }

      id = R.id.segmentTitle;
      TextView segmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle == null) {
        break missingId;
      }

      return new LayoutFinanceSegmentBinding((ConstraintLayout) rootView, segmentDescription,
          segmentImage, segmentPercentage, segmentTitle);
    }
    // Reached only by breaking out of the block; id then names the missing child, and
    // getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
